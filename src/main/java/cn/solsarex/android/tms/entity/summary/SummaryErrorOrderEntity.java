/*
 * Read-only record of one order exception: two levels of type, a state held as two strings, a
 * name, a note, ids and content. Every field is a String with a getter and no setter, so a field
 * stays null unless it is filled from outside this class.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryErrorOrderEntity implements Serializable {
    private String exceptionFirstType;
    private String exceptionSecType;
    private String state;
    /**
     * Typed String, so compare it as text or parse it before any numeric check.
     */
    private String stateInt;

    public String getExceptionFirstType() {
        return exceptionFirstType;
    }

    public String getExceptionSecType() {
        return exceptionSecType;
    }

    public String getState() {
        return state;
    }

    public String getStateInt() {
        return stateInt;
    }
    private String ename;
    private String enote;

    public String getEname() {
        return ename;
    }

    public String getEnote() {
        return enote;
    }
    private String exceptionId;
    private String orderId;
    private String content;

    public String getExceptionId() {
        return exceptionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }
}
