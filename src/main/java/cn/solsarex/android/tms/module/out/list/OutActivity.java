/*
 * Tabbed screen of outbound orders. It reads a list of state entries and a start index from the
 * launching Intent, passes the list to the base class's onLoad, and then selects the starting tab.
 * getFragment turns each state entry into an OutListFragment for that state.
 */
package cn.solsarex.android.tms.module.out.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;

import java.util.List;

public class OutActivity extends TabPagerActivity {
    private int position;
    private List<DefaultSummaryItemItemEntity>  state_list;
    @Override
    protected Fragment getFragment(DefaultSummaryItemItemEntity stateEntity) {
        return OutListFragment.newInstance(stateEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Intent carries no "intent_state_position" extra, the first tab (index 0) is
        // selected.
        position = getIntent().getIntExtra("intent_state_position",0);
        // The cast is unchecked: the extra must hold DefaultSummaryItemItemEntity elements, or
        // reading an element fails later with ClassCastException.
        state_list = (List<DefaultSummaryItemItemEntity>) getIntent().getSerializableExtra("intent_object_list");
        onLoad(state_list);
        setCurrentItem(position);
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is applied with force set to true, so its attributes override the ones
        // already in the theme. This happens each time the theme is requested.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected String getActionBarTitle() {
        return "出库单";
    }

}
