package cn.solsarex.android.common.util;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtils {

    private StringUtils() {}

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isBlank(TextView textView) {
        return isBlank(textView.getText().toString());
    }

    /**
     * Whether the view's text is blank; if so and toast is true, msg is shown.
     */
    public static boolean isBlank(TextView textView, String msg, boolean toast) {
        boolean blank = isBlank(textView);
        if (blank && toast && !TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        return blank;
    }
}
