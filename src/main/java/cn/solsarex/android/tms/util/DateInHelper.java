package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.in.DateInEntity;

import java.util.List;

public class DateInHelper {

    /**
     * Keeps one record per production date: a record with the same date is replaced in place,
     * otherwise the new one is appended.
     */
    public static void addDateIn(List<DateInEntity> dateInList, DateInEntity newDate) {
        for (int i = 0; i < dateInList.size(); i++) {
            if (TextUtils.equals(dateInList.get(i).getProductionDate(), newDate.getProductionDate())) {
                dateInList.set(i, newDate);
                return;
            }
        }
        dateInList.add(newDate);
    }
}
