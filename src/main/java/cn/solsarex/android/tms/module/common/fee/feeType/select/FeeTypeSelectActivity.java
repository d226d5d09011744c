/*
 * Shows a fixed list of fee types and returns the tapped one to the caller as its result. The
 * entries are built in memory in onInit, so onLoad has nothing to fetch, and a single tap ends the
 * screen without a save step.
 */
package cn.solsarex.android.tms.module.common.fee.feeType.select;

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
import cn.solsarex.android.tms.adapter.common.FeeTypeAdapter;
import cn.solsarex.android.tms.entity.basic.FeeTypeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择费用类型
 */
public class FeeTypeSelectActivity extends ProgressActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private FeeTypeAdapter adapter;
    /**
     * Rows handed to FeeTypeAdapter; only dataInit fills this list.
     */
    private List<FeeTypeEntity> list = new ArrayList<>();

    /**
     * Ids run from 0 to 11 in insertion order, so a row's position equals its id; for example,
     * position 2 holds id 2. Each call appends all twelve entries again.
     */
    private void dataInit() {
        list.add(new FeeTypeEntity(0, "油费"));
        list.add(new FeeTypeEntity(1, "油卡"));
        list.add(new FeeTypeEntity(2, "修理费"));
        list.add(new FeeTypeEntity(3, "保养费"));
        list.add(new FeeTypeEntity(4, "保险费"));
        list.add(new FeeTypeEntity(5, "车检费"));
        list.add(new FeeTypeEntity(6, "交通罚款"));
        list.add(new FeeTypeEntity(7, "年检费"));
        list.add(new FeeTypeEntity(8, "安装费"));
        list.add(new FeeTypeEntity(9, "过路费"));
        list.add(new FeeTypeEntity(10, "停车费"));
        list.add(new FeeTypeEntity(11, "其他"));
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        dataInit();
        // The adapter is built after dataInit, so it starts with all twelve rows.
        adapter = new FeeTypeAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The whole tapped entity goes back under intent_object; the Serializable cast
                // requires FeeTypeEntity to implement it.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoad() {
        
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择费用类型";
    }

    @Override
    public Resources.Theme getTheme() {
        // force=true lets AppTheme_Light override existing theme attributes on every call.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
