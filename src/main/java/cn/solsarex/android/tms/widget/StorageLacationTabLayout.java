/*
 * Horizontal strip of pill-shaped single-choice tabs built from a list of strings. The
 * constructors inflate a layout that holds a RadioGroup. setData replaces the group's children
 * with one RadioButton per string and checks the first. Each button reports its own text to the
 * OnCheckedListener when it becomes checked, and the RadioGroup keeps only one tab checked at a
 * time.
 */
package cn.solsarex.android.tms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.util.DensityUtil;

import java.util.List;

public class StorageLacationTabLayout extends LinearLayout {
    private Context context;
    private RadioGroup rg;
    private OnCheckedListener listener;

    public StorageLacationTabLayout(Context context) {
        this(context, null);
    }

    public StorageLacationTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorageLacationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_storage_location_tab, this, true);
        rg = view.findViewById(R.id.rg);
    }

    public void setData(List<String> list) {
        // Clearing first makes repeated setData calls replace the tabs rather than append to them.
        // An empty list leaves no tabs and nothing checked.
        rg.removeAllViews();
        RadioButton radioButton;
            for (int i = 0; i < list.size(); i++) {
            radioButton = createTabButton(list.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 12 dp to the left and right of each tab, 18 dp above and below.
            params.setMargins(DensityUtil.dip2px(context,12),DensityUtil.dip2px(context,18),DensityUtil.dip2px(context,12),DensityUtil.dip2px(context,18));
            rg.addView(radioButton, params);
            if (i == 0) {
                // Checking the first tab fires its listener, so a listener set before setData
                // receives the first name at once; a listener set afterwards does not.
                radioButton.setChecked(true);
            }
        }

    }

    @SuppressLint("ResourceAsColor")
    private RadioButton createTabButton(final String name) {
        RadioButton tabButton = new RadioButton(context);
        tabButton.setMaxLines(1);
        tabButton.setTextSize(14f);
        tabButton.setTextColor(context.getResources().getColorStateList(R.color.sel_gray_white));
        tabButton.setEllipsize(TextUtils.TruncateAt.END);
        tabButton.setBackgroundResource(R.drawable.sel_check_bg_ffffff_fe6944_r52);
        tabButton.setText(name);
        // Passing 0 removes the radio circle, so only the selector background shows which tab is
        // checked.
        tabButton.setButtonDrawable(0);
        // Fixed at 66 by 26 dp; longer names are cut to one line with an ellipsis.
        tabButton.setWidth(DensityUtil.dip2px(context,66));
        tabButton.setHeight(DensityUtil.dip2px(context,26));
        tabButton.setGravity(Gravity.CENTER);
        tabButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the tab that becomes checked reports. The tab being unchecked passes false
                // and is ignored, so each switch produces one callback.
                if (b && listener != null) {
                    listener.OnChecked(name);
                }
            }
        });
        return tabButton;
    }

    public void setOnCheckedListener(@Nullable OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void OnChecked(String name);
    }
}
