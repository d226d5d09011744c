/*
 * Serializable home-screen counts for exception orders, my allotments, unallotted orders, today's
 * allotments and today's orders, exposed through getters only.
 */
package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;

public class DriverSummaryEntity implements Serializable {
    /**
     * These are primitive ints, so a count that is never set reads as 0 rather than null.
     */
    private int exceptionOrderTotal;
    private int myAllotTotal;
    private int notAllotTotal;
    private int todayAllotTotal;
    private int todayOrderTotal;

    public DriverSummaryEntity() {
    }

    public int getExceptionOrderTotal() {
        return exceptionOrderTotal;
    }

    public int getMyAllotTotal() {
        return myAllotTotal;
    }

    public int getNotAllotTotal() {
        return notAllotTotal;
    }

    public int getTodayAllotTotal() {
        return todayAllotTotal;
    }

    public int getTodayOrderTotal() {
        return todayOrderTotal;
    }
}
