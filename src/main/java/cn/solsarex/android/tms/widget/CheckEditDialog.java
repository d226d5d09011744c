/*
 * Shows a dialog fragment for entering the counted quantity of one goods entity as whole packages
 * plus loose units. newInstance puts the entity in the fragment arguments. onCreateView inflates
 * the layout, binds the views, then fills both fields from the entity's real counts, or from its
 * planned amount and number when neither real count is set yet. Confirm writes the entered counts
 * back onto the entity and then calls the negative listener.
 */
package cn.solsarex.android.tms.widget;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

public class CheckEditDialog extends DialogFragment {

    private TextView tv_name;
    private EditText et_package;
    private EditText et_amount;
    private TextView tv_comfirm;
    private TextView tv_cancel;
    private View returnView;

    /**
     * Assigned from the arguments in onCreateView; the confirm handler sets its real amount and
     * real number.
     */
    private GoodEntity entity;

    /**
     * The entity travels as a Serializable argument under the intent_object key and is read back
     * in onCreateView.
     */
    public static CheckEditDialog newInstance(GoodEntity mEntity) {
        CheckEditDialog fragment = new CheckEditDialog();
        Bundle args = new Bundle();
        args.putSerializable("intent_object", mEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs returnView to be inflated already, so it runs from onCreateView right after the
     * inflate.
     */
    private void init() {
        tv_name = (TextView) returnView.findViewById(R.id.tv_name);
        et_package = (EditText) returnView.findViewById(R.id.et_package);
        et_amount = (EditText) returnView.findViewById(R.id.et_amount);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_comfirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no negative listener set, the entered values are not written back and the
                // dialog just closes.
                if (negativeListener != null) {
                    if (TextUtils.isEmpty(et_package.getText().toString())
                        && TextUtils.isEmpty(et_amount.getText().toString())) {
                        ToastUtils.show("至少填写一项！");
                        return;
                    }

                    // Real number is packages times the specification plus loose units. For
                    // example, packages 2, specification 12 and loose 5 store a real amount of 2
                    // and a real number of 29.
                    entity.setRealAmount(NumberUtil.stringToInt(et_package.getText().toString()));
                    entity.setRealNumber(NumberUtil.stringToInt(et_package.getText().toString())
                            * NumberUtil.stringToInt(entity.getSpecification())
                            + NumberUtil.stringToInt(et_amount.getText().toString()));
                    negativeListener.OnClick();
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and gives the window a fully transparent background, so only the
        // inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
        returnView = inflater.inflate(R.layout.layout_dialog_check_edit, container);

        init();

        entity = (GoodEntity) getArguments().getSerializable("intent_object");
        tv_name.setText(entity.getName());

        // Counts entered earlier take priority; the original amount and number are used only when
        // both real values are null.
        if (entity.getRealAmount() == null && entity.getRealNumber() == null) {
            et_package.setText(NumberUtil.numberNullDeal0(entity.getAmount() + ""));
            // Loose units are the remainder after whole packages, so a number of 29 with
            // specification 12 shows 5, undoing the confirm calculation.
            et_amount.setText(NumberUtil.numberNullDeal0(
                    looseOf(entity.getNumber(), NumberUtil.stringToInt(entity.getSpecification())) + ""));
        } else {
            et_package.setText(NumberUtil.numberNullDeal0(entity.getRealAmount() + ""));
            et_amount.setText(NumberUtil.numberNullDeal0(
                    looseOf(entity.getRealNumber(), NumberUtil.stringToInt(entity.getSpecification())) + ""));
        }
        // Places the cursor after the prefilled package count.
        et_package.setSelection(et_package.length());

        return returnView;
    }

    public interface NegativeListener {
        void OnClick();
    }

    public interface PositiveListener {
        void OnClick();
    }

    private NegativeListener negativeListener;
    private PositiveListener positiveListener;

    public void setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    // Units left over beyond whole packages; with no usable specification all units are loose.
    private static int looseOf(Integer number, int spec) {
        int n = number == null ? 0 : number;
        // Example: number 29 with spec 12 gives 5; spec 0 returns 29, which also avoids an integer
        // division by zero.
        return spec == 0 ? n : n % spec;
    }
}
