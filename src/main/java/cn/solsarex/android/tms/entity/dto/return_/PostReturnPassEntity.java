/*
 * Return pass request of one id plus a list of detail items, both write-only through setters; the
 * list is stored by reference.
 */
package cn.solsarex.android.tms.entity.dto.return_;

import java.io.Serializable;
import java.util.List;

public class PostReturnPassEntity implements Serializable {
    private String id;
    private List<PostReturnPassItemEntity> details;

    public void setId(String id) {
        this.id = id;
    }

    public void setDetails(List<PostReturnPassItemEntity> details) {
        this.details = details;
    }
}
