/*
 * Editing screen for an outbound order passed in through the Intent under "intent_object". onInit
 * binds the views, fills the clerk and customer rows from that order, and wires two pickers. In
 * onActivityResult the picker results update both the screen and the order object. onLoad asks
 * OutPassPresenter for supplier details, which arrive in initApply and fill the owner rows. Save
 * copies the address and note into the order and returns it with RESULT_OK.
 */
package cn.solsarex.android.tms.module.out.pass;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.clerk.ClerkSelectActivity;
import cn.solsarex.android.tms.module.common.custom.select.CustomSelectActivity;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class OutPassActivity extends ProgressActivity implements OutPassContract.View {
    @BindView(R.id.ti_owner)
    TextItem ti_owner;
    @BindView(R.id.ti_tel)
    TextItem ti_tel;
    @BindView(R.id.ti_address)
    TextItem ti_address;
    @BindView(R.id.ti_clerk)
    TextItem ti_clerk;
    @BindView(R.id.ti_clerk_phone)
    TextItem ti_clerk_phone;
    @BindView(R.id.ti_custom_group)
    TextItem ti_custom_group;
    @BindView(R.id.ti_contact_name)
    TextItem ti_contact_name;
    @BindView(R.id.ti_contact_tel)
    TextItem ti_contact_tel;
    @BindView(R.id.ti_custom_type)
    TextItem ti_custom_type;
    @BindView(R.id.ti_area)
    TextItem ti_area;
    @BindView(R.id.et_custom_address)
    EditTextItem et_custom_address;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Created with the activity instance when the activity is constructed, before any view is
     * bound.
     */
    private OutPassPresenter presenter = new OutPassPresenter(this);
    /**
     * The order being edited. The pickers and the save button all write into this one object,
     * which is also the object returned as the result.
     */
    private OrderOutEntity detail;
    /**
     * Stored when the supplier details arrive in initApply.
     */
    private OrderInApplyInitEntity inApplyInitEntity;

    private void dataInit() {
        // Expects detail, its supplier and its customer to be non-null. The supplier's contact
        // fills the clerk rows.
        ti_clerk.setContent(detail.getSupplier().getContactName());
        ti_clerk_phone.setContent(detail.getSupplier().getContactTel());
        ti_custom_group.setContent(detail.getCustomer().getName());
        ti_contact_name.setContent(detail.getCustomer().getContactName());
        ti_contact_tel.setContent(detail.getCustomer().getContactTel());
        // A type code other than these two constants leaves the type row with whatever the layout
        // shows.
        if (detail.getCustomer().getType() == Constant.CUSTOM_TYPE_SUPERMARKET) {
            ti_custom_type.setContent("商超");
        } else if (detail.getCustomer().getType() == Constant.CUSTOM_TYPE_NORMAL) {
            ti_custom_type.setContent("流通");
        }
        ti_area.setContent(detail.getCustomer().getArea());
        et_custom_address.setContent(detail.getCustomer().getAddress());
        et_note.setText(detail.getNote());
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Must run before dataInit, which dereferences detail. A launch without this extra throws
        // there.
        detail = (OrderOutEntity) getIntent().getSerializableExtra("intent_object");
        dataInit();
        ti_clerk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ClerkSelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_CLERK_SELECT);
            }
        });
        ti_custom_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CustomSelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_CUSTOM_SELECT);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Only the address and the note are read back from the inputs here. Clerk and
                // customer changes were already written to detail when they were picked.
                detail.getCustomer().setAddress(et_custom_address.getContent());
                detail.setNote(et_note.getText().toString());
                // The edited order goes back under the same key it came in with, so the caller
                // reads it the same way.
                intent.putExtra("intent_object", detail);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoad() {
        presenter.getOutApplyInit();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected String getToolbarTitle() {
        return "编辑出库单";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled picker leaves both the screen and the order unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_CLERK_SELECT:
                // The picker returns its selection under "intent_object". data is assumed non-null
                // when the result is RESULT_OK.
                ClerkEntity clerkEntity = (ClerkEntity) data.getSerializableExtra("intent_object");
                ti_clerk.setContent(clerkEntity.getContactName());
                ti_clerk_phone.setContent(clerkEntity.getContactTel());
                // Id, name and phone are all copied, so the returned order carries the new contact
                // and not only the screen.
                detail.getSupplier().setContactId(clerkEntity.getContactId());
                detail.getSupplier().setContactName(clerkEntity.getContactName());
                detail.getSupplier().setContactTel(clerkEntity.getContactTel());
                break;
            case Constant.INTENT_CUSTOM_SELECT:
                CustomerEntity customerEntity = (CustomerEntity) data.getSerializableExtra("intent_object");
                ti_custom_group.setContent(customerEntity.getName());
                ti_contact_name.setContent(customerEntity.getContact());
                ti_contact_tel.setContent(customerEntity.getContactTel());
                // The picker's attribute text fills the type row directly, whereas dataInit maps
                // numeric type codes to labels.
                ti_custom_type.setContent(customerEntity.getAttribute());
                ti_area.setContent(customerEntity.getAreaCodeName());
                // The address is shown but not copied into detail here. Save copies it from the
                // input, so any edit made after picking is kept.
                et_custom_address.setContent(customerEntity.getAddress());
                detail.getCustomer().setId(customerEntity.getId());
                detail.getCustomer().setName(customerEntity.getName());
                detail.getCustomer().setContactName(customerEntity.getContact());
                detail.getCustomer().setContactTel(customerEntity.getContactTel());
                detail.getCustomer().setAttribute(customerEntity.getAttribute());
                detail.getCustomer().setArea(customerEntity.getAreaCodeName());
                break;
        }
    }

    @Override
    public void initApply(OrderInApplyInitEntity inApplyInitEntity) {
        this.inApplyInitEntity = inApplyInitEntity;
        // The owner, phone and address rows are filled only from this response, so they stay empty
        // until it arrives.
        ti_owner.setContent(inApplyInitEntity.getSupplier().getName());
        ti_tel.setContent(inApplyInitEntity.getSupplier().getTel());
        ti_address.setContent(inApplyInitEntity.getSupplier().getAddress());

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_out_pass_detail;
    }

}
