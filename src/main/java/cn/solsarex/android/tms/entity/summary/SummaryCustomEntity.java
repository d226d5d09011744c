/*
 * Names one customer point whose longitude and latitude are kept as strings, so any map use must
 * first parse them into numbers.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryCustomEntity implements Serializable {
    private String name;
    private String longitude;
    private String latitude;

    public String getName() {
        return name;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
