package cn.solsarex.android.tms.entity.dto.in;

import java.io.Serializable;

public class PostInApplyEntity implements Serializable {
}
