/*
 * Serializable outbound receive submission pairing a stock output id with the PickerEntity list
 * sent as employeeClientDTOS.
 */
package cn.solsarex.android.tms.entity.dto.out;

import cn.solsarex.android.tms.entity.basic.PickerEntity;

import java.io.Serializable;
import java.util.List;

public class PostOutReceiveEntity implements Serializable {
    private String stockOutputId;
    /**
     * Nothing here creates this list, so it stays null until the setter runs.
     */
    private List<PickerEntity> employeeClientDTOS;

    public String getStockOutputId() {
        return stockOutputId;
    }

    public void setStockOutputId(String stockOutputId) {
        this.stockOutputId = stockOutputId;
    }

    public List<PickerEntity> getEmployeeClientDTOS() {
        return employeeClientDTOS;
    }

    public void setEmployeeClientDTOS(List<PickerEntity> employeeClientDTOS) {
        this.employeeClientDTOS = employeeClientDTOS;
    }

}
