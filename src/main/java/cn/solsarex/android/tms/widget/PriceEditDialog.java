/*
 * Dialog that lets the user edit the price of one GoodEntity. newInstance puts the entity into the
 * fragment arguments. onCreateView inflates the layout, wires the buttons through init, then reads
 * the entity back to show its name and its formatted price with the cursor placed after the text.
 * Confirm parses the field into the entity's price and calls the listener set through
 * setNegativeListener; cancel only closes the dialog.
 */
package cn.solsarex.android.tms.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

public class PriceEditDialog extends DialogFragment {
    private View returnView;
    private EditText et_price;
    private TextView tv_comfirm;
    private TextView tv_cancel;
    private NegativeListener negativeListener;
    private PositiveListener positiveListener;
    private TextView tv_name;
    private GoodEntity entity;


    /**
     * Fragment arguments are restored when the fragment is recreated, so the entity is still
     * available then. The key must match the one read in onCreateView.
     */
    public static PriceEditDialog newInstance(GoodEntity entity) {
        PriceEditDialog dialog = new PriceEditDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_object", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void init() {
        tv_name = returnView.findViewById(R.id.tv_name);
        et_price = returnView.findViewById(R.id.et_price);
        tv_comfirm = returnView.findViewById(R.id.tv_comfirm);
        tv_cancel = returnView.findViewById(R.id.tv_cancel);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is written only when a listener is set; without one, the typed value
                // is dropped and the dialog just closes. The write happens before the callback, so
                // the listener sees the new price.
                if (negativeListener != null) {
                    entity.setPrice(NumberUtil.stringToDouble(et_price.getText().toString()));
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
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置dialog背景透明
        returnView = inflater.inflate(R.layout.layout_dialog_price_edit, container);
        // init only looks up views and sets click handlers. entity is assigned right after, before
        // any click can arrive.
        init();
        entity = (GoodEntity) getArguments().getSerializable("intent_object");
        tv_name.setText(entity.getName());
        et_price.setText(NumberUtil.numberDeal2(entity.getPrice()+""));

        // Puts the cursor after the last character, so typing continues the existing value.
        et_price.setSelection(et_price.length());
        return returnView;
    }


    public interface NegativeListener {
        void OnClick();
    }

    public void setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public interface PositiveListener {
        void OnClick();
    }

    public void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

}
