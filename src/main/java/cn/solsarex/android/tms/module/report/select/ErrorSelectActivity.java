/*
 * Shows a fixed list of five exception types and opens the matching report screen for the one
 * tapped. onInit builds the list and adapter, and onCreate then attaches them to the bound
 * RecyclerView and installs the click handler. The incoming "intent_object_id" extra is kept in a
 * field and passed on unchanged to whichever report screen is opened, so every screen reports
 * against the same object.
 */
package cn.solsarex.android.tms.module.report.select;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.report.ErrorTypeAdapter;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.error.missError.ErrorMissActivity;
import cn.solsarex.android.tms.module.report.error.paymentError.ErrorPaymentActivity;
import cn.solsarex.android.tms.module.report.error.priceError.ErrorPriceActivity;
import cn.solsarex.android.tms.module.report.error.rejectError.ErrorRejectActivity;
import cn.solsarex.android.tms.module.report.error.returnError.ErrorReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ErrorSelectActivity extends ProgressActivity  {

    private ErrorTypeAdapter adapter;

    /**
     * Entries are added in onInit, and their order must match the position cases in the click
     * handler, because items are routed by list position rather than by entity id.
     */
    private List<ErrorTypeEntity> list = new ArrayList<>();

    /**
     * Read once from the launching intent and forwarded as-is; if the extra is absent it stays
     * null and null is forwarded.
     */
    private String id;

    @BindView(R.id.rv_list) RecyclerView rv_list;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Read before any item can be clicked, so every click handler sees the same value.
        id = getIntent().getStringExtra("intent_object_id");

        // Each entity id is its list position plus one, so position 0 holds id 1 and position 4
        // holds id 5.
        list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_RETURN, "退换异常"));
        list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_REJECT, "客户拒收"));
        list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PAYMENT, "收款异常"));
        list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_MISS, "少货异常"));
        list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PRICE, "价格异常"));

        // Built here but attached only in onCreate, so the adapter must exist before onCreate
        // reaches setAdapter.
        adapter = new ErrorTypeAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses rv_list and adapter, both set in onInit, so these lines rely on onInit having
        // already run during super.onCreate.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps by position in the order the list was filled: for example, tapping the
                // third row gives position 2 and opens ErrorPaymentActivity. A position outside 0
                // to 4 matches no case and does nothing.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(activity, ErrorReturnActivity.class);
                        intent0.putExtra("intent_object_id", id);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(activity, ErrorRejectActivity.class);
                        intent1.putExtra("intent_object_id", id);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(activity, ErrorPaymentActivity.class);
                        intent2.putExtra("intent_object_id", id);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(activity, ErrorMissActivity.class);
                        intent3.putExtra("intent_object_id", id);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(activity, ErrorPriceActivity.class);
                        intent4.putExtra("intent_object_id", id);
                        startActivity(intent4);
                        break;
                }
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return "选择异常类型";
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common;
    }

    /**
     * Left empty because the list is fixed and needs no loading.
     */
    @Override
    public void onLoad() {

    }

    @Override
    public Resources.Theme getTheme() {
        // Passing true forces AppTheme_Light's attributes to override those already in the theme,
        // and this happens on every call.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return theme;
    }

}
