/*
 * Inspector id and name pair with getters only, with the same fields as CheckerEntity but kept as
 * a separate type.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

/**
 * 拣货员; matched by inspectorId in PickerHelper.
 */
public class PickerEntity implements Serializable {
    private String inspectorId;
    private String inspectorName;

    public String getInspectorId() {
        return inspectorId;
    }

    public String getInspectorName() {
        return inspectorName;
    }
}
