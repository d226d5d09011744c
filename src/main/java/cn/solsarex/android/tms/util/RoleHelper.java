/*
 * Compares role ids and builds styled, checkable role buttons for a RadioGroup.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.global.RoleList;

public class RoleHelper {

    public static boolean haveRole(String roleType, Integer permissionId) {
        Boolean have = false;
        // permissionId is turned into decimal text, so "3" matches 3; roleType must not be null.
        if (roleType.equals("" + permissionId)) {
            return true;
        }
        return have;
    }

    public static RadioButton createButton(Context context, String roleId) {
        //创建一个RadioButton对象
        RadioButton rb = new RadioButton(context);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(UiUtils.dp2px(128), RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, UiUtils.dp2px(10), 0, 0);
        rb.setPadding(UiUtils.dp2px(8), UiUtils.dp2px(8), UiUtils.dp2px(8), UiUtils.dp2px(8));
        // roleId must be a decimal integer string; any other text makes Integer.valueOf throw
        // NumberFormatException.
        rb.setText(RoleList.Role.getRoleName(Integer.valueOf(roleId)));
        rb.setLayoutParams(layoutParams);
        // With the radio circle removed, only the text color and selector background show the
        // checked state.
        rb.setButtonDrawable(0);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        rb.setGravity(Gravity.CENTER);
        rb.setTextColor(context.getResources().getColorStateList(R.color.sel_check_text));
        //不同状态下显示不同的背景，状态是从你设置的xml文件定义。
        rb.setBackgroundResource(R.drawable.sel_check_bg_ffffff_fe6944_r8);
        // Using the role id as the view id lets a RadioGroup's checked id be read back as the
        // role.
        rb.setId(Integer.valueOf(roleId));
        return rb;
    }

}
