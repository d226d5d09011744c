/*
 * Fixed pair of an icon resource id and a label, set once by the constructor and read through
 * getters.
 */
package cn.solsarex.android.tms.entity.bean;

import java.io.Serializable;

/**
 * Home grid entry: icon resource and label.
 */
public class Function implements Serializable {
    private int resId;
    private String name;

    public Function(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
