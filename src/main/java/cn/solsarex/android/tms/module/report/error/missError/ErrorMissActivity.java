/*
 * Lets a user report a shortage-type exception for one order by choosing the exception type, the
 * goods involved, photos and a note, then submitting it through ErrorMissPresenter. The order id
 * comes from the launching intent. onLoad asks the presenter for the order, and showOrderDetail
 * fills the order goods list and calls freshUI, which shows either the pick-from-order panel or
 * the hand-entered panel. Goods are picked in ProductListSelectActivity and edited in
 * ProductMissDetailActivity or ErrorMissDetailActivity, and their results come back through
 * onActivityResult by request code. The save button checks photos and goods, then sends the chosen
 * list as JSON.
 */
package cn.solsarex.android.tms.module.report.error.missError;

import android.app.Activity;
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
import cn.solsarex.android.tms.adapter.error.MissDefinedProductAdapter;
import cn.solsarex.android.tms.adapter.error.MissProductAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.error.PostErrorProductEntity;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.product.detail.ProductMissDetailActivity;
import cn.solsarex.android.tms.module.report.listSelect.ProductListSelectActivity;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorMissActivity extends ProgressActivity implements ErrorMissContract.View {

    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.ti_product)
    TextItem ti_product;
    @BindView(R.id.rv_product_miss)
    RecyclerView rv_product_miss;
    @BindView(R.id.rv_product_miss_defined)
    RecyclerView rv_product_miss_defined;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_miss)
    LinearLayout ll_miss;
    @BindView(R.id.ll_miss_defined)
    LinearLayout ll_miss_defined;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Goods of the loaded order. When this list is non-empty the screen works in pick-from-order
     * mode, otherwise in hand-entered mode, and every branch below tests this same condition.
     */
    private List<GoodEntity> list=new ArrayList<>();
    /**
     * Goods the user picked from the order, replaced wholesale by request 1203 results and shown
     * by adapter.
     */
    private List<GoodEntity> list_temp=new ArrayList<>();
    /**
     * Goods typed in by hand through ErrorMissDetailActivity, appended on request 1004 and edited
     * in place on request 1001.
     */
    private List<GoodEntity> list_defined=new ArrayList<>();

    private ErrorMissPresenter presenter=new ErrorMissPresenter(this);
    private PickerAdapter pickerAdapter;
    private MissProductAdapter adapter;
    private MissDefinedProductAdapter definedAdapter;
    /**
     * Id of the chosen exception type, 0, 1 or 2 from the type dialog; it is sent as its decimal
     * string, so 1 becomes "1".
     */
    private int errorType= Constant.ERROR_TYPE_MISS_FORGOT;
    /**
     * Row index of the item being edited. Both item click listeners share it and request code
     * 1001, and onActivityResult picks the list by the same order-goods test.
     */
    private int position_temp;

    /**
     * Order id from the launching intent, used both to load the order and to submit the report.
     */
    private String id;

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_miss;
    }

    @Override
    protected String getToolbarTitle() {
        return "提交异常信息";
    }

    @Override
    public Resources.Theme getTheme() {
        // Forces the light style onto the theme on every call before returning it.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be bound before the listeners below are set on them.
        ButterKnife.bind(this);
        id=getIntent().getStringExtra("intent_object_id");
        ti_error_type.setContent("漏货");
        pickerAdapter=new PickerAdapter();
        // Adapters are created here over the live lists, so later changes to those lists only need
        // a notifyDataSetChanged.
        adapter=new MissProductAdapter(activity,list_temp);
        definedAdapter=new MissDefinedProductAdapter(activity,list_defined);
        ti_error_type.setOnClickListener(new View.OnClickListener() {                           //异常类型
            @Override
            public void onClick(View v) {
                final List<ErrorTypeEntity> list = new ArrayList<>();
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_MISS_FORGOT,"漏货"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_MISS_LOSS,"丢货"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_MISS_WORN,"损坏"));
                new MaterialDialog.Builder(ErrorMissActivity.this)
                        .items(list)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Dialog positions match list order, so which indexes straight
                                // into the type list; freshUI then re-applies the panel choice.
                                ti_error_type.setContent(list.get(which).getName());
                                errorType=list.get(which).getId();
                                freshUI();
                            }
                        })
                        .show();
            }
        });
        ti_product.setOnClickListener(new View.OnClickListener() {                              //商品
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,ProductListSelectActivity.class);
                // Passes both the full order goods and the current selection so the picker can
                // show what is already chosen; its result comes back as request 1203.
                intent.putExtra("intent_object_list",(Serializable)list);
                intent.putExtra("intent_object_list_temp",(Serializable)list_temp);
                startActivityForResult(intent,Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {                                  //新增
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,ErrorMissDetailActivity.class);
                // No entity is passed, so the detail screen opens empty and its result is handled
                // as an addition under request 1004.
                startActivityForResult(intent,Constant.INTENT_ADD);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<File> fileList=pickerAdapter.getFileList();
                // Checks run in order: at least one photo, then goods for the current mode. Only
                // when both pass is anything submitted.
                if(fileList.size()>0){
                    // In order mode only the picked subset is sent; in hand-entered mode the typed
                    // list is sent.
                    if(list!=null&&list.size()>0){
                        if(list_temp.size()>0){
                            presenter.missGood(id,""+errorType,createGoodListString(list_temp),et_note.getText().toString(),fileList);
                        }else{
                            ToastUtils.show("请选择商品！");
                        }
                    }else{
                        if(list_defined.size()>0){
                            presenter.missGood(id,""+errorType,createGoodListString(list_defined),et_note.getText().toString(),fileList);
                        }else{
                            ToastUtils.show("请选择商品！");
                        }
                    }
                }else{
                    ToastUtils.show("至少上传一张图片！");
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters used here are created in onInit, so they must already exist once
        // super.onCreate returns.
        rv_product_miss.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_miss.setAdapter(adapter);
        rv_product_miss_defined.setLayoutManager(new LinearLayoutManager(activity));
        rv_product_miss_defined.setAdapter(definedAdapter);
        // Photos are laid out three per row.
        rv_photo.setLayoutManager(new GridLayoutManager(this,3));
        rv_photo.setAdapter(pickerAdapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ProductMissDetailActivity.class);
                intent.putExtra("intent_object", (Serializable) list_temp.get(position));
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                // The index is stored for onActivityResult, which runs only after this listener
                // has returned.
                position_temp=position;
            }
        });

        definedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(activity,ErrorMissDetailActivity.class);
                intent.putExtra("intent_object", (Serializable) list_defined.get(position));
                startActivityForResult(intent,Constant.INTENT_DETAIL);
                position_temp=position;
            }
        });
    }


    @Override
    public void onLoad() {
        // The reply arrives in showOrderDetail.
        presenter.getOrderDetail(id);
    }

    /**
     * Shows the order-goods panel and hides the hand-entry panel when the order has goods, or the
     * reverse; an order with no goods leaves only ll_miss_defined visible.
     */
    private void freshUI(){
        if(list!=null&&list.size()>0){
            ll_miss.setVisibility(View.VISIBLE);
            ll_miss_defined.setVisibility(View.GONE);
        }else{
            ll_miss.setVisibility(View.GONE);
            ll_miss_defined.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrderDetail(OrderEntity entity) {
        ti_order_no.setContent(entity.getOrderId());
        // Clearing before adding keeps the list in step with the latest load if onLoad runs again,
        // instead of doubling the goods.
        list.clear();
        list.addAll(entity.getGoods());
        freshUI();
    }

    /**
     * Turns each good into a PostErrorProductEntity via missInit and serializes the result with
     * Gson. The flag passed to missInit is false when the order has goods and true when it has
     * none, so every entry in one call gets the same flag.
     */
    private String createGoodListString(List<GoodEntity> goodList){
        List<PostErrorProductEntity> list=new ArrayList<>();
        Boolean withUnit;
        if(this.list!=null&&this.list.size()>0){
            withUnit=false;
        }else{
            withUnit=true;
        }
        for(int i=0;i<goodList.size();i++){
            GoodEntity entity=goodList.get(i);
            PostErrorProductEntity postEntity=new PostErrorProductEntity();
            postEntity.missInit(entity,withUnit);
            list.add(postEntity);
        }
        return new Gson().toJson(list);
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        // The screen closes only after the presenter reports success.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled child screens leave all lists untouched; data is only read after this check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_DETAIL:{//编辑操作
                // Both editors return the edited good under intent_object.
                GoodEntity entity= (GoodEntity) data.getSerializableExtra("intent_object");
                if(list!=null&&list.size()>0){
                    // From the order-mode editor only the miss amount and miss number are copied
                    // onto the existing entry, so its other fields are kept.
                    list_temp.get(position_temp).setMissAmount(entity.getMissAmount());
                    list_temp.get(position_temp).setMissNumber(entity.getMissNumber());
                    adapter.notifyDataSetChanged();
                }else{
                    // Hand-entered goods take name, amounts, unit and money from the editor, while
                    // the entry itself stays the same object in list_defined.
                    list_defined.get(position_temp).setName(entity.getName());
                    list_defined.get(position_temp).setMissAmount(entity.getMissAmount());
                    list_defined.get(position_temp).setMissNumber(entity.getMissNumber());
                    list_defined.get(position_temp).setUnit(entity.getUnit());
                    list_defined.get(position_temp).setMoney(entity.getMoney());
                    definedAdapter.notifyDataSetChanged();
                }
                break;
            }
            case Constant.INTENT_ADD:{//新增操作
                GoodEntity entity= (GoodEntity) data.getSerializableExtra("intent_object");
                // The new good is appended at the end, so existing rows keep their positions.
                list_defined.add(entity);
                definedAdapter.notifyDataSetChanged();
                break;
            }
            case Constant.INTENT_PRODUCT_LIST_SELECT:{//选择商品
                List<GoodEntity> goodList=(List<GoodEntity>) data.getSerializableExtra("intent_object_list_temp");
                // The returned selection replaces the old one entirely rather than being merged.
                list_temp.clear();
                list_temp.addAll(goodList);
                adapter.notifyDataSetChanged();
                break;
            }

        }
    }
}
