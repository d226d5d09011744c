package cn.solsarex.android.tms.entity.error;

import java.io.Serializable;

public class ErrorEntity implements Serializable {
}
