/*
 * Lets the user pick several entries from a list fetched by PickerSelectPresenter and sends the
 * picked set back to the caller. The caller may pass a preselected list under
 * "intent_object_list". That list is edited in place as rows are tapped, and it is returned under
 * the same key when the save view is clicked. onInit reads the extra and builds the adapter,
 * onCreate attaches the adapter and the tap handler, and onLoad starts the fetch whose result
 * arrives in showPickList.
 */
package cn.solsarex.android.tms.module.common.picker;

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
import cn.solsarex.android.tms.adapter.common.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.util.PickerHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickerSelectActivity extends ProgressActivity implements PickerSelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Backing list for the adapter. It is refilled in place and never replaced, so the adapter
     * keeps seeing the same object.
     */
    private List<PickerEntity> list = new ArrayList<>();
    private PickerAdapter adapter;
    PickerSelectPresenter presenter = new PickerSelectPresenter(this);
    /**
     * The current selection, shared with the adapter and returned on save.
     */
    private List<PickerEntity> list_temp;

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择仓管员";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        list_temp = (List<PickerEntity>) getIntent().getSerializableExtra("intent_object_list");
        // Without a preselection the screen starts with nothing picked rather than null, so the
        // toggle and save paths never see null.
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }
        adapter = new PickerAdapter(activity, list, list_temp);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intent_object_list", (Serializable) list_temp);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views and the adapter are set in onInit, so they must already exist once
        // super.onCreate returns.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the row: if it is already in the selection it is removed,
                // otherwise it is added, and only that row is redrawn.
                if (PickerHelper.isHave(list_temp, list.get(position))){
                    PickerHelper.removePicker(list_temp, list.get(position));
                } else {
                    PickerHelper.addPicker(list_temp, list.get(position));
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onLoad() {
        presenter.getPickList();
    }

    @Override
    public void showPickList(List<PickerEntity> list) {
        // Clearing and refilling the same list keeps the adapter's reference valid before it is
        // told to redraw everything.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is forced onto the theme every time it is requested, before the theme is
        // returned.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
