package cn.solsarex.android.tms.entity;

import java.io.Serializable;

public class TextViewClickModel implements Serializable {
}
