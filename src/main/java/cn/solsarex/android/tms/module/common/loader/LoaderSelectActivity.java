/*
 * Lets the user pick several loaders and returns the chosen set. onInit takes any earlier
 * selection from the intent as list_temp and builds the adapter over the loaded rows and that
 * selection. onLoad asks the presenter for all loaders, which arrive through showLoadList. Taps
 * toggle a loader in list_temp, and the save button sends list_temp back.
 */
package cn.solsarex.android.tms.module.common.loader;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.LoaderAdapter;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.util.LoaderHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择装卸工
 */
public class LoaderSelectActivity extends ProgressActivity implements LoaderSelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private LoaderAdapter adapter;
    private List<LoaderEntity> list = new ArrayList<>();

    /**
     * Current selection, shared with LoaderAdapter and returned on save.
     */
    private List<LoaderEntity> list_temp;

    LoaderSelectPresenter presenter = new LoaderSelectPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        list_temp = (List<LoaderEntity>) getIntent().getSerializableExtra("intent_object_list");
        // Without an earlier selection the screen starts with none, which keeps list_temp non-null
        // for taps and save.
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }
        adapter = new LoaderAdapter(activity, list, list_temp);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Uses the same key as the incoming extra, so a caller can feed the result back in
                // to reopen with the same picks.
                intent.putExtra("intent_object_list", (Serializable) list_temp);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        // adapter comes from onInit, which must therefore have run inside super.onCreate.
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected loader removes it and tapping an unselected one adds it;
                // LoaderHelper.isHave decides which case applies.
                if (LoaderHelper.isHave(list_temp, list.get(position))) {
                    LoaderHelper.removeLoader(list_temp, list.get(position));
                } else {
                    LoaderHelper.addLoader(list_temp, list.get(position));
                }
                // Only the tapped row is redrawn, since nothing else changes.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择装卸工";
    }

    @Override
    public void onLoad() {
        presenter.getLoadList();
    }

    @Override
    public void showLoadList(List<LoaderEntity> loaders) {
        // Refills the list object handed to LoaderAdapter instead of replacing it.
        this.list.clear();
        this.list.addAll(loaders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
