package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.basic.LoaderEntity;

import java.util.List;

/**
 * Selection list helpers for LoaderEntity. Entries match by inspectorId, not by reference, since
 * the lists may be copies that came through an Intent.
 */
public class LoaderHelper {

    public static void addLoader(List<LoaderEntity> list, LoaderEntity temp) {
        list.add(temp);
    }

    /**
     * Removes the first entry with the same inspectorId.
     */
    public static void removeLoader(List<LoaderEntity> list, LoaderEntity temp) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getInspectorId(), temp.getInspectorId())) {
                list.remove(i);
                return;
            }
        }
    }

    public static boolean isHave(List<LoaderEntity> list, LoaderEntity temp) {
        for (LoaderEntity item : list) {
            if (TextUtils.equals(item.getInspectorId(), temp.getInspectorId())) {
                return true;
            }
        }
        return false;
    }
}
