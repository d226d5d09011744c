package cn.solsarex.android.tms.entity.return_;

import java.io.Serializable;

public class OrderReturnEntity implements Serializable {
}
