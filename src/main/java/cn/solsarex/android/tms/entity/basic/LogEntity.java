/*
 * Log line of a message and its creation date, both kept as text and not parsed here.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class LogEntity implements Serializable {
    private String message;
    private String createDate;

    public String getMessage() {
        return message;
    }

    public String getCreateDate() {
        return createDate;
    }
}
