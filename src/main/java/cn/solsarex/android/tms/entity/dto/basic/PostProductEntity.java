package cn.solsarex.android.tms.entity.dto.basic;

import java.io.Serializable;

/**
 * Outgoing goods line built only through setters; no getters exist, so its values can be read back
 * only by reflection or serialization.
 */
public class PostProductEntity implements Serializable {
    private String goodId;
    private String specification;
    private Integer amount;
    private Integer number;
    private Double price;
    /**
     * totalPrice is stored as given and is not computed here from price and amount or number.
     */
    private Double totalPrice;
    private String note;

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
