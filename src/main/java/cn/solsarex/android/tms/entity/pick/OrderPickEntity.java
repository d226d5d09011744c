/*
 * Summary row of one pick order: id, a numeric state beside a text status, supplier, amount and
 * creation date, all read-only with no setters.
 */
package cn.solsarex.android.tms.entity.pick;

import cn.solsarex.android.tms.entity.basic.SupplierEntity;

import java.io.Serializable;

public class OrderPickEntity implements Serializable {
    private String id;
    private Integer state;
    private String status;
    /**
     * Unlike the other order entities, the supplier is held under supplierDTO, so code reading it
     * must use getSupplierDTO.
     */
    private SupplierEntity supplierDTO;
    private Integer amount;
    private String createDate;

    public String getId() {
        return id;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public SupplierEntity getSupplierDTO() {
        return supplierDTO;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }
}
