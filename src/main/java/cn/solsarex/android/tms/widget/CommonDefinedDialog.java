/*
 * Shows a confirm-or-cancel dialog fragment with a title and a message passed through its
 * arguments. onCreateView strips the title bar, makes the window background transparent, inflates
 * the layout and wires both buttons. Each button calls its listener if one is set and then
 * dismisses the dialog. The confirm button calls the negative listener, and the cancel button
 * calls the positive listener.
 */
package cn.solsarex.android.tms.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.solsarex.android.tms.R;

public class CommonDefinedDialog extends DialogFragment {

    private TextView tv_title;
    private TextView tv_message;
    private TextView tv_comfirm;
    private TextView tv_cancel;
    private View returnView;

    /**
     * Title and message are kept in the fragment arguments and read from there each time the view
     * is created.
     */
    public static CommonDefinedDialog newInstance(String title, String message) {
        CommonDefinedDialog fragment = new CommonDefinedDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        tv_title = (TextView) returnView.findViewById(R.id.tv_title);
        tv_message = (TextView) returnView.findViewById(R.id.tv_message);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_comfirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
        returnView = inflater.inflate(R.layout.layout_dialog_common, container);

        // Must follow the inflate, because init looks the views up in returnView.
        init();

        tv_title.setText(getArguments().getString("title"));
        tv_message.setText(getArguments().getString("message"));
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is skipped, so the button still dismisses the dialog.
                if (negativeListener != null)
                    negativeListener.OnClick();
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports through the positive listener, the reverse of the confirm button
                // above.
                if (positiveListener != null)
                    positiveListener.OnClick();
                dismiss();
            }
        });

        return returnView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only delegates to DialogFragment, which builds the plain Dialog that onCreateView then
        // customizes.
        return super.onCreateDialog(savedInstanceState);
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
}
