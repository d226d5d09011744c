/*
 * One detail line of a return pass: a detail id and a boxed dealMode code, both set-only.
 */
package cn.solsarex.android.tms.entity.dto.return_;

import java.io.Serializable;

public class PostReturnPassItemEntity implements Serializable {
    private String detailId;
    private Integer dealMode;

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDealMode(Integer dealMode) {
        this.dealMode = dealMode;
    }
}
