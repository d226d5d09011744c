/*
 * Shows a map with one custom marker for each SummaryCustomEntity passed in the launching intent.
 * onInit binds the map view, reads the list from the "intent_object_list" extra and forwards the
 * saved state to the map. onCreate then adds the markers after super.onCreate, so it relies on
 * onInit having already set both list and map.
 */
package cn.solsarex.android.tms.module.summary;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryCustomEntity;
import cn.solsarex.android.tms.widget.CustomMapView;

import java.util.List;

public class MapActivity extends ProgressActivity {

    @BindView(R.id.map)
    CustomMapView map;

    private List<SummaryCustomEntity> list;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The caller must put a List of SummaryCustomEntity under this key. The marker loop in
        // onCreate iterates it without a null check.
        list = (List<SummaryCustomEntity>) getIntent().getSerializableExtra("intent_object_list");
        // Forwards savedInstanceState to the map view's own onCreate before any marker is added.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds one marker per entity, in list order. An empty list leaves the map without markers.
        for (SummaryCustomEntity bean : list) {
            map.addCustomMarker(bean);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_map;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
