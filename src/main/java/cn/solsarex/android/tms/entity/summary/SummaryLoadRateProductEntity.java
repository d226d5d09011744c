/*
 * Read-only product line holding name, specification and its unit, weight, volume, amount, number
 * and supplier name. Every value, the numeric ones included, is a String, so totals or rates
 * across products need each value parsed, and the caller must handle a null or non-numeric entry.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryLoadRateProductEntity implements Serializable {
    private String name;
    private String specification;
    private String specificationUnit;
    private String weight;
    private String volume;
    private String amount;
    private String number;
    private String supplierName;

    public String getName() {
        return name;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSpecificationUnit() {
        return specificationUnit;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }

    public String getSupplierName() {
        return supplierName;
    }
}
