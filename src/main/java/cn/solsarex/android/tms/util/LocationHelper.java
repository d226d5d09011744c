package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.location.LocationEntity;

import java.util.List;

/**
 * Selection list helpers for LocationEntity. Entries match by id, not by reference, since the
 * lists may be copies that came through an Intent.
 */
public class LocationHelper {

    public static void addLocation(List<LocationEntity> list, LocationEntity temp) {
        list.add(temp);
    }

    /**
     * Removes the first entry with the same id.
     */
    public static void removeLocation(List<LocationEntity> list, LocationEntity temp) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), temp.getId())) {
                list.remove(i);
                return;
            }
        }
    }

    public static boolean isHave(List<LocationEntity> list, LocationEntity temp) {
        for (LocationEntity item : list) {
            if (TextUtils.equals(item.getId(), temp.getId())) {
                return true;
            }
        }
        return false;
    }
}
