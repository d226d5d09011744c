/*
 * Price-check line item built from a goods entity, carrying the line's detail id and its proposed
 * price.
 */
package cn.solsarex.android.tms.entity.dto.deal;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

public class PostCheckPriceItemEntity {
    private String detailId;
    private Double goodsPrice;

    /**
     * Copies the goods entity's exception price into goodsPrice and its good id into detailId. The
     * entity is dereferenced, so it must not be null.
     */
    public void init(GoodEntity goodEntity) {
        goodsPrice = goodEntity.getExceptionPrice();
        detailId = goodEntity.getGoodId();
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
