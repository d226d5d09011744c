package cn.solsarex.android.tms.entity;

import java.io.Serializable;

/**
 * One piece of a TextCustomClick text; click marks a tappable part, type picks its target.
 */
public class TextViewClickModel implements Serializable {
    private String text;
    private boolean click;
    private int type;

    public TextViewClickModel(String text, boolean click, int type) {
        this.text = text;
        this.click = click;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public boolean isClick() {
        return click;
    }

    public int getType() {
        return type;
    }
}
