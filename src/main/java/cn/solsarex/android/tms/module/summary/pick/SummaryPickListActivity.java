/*
 * Shows the pick summary as a pull-to-refresh, paged list. The base activity calls onLoad, the
 * presenter fetches a page and hands it back through showPickList, and showPickList passes it on
 * to onLoadSuccess. The presenter is created with this activity as its view.
 */
package cn.solsarex.android.tms.module.summary.pick;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryPickAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;
import cn.solsarex.android.tms.global.Constant;

public class SummaryPickListActivity extends PullToRefreshActivity<SummaryPickAdapter, SummaryPickEntity> implements SummaryPickListContract.View{
    private SummaryPickListPresenter presenter = new SummaryPickListPresenter(this);
    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected SummaryPickAdapter onCreateAdapter() {
        // The adapter wraps the inherited list field, so it displays whatever rows the base class
        // keeps there.
        return new SummaryPickAdapter(activity,list);
    }

    @Override
    public void showPickList(ListData<SummaryPickEntity> listData) {
        onLoadSuccess(listData);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Requests ten rows per page starting at the offset the base list derives from loadMore,
        // so a refresh restarts at the first page.
        presenter.getPickList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Forces the light style onto the inherited theme; passing true to applyStyle lets its
        // attributes override ones already set, and this runs on every getTheme call.
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }
}
