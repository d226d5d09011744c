/*
 * Screen for filing a return or redelivery exception against one order. onLoad asks the presenter
 * for the order, showOrderDetail fills in the order number and the read-only goods list, and
 * freshUI shows the section that matches errorType. For return types the user builds list_return
 * through ErrorReturnDetailActivity, using request code 1004 to add a row and 1001 to edit the
 * tapped row. Save requires at least one photo, then passes the order id, type, goods JSON, note
 * and photos to ErrorReturnPresenter, whose success callback closes the screen.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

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
import cn.solsarex.android.tms.adapter.error.ReturnDefinedProductAdapter;
import cn.solsarex.android.tms.adapter.order.OrderGoodsAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.error.PostErrorProductEntity;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorReturnActivity extends ProgressActivity implements ErrorReturnContract.View {

    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_good_amount)
    TextView tv_good_amount;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_product_return)
    RecyclerView rv_product_return;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_resend)
    LinearLayout ll_resend;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    /**
     * Order id read from the launching intent; it is used both to load the order and to submit the
     * report.
     */
    private String id;
    /**
     * Goods entered for a return. Rows are added from request 1004 results and edited in place
     * from 1001 results, and the list is serialized only for types 11 and 13.
     */
    private List<GoodEntity> list_return = new ArrayList<>();
    /**
     * The order's own goods, shown by orderGoodsAdapter; showOrderDetail appends to this list
     * rather than replacing it.
     */
    private List<GoodEntity> list = new ArrayList<>();
    private OrderGoodsAdapter orderGoodsAdapter;
    private ReturnDefinedProductAdapter adapter;
    private PickerAdapter pickerAdapter;
    private ErrorReturnPresenter presenter = new ErrorReturnPresenter(this);
    /**
     * Set by showOrderDetail. freshUI reads its goods for type 14 and hides the resend section
     * while no order has been loaded.
     */
    private OrderEntity entity;
    /**
     * Starts at 14, matching the label set in onInit, and changes only through the type picker,
     * which offers 14, 11 or 13.
     */
    private int errorType = Constant.ERROR_TYPE_RETURN_RESEND;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("intent_object_id");

        ti_error_type.setContent("二次配送");
        pickerAdapter = new PickerAdapter();
        adapter = new ReturnDefinedProductAdapter(activity, list_return);
        orderGoodsAdapter = new OrderGoodsAdapter(activity, list);
        ti_error_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local list shadows the field of the same name and holds only the picker
                // options.
                final List<ErrorTypeEntity> list = new ArrayList<>();
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_RETURN_RESEND, "二次配送"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_RETURN_CUSTOM, "临时退货"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_RETURN_PEOPLE, "散客退货"));

                new MaterialDialog.Builder(ErrorReturnActivity.this)
                        .items(list)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {

                                ti_error_type.setContent(list.get(position).getName());

                                // Storing the id and then calling freshUI switches the visible
                                // section at once; submit reads errorType at click time.
                                errorType = list.get(position).getId();
                                freshUI();
                            }
                        })
                        .show();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ErrorReturnDetailActivity.class);
                // No extra is passed, so the detail screen opens empty and its result is appended
                // as a new row.
                startActivityForResult(intent, Constant.INTENT_ADD);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<File> fileList = pickerAdapter.getFileList();
                // Submitting is blocked with a toast unless the photo picker holds at least one
                // file.
                if (fileList.size() <= 0) {
                    ToastUtils.show("至少上传一张图片！");
                    return;
                }
                // Types 11 and 13 send the return goods as JSON, while type 14 sends an empty
                // string for goods. Any other value would send nothing, but only these three can
                // be chosen.
                switch (errorType) {
                    case Constant.ERROR_TYPE_RETURN_CUSTOM:
                    case Constant.ERROR_TYPE_RETURN_PEOPLE:
                        presenter.returnGood(id, "" + errorType, createGoodListString(list_return), et_note.getText().toString(), fileList);
                        break;
                    case Constant.ERROR_TYPE_RETURN_RESEND:
                        presenter.returnGood(id, "" + errorType, "", et_note.getText().toString(), fileList);
                        break;
                }
            }
        });

        // Photos are laid out three per row.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapters used here are created in onInit, so this wiring requires onInit to have run
        // before super.onCreate returns.
        super.onCreate(savedInstanceState);
        rv_product_return.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_return.setAdapter(adapter);

        rv_product.setLayoutManager(new LinearLayoutManager(activity));
        rv_product.setAdapter(orderGoodsAdapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ErrorReturnDetailActivity.class);
                // The tapped row is passed to the detail screen for editing, and position_temp
                // records which row the 1001 result must update.
                intent.putExtra("intent_object", (Serializable) list_return.get(position));
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                position_temp = position;
            }
        });
    }

    @Override
    public void onLoad() {
        presenter.getOrderDetail(id);
    }

    @Override
    public void showOrderDetail(OrderEntity entity) {
        this.entity = entity;
        ti_order_no.setContent(entity.getOrderId());
        // For example, an order with 3 goods adds 3 rows, and the header's %d becomes 3.
        if (entity.getGoods() != null) {
            list.addAll(entity.getGoods());
        }
        orderGoodsAdapter.notifyDataSetChanged();
        tv_good_amount.setText(String.format("商品信息 (共%d件商品)", entity.getGoods() != null ? entity.getGoods().size() : 0));

        freshUI();
    }

    /**
     * Type 11 or 13 shows only the return section. Type 14 shows the resend section only when the
     * order has at least one good, so an order with a null or empty goods list hides both
     * sections.
     */
    private void freshUI() {
        switch (errorType) {
            case Constant.ERROR_TYPE_RETURN_CUSTOM:
            case Constant.ERROR_TYPE_RETURN_PEOPLE:
                ll_resend.setVisibility(View.GONE);
                ll_return.setVisibility(View.VISIBLE);
                break;
            case Constant.ERROR_TYPE_RETURN_RESEND:
                ll_resend.setVisibility(View.VISIBLE);
                ll_return.setVisibility(View.GONE);
                if (entity != null && entity.getGoods() != null && entity.getGoods().size() > 0) {
                    ll_resend.setVisibility(View.VISIBLE);
                } else {
                    ll_resend.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Converts each GoodEntity into a PostErrorProductEntity through returnInit, keeping the
     * order, and serializes the result with Gson; an empty list yields "[]".
     */
    private String createGoodListString(List<GoodEntity> list) {

        List<PostErrorProductEntity> list_return = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodEntity good = list.get(i);
            PostErrorProductEntity entity = new PostErrorProductEntity();
            entity.returnInit(good);
            list_return.add(entity);
        }
        return new Gson().toJson(list_return);
    }

    @Override
    public void onSuccess() {
        // Confirms the submission and closes the screen, so nothing entered on it is kept after
        // success.
        ToastUtils.show("提交成功！");
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style on top of the base theme, with force set so its values override
        // existing ones, each time the theme is requested.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    /**
     * 当前编辑的位置
     */
    private int position_temp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so list_return stays unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        GoodEntity good;
        switch (requestCode) {
            // Edit result: copies name, amount, number, unit and money onto the existing row at
            // position_temp instead of replacing the object.
            case Constant.INTENT_DETAIL:
                good = (GoodEntity) data.getSerializableExtra("intent_object");
                list_return.get(position_temp).setName(good.getName());
                list_return.get(position_temp).setAmount(good.getAmount());
                list_return.get(position_temp).setNumber(good.getNumber());
                list_return.get(position_temp).setUnit(good.getUnit());
                list_return.get(position_temp).setMoney(good.getMoney());
                adapter.notifyDataSetChanged();
                break;
            // Add result: appends the returned good as a new row.
            case Constant.INTENT_ADD:
                good = (GoodEntity) data.getSerializableExtra("intent_object");
                list_return.add(good);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_return;
    }

    @Override
    protected String getToolbarTitle() {
        return "提交异常信息";
    }
}
