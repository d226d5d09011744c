/*
 * Shows clerks supplied by the presenter and returns the one the user taps. onInit builds the
 * adapter over the shared list and creates the presenter. onLoad requests the list, and
 * showClerkList refills it in place. A row tap puts that ClerkEntity in the result under
 * "intent_object" with RESULT_OK and finishes. No id is read from the Intent.
 */
package cn.solsarex.android.tms.module.common.clerk;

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
import cn.solsarex.android.tms.adapter.common.ClerkAdapter;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClerkSelectActivity extends ProgressActivity implements ClerkSelectContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private ClerkAdapter adapter;
    private ClerkSelectPresenter presenter;
    /**
     * The adapter holds this same instance, so it is refilled in place rather than replaced.
     */
    private List<ClerkEntity> list = new ArrayList<>();

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        adapter = new ClerkAdapter(activity, list);
        presenter = new ClerkSelectPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on onInit having already assigned rv_list and adapter.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // ClerkEntity must be Serializable for this cast to succeed. position indexes the
                // list the adapter is showing.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoad() {
        presenter.getClerkList();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    public void showClerkList(List<ClerkEntity> list) {
        // If the argument were null, addAll would throw after the clear, leaving no rows.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择业务员";
    }
}
