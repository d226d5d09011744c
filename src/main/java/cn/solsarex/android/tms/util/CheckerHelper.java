package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.basic.CheckerEntity;

import java.util.List;

/**
 * Selection list helpers for CheckerEntity. Entries match by inspectorId, not by reference, since
 * the lists may be copies that came through an Intent.
 */
public class CheckerHelper {

    public static void addChecker(List<CheckerEntity> list, CheckerEntity temp) {
        list.add(temp);
    }

    /**
     * Removes the first entry with the same inspectorId.
     */
    public static void removeChecker(List<CheckerEntity> list, CheckerEntity temp) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getInspectorId(), temp.getInspectorId())) {
                list.remove(i);
                return;
            }
        }
    }

    public static boolean isHave(List<CheckerEntity> list, CheckerEntity temp) {
        for (CheckerEntity item : list) {
            if (TextUtils.equals(item.getInspectorId(), temp.getInspectorId())) {
                return true;
            }
        }
        return false;
    }
}
