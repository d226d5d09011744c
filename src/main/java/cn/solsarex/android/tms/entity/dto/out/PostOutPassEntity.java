package cn.solsarex.android.tms.entity.dto.out;

import java.io.Serializable;

public class PostOutPassEntity implements Serializable {
}
