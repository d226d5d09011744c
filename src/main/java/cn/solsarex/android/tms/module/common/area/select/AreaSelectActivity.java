/*
 * Lets the user drill down through regions, one level per screen. The parent area arrives in
 * intent_object and is absent at the top level; its children are fetched through the presenter and
 * listed. Tapping a child opens another instance of this screen for that child with request code
 * 1012. When that screen returns OK, this one passes the chosen area straight back to its own
 * caller, so one result closes the whole chain of screens. The save button returns the current
 * parent as the choice, and a level with no children returns it automatically.
 */
package cn.solsarex.android.tms.module.common.area.select;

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
import cn.solsarex.android.tms.adapter.common.AreaAdapter;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.global.Constant;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends ProgressActivity implements AreaSelectContract.View{

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private AreaEntity entity;

    private AreaAdapter adapter;

    /**
     * The adapter shares this list, so new items are added to it in place and the adapter is then
     * notified.
     */
    private List<AreaEntity> list = new ArrayList<>();

    private AreaSelectPresenter presenter = new AreaSelectPresenter(this);


    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // This is null on the first level, which makes onLoad ask for the top-level areas.
        entity = (AreaEntity) getIntent().getSerializableExtra("intent_object");

        adapter = new AreaAdapter(activity, list);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the area this screen was opened for; on the top level that value is
                // null.
                Intent data = new Intent();
                data.putExtra("intent_object", entity);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having already run onInit, which binds rv_list and creates the
        // adapter.
        rv_list.setLayoutManager((new LinearLayoutManager(activity)));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AreaSelectActivity.class);
                // The tapped child becomes the parent of the next screen. The cast requires
                // AreaEntity to implement Serializable.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                startActivityForResult(intent, Constant.INTENT_AREA_SELECT);
            }
        });
    }

    @Override
    public void onLoad() {
        // A null id asks the presenter for the top level.
        if(entity != null){
            presenter.getAreaList(entity.getId());
        }else {
            presenter.getAreaList(null);
        }
    }

    @Override
    public void showAreaList(List<AreaEntity> list) {
        // An empty level means the current area is the final choice, so it is returned at once.
        if(list.size() <= 0){
            Intent data = new Intent();
            data.putExtra("intent_object", entity);
            setResult(RESULT_OK, data);
            finish();
        }
        // Appends to the shared list; the adapter shows the new items after notifyDataSetChanged.
        this.list.addAll(list);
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
        // A cancelled child screen leaves this one open so the user can pick again.
        if(resultCode != RESULT_OK){
            return;
        }

        switch (requestCode){
            case Constant.INTENT_AREA_SELECT:
                // The child's choice is forwarded unchanged. For example, picking an area three
                // levels down returns it through all three screens to the first caller.
                AreaEntity entity = (AreaEntity) data.getSerializableExtra("intent_object");
                Intent data1 = new Intent();
                data1.putExtra("intent_object", entity);
                setResult(RESULT_OK, data1);
                finish();
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择地区";
    }
}
