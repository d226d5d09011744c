/*
 * Shows one exception record and lets a permitted user pass or reject it. onInit reads the record
 * id and review state from the launching intent, wires the pass and reject buttons to the
 * presenter, and sets what is visible from the state and the stored role type. onLoad asks the
 * presenter for the details, which come back through showErrorDetail. After a confirmed submission
 * succeeds, the presenter calls onSuccess, which returns RESULT_OK to the caller and closes the
 * screen.
 */
package cn.solsarex.android.tms.module.report.deal.loadingDeal;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import cn.solsarex.android.tms.adapter.photo.PhotoViewAdapter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextItem;

import java.util.Arrays;
import java.util.List;

public class DealLoadingActivity extends ProgressActivity implements DealLoadingContract.View {

    @Override
    public Resources.Theme getTheme() {
        // Forces the light style onto the base theme each time the theme is requested; passing
        // true lets its attributes override ones already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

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

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.tv_reject)
    TextView tv_reject;

    @BindView(R.id.tv_pass)
    TextView tv_pass;

    /**
     * Created during field initialisation, so the presenter holds this activity as its view before
     * any lifecycle method runs.
     */
    private DealLoadingPresenter presenter = new DealLoadingPresenter(this);

    private PhotoViewAdapter viewAdapter;

    private String id;

    /**
     * Review state from the intent: 0 can show the action bar, 1 and 2 show the approved and
     * rejected labels. A missing extra gives -1, which matches no case and leaves the layout's own
     * visibility.
     */
    private int state;


    @Override
    protected int getContentResId() {
        return R.layout.activity_deal_loading;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常详情";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // These extra keys must match the ones the launching screen puts into the intent.
        id = getIntent().getStringExtra("intent_object_id");
        state = getIntent().getIntExtra("intent_state", -1);
        viewAdapter = new PhotoViewAdapter(activity);
        tv_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pass sends 1 and reject sends 0, each with the current handling-note text; the
                // presenter asks for confirmation before any request goes out.
                presenter.checkLoad(id, 1, et_deal_note.getText().toString());
            }
        });
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.checkLoad(id, 0, et_deal_note.getText().toString());
            }
        });
        switch (state) {
            case 0:
                tv_state.setVisibility(View.GONE);
                // In state 0, only role type "12" gets the pass/reject bar and an editable note;
                // every other role gets no actions.
                if (UserInfoSPUtil.getRoleType().equals("12")) {
                    ll_action.setVisibility(View.VISIBLE);
                    et_deal_note.setEnabled(true);
                } else {
                    ll_action.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(et_deal_note.getText().toString())) {
                        et_deal_note.setVisibility(View.GONE);
                    }
                }
                et_deal_note.setEnabled(true);
                break;
            case 1:
                // Records that were already reviewed show the result label and never offer the
                // actions.
                tv_state.setText("审核通过");
                ll_action.setVisibility(View.GONE);
                break;
            case 2:
                tv_state.setText("审核驳回");
                ll_action.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rv_photo and viewAdapter are assigned only in onInit, so both must be set by the time
        // super.onCreate returns.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(viewAdapter);
    }

    @Override
    public void onLoad() {
        // Fetches the record for the intent id; the result arrives in showErrorDetail.
        presenter.getErrorDetail(id);
    }

    @Override
    public void showErrorDetail(ErrorDetailEntity entity) {
        ti_error_type.setContent(entity.getExceptionItemName());
        ti_order_no.setContent(entity.getOrderId());
        et_note.setText(String.format("异常备注: %s", entity.getExceptionNote()));
        // The note is written only when a suggestion exists, so an empty one leaves the field's
        // current text.
        if (!TextUtils.isEmpty(entity.getHandlingSuggestion())) {
            et_deal_note.setText(String.format("处理意见: %s", entity.getHandlingSuggestion()));
        }
        if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
            // The URL field is comma-separated, e.g. "a.jpg,b.jpg" gives two items. A string of
            // only commas such as ",," splits into zero items because trailing empty strings are
            // dropped, and that hides the grid.
            List<String> list = Arrays.asList(entity.getPhotoUrl().split(","));
            if (list.size() <= 0) {
                rv_photo.setVisibility(View.GONE);
            } else {
                rv_photo.setVisibility(View.VISIBLE);
                viewAdapter.setList(list);
            }
        } else {
            rv_photo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        // Reports RESULT_OK to the launching screen before closing this one.
        setResult(RESULT_OK);
        finish();
    }
}
