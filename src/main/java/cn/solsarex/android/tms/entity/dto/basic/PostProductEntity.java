package cn.solsarex.android.tms.entity.dto.basic;

import java.io.Serializable;

public class PostProductEntity implements Serializable {
}
