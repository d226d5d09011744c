/*
 * Screen for reporting a rejected delivery against one order. onLoad asks ErrorRejectPresenter for
 * the order, and showOrderDetail fills list and calls freshUI. freshUI picks between the
 * order-goods panel and the hand-entered panel, and resets list_temp for the chosen rejection
 * type. Child screens return selected or edited goods through onActivityResult, which writes them
 * into list_temp or list_defined. The save button serialises one of those lists with
 * createGoodListString and passes it to rejectGood with the note and photo files; onSuccess then
 * shows a toast and closes the screen.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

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
import cn.solsarex.android.tms.adapter.error.RejectDefinedProductAdapter;
import cn.solsarex.android.tms.adapter.error.RejectProductAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.error.PostErrorProductEntity;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.product.detail.ProductRejectDetailActivity;
import cn.solsarex.android.tms.module.report.listSelect.ProductListSelectActivity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorRejectActivity
		extends ProgressActivity
		implements ErrorRejectContract.View {

	@BindView(R.id.ti_error_type)
	TextItem ti_error_type;

	@BindView(R.id.ti_order_no)
	TextItem ti_order_no;

	@BindView(R.id.ti_product)
	TextItem ti_product;

	@BindView(R.id.rv_product_reject)
	RecyclerView rv_product_reject;

	@BindView(R.id.rv_product_reject_defined)
	RecyclerView rv_product_reject_defined;

	@BindView(R.id.tv_add)
	TextView tv_add;

	@BindView(R.id.ll_reject)
	LinearLayout ll_reject;

	@BindView(R.id.ll_reject_defined)
	LinearLayout ll_reject_defined;

	@BindView(R.id.rv_photo)
	RecyclerView rv_photo;

	@BindView(R.id.et_note)
	EditText et_note;

	@BindView(R.id.tv_save)
	TextView tv_save;

	/**
	 * Goods of the loaded order, empty until showOrderDetail runs. Whether it is empty decides,
	 * all through the class, whether the order-goods path or the hand-entered path is used.
	 */
	private List<GoodEntity> list = new ArrayList<>();

	/**
	 * Goods chosen for rejection from the order, shown by adapter. In whole-order mode it holds
	 * the same GoodEntity objects as list, so setting reject values on it also changes the items
	 * in list.
	 */
	private List<GoodEntity> list_temp = new ArrayList<>();

	/**
	 * Hand-entered goods added through ErrorRejectDetailActivity, used only when the order has no
	 * goods.
	 */
	private List<GoodEntity> list_defined = new ArrayList<>();

	private PickerAdapter pickerAdapter;

	private RejectProductAdapter adapter;

	private RejectDefinedProductAdapter definedAdapter;

	private ErrorRejectPresenter presenter = new ErrorRejectPresenter(this);

	private String id;

	/**
	 * Row index last opened for editing, in either adapter. onActivityResult reads it back for
	 * INTENT_DETAIL and tells the two lists apart by whether list is empty.
	 */
	private int position_temp;

	/**
	 * Starts as partial rejection, matching the label set in onInit.
	 */
	private int errorType = Constant.ERROR_TYPE_REJECT_PART;  //异常类型

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		// Order id from the launching intent, used both to load the order and as the first
		// argument of rejectGood.
		id = getIntent().getStringExtra("intent_object_id");
		ti_error_type.setContent("部分拒收");
		pickerAdapter = new PickerAdapter();
		// Both adapters wrap the field lists themselves, so later changes to those lists only need
		// notifyDataSetChanged to show.
		adapter = new RejectProductAdapter(activity, list_temp);
		definedAdapter = new RejectDefinedProductAdapter(activity, list_defined);
		ti_error_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local list of the two choices shadows the field list. The tapped position
				// maps back to its id, which becomes errorType, and freshUI then rebuilds
				// list_temp for it.
				final List<ErrorTypeEntity> list = new ArrayList<>();
				list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_REJECT_PART, "部分拒收"));
				list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_REJECT_ALL, "整单拒收"));
				new MaterialDialog.Builder(ErrorRejectActivity.this)
						.items(list)
						.itemsCallback(new MaterialDialog.ListCallback() {
							@Override
							public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
								ti_error_type.setContent(list.get(position).getName());
								errorType = list.get(position).getId();
								freshUI();
							}
						}).show();
			}
		});
		ti_product.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    //只有部分拒收才能选择商品
                if(errorType == Constant.ERROR_TYPE_REJECT_PART) {
					// The select screen gets both the full order goods and the current selection,
					// and returns a new selection under intent_object_list_temp.
					Intent intent = new Intent(activity, ProductListSelectActivity.class);
					intent.putExtra("intent_object_list", (Serializable) list);
					intent.putExtra("intent_object_list_temp", (Serializable) list_temp);
					startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
				}
			}
		});
		tv_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a blank detail form, and its result is appended to list_defined under
				// INTENT_ADD.
				Intent intent = new Intent(activity, ErrorRejectDetailActivity.class);
				startActivityForResult(intent, Constant.INTENT_ADD);
			}
		});
		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order: at least one photo, then which path applies. With order
				// goods, whole-order rejection submits at once, while partial rejection needs a
				// non-empty selection. Without order goods, at least one hand-entered item is
				// needed. A failing check only shows a toast.
				List<File> fileList = pickerAdapter.getFileList();
				if (fileList.size() <= 0) {
					ToastUtils.show("至少上传一张图片！");
				} else {
					if (list != null && list.size() > 0) {
						// For whole-order rejection of an order with goods, createGoodListString
						// returns an empty string, so no goods detail is sent.
						if (errorType == Constant.ERROR_TYPE_REJECT_ALL) {//整单拒收
							//订单id，异常类型，商品，备注，图片
							presenter.rejectGood(id, errorType+"", createGoodListString(list_temp), et_note.getText().toString(), fileList);
						} else if (errorType == Constant.ERROR_TYPE_REJECT_PART) {  //部分拒收
							if (list_temp.size() > 0) {
								presenter.rejectGood(id, errorType+"", createGoodListString(list_temp), et_note.getText().toString(), fileList);
							} else {
								ToastUtils.show("请选择商品！");
							}
						}
					} else { //自定义商品
						if (list_defined.size() > 0){
							presenter.rejectGood(
									id, errorType+"",
									createGoodListString(list_defined),
									et_note.getText().toString(), fileList
							);
						}else {
							ToastUtils.show("请选择商品！");
						}
					}
				}
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses adapter and definedAdapter created in onInit, so onInit must have run by the time
		// super.onCreate returns; otherwise both fields would still be null here.
		rv_product_reject.setLayoutManager(new LinearLayoutManager(activity));
		rv_product_reject.setAdapter(adapter);
		rv_product_reject_defined.setLayoutManager(new LinearLayoutManager(activity));
		rv_product_reject_defined.setAdapter(definedAdapter);
		// Photos show in a three-column grid, and the files in pickerAdapter are what the save
		// button uploads.
		rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
		rv_photo.setAdapter(pickerAdapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			    //只有部分拒收才可以修改商品
                if(errorType == Constant.ERROR_TYPE_REJECT_PART) {
					// Edits the tapped order item; position_temp remembers the row so the returned
					// reject values land on the same list_temp entry.
					Intent intent = new Intent(activity, ProductRejectDetailActivity.class);
					intent.putExtra("intent_object", (Serializable) list_temp.get(position));
					startActivityForResult(intent, Constant.INTENT_DETAIL);
					position_temp = position;
				}
			}
		});
		definedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Reuses the add form in edit mode by passing the item, under the same
				// INTENT_DETAIL request code as order items.
				Intent intent = new Intent(activity, ErrorRejectDetailActivity.class);
				intent.putExtra("intent_object", (Serializable) list_defined.get(position));
				startActivityForResult(intent, Constant.INTENT_DETAIL);
				position_temp = position;
			}
		});
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_error_reject;
	}

	@Override
	protected String getToolbarTitle() {
		return "提交异常信息";
	}

	@Override
	public void onLoad() {
		// Loads the order; the result arrives in showOrderDetail.
		presenter.getOrderDetail(id);
	}

	/**
	 * Runs after the order loads and after each type change. Example: an order with three goods in
	 * whole-order mode shows the order panel and copies all three into list_temp, each with a
	 * reject amount equal to its amount. Switching back to partial empties list_temp.
	 */
	private void freshUI() {
		// Exactly one panel is visible: the order-goods panel when the order has goods, else the
		// hand-entered panel.
		if (list != null && list.size() > 0) {
			ll_reject.setVisibility(View.VISIBLE);
			ll_reject_defined.setVisibility(View.GONE);
		} else {
			ll_reject.setVisibility(View.GONE);
			ll_reject_defined.setVisibility(View.VISIBLE);
		}
		switch (errorType) {
			case Constant.ERROR_TYPE_REJECT_ALL:  // 整单拒收
				list_temp.clear();
				list_temp.addAll(list);
				for (int i = 0; i < list_temp.size(); i++) {
					list_temp.get(i).setRejectAmount(list.get(i).getAmount());
					// Reject number is number mod specification, both parsed with
					// NumberUtil.stringToInt. For example, number 25 with specification 12 gives
					// 1. A zero specification keeps the whole number.
					int number = NumberUtil.stringToInt(list.get(i).getNumber() + "");
					int specification = NumberUtil.stringToInt(list.get(i).getSpecification());
					list_temp.get(i).setRejectNumber(specification == 0 ? number : number % specification);
				}
				break;
			case Constant.ERROR_TYPE_REJECT_PART:
				list_temp.clear();
				break;
		}
        // Only the order-goods adapter is refreshed, since list_defined is not touched here.
        adapter.notifyDataSetChanged();
	}

	@Override
	public void showOrderDetail(OrderEntity value) {
		ti_order_no.setContent(value.getOrderId());
		//显示商品数据
		list.clear();
		// Replaces the goods rather than appending, so a repeated load does not duplicate them;
		// freshUI then resets list_temp for the current type.
		list.addAll(value.getGoods());
		freshUI();
	}

	//拼装商品信息
	private String createGoodListString(List<GoodEntity> goods) {
		// The local list shadows the field, so the order goods are reached as this.list.
		List<PostErrorProductEntity> list = new ArrayList<>();
		Boolean withUnit;
		// withUnit is true only when the order has no goods, meaning the items were hand-entered.
		if (this.list != null && this.list.size() > 0) {
			withUnit = false;
		} else {
			withUnit = true;
		}
		for (int i = 0; i < goods.size(); i++) {
			GoodEntity entity = goods.get(i);
			PostErrorProductEntity postErrorProductEntity = new PostErrorProductEntity();
			// reJectInit fills each posted item from its good, with withUnit set for hand-entered
			// goods.
			postErrorProductEntity.reJectInit(entity, withUnit);
			list.add(postErrorProductEntity);
		}
		Gson gson = new Gson();
        // Whole-order rejection of an order that has goods posts an empty string instead of JSON.
        // Every other case posts the JSON array, which is "[]" when goods is empty.
        if (errorType==Constant.ERROR_TYPE_REJECT_ALL && !withUnit) return "";
		return gson.toJson(list);
	}

	@Override
	public void onSuccess() {
		ToastUtils.show("提交成功！");
		finish();
	}

	@Override
	public Resources.Theme getTheme() {
		// Applies the light style on top of the activity theme each time the theme is requested.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child screen that returns without RESULT_OK changes nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case Constant.INTENT_DETAIL:  //返回的商品详情
					GoodEntity entity = (GoodEntity) data.getSerializableExtra("intent_object");
					// The list to update is chosen the same way as in freshUI: if the order has
					// goods, the row came from list_temp.
					if(list != null && list.size() > 0) {
						// Only the reject amount and number are copied into the existing order
						// item, so its other fields stay as they are.
						list_temp.get(position_temp).setRejectAmount(entity.getRejectAmount());
						list_temp.get(position_temp).setRejectNumber(entity.getRejectNumber());
						adapter.notifyDataSetChanged();
					}else {
						// Hand-entered items take every field the form edits: name, amount,
						// number, unit and money.
						list_defined.get(position_temp).setName(entity.getName());
						list_defined.get(position_temp).setRejectAmount(entity.getRejectAmount());
						list_defined.get(position_temp).setRejectNumber(entity.getRejectNumber());
						list_defined.get(position_temp).setUnit(entity.getUnit());
						list_defined.get(position_temp).setMoney(entity.getMoney());
						definedAdapter.notifyDataSetChanged();
					}
					break;
				case Constant.INTENT_PRODUCT_LIST_SELECT:  //商品列表选择的返回
					// Replaces the selection with the returned one; this local list shadows the
					// field list.
					List<GoodEntity> list = (List<GoodEntity>) data.getSerializableExtra("intent_object_list_temp");
					list_temp.clear();
					list_temp.addAll(list);
					adapter.notifyDataSetChanged();
					break;
				case Constant.INTENT_ADD:   //自定义商品详情
					GoodEntity entity_defined = (GoodEntity) data.getSerializableExtra("intent_object");
					// Appends the new item, and duplicates are allowed.
					list_defined.add(entity_defined);
					definedAdapter.notifyDataSetChanged();
					break;
			}
		}
	}
}
