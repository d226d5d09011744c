/*
 * Serializable inbound receive submission pairing a stock input id with the CheckerEntity list
 * sent as employeeClientDTOS.
 */
package cn.solsarex.android.tms.entity.dto.in;

import cn.solsarex.android.tms.entity.basic.CheckerEntity;

import java.io.Serializable;
import java.util.List;

public class PostInReceiveEntity implements Serializable {
    private String stockInputId;
    /**
     * No constructor creates this list, so it stays null until setEmployeeClientDTOS is called.
     */
    private List<CheckerEntity> employeeClientDTOS;

    public String getStockInputId() {
        return stockInputId;
    }

    public void setStockInputId(String stockInputId) {
        this.stockInputId = stockInputId;
    }

    public List<CheckerEntity> getEmployeeClientDTOS() {
        return employeeClientDTOS;
    }

    public void setEmployeeClientDTOS(List<CheckerEntity> employeeClientDTOS) {
        this.employeeClientDTOS = employeeClientDTOS;
    }
}
