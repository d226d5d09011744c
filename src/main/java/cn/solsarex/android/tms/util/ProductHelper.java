/*
 * Maintains lists of goods entries. Plain add and remove match by goods id alone. The "out"
 * variants match by goods id plus production date. addOutProduct removes an existing entry with
 * the same id and date before appending, so repeated adds keep one entry per pair.
 */
package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.util.List;

public class ProductHelper {

    /**
     * Appends without any duplicate check, unlike addOutProduct.
     */
    public static void addProduct(List<GoodEntity> products, GoodEntity temp) {
        products.add(temp);
    }

    /**
     * Removes only the first entry whose id equals temp's; a null or empty list is left unchanged.
     */
    public static void removeProduct(List<GoodEntity> products, GoodEntity temp) {
        if (products != null && products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getGoodId().equals(temp.getGoodId())) {
                    products.remove(i);
                    return;
                }
            }
        }
    }

    public static void addOutProduct(List<GoodEntity> products, GoodEntity temp) {
        removeOutProduct(products, temp);
        products.add(temp);
    }

    /**
     * An empty date in temp matches only entries whose date is also empty, so id "A" with a date
     * and id "A" without one are separate entries.
     */
    public static void removeOutProduct(List<GoodEntity> products, GoodEntity temp) {
        if (products != null && products.size() > 0) {
            if (!TextUtils.isEmpty(temp.getProductionDate())) {
                for (int i = 0; i < products.size(); i++) {
                    String id = products.get(i).getGoodId();
                    String data = products.get(i).getProductionDate();
                    //保质期与良品ID都匹配
                    if (id.equals(temp.getGoodId()) && !TextUtils.isEmpty(data) && data.equals(temp.getProductionDate())) {
                        products.remove(i);
                        return;
                    }
                }
            } else {
                for (int i = 0; i < products.size(); i++) {
                    String id = products.get(i).getGoodId();
                    String data = products.get(i).getProductionDate();
                    //保质期与良品ID都匹配
                    if (id.equals(temp.getGoodId()) && TextUtils.isEmpty(data)) {
                        products.remove(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Matches on id alone and ignores production date; products must not be null.
     */
    public static Boolean isHave(List<GoodEntity> products, GoodEntity temp) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getGoodId().equals(temp.getGoodId())) {
                return true;
            }
        }
        return false;
    }

}
