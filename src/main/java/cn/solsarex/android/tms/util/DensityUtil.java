package cn.solsarex.android.tms.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px for the context's screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
