/*
 * Allocation item built from a goods entity, pairing the line's detail id with its distribution
 * locations.
 */
package cn.solsarex.android.tms.entity.dto.in;

import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.location.LocationInEntity;

import java.util.List;

public class PostInAllotItemEntity {

    private String detailId;
    private List<LocationInEntity> distributionLocations;

    /**
     * Uses getId(), not getGoodId(), as detailId, and stores whatever list the entity returns for
     * its locations. It returns this so that calls can be chained.
     */
    public PostInAllotItemEntity init(GoodEntity goodEntity) {
        detailId = goodEntity.getId();
        distributionLocations = goodEntity.getDistributionLocations();
        return this;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public List<LocationInEntity> getDistributionLocations() {
        return distributionLocations;
    }

    public void setDistributionLocations(List<LocationInEntity> distributionLocations) {
        this.distributionLocations = distributionLocations;
    }
}
