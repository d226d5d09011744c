/*
 * Form for reporting an exception against one order: it shows the order number, a type picker, a
 * note field and a three-column photo grid, and submits them through ErrorLoadingPresenter. The
 * order id read from the intent in onInit is used both to load the order detail in onLoad and as
 * the order id in the submission. A successful submit sets RESULT_OK and closes the screen, so a
 * caller waiting for a result can reload.
 */
package cn.solsarex.android.tms.module.report.error.loadingError;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErrorLoadingActivity extends ProgressActivity implements ErrorLoadingContract.View {
    private ErrorLoadingPresenter presenter = new ErrorLoadingPresenter(this);
    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * The order id from the "intent_object_id" extra; it is null if the caller did not supply it.
     */
    private String id;
    private PickerAdapter pickerAdapter;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because every view field used below stays null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");
        ti_error_type.setContent("装车异常");
        // Holds the picked photos; the save handler reads its file list when the button is tapped,
        // not when the form opens.
        pickerAdapter = new PickerAdapter();
        ti_error_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ErrorTypeEntity> list = new ArrayList<>();
                // The picker offers a single entry, with id 6 and the same label that the type row
                // already shows by default.
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_LOADING,"装车异常"));

                new MaterialDialog.Builder(ErrorLoadingActivity.this)
                        .items(list)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Shows the chosen entry's name in the type row.
                                ti_error_type.setContent(list.get(position).getName());
                            }
                        }).show();

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<File> fileList = pickerAdapter.getFileList();
                // At least one photo is required; with none, a toast is shown and nothing is sent.
                if (fileList.size() <= 0){
                    ToastUtils.show("至少上传一张图片！");
                    return;
                }
                // Sends the fixed type code "61", the note text (an empty string if nothing was
                // typed) and the picked files; compression happens in the presenter.
                presenter.loadGood(id,"61",et_note.getText().toString(),fileList);
            }
        });
        // Lays out three photos per row.
        rv_photo.setLayoutManager(new GridLayoutManager(this,3));
        rv_photo.setAdapter(pickerAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoad() {
        // Loads the order so that showOrderDetail can fill in its number, using the id read in
        // onInit.
        presenter.getOrderDetail(id);
    }

    @Override
    public void showOrderDetail(OrderEntity order) {
        ti_order_no.setContent(order.getOrderId());
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        // RESULT_OK tells the starting screen to refresh before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_loading;
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected String getToolbarTitle() {
        return "提交异常信息";
    }
}
