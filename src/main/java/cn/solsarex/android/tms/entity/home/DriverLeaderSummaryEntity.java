/*
 * Serializable pair of home-screen counts, today's orders and exception orders, exposed through
 * getters only. A count that is never set reads as 0.
 */
package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;

public class DriverLeaderSummaryEntity implements Serializable {
    private int todayOrderTotal;
    private int exceptionOrderTotal;

    public DriverLeaderSummaryEntity() {
    }

    public int getTodayOrderTotal() {
        return todayOrderTotal;
    }

    public int getExceptionOrderTotal() {
        return exceptionOrderTotal;
    }
}
