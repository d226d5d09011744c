package cn.solsarex.android.common.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.solsarex.android.tms.R;

/**
 * setContentView makes the layout's Toolbar (R.id.toolbar) the action bar, with an up arrow.
 */
public class ToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setToolbar(toolbar, getToolbarTitle(), true);
        }
    }

    /**
     * The toolbar title; null keeps the activity's label.
     */
    protected String getToolbarTitle() {
        return null;
    }

    protected void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Shows view in the toolbar in place of the title.
     */
    protected void setToolbarContainer(View view, boolean showBack) {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        toolbar.addView(view);
    }
}
