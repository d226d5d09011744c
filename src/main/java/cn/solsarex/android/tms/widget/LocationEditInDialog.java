/*
 * Dialog for editing one LocationEntity's quantity as whole packages plus a loose count, where the
 * specification string gives units per package. newInstance stores the entity and the
 * specification in the fragment arguments. onCreateView inflates the layout, wires the buttons,
 * then reads the arguments, fills in the name and splits the stored total into the two fields. On
 * confirm, the two fields are written back to the entity and the registered negative listener is
 * notified.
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

import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.util.NumberUtil;

public class LocationEditInDialog extends DialogFragment {

    private EditText et_package;
    private EditText et_number;
    private TextView tv_comfirm;
    private TextView tv_cancel;
    private TextView tv_name;

    private View returnView;
    private NegativeListener negativeListener;
    private PositiveListener positiveListener;

    private LocationEntity entity;
    private String specification;
    /**
     * Passing data through arguments lets it survive the framework re-creating the fragment with
     * the no-argument constructor below.
     */
    public static LocationEditInDialog newInstance(LocationEntity entity,String specification) {
        LocationEditInDialog f = new LocationEditInDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_object", entity);
        bundle.putString("intent_format", specification);
        f.setArguments(bundle);
        return f;
    }

    @Deprecated
    public LocationEditInDialog() {
    }

    private void init() {
        tv_name = (TextView) returnView.findViewById(R.id.tv_name);
        et_package = (EditText) returnView.findViewById(R.id.et_package);
        et_number = (EditText) returnView.findViewById(R.id.et_number);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_comfirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a negative listener, confirm writes nothing to the entity and only
                // dismisses.
                if(negativeListener != null){
                    // The loose count must be strictly below the specification; with specification
                    // 12, a loose count of 12 shows a toast and keeps the dialog open.
                    if(NumberUtil.stringToInt(et_number.getText().toString())>=NumberUtil.stringToInt(specification)){
                        ToastUtils.show("散数不能超过"+specification);
                        return;
                    }
                    entity.setAmount(NumberUtil.stringToInt(et_package.getText().toString()));
                    // Total is packages times specification plus loose; e.g. 3 packages and 5
                    // loose at specification 12 give 41.
                    entity.setNumber(NumberUtil.stringToInt(et_package.getText().toString())*NumberUtil.stringToInt(specification)+NumberUtil.stringToInt(et_number.getText().toString()));
                    negativeListener.OnClick();
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        returnView = inflater.inflate(R.layout.layout_dialog_in_in_edit, container);
        // The listeners read entity and specification at click time, so wiring them before the
        // arguments are read below is fine.
        init();

        Bundle bundle = getArguments();
        entity = (LocationEntity) bundle.getSerializable("intent_object");
        specification = bundle.getString("intent_format");
        tv_name.setText(entity.getName());
        if (entity.getAmount() != null && entity.getAmount() > 0) {
            et_package.setText(entity.getAmount() + "");
        }

        // Reverses the total: 41 at specification 12 shows 5 loose, next to the 3 packages from
        // getAmount; without a positive specification the whole total shows as loose.
        if (entity.getNumber() != null && entity.getNumber() > 0) {
            int spec = NumberUtil.stringToInt(specification);
            et_number.setText((spec > 0 ? entity.getNumber() % spec : entity.getNumber()) + "");
        }
        // Puts the cursor after any pre-filled package count.
        et_package.setSelection(et_package.length());

        return returnView;
    }


    public interface NegativeListener {
        public void OnClick();
    }

    public void setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public interface PositiveListener {
        public void OnClick();
    }

    public void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
