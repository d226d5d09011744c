/*
 * Lets the user pick several CheckerEntity items and returns the whole selection. The caller's
 * current selection arrives as "intent_object_list" and becomes list_temp. The adapter also
 * receives list_temp so it can show which rows are marked. Tapping a row toggles its entry in
 * list_temp, and tv_save returns list_temp under the same key with RESULT_OK. The full list of
 * choices comes from the presenter through showCheckList.
 */
package cn.solsarex.android.tms.module.common.checker;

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
import cn.solsarex.android.tms.adapter.common.CheckerAdapter;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.util.CheckerHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckerSelectActivity extends ProgressActivity implements CheckerSelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private CheckerAdapter adapter;
    /**
     * Holds the current selection. It is shared with the adapter, edited in place by the click
     * handler and returned on save.
     */
    private List<CheckerEntity> list_temp;
    private List<CheckerEntity> list = new ArrayList<>();
    /**
     * Built at construction time with this activity as its view, before onCreate runs.
     */
    CheckerSelectPresenter presenter = new CheckerSelectPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Unchecked cast, so the extra must be a List of CheckerEntity. A missing extra yields
        // null, which the next lines replace with an empty list.
        list_temp = (List<CheckerEntity>) getIntent().getSerializableExtra("intent_object_list");
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }
        // Both lists are passed: list holds the rows and list_temp holds the selection.
        adapter = new CheckerAdapter(activity, list, list_temp);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returned even if nothing changed. An empty selection comes back as an empty
                // list, not as null.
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
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row. For example, with selection [A], tapping A removes it to
                // give [], and tapping B then gives [B]. Only the tapped row is redrawn
                // afterwards.
                if (CheckerHelper.isHave(list_temp, list.get(position))){
                    CheckerHelper.removeChecker(list_temp, list.get(position));
                }
                else {
                    CheckerHelper.addChecker(list_temp, list.get(position));
                }
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    public void onLoad() {
        presenter.getCheckList();
    }

    @Override
    public void showCheckList(List<CheckerEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择验收员";
    }
}
