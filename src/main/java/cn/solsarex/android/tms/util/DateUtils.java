/*
 * Formats epoch milliseconds and converts date strings between SimpleDateFormat patterns. When no
 * source pattern is given, yyyy-MM-dd HH:mm:ss is assumed.
 */
package cn.solsarex.android.tms.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    private static final String FROM_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {

    }

    /**
     * Long类型转换为String类型
     *
     * @param currentTime 要转换的long类型的时间
     * @param formatType  要转换的string类型的时间格式
     * @return
     */
    public static String long2str(long currentTime, String formatType) {
        // A new formatter per call, so no SimpleDateFormat instance is shared across threads; the
        // default locale and time zone apply.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = new Date(currentTime);
        return formatter.format(date);
    }

    /**
     * 今天的日期, yyyy-MM-dd
     */
    public static String getDate() {
        return long2str(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * string类型转换为string类型
     *
     * @param inTime string类型的时间
     * @param toFormat 要转换的时间格式eg:"yyyy年MM月dd日"
     */


    public static String str2str(String inTime, String toFormat) {
        return str2str(inTime, FROM_PATTERN, toFormat);
    }



    /**
     * string类型转换为string类型
     *
     * @param inTime     string类型的时间
     * @param fromFormat 原时间格式eg:"yyyy年MM月dd日"
     * @param toFormat   要转换的时间格式eg:"yyyy年MM月dd日"
     */
    public static String str2str(String inTime, String fromFormat, String toFormat) {
        String result = null;
        try {
            // SimpleDateFormat parses leniently by default, so an out-of-range field such as month
            // 13 rolls over into the next year instead of failing.
            Date date = new SimpleDateFormat(fromFormat).parse(inTime);
            result = new SimpleDateFormat(toFormat).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null input or an invalid pattern, yields this fixed
            // placeholder text instead of an exception.
            result = "未知时间";
        }
        return result;
    }
}
