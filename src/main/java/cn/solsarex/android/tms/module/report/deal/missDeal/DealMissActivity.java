/*
 * Shows a DealMiss exception record: its goods, the exception photos, any supplier photos, and the
 * notes. When the state and role allow it, the screen also lets the reviewer attach photos and
 * pass or reject the record. onInit reads the id and state from the intent, builds the adapters,
 * and sets visibility. onCreate attaches the layout managers and the fixed adapters.
 * showErrorDetail fills the shared goods list and picks a product adapter. Each decision sends the
 * picker's files and the note to the presenter, and onSuccess returns RESULT_OK and closes the
 * screen.
 */
package cn.solsarex.android.tms.module.report.deal.missDeal;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.error.MissDefinedProductAdapter;
import cn.solsarex.android.tms.adapter.error.MissProductAdapter;
import cn.solsarex.android.tms.adapter.photo.PhotoViewAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealMissActivity extends ProgressActivity implements DealMissContract.View {

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;

    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;

    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    @BindView(R.id.rv_product_miss)
    RecyclerView rv_product_miss;

    @BindView(R.id.rv_photo_error)
    RecyclerView rv_photo_error;

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.rv_photo_deal)
    RecyclerView rv_photo_deal;

    @BindView(R.id.et_note)
    EditText et_note;

    @BindView(R.id.et_deal_note)
    EditText et_deal_note;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.tv_reject)
    TextView tv_reject;

    @BindView(R.id.tv_pass)
    TextView tv_pass;

    /**
     * One list instance is shared by both product adapters, so whichever one is attached sees the
     * same data; showErrorDetail refills it in place instead of replacing it.
     */
    private List<GoodEntity> list = new ArrayList<>();

    private MissProductAdapter adapter;

    private MissDefinedProductAdapter definedAdapter;

    private DealMissPresenter presenter = new DealMissPresenter(this);

    /**
     * Shows the supplier photos; viewAdapter below shows the exception photos.
     */
    private PhotoViewAdapter viewDealAdapter;

    private PhotoViewAdapter viewAdapter;

    private String id;

    private int state;

    /**
     * Holds the photos the reviewer picks; its files are read at click time and sent with the
     * decision.
     */
    private PickerAdapter pickerAdapter;


    @Override
    protected int getContentResId() {
        return R.layout.activity_deal_miss;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常处理";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");
        state = getIntent().getIntExtra("intent_state", -1);
        adapter = new MissProductAdapter(activity, list);
        definedAdapter = new MissDefinedProductAdapter(activity, list);
        viewDealAdapter = new PhotoViewAdapter(activity);
        viewAdapter = new PhotoViewAdapter(activity);
        pickerAdapter = new PickerAdapter();
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file list is taken when the button is clicked, so photos added after onInit
                // are included. Pass sends 1 and reject sends 0.
                List<File> fileList = pickerAdapter.getFileList();
                presenter.checkMiss(id, 1, et_deal_note.getText().toString(), fileList);
            }
        });
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<File> fileList = pickerAdapter.getFileList();
                presenter.checkMiss(id, 0, et_deal_note.getText().toString(), fileList);
            }
        });
        switch (state) {
            case 0:
                tv_state.setVisibility(View.GONE);
                // In state 0, only role types "11", "10" and "16" get the pass/reject bar and an
                // editable note; any other role has the bar hidden.
                if (!UserInfoSPUtil.getRoleType().equals("11")
                        && !UserInfoSPUtil.getRoleType().equals("10")
                        && !UserInfoSPUtil.getRoleType().equals("16")) {
                    ll_action.setVisibility(View.GONE);
                } else {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                }
                break;
            // For reviewed records the photo picker is hidden and a read-only grid of supplier
            // photos takes its place; one minimum line shrinks the note field.
            case 1:
                tv_state.setText("审核通过");
                ll_action.setVisibility(View.GONE);
                ll_photo.setVisibility(View.GONE);
                rv_photo_deal.setVisibility(View.VISIBLE);
                // rv_photo_deal gets its layout manager and adapter only in states 1 and 2, not in
                // onCreate.
                rv_photo_deal.setLayoutManager(new GridLayoutManager(this, 3));
                rv_photo_deal.setAdapter(viewDealAdapter);
                et_deal_note.setMinLines(1);
                break;
            case 2:
                tv_state.setText("审核驳回");
                ll_action.setVisibility(View.GONE);
                ll_photo.setVisibility(View.GONE);
                rv_photo_deal.setVisibility(View.VISIBLE);
                rv_photo_deal.setLayoutManager(new GridLayoutManager(this, 3));
                rv_photo_deal.setAdapter(viewDealAdapter);
                et_deal_note.setMinLines(1);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product list gets its layout manager here, but its adapter is set only in
        // showErrorDetail, once isDefined is known.
        rv_product_miss.setLayoutManager(new LinearLayoutManager(activity));
        rv_photo_error.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_error.setAdapter(viewAdapter);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }

    @Override
    public void onLoad() {
        presenter.getErrorDetail(id);
    }

    @Override
    public void showErrorDetail(ErrorDetailEntity entity) {
        ti_error_type.setContent(entity.getExceptionItemName());
        ti_order_no.setContent(entity.getOrderId());
        et_note.setText(String.format("异常备注: %s", entity.getExceptionNote()));
        if (!TextUtils.isEmpty(entity.getHandlingSuggestion())) {
            et_deal_note.setText(String.format("处理意见: %s", entity.getHandlingSuggestion()));
        }
        // Cleared and refilled in place so both adapters, which hold this same list, stay in step.
        list.clear();
        List<GoodEntity> goodEntities = entity.getGoods();
        // Each good starts with its missing amount and number equal to its full amount and number,
        // e.g. amount 10 and number 5 give missAmount 10 and missNumber 5. getGoods must not
        // return null here.
        for (int i=0;i<goodEntities.size();i++){
            goodEntities.get(i).setMissAmount(goodEntities.get(i).getAmount());
            goodEntities.get(i).setMissNumber(goodEntities.get(i).getNumber());
        }
        list.addAll(goodEntities);
        // An isDefined value of 1 attaches definedAdapter; any other value attaches adapter. The
        // notify call then redraws from the refilled list.
        if (entity.getIsDefined() == 1) {
            rv_product_miss.setAdapter(definedAdapter);
            definedAdapter.notifyDataSetChanged();
        } else {
            rv_product_miss.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
            // This local list shadows the goods field and holds only photo URLs. A value such as
            // ",," splits into zero items and hides the grid.
            List<String> list = Arrays.asList(entity.getPhotoUrl().split(","));
            if (list.size() <= 0) {
                rv_photo_error.setVisibility(View.GONE);
            } else {
                rv_photo_error.setVisibility(View.VISIBLE);
                viewAdapter.setList(list);
            }
        } else {
            rv_photo_error.setVisibility(View.GONE);
        }
        // Supplier photos follow the same rule, so rv_photo_deal is hidden when there are none,
        // even in states 1 and 2 where onInit made it visible.
        if (!TextUtils.isEmpty(entity.getSupplierPhotoUrl())) {
            List<String> list = Arrays.asList(entity.getSupplierPhotoUrl().split(","));
            if (list.size() <= 0) {
                rv_photo_deal.setVisibility(View.GONE);
            } else {
                rv_photo_deal.setVisibility(View.VISIBLE);
                viewDealAdapter.setList(list);
            }
        } else {
            rv_photo_deal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        // Reports RESULT_OK to the launching screen before closing this one.
        ToastUtils.show("提交成功！");
        setResult(RESULT_OK);
        finish();
    }
}
