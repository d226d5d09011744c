/*
 * Holds freight and poundage as Strings with plain getters and setters; neither is parsed or
 * checked here, so numeric use needs parsing.
 */
package cn.solsarex.android.tms.entity.basic;

public class FeeEntity {
    private String freight;
    private String poundage;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }
}
