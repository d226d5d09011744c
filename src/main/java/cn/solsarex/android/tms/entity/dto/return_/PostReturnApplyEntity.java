package cn.solsarex.android.tms.entity.dto.return_;

import java.io.Serializable;

public class PostReturnApplyEntity implements Serializable {
}
