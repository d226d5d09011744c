/*
 * Counter widget with minus and plus icons around an editable number. The buttons step the value
 * within minValue and maxValue and write it into the text field. The text watcher parses every
 * text change, caps it at maxValue and reports it to the listener. Because setText fires the
 * watcher, each button click reaches the listener twice: once through the watcher and once from
 * the click handler.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.util.NumberUtil;

public class NumberView extends LinearLayout {

    /**
     * The bounds start at 0 and 99; setMaxValue does not re-clamp the current value.
     */
    private int maxValue = 99;
    private EditText et_number;
    private int minValue = 0;
    private int value = 0;

    private OnNumberChangeListener changeListener;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_number_edit, this, true);
        et_number = (EditText) findViewById(R.id.et_number);
        ImageView iv_sub = (ImageView) findViewById(R.id.iv_sub);
        ImageView iv_add = (ImageView) findViewById(R.id.iv_add);

        iv_sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                numSub();
                if (changeListener != null) {
                    changeListener.onNumberChange(value);
                }
            }
        });

        iv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                numAdd();
                if (changeListener != null) {
                    changeListener.onNumberChange(value);
                }
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change comes through here, whether typed or set by setText.
                numEdit(NumberUtil.stringToInt(editable.toString()));
            }
        });
    }


    private void numAdd() {
        if (value < maxValue) {
            value++;
        }
        et_number.setText(value + "");
    }

    private void numSub() {
        if (value > minValue) {
            value--;
        }
        et_number.setText(value + "");
    }

    /**
     * Only the upper bound is enforced for typed input. Typing 150 with max 99 sets value to 99
     * and rewrites the text, which re-enters here with 99 and takes the else branch to notify the
     * listener.
     */
    private void numEdit(int number) {
        if (number > maxValue) {
            value = maxValue;
            et_number.setText(value + "");
        } else {
            value = number;
            if (changeListener != null) {
                changeListener.onNumberChange(value);
            }
        }
    }


    public int getValue() {
        return value;
    }

    /**
     * Not clamped here, but setText runs the watcher, so setValue(120) with max 99 ends with value
     * 99.
     */
    public void setValue(int value) {
        this.value = value;
        et_number.setText(value + "");
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setChangeListener(OnNumberChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnNumberChangeListener {
        void onNumberChange(int number);
    }
}
