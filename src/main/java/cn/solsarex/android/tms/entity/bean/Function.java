package cn.solsarex.android.tms.entity.bean;

import java.io.Serializable;

public class Function implements Serializable {
}
