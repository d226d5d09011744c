/*
 * Id and name pair fixed by the constructor; because toString returns only name, two types with
 * the same name look identical in a list.
 */
package cn.solsarex.android.tms.entity.error;

import java.io.Serializable;

public class ErrorTypeEntity implements Serializable {
    private Integer id;
    private String name;

    public ErrorTypeEntity(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The text that the type pickers (MaterialDialog items) show. */
    @Override
    public String toString() {
        return name;
    }
}
