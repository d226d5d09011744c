/*
 * Screen for reporting a price error against an order. It loads the order named by the intent
 * extra and lets the user either pick affected goods or type an old and a new amount, then attach
 * photos and a note and submit. onLoad asks the presenter for the order; its goods fill list, and
 * freshUI uses them to decide which price block is shown. Goods chosen in
 * ProductListSelectActivity come back through onActivityResult into list_temp, which backs the
 * price list and is what gets posted. Saving requires at least one photo and hands a JSON price
 * list, the note and the photo files to the presenter, whose success closes the screen.
 */
package cn.solsarex.android.tms.module.report.error.priceError;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.error.PostErrorProductEntity;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.listSelect.ProductListSelectActivity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.PriceUpdateDialog;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 价格异常信息录入
 * ErrorPriceActivity
 */

public class ErrorPriceActivity extends ProgressActivity implements ErrorPriceContract.View {
    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.ti_product)
    TextItem ti_product;
    @BindView(R.id.rv_product_price)
    RecyclerView rv_product_price;
    @BindView(R.id.et_old_money)
    EditText et_old_money;
    @BindView(R.id.et_new_money)
    EditText et_new_money;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_price_defined)
    LinearLayout ll_price_defined;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private PickerAdapter pickerAdapter;
    private PriceProductAdapter adapter;

    /**
     * Goods of the loaded order. Only showOrderDetail fills it, and it is sent to the product
     * picker as the set of choices.
     */
    private List<GoodEntity> list = new ArrayList<>();
    /**
     * Goods the user picked. The list is shared with adapter, so it is cleared and refilled in
     * place rather than replaced, and it is the list serialized on save.
     */
    private List<GoodEntity> list_temp = new ArrayList<>();
    private ErrorPricePresenter presenter = new ErrorPricePresenter(this);
    private String id;
    private int position_temp;


    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Order id used both to load the order and in the submission. It is null if the extra is
        // missing.
        id = getIntent().getStringExtra("intent_object_id");
        ti_error_type.setContent("价格错误");
        pickerAdapter = new PickerAdapter();
        adapter = new PriceProductAdapter(activity, list_temp);
        ti_error_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one choice is offered, so picking it just writes the same label again.
                final List<ErrorTypeEntity> list = new ArrayList<>();
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PRICE, "价格错误"));
                new MaterialDialog.Builder(ErrorPriceActivity.this).items(list).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        ti_error_type.setContent(list.get(position).getName());
                    }
                }).show();
            }
        });
        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductListSelectActivity.class);
                // Both lists go to the picker, so it gets the order's goods and the current
                // selection; the result comes back under the same temp key.
                intent.putExtra("intent_object_list", (Serializable) list);
                intent.putExtra("intent_object_list_temp", (Serializable) list_temp);
                // Request code 1203 is matched in onActivityResult.
                startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<File> fileList = pickerAdapter.getFileList();
                // With no photo picked, a toast is shown and nothing is sent.
                if (fileList.size() <= 0) {
                    ToastUtils.show("至少上传一张图片！");
                    return;
                }
                // When the order has goods, the typed amounts are hidden, so a good must be picked.
                if (list != null && list.size() > 0 && list_temp.size() <= 0) {
                    ToastUtils.show("请选择商品！");
                    return;
                }
                presenter.priceGood(id, createGoodListString(list_temp), et_note.getText().toString(), fileList);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapter and pickerAdapter are assigned only in onInit, so this setup needs onInit to
        // have run by this point.
        rv_product_price.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_price.setAdapter(adapter);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // The dialog is given the picked good object itself; its negative callback redraws
                // the list so that any change the dialog made is shown.
                PriceUpdateDialog fragment = PriceUpdateDialog.newInstance(list_temp.get(position));
                fragment.setNegativeListener(new PriceUpdateDialog.NegativeListener() {
                    @Override
                    public void OnClick() {
                        adapter.notifyDataSetChanged();
                    }
                });
                fragment.show(getFragmentManager(), "dialog");
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return "提交异常信息";
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_error_price;
    }

    @Override
    public void onLoad() {
        presenter.getOrderDetail(id);
    }

    private void freshUI() {
        // When the order has goods, the per-good price block is shown; otherwise the block for
        // typing an old and a new amount is shown.
        if (list != null && list.size() > 0) {
            ll_price.setVisibility(View.VISIBLE);
            ll_price_defined.setVisibility(View.GONE);
        } else {
            ll_price.setVisibility(View.GONE);
            ll_price_defined.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrderDetail(OrderEntity entity) {
        ti_order_no.setContent(entity.getOrderId());
        // The list is cleared and refilled, so a repeated load replaces the goods instead of
        // appending to them.
        list.clear();
        list.addAll(entity.getGoods());
        freshUI();
    }

    /**
     * Builds the JSON price payload. Each selected good becomes one PostErrorProductEntity through
     * priceInit, so two picked goods give a JSON array of two elements. With no selection, one
     * entry is built from the two typed amounts, each parsed by NumberUtil.stringToDouble, so the
     * payload is always a one-or-more element array.
     */
    private String createGoodListString(List<GoodEntity> list) {
        List<PostErrorProductEntity> list_post = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                GoodEntity goodEntity = list.get(i);
                PostErrorProductEntity postErrorProductEntity = new PostErrorProductEntity();
                postErrorProductEntity.priceInit(goodEntity);
                list_post.add(postErrorProductEntity);
            }
            return new Gson().toJson(list_post);
        } else {
            // 未选择商品时，使用手动输入的原价和新价
            PostErrorProductEntity postErrorProductEntity = new PostErrorProductEntity();
            postErrorProductEntity.priceInit(NumberUtil.stringToDouble(et_old_money.getText().toString())
                    , NumberUtil.stringToDouble(et_new_money.getText().toString()));
            list_post.add(postErrorProductEntity);
            return new Gson().toJson(list_post);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the current selection untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_PRODUCT_LIST_SELECT:
                // The cast is unchecked, so the picker must return a List of GoodEntity under this
                // key. list_temp is refilled in place so that adapter sees the change.
                List<GoodEntity> selected = (List<GoodEntity>) data.getSerializableExtra("intent_object_list_temp");
                list_temp.clear();
                list_temp.addAll(selected);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
