/*
 * Shows a one-level list of areas from AreaSelectPresenter and returns the tapped entry to the
 * calling activity. onLoad asks the presenter for the data, and the presenter calls back
 * showAreaList, which fills the list this class shares with the adapter. A tap sends that entry
 * back as the "intent_object" extra with RESULT_OK. A result that arrives with request code 1012
 * is passed on to the caller in the same way.
 */
package cn.solsarex.android.tms.module.common.area.tempSelect;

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
import cn.solsarex.android.tms.adapter.common.AreaTempAdapter;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;
import cn.solsarex.android.tms.global.Constant;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends ProgressActivity implements AreaSelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private AreaTempAdapter adapter;
    /**
     * The adapter holds this same list, so change it in place and follow each change with a notify
     * call. Never replace it with a new list.
     */
    private List<AreaTempEntity> list = new ArrayList<>();
    private AreaSelectPresenter presenter = new AreaSelectPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        adapter = new AreaTempAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rv_list and adapter are set in onInit, which must have run by the time super.onCreate
        // returns, or these calls fail on null.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Position 0 is the entry that showAreaList adds, and its name is the only field
                // set on it.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择地区";
    }

    @Override
    public void onLoad() {
        presenter.getTempAreaList();
    }

    @Override
    public void showAreaList(List<AreaTempEntity> result) {
        AreaTempEntity areaTempEntity = new AreaTempEntity();
        areaTempEntity.setName("不限");
        // This changes the caller's list. The name-only entry (不限) goes first, then everything is
        // added to list without clearing it first, so a second call would show every entry twice.
        result.add(0, areaTempEntity);
        list.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_AREA_SELECT:
                // The AreaEntity is passed on unchanged under the same key, so this screen closes
                // together with the one that produced it.
                AreaEntity entity = (AreaEntity) data.getSerializableExtra("intent_object");
                Intent intent = new Intent();
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
