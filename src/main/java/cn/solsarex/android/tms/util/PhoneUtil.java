/*
 * Opens the dialer or the SMS app prefilled with a phone number; if the number is empty or null,
 * it shows a toast instead.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.solsarex.android.common.util.ToastUtils;

public class PhoneUtil {
	/**
	 * 拨打电话
	 *
	 * @param context
	 * @param phone
	 */
	public static void callPhone(Context context, String phone) {
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.show("手机号为空");
		} else {
			Intent intent = new Intent();
			// ACTION_DIAL only fills in the number, so the user still has to place the call.
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + phone));//跳转到拨号界面，同时传递电话号码
			context.startActivity(intent);
		}
	}

	/**
	 * 发送短信
	 *
	 * @param context
	 */
	public static void sendSMS(Context context, String phone, String value) {
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.show("手机号为空");
		} else {
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
			// The body extra is always set, and is empty when no text is given.
			if (!TextUtils.isEmpty(value)) {
				intent.putExtra("sms_body", value);
			} else {
				intent.putExtra("sms_body", "");
			}
			context.startActivity(intent);
		}
	}

}
