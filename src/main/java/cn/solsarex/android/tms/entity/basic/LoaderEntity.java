/*
 * A read-only holder of an inspector's name and id; with no setters or constructor, its fields
 * change only through reflection or deserialization.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class LoaderEntity implements Serializable {
    private String inspectorName;
    private String inspectorId;

    public String getInspectorName() {
        return inspectorName;
    }

    public String getInspectorId() {
        return inspectorId;
    }
}
