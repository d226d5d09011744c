package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;

/**
 * A state tab: name is its title, state the state code as text, number its count.
 */
public class DefaultSummaryItemItemEntity implements Serializable {
    private String name;
    private String state;
    private Integer number;

    public DefaultSummaryItemItemEntity(String name, String state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public Integer getNumber() {
        return number;
    }
}
