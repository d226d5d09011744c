/*
 * Lets the user enter or edit one production-date record made of a date, a whole-package count and
 * a loose count. onInit reads the detail id, the specification and an optional existing
 * DateInEntity from the launching intent, and onCreate prefills the fields from that entity. On
 * save, the input is validated, written into the entity and returned as the "intent_object"
 * result.
 */
package cn.solsarex.android.tms.module.in.date;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.in.DateInEntity;
import cn.solsarex.android.tms.util.DatePickerUtils;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class DateDetailInActivity extends ProgressActivity {
    @BindView(R.id.ti_create_date)
    TextItem ti_create_date;
    @BindView(R.id.et_package)
    EditTextItem et_package;
    @BindView(R.id.et_number)
    EditTextItem et_number;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private DateInEntity entity;
    private String id;
    /**
     * Used as the number of units per package, as the total below shows: packages × format + loose
     * units.
     */
    private Integer format;//规格

    @Override
    protected int getContentResId() {
        return R.layout.activity_date_detail_in;
    }

    @Override
    protected String getToolbarTitle() {
        return "录入生产日期";
    }

    @Override
    protected void onInit(@Nullable Bundle state) {
        ButterKnife.bind(this);

        // For a new record the caller passes only the detail id and format; when editing, no id is
        // passed and onCreate takes it from the entity instead.
        id = getIntent().getStringExtra("intent_object_id");
        format = NumberUtil.stringToInt(getIntent().getStringExtra("intent_format"));
        entity = (DateInEntity) getIntent().getSerializableExtra("intent_object");

        ti_create_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker seeded with the current date text, then writes the picked
                // values back as formatted by DatePickerUtils.dateForm, in the order the listener
                // receives them.
                DatePickerUtils.initTime(getFragmentManager(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        ti_create_date.setContent(DatePickerUtils.dateForm(year, monthOfYear, dayOfMonth));
                    }
                }, ti_create_date.getContent());
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ti_create_date.getContent())) {
                    ToastUtils.show("请填写生产日期!");
                    return;
                }

                if (TextUtils.isEmpty(et_package.getContent())) {
                    ToastUtils.show("请填写验收件数!");
                    return;
                }

                if (TextUtils.isEmpty(et_number.getContent())) {
                    ToastUtils.show("请填写验收散数!");
                    return;
                }

                // Loose units must stay below one package: with format 12, entering 12 is
                // rejected, since that would be a whole package.
                if (NumberUtil.stringToInt(et_number.getContent()) >= format) {
                    ToastUtils.show(String.format("散数不能大于 %s !", format));
                    return;
                }

                // A null entity means a new record was requested, so one is created here; when
                // editing, the passed-in object is updated.
                if (entity == null) {
                    entity = new DateInEntity();
                }

                entity.setDetailId(id);
                entity.setProductionDate(ti_create_date.getContent());
                entity.setAmount(NumberUtil.stringToInt(et_package.getContent()));
                // Stores the total units: 3 packages with format 12 and 5 loose give 3 × 12 + 5 =
                // 41, while amount keeps the 3.
                entity.setNumber(NumberUtil.stringToInt(et_package.getContent()) * format + NumberUtil.stringToInt(et_number.getContent()));

                Intent intent = new Intent();
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        // entity is assigned only in onInit or on save, so any prefill done here can come only
        // from what onInit read from the intent.
        super.onCreate(state);

        if (entity != null) {
            id = entity.getDetailId();
            ti_create_date.setContent(entity.getProductionDate());
            et_package.setContent(entity.getAmount() + "");
            // Recovers the loose units from the stored total: 41 % 12 = 5, matching the save
            // example.
            et_number.setContent((entity.getNumber() % format) + "");

            // Moves the cursor to the end of the prefilled package count.
            et_package.getEditText().setSelection(et_package.getContent().length());
        }
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    public void onLoad() {}
}
