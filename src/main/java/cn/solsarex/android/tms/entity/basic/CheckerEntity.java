/*
 * Holds an inspector's id and name, read through getters only; no constructor or setter in this
 * class assigns them.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

/**
 * 验收员; matched by inspectorId in CheckerHelper.
 */
public class CheckerEntity implements Serializable {
    private String inspectorId;
    private String inspectorName;

    public String getInspectorId() {
        return inspectorId;
    }

    public String getInspectorName() {
        return inspectorName;
    }
}
