/*
 * Id and name pair fixed at construction, since the class offers no setters; either argument may
 * be null.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class CategoryEntity implements Serializable {
    private String id;
    private String name;

    public CategoryEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
