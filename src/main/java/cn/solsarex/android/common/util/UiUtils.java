/*
 * Keeps one application-wide Context in a static field that getContext, dp2px and getColor read.
 */
package cn.solsarex.android.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;

public class UiUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private UiUtils() {}

    /**
     * Must be called once from Application.onCreate; the other helpers use this Context.
     */
    public static void init(Context context) {
        // Storing the application context rather than the given one keeps the static field from
        // holding an Activity.
        UiUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive results: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
