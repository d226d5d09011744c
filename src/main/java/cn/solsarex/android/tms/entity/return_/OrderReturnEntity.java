/*
 * Read-only record of one return order with its driver, vehicle, operator, handling status text,
 * note and goods. No field has a setter, so the app can only read what was filled in.
 */
package cn.solsarex.android.tms.entity.return_;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.io.Serializable;
import java.util.List;

public class OrderReturnEntity implements Serializable {
    private String id;
    private Integer state;
    private String status;
    private Integer amount;
    private String driverName;
    private String vehiclesIdentity;
    private String operator;
    /**
     * dealModeStatus is plain text, separate from the numeric state and the status string; nothing
     * here links the three.
     */
    private String dealModeStatus;
    private String note;
    private String createDate;
    /**
     * getGoodsList hands back the held list itself, so a caller that modifies it changes this
     * object's goods.
     */
    private List<GoodEntity> goodsList;

    public String getId() {
        return id;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getVehiclesIdentity() {
        return vehiclesIdentity;
    }

    public String getOperator() {
        return operator;
    }

    public String getDealModeStatus() {
        return dealModeStatus;
    }

    public String getNote() {
        return note;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<GoodEntity> getGoodsList() {
        return goodsList;
    }
}
