/*
 * Serializable outbound check submission holding a stock output id and its check items.
 */
package cn.solsarex.android.tms.entity.dto.out;

import java.io.Serializable;
import java.util.List;

public class PostOutCheckEntity implements Serializable {
    private String stockOutputId;
    private List<PostOutCheckItemEntity> list;

    /**
     * The id getter and setter read and write stockOutputId under the shorter name id.
     */
    public String getId() {
        return stockOutputId;
    }

    public void setId(String id) {
        this.stockOutputId = id;
    }

    public List<PostOutCheckItemEntity> getList() {
        return list;
    }

    public void setList(List<PostOutCheckItemEntity> list) {
        this.list = list;
    }

}
