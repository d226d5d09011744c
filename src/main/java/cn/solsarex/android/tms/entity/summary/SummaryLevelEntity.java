/*
 * Read-only pairing of an id and a level with the location strings under it; nothing here sets
 * locations, so it may be null.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;
import java.util.List;

public class SummaryLevelEntity implements Serializable {
    private String id;
    private String level;
    private List<String> locations;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public List<String> getLocations() {
        return locations;
    }
}
