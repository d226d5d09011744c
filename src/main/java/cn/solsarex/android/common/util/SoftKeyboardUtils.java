/*
 * Requests focus on a view and then, after a fixed delay on the view's message queue, asks the
 * input method service to show the keyboard for that view.
 */
package cn.solsarex.android.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    private SoftKeyboardUtils() {}

    /**
     * Focuses the view and opens the keyboard for it once the view is laid out.
     */
    public static void showSoftInput(final View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The Runnable runs 200 ms later, after requestFocus has already been issued.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the
                    // system may decline it.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 200);
    }
}
