/*
 * Base LinearLayout for inflated item views that keeps its constructing Context in mContext for
 * subclasses.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseItem extends LinearLayout {
    protected Context mContext;

    public BaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }
}
