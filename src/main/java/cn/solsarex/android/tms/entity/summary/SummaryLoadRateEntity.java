/*
 * Pairs an id and a name with a rate held as display text; the rate is never parsed or calculated
 * here.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryLoadRateEntity implements Serializable {
    private String id;
    private String name;
    private String rate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }
}
