/*
 * Holds one storage location's capacity figures: volume and surplusVolume as Double, and
 * loadingRate already as text, so no rate is computed here. Only amount and number have setters;
 * the other fields are read-only through this class.
 */
package cn.solsarex.android.tms.entity.location;

import java.io.Serializable;

public class LocationEntity implements Serializable {
    private String id;
    private String name;
    private Double volume;
    private Double surplusVolume;
    private String loadingRate;
    private Integer amount;
    private Integer number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getSurplusVolume() {
        return surplusVolume;
    }

    public String getLoadingRate() {
        return loadingRate;
    }

    public Integer getAmount() {
        return amount;
    }

    /**
     * amount and number are set independently; nothing checks them against the location's volume.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
