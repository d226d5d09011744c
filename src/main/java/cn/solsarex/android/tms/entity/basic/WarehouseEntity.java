/*
 * Warehouse id and name pair, read through getters only; nothing here assigns them.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class WarehouseEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
