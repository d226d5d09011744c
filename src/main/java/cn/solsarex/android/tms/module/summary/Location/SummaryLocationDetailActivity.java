/*
 * Shows one location's load-rate detail: a header with the location name and current load rate
 * sits above a paged, pull-to-refresh list of that location's products. The SummaryLoadRateEntity
 * passed in the "intent_object" extra supplies the header text. It also supplies the id that every
 * page request sends through the presenter. Each page comes back through showSummaryLoadRateDetail
 * and is handed to the base class's onLoadSuccess.
 */
package cn.solsarex.android.tms.module.summary.Location;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.common.ui.view.decoration.dp.SpaceItemDecoration;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryLocationProductAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateProductEntity;
import cn.solsarex.android.tms.global.Constant;

public class SummaryLocationDetailActivity extends PullToRefreshActivity<SummaryLocationProductAdapter, SummaryLoadRateProductEntity> implements SummaryLocationDetailContract.View {

    private TextView tv_location;
    private TextView tv_load_rate;
    private View head_view;

    private SummaryLocationDetailPresenter presenter = new SummaryLocationDetailPresenter(this);
    private SummaryLoadRateEntity entity;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // The entity must be present: the header setup and every later page load dereference it
        // without a null check.
        entity = (SummaryLoadRateEntity) getIntent().getSerializableExtra("intent_object");
        head_view = LayoutInflater.from(this).inflate(R.layout.layout_head_summary_load_rate_detail, null);
        tv_location = (TextView) head_view.findViewById(R.id.tv_location);
        tv_load_rate = (TextView) head_view.findViewById(R.id.tv_load_rate);

        // The header is attached to the adapter during init, so it sits above the product rows
        // that later loads fill in.
        adapter.addHeaderView(head_view);

        tv_location.setText(entity.getName());
        // In the format, %s is replaced by the rate and %% prints a literal percent sign, so a
        // rate of 85 shows as the label followed by 85%.
        tv_load_rate.setText(String.format("当前装载率: %s%%", entity.getRate()));

        recyclerView.addItemDecoration(new SpaceItemDecoration(12.0F));
    }

    @Override
    protected SummaryLocationProductAdapter onCreateAdapter() {
        return new SummaryLocationProductAdapter(activity, list);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Asks for 10 rows per page for this location's id. The page number comes from the base
        // class's listData and depends on whether this loads the next page.
        presenter.getLocationDetail(listData.getPageStart(loadMore), Constant.PAGE_NUM, entity.getId());
    }

    @Override
    public void showSummaryLoadRateDetail(ListData<SummaryLoadRateProductEntity> listData) {
        onLoadSuccess(listData);
    }
    @Override
    public Resources.Theme getTheme() {
        // Applies AppTheme_Light to the activity's theme with force set, each time the theme is
        // read, so its attributes override ones already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_summary_location_detail;
    }
}
