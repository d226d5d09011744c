package cn.solsarex.android.tms.entity.error;

import java.io.Serializable;

public class ErrorDetailEntity implements Serializable {
}
