/*
 * Keeps a list of goods entries unique by production date. Adding an entry whose date is already
 * present replaces the old one at the same index; otherwise the new entry is appended.
 */
package cn.solsarex.android.tms.util;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.util.List;

public class DateOutHelper {

    public static void addDateOut(List<GoodEntity> dateOutList, GoodEntity newDate) {
        // removeDateOut returns the insert index. For dates [A,B,C], a new B removes index 1 and
        // is re-inserted there; a new D gets index 3 and is appended.
        dateOutList.add(removeDateOut(dateOutList, newDate), newDate);
    }
    public static int removeDateOut(List<GoodEntity> dateOutList, GoodEntity newDate) {
        if(dateOutList!=null&&dateOutList.size()>0){
            int tempId = dateOutList.size();
            for (int i=0;i<dateOutList.size();i++){
                if(dateOutList.get(i).getProductionDate().equals(newDate.getProductionDate())){
                    tempId = i;
                    break;
                }
            }
            if (tempId < dateOutList.size()) {
                dateOutList.remove(tempId);
            }
            return tempId;
        }
        // A null or empty list gives index 0; addDateOut still needs a non-null list to add to.
        return 0;

    }
    public static Boolean isHave(List<GoodEntity> dateOutList, GoodEntity newDate) {
        Boolean isHave = false;
        for (int i=0;i<dateOutList.size();i++){
            if(dateOutList.get(i).getProductionDate().equals(newDate.getProductionDate())){
                isHave = true;
                break;
            }
        }
        return isHave;
    }
}
