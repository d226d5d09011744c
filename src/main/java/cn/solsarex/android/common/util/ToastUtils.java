package cn.solsarex.android.common.util;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {}

    /**
     * Shows msg briefly; an empty msg shows nothing.
     */
    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(UiUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
