/*
 * Mutable record of one allot-order task: its id, address, order and goods totals, and creation
 * date, each with a getter and a setter. It does not implement Serializable, unlike the location
 * entities.
 */
package cn.solsarex.android.tms.entity.task;

public class OrderTaskEntity {
    private String allotOrderId;

    public String getAllotOrderId() {
        return allotOrderId;
    }

    public void setAllotOrderId(String allotOrderId) {
        this.allotOrderId = allotOrderId;
    }

    private String address;
    /**
     * Both totals are Integer, so they may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer orderTotal;
    private Integer goodTotal;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String createDate;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(Integer orderTotal) {
        this.orderTotal = orderTotal;
    }

    public Integer getGoodTotal() {
        return goodTotal;
    }

    public void setGoodTotal(Integer goodTotal) {
        this.goodTotal = goodTotal;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
