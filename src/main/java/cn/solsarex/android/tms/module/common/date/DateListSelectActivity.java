/*
 * Lets the user pick several production-date rows for one good and hand them back to the caller.
 * onInit reads the good and any earlier selection from the intent and builds the adapter, and
 * onCreate wires up the list and its tap handler. onLoad asks the presenter for the good's dates,
 * which come back through showDateList. Taps toggle rows in list_temp, which the adapter also
 * holds, and the save button returns list_temp as the result.
 */
package cn.solsarex.android.tms.module.common.date;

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
import cn.solsarex.android.tms.adapter.common.DateAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.DateOutHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 生产日期列表
 */
public class DateListSelectActivity extends ProgressActivity implements DateListSelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private DateAdapter adapter;
    /**
     * Rows shown on screen; showDateList refills this list in place.
     */
    private List<GoodEntity> list = new ArrayList<>();

    private GoodEntity entity;// 上次传过的对象

    private List<GoodEntity> list_temp;// 操作的集合

    private DateListSelectPresenter presenter = new DateListSelectPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // This extra must be present, because onLoad and every newly added row read from it.
        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        list_temp = (List<GoodEntity>) getIntent().getSerializableExtra("intent_object_list");
        // With no earlier selection the screen starts empty, so taps and save never see null.
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }
        adapter = new DateAdapter(activity, list, list_temp);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Sent back under the same key it was read from, so the caller can pass it in
                // again to restore the selection.
                intent.putExtra("intent_object_list", (Serializable) list_temp);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapter is only created in onInit, so this code needs onInit to have run inside
        // super.onCreate.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodEntity entity = list.get(position);
                if (DateOutHelper.isHave(list_temp, list.get(position))) {
                    DateOutHelper.removeDateOut(list_temp, entity);
                } else {
                    // Before a row is added it takes the good id, specification, price and note of
                    // the passed-in good; the row object itself is changed, not a copy.
                    entity.setGoodId(DateListSelectActivity.this.entity.getGoodId());
                    entity.setSpecification(DateListSelectActivity.this.entity.getSpecification());
                    entity.setPrice(DateListSelectActivity.this.entity.getPrice());
                    entity.setNote(DateListSelectActivity.this.entity.getNote());
                    DateOutHelper.addDateOut(list_temp, entity);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择生产日期";
    }

    @Override
    public void onLoad() {
        presenter.getCreateDateList(entity.getGoodId());
    }

    @Override
    public void showDateList(List<GoodEntity> list) {
        // Clearing and refilling keeps the same list object that was handed to DateAdapter.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        // force=true lets AppTheme_Light override attributes already in the theme, and this runs
        // on every getTheme call.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
