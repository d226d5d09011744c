/*
 * Read-only exception summary with id, order id, first-level type, status texts, a boxed state
 * code, note and creation date, all exposed through getters.
 */
package cn.solsarex.android.tms.entity.error;

import java.io.Serializable;

public class ErrorEntity implements Serializable {
    private String exceptionId;
    private String orderId;
    private String exceptionFirstType;
    private String exceptionStatus;
    /**
     * state is a boxed Integer kept beside the text fields exceptionStatus and status; it may be
     * null when absent.
     */
    private Integer state;
    private String status;
    private String note;
    private String createDate;

    public String getExceptionId() {
        return exceptionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getExceptionFirstType() {
        return exceptionFirstType;
    }

    public String getExceptionStatus() {
        return exceptionStatus;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    public String getCreateDate() {
        return createDate;
    }
}
