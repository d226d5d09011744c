/*
 * Id and name pair fixed at construction; id is a boxed Integer, so a null id must be checked
 * before unboxing.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class FeeTypeEntity implements Serializable {
    private Integer id;
    private String name;

    public FeeTypeEntity(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
