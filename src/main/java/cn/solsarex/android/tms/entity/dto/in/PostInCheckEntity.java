/*
 * Serializable inbound check submission made of a stock input id, the checked DateInEntity entries
 * and the LoaderEntity list sent as employeeClientDTOS.
 */
package cn.solsarex.android.tms.entity.dto.in;

import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.entity.in.DateInEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostInCheckEntity implements Serializable {
    private String stockInputId;
    private List<DateInEntity> list;
    private List<LoaderEntity> employeeClientDTOS;

    /**
     * Both lists start empty so callers can add to them straight away. The setters can still
     * replace either list, and they accept null too.
     */
    public PostInCheckEntity() {
        list = new ArrayList<>();
        employeeClientDTOS = new ArrayList<>();
    }

    public String getStockInputId() {
        return stockInputId;
    }

    public void setStockInputId(String stockInputId) {
        this.stockInputId = stockInputId;
    }

    public List<DateInEntity> getList() {
        return list;
    }

    public void setList(List<DateInEntity> list) {
        this.list = list;
    }

    public List<LoaderEntity> getEmployeeClientDTOS() {
        return employeeClientDTOS;
    }

    public void setEmployeeClientDTOS(List<LoaderEntity> employeeClientDTOS) {
        this.employeeClientDTOS = employeeClientDTOS;
    }
}
