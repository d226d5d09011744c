/*
 * Shows one exception report's detail and, while the report is pending, lets the user pass or
 * reject it. onInit reads the report id and state from the Intent, builds the adapters and wires
 * both buttons. onCreate attaches the adapters to their RecyclerViews, and onLoad asks the
 * presenter for the detail. The presenter calls back into showErrorDetail, which fills the texts
 * and loads the goods and photo lists. It also picks which panels and buttons are visible from the
 * state, the exception sub-item and the stored role type. Pass or reject hands a 1 or 0 flag to
 * the presenter, whose success callback closes the screen with RESULT_OK.
 */
package cn.solsarex.android.tms.module.report.deal.returnDeal;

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
import cn.solsarex.android.tms.adapter.error.ReturnDefinedProductAdapter;
import cn.solsarex.android.tms.adapter.order.OrderGoodsAdapter;
import cn.solsarex.android.tms.adapter.photo.PhotoViewAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealReturnActivity extends ProgressActivity implements DealReturnContract.View {
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.et_deal_note)
    EditText et_deal_note;
    @BindView(R.id.tv_good_amount)
    TextView tv_good_amount;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_product_return)
    RecyclerView rv_product_return;
    @BindView(R.id.ll_resend)
    LinearLayout ll_resend;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;
    @BindView(R.id.rv_photo_error)
    RecyclerView rv_photo_error;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.rv_photo_deal)
    RecyclerView rv_photo_deal;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_pass)
    TextView tv_pass;

    /**
     * Review state from the Intent. 0 may show the action bar, and 1 or 2 show a result label.
     * When the extra is missing it is -1, which matches no case in showErrorDetail, so that block
     * leaves the views untouched.
     */
    private int state;
    private String id;
    /**
     * Backing list for definedAdapter. showErrorDetail refills this same instance and then
     * notifies, rather than assigning a new list.
     */
    private List<GoodEntity> list_return = new ArrayList<>();
    /**
     * Backing list for adapter, refilled in place the same way for sub-item 14.
     */
    private List<GoodEntity> list = new ArrayList<>();
    private OrderGoodsAdapter adapter;
    private ReturnDefinedProductAdapter definedAdapter;
    /**
     * Shows the report's own photos in rv_photo_error.
     */
    private PhotoViewAdapter viewAdapter;
    /**
     * Shows the supplier photos in rv_photo_deal, which is only given this adapter in states 1 and
     * 2.
     */
    private PhotoViewAdapter viewDealAdapter;
    /**
     * Holds the photos the user picks; its file list is read when pass or reject is tapped.
     */
    private PickerAdapter pickerAdapter;
    /**
     * Built at field initialisation with this activity as its view, so it exists before onInit
     * runs.
     */
    private DealReturnPresenter presenter = new DealReturnPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The id is used both for fetching the detail and for the review submission.
        id = getIntent().getStringExtra("intent_object_id");
        state = getIntent().getIntExtra("intent_state", -1);
        viewAdapter = new PhotoViewAdapter(activity);
        viewDealAdapter = new PhotoViewAdapter(activity);
        pickerAdapter = new PickerAdapter();
        definedAdapter = new ReturnDefinedProductAdapter(activity, list_return);
        adapter = new OrderGoodsAdapter(activity, list);

        // Pass submits state 1. The note text and picked files are read at click time, so edits
        // made after loading are included.
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<File> fileList = pickerAdapter.getFileList();
                presenter.checkReturn(id, 1, et_deal_note.getText().toString(), fileList);
            }
        });
        // Reject runs the same call with state 0.
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<File> fileList = pickerAdapter.getFileList();
                presenter.checkReturn(id, 0, et_deal_note.getText().toString(), fileList);
            }
        });
    }

    /**
     * The RecyclerViews and adapters are only assigned in onInit, so this setup needs onInit to
     * have run during super.onCreate before these lines.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rv_product_return.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_return.setAdapter(definedAdapter);
        rv_product.setLayoutManager(new LinearLayoutManager(activity));
        rv_product.setAdapter(adapter);

        rv_photo_error.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_error.setAdapter(viewAdapter);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }

    /**
     * Starts the detail request; the result comes back through showErrorDetail.
     */
    @Override
    public void onLoad() {
        presenter.getErrorDetail(id);
    }

    @Override
    public void showErrorDetail(ErrorDetailEntity entity) {
        // Sets the pass button label for the sub-item. The panel visibility it sets is applied
        // again by the second switch below.
        freshUI(entity.getExceptionSecItem());

        ti_error_type.setContent(entity.getExceptionItemName());
        ti_order_no.setContent(entity.getOrderId());
        // The note prefix is always written, even when the exception note is empty.
        et_note.setText(String.format("异常备注: %s", entity.getExceptionNote()));
        // The deal note is filled only when a suggestion exists. The state 0 else branch relies on
        // this to hide an empty note.
        if (!TextUtils.isEmpty(entity.getHandlingSuggestion())) {
            et_deal_note.setText(String.format("处理意见: %s", entity.getHandlingSuggestion()));
        }

        switch (state) {
            case 0:
                tv_state.setVisibility(View.GONE);
                // Only sub-item 14 with role "12", or sub-items 11 and 13 with role "11", "10" or
                // "16", get the buttons and an editable note. For example, item 13 with role "10"
                // shows the buttons, but item 14 with role "10" does not.
                if (entity.getExceptionSecItem() == Constant.ERROR_TYPE_RETURN_RESEND && UserInfoSPUtil.getRoleType().equals("12")) {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                } else if ((entity.getExceptionSecItem() == Constant.ERROR_TYPE_RETURN_CUSTOM || entity.getExceptionSecItem() == Constant.ERROR_TYPE_RETURN_PEOPLE)
                        && (UserInfoSPUtil.getRoleType().equals("11") || UserInfoSPUtil.getRoleType().equals("10") ||
                                UserInfoSPUtil.getRoleType().equals("16"))) {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                } else {
                    ll_action.setVisibility(View.GONE);
                    // Hides the note field only when the suggestion step above left it empty.
                    if (TextUtils.isEmpty(et_deal_note.getText().toString())) {
                        et_deal_note.setVisibility(View.GONE);
                    }
                }
                break;
            // For states 1 and 2, the picker is hidden and rv_photo_deal gets its grid here. The
            // supplier photo check at the end may still hide it again.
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

        // Fills the goods panel that matches the sub-item. Any other code leaves both goods panels
        // as the layout or freshUI set them.
        switch (entity.getExceptionSecItem()) {
            case Constant.ERROR_TYPE_RETURN_RESEND:
                ll_resend.setVisibility(View.VISIBLE);
                ll_return.setVisibility(View.GONE);

                // Example: with 3 goods the header shows a count of 3, and the list is replaced by
                // those 3 rows. With null or none, the header and list are hidden.
                if (entity.getGoods() != null && entity.getGoods().size() > 0) {
                    tv_good_amount.setVisibility(View.VISIBLE);
                    rv_product.setVisibility(View.VISIBLE);

                    tv_good_amount.setText(String.format("商品信息 (共%d件商品)", entity.getGoods().size()));
                    list.clear();
                    list.addAll(entity.getGoods());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_good_amount.setVisibility(View.GONE);
                    rv_product.setVisibility(View.GONE);
                }
                break;
            case Constant.ERROR_TYPE_RETURN_CUSTOM:
            case Constant.ERROR_TYPE_RETURN_PEOPLE:
                ll_resend.setVisibility(View.GONE);
                ll_return.setVisibility(View.VISIBLE);

                // The list is cleared before the null check, so rows from an earlier load don't
                // remain when goods is null.
                list_return.clear();
                if (entity.getGoods() != null) {
                    list_return.addAll(entity.getGoods());
                }
                definedAdapter.notifyDataSetChanged();
                break;
        }

        // The URLs are split on commas. For example, "a.jpg,b.jpg" gives 2 grid items. A string of
        // only commas splits to an empty array, which hides the grid.
        if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
            List list = Arrays.asList(entity.getPhotoUrl().split(","));
            if (list.size() <= 0) {
                rv_photo_error.setVisibility(View.GONE);
            } else {
                rv_photo_error.setVisibility(View.VISIBLE);
                viewAdapter.setList(list);
            }
        } else {
            rv_photo_error.setVisibility(View.GONE);
        }
        // This also decides rv_photo_deal visibility, overriding what the state switch set. So in
        // state 0 the grid can become visible whenever supplier photos exist.
        if (!TextUtils.isEmpty(entity.getSupplierPhotoUrl())) {
            List list = Arrays.asList(entity.getSupplierPhotoUrl().split(","));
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

    /**
     * Chooses between the resend and return panels and sets the pass button label by sub-item.
     * Codes other than 11, 13 and 14 change nothing.
     */
    private void freshUI(int exceptionSecItem) {
        switch (exceptionSecItem) {
            case Constant.ERROR_TYPE_RETURN_RESEND:
                ll_resend.setVisibility(View.VISIBLE);
                ll_return.setVisibility(View.GONE);

                tv_pass.setText("二次派车");
                break;
            case Constant.ERROR_TYPE_RETURN_CUSTOM:
            case Constant.ERROR_TYPE_RETURN_PEOPLE:
                ll_resend.setVisibility(View.GONE);
                ll_return.setVisibility(View.VISIBLE);

                tv_pass.setText("审核");
                break;
        }
    }

    /**
     * Called by the presenter only after a successful submit. RESULT_OK lets the caller know a
     * review was sent.
     */
    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Applies AppTheme_Light on top of the base theme with force set to true, so its attributes
     * win over any already set.
     */
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_deal_return;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常详情";
    }

}
