// Stand-in for AMap 3D map SDK MapView (not served by any registry here): a plain FrameLayout
// holding the stand-in AMap; after onCreate the map counts as loaded once the view is laid out.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        // A view's posted action runs after the layout pass that attaches it, so the map then
        // has its size.
        post(loadAction);
    }

    public void onDestroy() {
        removeCallbacks(loadAction);
        map.onDestroy();
    }

    private final Runnable loadAction = new Runnable() {
        @Override
        public void run() {
            map.onLoaded();
        }
    };
}
