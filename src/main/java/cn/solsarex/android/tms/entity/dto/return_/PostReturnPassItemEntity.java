package cn.solsarex.android.tms.entity.dto.return_;

import java.io.Serializable;

public class PostReturnPassItemEntity implements Serializable {
}
