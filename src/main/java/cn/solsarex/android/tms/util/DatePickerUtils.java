/*
 * Opens a material date picker dialog starting at today or at a given date string. dateForm
 * formats the picked date as yyyy-MM-dd, shifting the zero-based month by one.
 */
package cn.solsarex.android.tms.util;

import android.app.FragmentManager;
import android.text.TextUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class DatePickerUtils {

    /**
     * 格式化日期
     * @param year 年
     * @param monthOfYear 月
     * @param dayOfMonth 日
     * @return 总日期
     */
    public static String dateForm(int year, int monthOfYear, int dayOfMonth) {
        // Calendar and the picker count months from 0, so month 0 with day 5 becomes "01" and
        // "05".
        monthOfYear += 1;
        String monthOfYearStr = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
        String dayOfMonthStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
        return year + "-" + monthOfYearStr + "-" + dayOfMonthStr;
    }

    public static void initTime(FragmentManager fm, DatePickerDialog.OnDateSetListener listener, String datestring) {
        Calendar cal = Calendar.getInstance();
        try {
            // Every occurrence of the character at index 4, the separator after a four-digit year,
            // becomes '/', so the Date(String) parser reads yyyy-MM-dd as yyyy/MM/dd. An empty
            // string keeps the current date.
            if (!TextUtils.isEmpty(datestring))
                cal.setTime(new Date(datestring.replace(datestring.substring(4, 5), "/")));
        } catch (Exception e) {
            // A parse failure, or a string shorter than five characters, falls back to today's
            // date through the same conversion.
            cal.setTime(new Date(DateUtils.getDate().replace(DateUtils.getDate().substring(4, 5), "/")));
        }
        setDate(fm,listener,cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

    }
    public static void initTime(FragmentManager fm, DatePickerDialog.OnDateSetListener listener) {
        Calendar cal = Calendar.getInstance();
        setDate(fm,listener,cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }
    private static void setDate(FragmentManager fm, DatePickerDialog.OnDateSetListener listener, int year,int month,int day) {
        DatePickerDialog ddpd = DatePickerDialog.newInstance(listener,year,month,day);
        ddpd.show(fm, "Datepickerdialog");
    }
}
