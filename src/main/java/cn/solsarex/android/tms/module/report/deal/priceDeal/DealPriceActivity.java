/*
 * Shows one price exception record and lets a permitted user approve or reject it. The launching
 * intent supplies the record id and a review state. onInit builds the adapters and decides which
 * panels show for that state, onLoad asks the presenter for the record, and showErrorDetail fills
 * the screen and keeps the entity. Both pass and reject go through checkPrice, which packs the
 * prices as JSON with the picked photos and the handling note and hands them to the presenter.
 * onSuccess then closes the screen with RESULT_OK.
 */
package cn.solsarex.android.tms.module.report.deal.priceDeal;

import android.app.Activity;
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
import cn.solsarex.android.tms.adapter.error.PriceProductAdapter;
import cn.solsarex.android.tms.adapter.photo.PhotoViewAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.deal.PostCheckPriceItemEntity;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.PriceUpdateDialog;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealPriceActivity extends ProgressActivity implements DealPriceContract.View {

    @BindView(R.id.tv_state)           TextView          tv_state;
    @BindView(R.id.ti_error_type)      TextItem          ti_error_type;
    @BindView(R.id.ti_order_no)        TextItem          ti_order_no;
    @BindView(R.id.rv_product_price)   RecyclerView      rv_product_price;
    @BindView(R.id.ll_price)           LinearLayout      ll_price;
    @BindView(R.id.ll_price_defined)   LinearLayout      ll_price_defined;
    @BindView(R.id.et_old_money)       EditTextItem      et_old_money;
    @BindView(R.id.et_new_money)       EditTextItem      et_new_money;
    @BindView(R.id.ll_photo)           LinearLayout      ll_photo;
    @BindView(R.id.rv_photo_error)     RecyclerView      rv_photo_error;
    @BindView(R.id.rv_photo)           RecyclerView      rv_photo;
    @BindView(R.id.rv_photo_deal)           RecyclerView      rv_photo_deal;
    @BindView(R.id.et_note)            EditText          et_note;
    @BindView(R.id.et_deal_note)       EditText          et_deal_note;
    @BindView(R.id.tv_total_amout)     TextView          tv_total_amout;
    @BindView(R.id.tv_update_amout)    TextView          tv_update_amout;
    @BindView(R.id.ll_action)          LinearLayout      ll_action;
    @BindView(R.id.tv_pass)            TextView          tv_pass;
    @BindView(R.id.tv_reject)          TextView          tv_reject;

    private PriceProductAdapter adapter;

    private DealPricePresenter presenter;

    private PickerAdapter     pickerAdapter;
    private PhotoViewAdapter  viewAdapter;
    private PhotoViewAdapter  viewDealAdapter;

    /**
     * Record id taken from the intent extra; it is used both to load the detail and to submit the
     * review.
     */
    private String id;
    /**
     * Null until showErrorDetail runs, and updateTotalAmount and checkPrice both read it, so they
     * depend on the detail having loaded.
     */
    private ErrorDetailEntity entity;
    /**
     * Review state from the intent, or -1 when the extra is absent: 0 is still open, while 1 and 2
     * are shown as passed and rejected.
     */
    private int state;

    /**
     * Backs PriceProductAdapter. showErrorDetail fills it with the same GoodEntity objects that
     * entity.getGoods() returns, so a change made to an item here is also seen when checkPrice
     * reads entity.getGoods().
     */
    private List<GoodEntity> list = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_deal_price;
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

        presenter = new DealPricePresenter(this);
        adapter = new PriceProductAdapter(activity, list);
        viewDealAdapter = new PhotoViewAdapter(activity);
        viewAdapter = new PhotoViewAdapter(activity);
        pickerAdapter = new PickerAdapter();

        //通过审核按钮
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 submits an approval.
                checkPrice(1);
            }
        });

        //驳回审核按钮
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 submits a rejection, which always sends an empty price list.
                checkPrice(0);
            }
        });

        //设置点击事件
        if (state == 0) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // The dialog receives the tapped GoodEntity itself, and its negative callback
                    // redraws the rows and recomputes the corrected total.
                    final PriceUpdateDialog dialog = PriceUpdateDialog.newInstance(list.get(position));
                    dialog.setNegativeListener(new PriceUpdateDialog.NegativeListener() {
                        @Override
                        public void OnClick() {
                            adapter.notifyDataSetChanged();
                            updateTotalAmount();
                        }
                    });
                    dialog.show(getFragmentManager(), "dialog");
                }
            });

        }
        switch (state) {
            case 0:
                tv_state.setVisibility(View.GONE);
                // Only role types 11, 10 and 16 get the pass/reject bar and an editable note and
                // new amount; any other role sees the open record read-only.
                if (!UserInfoSPUtil.getRoleType().equals("11") &&
                        !UserInfoSPUtil.getRoleType().equals("10") &&
                        !UserInfoSPUtil.getRoleType().equals("16"))
                    ll_action.setVisibility(View.GONE);
                else {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                    et_new_money.setEnabled(true);
                }
                break;
            // A reviewed record hides the photo picker and shows the supplier photo grid instead,
            // three columns wide; cases 1 and 2 differ only in the status text.
            case 1:
                tv_state.setText("审核通过");
                ll_action.setVisibility(View.GONE);
                ll_photo.setVisibility(View.GONE);
                rv_photo_deal.setVisibility(View.VISIBLE);
                rv_photo_deal.setLayoutManager(new GridLayoutManager(DealPriceActivity.this, 3));
                rv_photo_deal.setAdapter(viewDealAdapter);
                et_deal_note.setMinLines(1);
                break;
            case 2:
                tv_state.setText("审核驳回");
                ll_action.setVisibility(View.GONE);
                ll_photo.setVisibility(View.GONE);
                rv_photo_deal.setVisibility(View.VISIBLE);
                rv_photo_deal.setLayoutManager(new GridLayoutManager(DealPriceActivity.this, 3));
                rv_photo_deal.setAdapter(viewDealAdapter);
                et_deal_note.setMinLines(1);
                break;
            // Any other state, including -1, keeps the layout's default visibility and no status
            // text.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapters attached below are created in onInit, so they must be set after it has run.
        super.onCreate(savedInstanceState);

        //设置适配器
        rv_product_price.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_price.setAdapter(adapter);

        rv_photo_error.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo_error.setAdapter(viewAdapter);

        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }


    @Override
    public void onLoad() {
        // The reply comes back through showErrorDetail.
        presenter.getErrorDetail(id);
    }

    //更新合计金额
    private void updateTotalAmount() {
        // While any good still has no exception price, the method returns and the corrected total
        // text is left as it was.
        for (int i = 0; i < entity.getGoods().size(); i++) {
            if (entity.getGoods().get(i).getExceptionPrice() == null) return;
        }
        Double total = 0.0;
        for (GoodEntity entity : list) {
            Integer number = entity.getNumber();
            Double price = entity.getExceptionPrice();
            Integer spec = NumberUtil.stringToInt(entity.getSpecification());
            // Each good adds number × price / spec. For example, 10 units at 5.0 with
            // specification "2" adds 10 × 5.0 / 2 = 25.0.
            total += number * price / spec;
        }
        // The running double is passed as a string to NumberUtil.numberDeal2 for display.
        tv_update_amout.setText(String.format("修正后: %s 元", NumberUtil.numberDeal2("" + total)));
    }

    @Override
    public void showErrorDetail(ErrorDetailEntity entity) {
        this.entity = entity;

        ti_error_type.setContent(entity.getExceptionItemName());
        ti_order_no.setContent(entity.getOrderId());
        et_note.setText(String.format("异常备注: %s", entity.getExceptionNote()));
        if (!TextUtils.isEmpty(entity.getHandlingSuggestion())) {
            et_deal_note.setText(String.format("处理意见: %s", entity.getHandlingSuggestion()));
        }
        list.clear();
        // An isDefined of 1 means the record carries only an old and a new total, shown in
        // editable fields. Otherwise the per-product list is shown, with both totals as plain
        // text.
        if (entity.getIsDefined() == 1) {
            //具体产品金额未知异常
            ll_price.setVisibility(View.GONE);
            ll_price_defined.setVisibility(View.VISIBLE);
            et_old_money.setContent("" + entity.getOldMoney());
            et_new_money.setContent("" + entity.getNewMoney());
        } else {
            ll_price.setVisibility(View.VISIBLE);
            ll_price_defined.setVisibility(View.GONE);
            list.clear();
            list.addAll(entity.getGoods());
            adapter.notifyDataSetChanged();
            tv_total_amout.setText(String.format("合计金额: %s 元", "" + entity.getOldMoney()));
            tv_update_amout.setText(String.format("修改后: %s 元", "" + entity.getNewMoney()));
        }

        // Photo URLs arrive as one comma-separated string and each part becomes a grid cell; a
        // null or empty string hides the grid.
        if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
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

        // Supplier photos follow the same rule in rv_photo_deal, and this overrides the visibility
        // that onInit set for that grid.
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

    /**
     * state is 1 to approve and 0 to reject. Either way the prices are sent as a JSON array of
     * PostCheckPriceItemEntity, together with the picked photo files and the handling note text.
     */
    private void checkPrice(Integer state) {
        if (entity.getIsDefined() == 1) {
            List<PostCheckPriceItemEntity> list = new ArrayList<>();
            // An approval sends one item whose goods price is parsed from the new amount field; a
            // rejection serialises the empty list as [].
            if (state == 1) {
                PostCheckPriceItemEntity postCheckPriceItemEntity = new PostCheckPriceItemEntity();
                postCheckPriceItemEntity.setGoodsPrice(NumberUtil.stringToDouble(et_new_money.getContent()));
                list.add(postCheckPriceItemEntity);
            }
            Gson gson = new Gson();
            List<File> fileList = pickerAdapter.getFileList();
            presenter.checkPrice(id, state, et_deal_note.getText().toString(), gson.toJson(list), fileList);
        } else {
            List<PostCheckPriceItemEntity> list = new ArrayList<>();
            if (state == 1) {
                // Every good becomes one item. The first good that still has no price stops the
                // submission with a toast asking for the price to be changed, and nothing is sent.
                for (int i = 0; i < entity.getGoods().size(); i++) {
                    PostCheckPriceItemEntity postCheckPriceItemEntity = new PostCheckPriceItemEntity();
                    postCheckPriceItemEntity.init(entity.getGoods().get(i));
                    list.add(postCheckPriceItemEntity);
                    if (postCheckPriceItemEntity.getGoodsPrice() == null) {
                        ToastUtils.show("请修改价格！");
                        return;
                    }
                }

            }
            Gson gson = new Gson();
            List<File> fileList = pickerAdapter.getFileList();
            presenter.checkPrice(id, state, et_deal_note.getText().toString(), gson.toJson(list), fileList);

        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        // applyStyle with force set to true lays AppTheme_Light over the base theme each time the
        // theme is requested, so that style's attributes take precedence.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

}
