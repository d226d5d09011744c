package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.basic.PickerEntity;

import java.util.List;

/**
 * Selection list helpers for PickerEntity. Entries match by inspectorId, not by reference, since
 * the lists may be copies that came through an Intent.
 */
public class PickerHelper {

    public static void addPicker(List<PickerEntity> list, PickerEntity temp) {
        list.add(temp);
    }

    /**
     * Removes the first entry with the same inspectorId.
     */
    public static void removePicker(List<PickerEntity> list, PickerEntity temp) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getInspectorId(), temp.getInspectorId())) {
                list.remove(i);
                return;
            }
        }
    }

    public static boolean isHave(List<PickerEntity> list, PickerEntity temp) {
        for (PickerEntity item : list) {
            if (TextUtils.equals(item.getInspectorId(), temp.getInspectorId())) {
                return true;
            }
        }
        return false;
    }
}
