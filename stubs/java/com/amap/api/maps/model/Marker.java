// Stand-in for AMap 3D map SDK Marker (not served by any registry here): a marker at a position,
// or pinned to a screen pixel, in which case its position follows the camera.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public class Marker {

    private final AMap map;
    private final LatLng position;
    private final String title;
    private Point pixelPosition;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return pixelPosition != null ? map.getProjection().fromScreenLocation(pixelPosition) : position;
    }

    public String getTitle() {
        return title;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Nothing is drawn, so the animation shows no frames; true when one is set.
     */
    public boolean startAnimation() {
        return animation != null;
    }
}
