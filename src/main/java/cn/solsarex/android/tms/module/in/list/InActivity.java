/*
 * Hosts the inbound-order list as tabbed pages, one InListFragment per state entry passed in the
 * launching intent, and opens on the tab the caller selected.
 */
package cn.solsarex.android.tms.module.in.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;

import java.util.List;

public class InActivity extends TabPagerActivity {

    private List<DefaultSummaryItemItemEntity> state_list;
    private int position;

    @Override
    protected Fragment getFragment(DefaultSummaryItemItemEntity data) {
        return InListFragment.newInstance(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to the first tab when the extra is absent; setCurrentItem runs after onLoad so
        // the tabs exist before one is selected.
        position = getIntent().getIntExtra("intent_state_position", 0);
        // Unchecked cast of the serialized extra; it is null if the caller supplied no list.
        state_list = (List<DefaultSummaryItemItemEntity>) getIntent().getSerializableExtra("intent_object_list");

        onLoad(state_list);
        setCurrentItem(position);
    }

    @Override
    protected String getActionBarTitle(){return "入库单";}

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
