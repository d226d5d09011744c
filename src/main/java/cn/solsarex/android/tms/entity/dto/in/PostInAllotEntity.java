/*
 * Request body for an inbound allocation: the stock input id plus one item per goods line, each
 * listing the locations the goods are distributed to.
 */
package cn.solsarex.android.tms.entity.dto.in;

import java.util.List;

public class PostInAllotEntity {

    private String stockInputId;
    private List<PostInAllotItemEntity> list;

    public String getStockInputId() {
        return stockInputId;
    }

    public void setStockInputId(String stockInputId) {
        this.stockInputId = stockInputId;
    }

    public List<PostInAllotItemEntity> getList() {
        return list;
    }

    public void setList(List<PostInAllotItemEntity> list) {
        this.list = list;
    }
}
