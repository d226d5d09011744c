/*
 * Shows one goods entry with its production-date records and lets the user add or edit records
 * through DateDetailInActivity. The GoodEntity arrives as "intent_object", and its date list is
 * the list given to the adapter. Detail results are written straight into that list, so saving
 * returns the same GoodEntity with every change. Request code 1004 is an add; 1001 is an edit of
 * the row at edit_tposition.
 */
package cn.solsarex.android.tms.module.in.date;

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
import cn.solsarex.android.tms.adapter.common.DateInAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.in.DateInEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.DateInHelper;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DateListInActivity extends ProgressActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_format)
    TextView tv_format;
    @BindView(R.id.ti_create_date)
    TextItem ti_create_date;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private DateInAdapter adapter;
    private GoodEntity entity;
    /**
     * Index of the row sent for editing; the 1001 result replaces the item at this index.
     */
    private int edit_tposition;

    @Override
    protected int getContentResId() {
        return R.layout.activity_date_list_in;
    }

    @Override
    protected String getToolbarTitle() {
        return "录入生产日期";
    }

    @Override
    protected void onInit(@Nullable Bundle state) {
        ButterKnife.bind(this);

        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");

        // The adapter receives the entity's own date list, the same list onActivityResult changes
        // before calling notifyDataSetChanged.
        adapter = new DateInAdapter(activity, entity.getDate_list(), entity.getSpecification());

        ti_create_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DateDetailInActivity.class);
                // An add passes the goods id and specification but no record, so the detail screen
                // creates a new DateInEntity.
                intent.putExtra("intent_object_id", entity.getId());
                intent.putExtra("intent_format", entity.getSpecification());
                startActivityForResult(intent, Constant.INTENT_ADD);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, DateDetailInActivity.class);
                // An edit passes the existing record and specification but no id; the detail
                // screen reads the id back from the record.
                intent.putExtra("intent_object", entity.getDate_list().get(position));
                intent.putExtra("intent_format", entity.getSpecification());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                // The result comes back later through onActivityResult, so setting the index after
                // starting the activity still happens before it is used.
                edit_tposition = position;
            }
        });

        setGoodData(entity);

    }

    private void setGoodData(GoodEntity entity) {
        tv_name.setText(entity.getName());

        // The breakdown shows only for a positive specification, which also keeps the % below from
        // dividing by zero; number 41, amount 3, specification 12 reads as 41 (3 packages + 5).
        if (NumberUtil.stringToInt(entity.getSpecification()) > 0) {
            tv_number.setText(String.format("数量: %s (%s件 + %s)", entity.getNumber(),
                    entity.getAmount(), entity.getNumber() % NumberUtil.stringToInt(entity.getSpecification())));
        }
        tv_format.setText(String.format("规格: %s", entity.getSpecification()));
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled detail screen leaves the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case Constant.INTENT_ADD:
                DateInEntity new_entity = (DateInEntity) data.getSerializableExtra("intent_object");
                // How the new record joins the list is left to DateInHelper.addDateIn.
                DateInHelper.addDateIn(entity.getDate_list(), new_entity);
                adapter.notifyDataSetChanged();
                break;
            case Constant.INTENT_DETAIL:
                new_entity = (DateInEntity) data.getSerializableExtra("intent_object");
                // Removing and then inserting at the same index replaces the edited record in
                // place, keeping the row order.
                entity.getDate_list().remove(edit_tposition);
                entity.getDate_list().add(edit_tposition, new_entity);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onLoad() {}
}
