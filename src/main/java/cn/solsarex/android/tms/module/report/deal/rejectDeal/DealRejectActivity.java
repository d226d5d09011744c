/*
 * Shows one exception record and, for pending records, lets certain users approve or reject it.
 * The activity reads the record id and a status code from its intent and sets up the buttons and
 * photo grids for that status. It then asks DealRejectPresenter for the detail, and the presenter
 * calls back showErrorDetail to fill the fields and lists. Pass and reject both hand the id, the
 * handling note and the picked photos to the presenter. After the presenter submits them,
 * onSuccess closes the screen.
 */
package cn.solsarex.android.tms.module.report.deal.rejectDeal;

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
import cn.solsarex.android.tms.adapter.deal.RejectProductAdapter;
import cn.solsarex.android.tms.adapter.error.RejectDefinedProductAdapter;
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

public class DealRejectActivity extends ProgressActivity implements DealRejectContract.View {

    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.rv_product_reject)
    RecyclerView rv_product_reject;
    @BindView(R.id.rv_photo_error)
    RecyclerView rv_photo_error;
    @BindView(R.id.rv_photo_deal)
    RecyclerView rv_photo_deal;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.et_deal_note)
    EditText et_deal_note;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_reject)
    TextView tv_reject;

    /**
     * Built in the constructor with this activity as its view; its callbacks can reach the views
     * only after onInit has bound them.
     */
    private DealRejectPresenter presenter;
    private PickerAdapter pickerAdapter;
    private PhotoViewAdapter viewAdapter;
    private PhotoViewAdapter viewDealAdapter;
    private RejectProductAdapter adapter;
    private RejectDefinedProductAdapter definedAdapter;
    private String id;
    private int state;
    /**
     * Backing list shared by both product adapters; showErrorDetail clears and refills it in
     * place, so whichever adapter is attached sees the new rows.
     */
    private List<GoodEntity> list = new ArrayList<>();

    public DealRejectActivity() {
        presenter = new DealRejectPresenter(this);
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");
        // A missing extra gives -1, which matches no case in the switch below, so the layout's own
        // visibility settings stay untouched.
        state = getIntent().getIntExtra("intent_state", -1);
        adapter = new RejectProductAdapter(activity, list);
        definedAdapter = new RejectDefinedProductAdapter(activity, list);
        viewDealAdapter = new PhotoViewAdapter(activity);
        viewAdapter = new PhotoViewAdapter(activity);
        pickerAdapter = new PickerAdapter();

        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<File> fileList = pickerAdapter.getFileList();
                // Pass submits checkStatus 1 and reject submits 0, each with the current handling
                // note and the files chosen in the picker grid.
                presenter.checkReject(id, 1, et_deal_note.getText().toString(), fileList);
            }
        });

        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<File> fileList = pickerAdapter.getFileList();
                presenter.checkReject(id, 0, et_deal_note.getText().toString(), fileList);
            }
        });

        // State 0 shows the action row only for the three listed role codes, and only they get an
        // editable handling note. States 1 and 2 differ only in the label: both hide the picker
        // and show the handling photos read-only.
        switch (state) {
            case 0:
                tv_state.setVisibility(View.GONE);
                if (UserInfoSPUtil.getRoleType().equals("11") || UserInfoSPUtil.getRoleType().equals("10") || UserInfoSPUtil.getRoleType().equals("16")) {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                } else {
                    ll_action.setVisibility(View.GONE);
                }
                break;
            case 1:
                tv_state.setText("审核通过");
                ll_action.setVisibility(View.GONE);
                ll_photo.setVisibility(View.GONE);
                rv_photo_deal.setVisibility(View.VISIBLE);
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
        // The RecyclerView fields are dereferenced right after this call, so the super call must
        // already have bound the views; moving these lines above it would hit null fields.
        super.onCreate(savedInstanceState);

        rv_product_reject.setLayoutManager(new LinearLayoutManager(activity));
        rv_photo_error.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_error.setAdapter(viewAdapter);
        rv_photo_deal.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_deal.setAdapter(viewDealAdapter);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_deal_reject;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常处理";
    }

    @Override
    public void onLoad() {
        // The result arrives in showErrorDetail.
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
        // Clearing first keeps a reload from appending a second copy of the goods.
        list.clear();
        List<GoodEntity> goods = entity.getGoods();
        // For isDefined 1 the loop copies each good's amount and number into its reject fields,
        // changing the entity's own objects. For example, amount 20 and number 4 become
        // rejectAmount 20 and rejectNumber 4. Any other value uses the regular adapter, which also
        // gets the secondary exception item.
        if (entity.getIsDefined() == 1) {
            // defined products are rejected in full
            for (int i = 0; i < goods.size(); i++) {
                goods.get(i).setRejectAmount(goods.get(i).getAmount());
                goods.get(i).setRejectNumber(goods.get(i).getNumber());
            }
            list.addAll(goods);
            rv_product_reject.setAdapter(definedAdapter);
            definedAdapter.notifyDataSetChanged();
        } else {
            list.addAll(goods);
            rv_product_reject.setAdapter(adapter);
            adapter.setErrorType(entity.getExceptionSecItem());
            adapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
            // Photo URLs come as one comma-separated string, so "a.jpg,b.jpg" gives two cells. A
            // string of only commas splits to an empty array, which the size check hides. This
            // local list shadows the goods field.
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

        // This runs after onInit and overrides its choice: with supplier photos the handling grid
        // shows even in state 0, and without them it hides even in states 1 and 2.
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
        ToastUtils.show("提交成功！");
        // RESULT_OK lets the launching screen tell a finished submission from a plain back press.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Every call applies the light style with force set to true, so its attributes override the
     * base theme wherever the theme is read.
     */
    @Override
    public Resources.Theme getTheme() {
        // force light theme
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
