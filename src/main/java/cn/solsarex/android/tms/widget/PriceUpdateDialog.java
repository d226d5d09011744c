/*
 * Dialog that edits a GoodEntity's exception price, using the same layout as the price-edit
 * dialog. newInstance stores the entity in the arguments. onCreateView wires the buttons, reads
 * the entity back, and pre-fills the field with the exception price when one exists, otherwise
 * with the regular price. Confirm parses the text into the exception price and then notifies the
 * listener from setNegativeListener; the regular price is left unchanged.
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

public class PriceUpdateDialog extends DialogFragment {
    private View returnView;
    private EditText et_price;
    private TextView tv_comfirm;
    private TextView tv_cancel;
    private NegativeListener negativeListener;
    private PositiveListener positiveListener;
    private TextView tv_name;
    private GoodEntity entity;


    public static PriceUpdateDialog newInstance(GoodEntity entity) {
        PriceUpdateDialog dialog = new PriceUpdateDialog();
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
                // The exception price is stored only when a listener is set, and it is stored
                // before the listener runs, so the callback sees the updated value.
                if (negativeListener != null) {
                    entity.setExceptionPrice(NumberUtil.stringToDouble(et_price.getText().toString()));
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
        // Same layout and view ids as the price-edit dialog, so init's lookups find the same
        // views.
        returnView = inflater.inflate(R.layout.layout_dialog_price_edit, container);
        init();
        entity = (GoodEntity) getArguments().getSerializable("intent_object");
        tv_name.setText(entity.getName());
        // A null exception price means none has been set yet, so the regular price is offered as
        // the starting value. For example, price 12.5 with no exception price fills the field with
        // 12.5 passed through numberDeal2.
        if (entity.getExceptionPrice()!= null){
            et_price.setText(NumberUtil.numberDeal2(""+entity.getExceptionPrice()));
        }else {
            et_price.setText(NumberUtil.numberDeal2(""+entity.getPrice()));
        }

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
