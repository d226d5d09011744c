/*
 * Row of equal-width underline tabs, one per SummaryLevelEntity, each showing the entity's level.
 * The constructors inflate a layout that holds a RadioGroup. setData adds one RadioButton per
 * entity and checks the first, and a button that becomes checked passes its entity to the
 * OnCheckedListener. The RadioGroup keeps a single tab selected.
 */
package cn.solsarex.android.tms.widget;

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
import cn.solsarex.android.tms.entity.summary.SummaryLevelEntity;
import cn.solsarex.android.tms.util.DensityUtil;

import java.util.List;

public class StorageTabLayout extends LinearLayout {
    private Context context;
    private RadioGroup rg;
    private OnCheckedListener listener;

    public StorageTabLayout(Context context) {
        this(context, null);
    }

    public StorageTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorageTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_storage_tab, this, true);
        rg = view.findViewById(R.id.rg);
    }

    /**
     * Existing tabs are not removed, so a second call appends a new set after the old one.
     */
    public void setData(List<SummaryLevelEntity> list) {
        RadioButton tabButton;
        for (int i = 0; i < list.size(); i++) {
            tabButton = createTabButton(list.get(i));
            // Zero width with weight 1 splits the row evenly among the tabs; with four entities,
            // each tab gets a quarter of the width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            rg.addView(tabButton, params);
            if (i == 0) {
                // This check fires the first tab's callback, so the listener must be set before
                // setData to learn the initial selection.
                tabButton.setChecked(true);
            }
        }

    }

    private RadioButton createTabButton(final SummaryLevelEntity summaryLevelEntity) {
        RadioButton tabButton = new RadioButton(context);
        tabButton.setMaxLines(1);
        tabButton.setTextSize(14f);
        tabButton.setTextColor(context.getResources().getColorStateList(R.color.sel_black_orange));
        tabButton.setEllipsize(TextUtils.TruncateAt.END);
        tabButton.setBackgroundResource(R.drawable.bg_fe6944_line_bottom);
        tabButton.setText(summaryLevelEntity.getLevel());
        tabButton.setButtonDrawable(0);
        tabButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed height of 48 dp, with the text centred and kept to one ellipsized line.
        tabButton.setHeight(DensityUtil.dip2px(context, 48));
        tabButton.setGravity(Gravity.CENTER);
        tabButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ignores the unchecked side of a switch, giving one callback per selection
                // change.
                if (b&&listener != null) {
                    listener.OnChecked(summaryLevelEntity);
                }
            }
        });
        return tabButton;
    }

    public void setOnCheckedListener(@Nullable OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void OnChecked(SummaryLevelEntity entity);
    }
}
