/*
 * Builds a plain text row from XML attributes. The row holds a label box (label text plus a
 * required-mark icon), a single-line content text and a trailing arrow icon, with an optional
 * one-pixel divider below. The constructor creates and nests the child views, parses the
 * TextEditStyle attributes into fields, and then applies them. Text sizes are kept in pixels
 * throughout. The enabled state controls more than clickability: disabling hides the arrow and
 * clears the hint, and enabling restores the hint captured from the attributes.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.util.DensityUtil;

/**
 * 普通文本条目的构造类，直接在XML布局文件直接引用
 * <p>
 * 属性说明：
 * hint： 副标题提示；
 * hintColor： 副标题提示颜色；
 * divider_visible：条目的下面是否显示分隔线
 * enabled：是否可点击；
 * dividePaddingLeft：分隔线距离左边的距离；
 * dividePaddingRight：分隔线距离右边的距离；
 * paddingLeft：整个条目距离左边的距离；
 * paddingRight：整个条目距离右边的距离；
 * labelWidth：label的宽度，用于控制多条目label对齐；
 * label：标题；
 * labelColor：标题颜色；
 * content：副标题；
 * contentColor：副标题颜色；
 * labelTextSize：标题字体大小；
 * contentTextSize：副标题字体大小；
 *     notNull：该条目的内容是否必填；
 *     orientation：条目的左右结构和上下结构，上下结构在多条目共用一个分隔线的场景下使用；
 */

public class TextItem extends BaseItem{

     private int mOrientation = 0;                           //左右结构，还是上下结构，默认为左右结构
     private boolean enabled = true;                        //是否使能
     private float dividePaddingLeft = 0;                  //分割线左边距
     private float dividePaddingRight = 0;                 //分割线右边距
     private float paddingLeft = 0;                      //左边距
     private float paddingRight = 0;                    //右边距
     private int labelWidth = 0;                       //label宽度

     private CharSequence label = "";                  //标签
     private int labelColor = mContext.getResources().getColor(R.color.colorMainBody);             //标签颜色
     /**
      * Read from a dimension resource, so it is already in pixels; the constructor applies it with
      * COMPLEX_UNIT_PX, which needs no density conversion.
      */
     private float labelTextSize = getResources().getDimension(R.dimen.font_normal_14);           //标签字体大小

     /**
      * Kept as a field so that setEnabled(true) can restore it after a disable has cleared the
      * displayed hint.
      */
     private CharSequence hint = "";                  //副标题提示
     private int hintColor = mContext.getResources().getColor(R.color.colorTrivialBody);              //副标题提示颜色

     private CharSequence content = "";                  //内容
     private int contentColor = mContext.getResources().getColor(R.color.colorMainBody);             //副标题颜色
     private float contentTextSize = getResources().getDimension(R.dimen.font_normal_14);         //副标题字体大小

     private boolean notNull = false;                //是否是必填项
     private boolean dividerVisible = true;         //是否显示分隔线

    private TextView tv_label;
    private TextView tv_content;
    private ImageView iv_go;
    private ImageView iv_required;
    private LinearLayout ll_text_item;
    private LinearLayout ll_label;
    private View divide;


    /**
     * Views must be created before they are nested, and attributes must be parsed before the
     * fields are applied. The divider is added after the row, so it sits below it.
     */
    public TextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default width from a dimension resource, set before parsing so that a labelWidth
        // attribute replaces it.
        labelWidth = (int) getResources().getDimension(R.dimen.common_item_label_width);
        init();
        // The label text and the required icon sit together inside the fixed-width label box, so
        // the icon follows the text directly instead of taking space in the row.
        ll_label.addView(tv_label);
        ll_label.addView(iv_required);
        ll_text_item.addView(ll_label);
        ll_text_item.addView(tv_content);
        ll_text_item.addView(iv_go);
        // Zero height with weight 1 makes the row fill this vertical container's height, minus the
        // 1px divider when present.
        LinearLayout.LayoutParams ll_p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        ll_p.weight = 1;
        ll_text_item.setLayoutParams(ll_p);
        ll_text_item.setGravity(Gravity.CENTER_VERTICAL);
        addView(ll_text_item);
        ll_label.setGravity(Gravity.CENTER_VERTICAL);
        tv_label.setGravity(Gravity.CENTER_VERTICAL);
        tv_content.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
        // 获取TextEditStyle属性集
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextEditStyle);
        // parseAttributes recycles the array, so it must not be used afterwards.
        parseAttributes(array);


        // An orientation of 0 gives a horizontal row; any other value stacks the label box,
        // content and arrow.
        ll_text_item.setOrientation(mOrientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ll_text_item.setEnabled(enabled);
        ll_text_item.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);
        // A fixed width with no weight lets rows that share one labelWidth line up their content
        // columns.
        LinearLayout.LayoutParams LLLabelParam = new LinearLayout.LayoutParams(labelWidth, LayoutParams.MATCH_PARENT);
        ll_label.setLayoutParams(LLLabelParam);
        LinearLayout.LayoutParams LLTxtLabelParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tv_label.setLayoutParams(LLTxtLabelParam);
        LinearLayout.LayoutParams LLImgRequiredParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 6dp left margin separates the required icon from the label text.
        LLImgRequiredParam.setMargins(DensityUtil.dip2px(mContext, 6f), 0,0,0);
        iv_required.setLayoutParams(LLImgRequiredParam);
        tv_label.setText(label);
        tv_label.setTextColor(labelColor);
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        // GONE rather than INVISIBLE, so an optional item's label box keeps no gap where the icon
        // would be.
        if (notNull) {
            iv_required.setVisibility(VISIBLE);
        } else {
            iv_required.setVisibility(GONE);
        }

        // This hint may be cleared again further down when the item is disabled.
        tv_content.setHint(hint);
        tv_content.setHintTextColor(hintColor);
        // When horizontal, zero width with weight 1 lets the content take all width left between
        // the label box and the arrow. When stacked, it spans the full width.
        LinearLayout.LayoutParams LLTxtContentParam = new LinearLayout.LayoutParams(mOrientation == 0 ? 0 : LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LLTxtContentParam.weight = 1;
        tv_content.setLayoutParams(LLTxtContentParam);
        tv_content.setText(content);
        tv_content.setTextColor(contentColor);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        // Long content is cut to one line ending in an ellipsis instead of wrapping and growing
        // the row.
        tv_content.setMaxLines(1);
        tv_content.setEllipsize(TextUtils.TruncateAt.END);
        if(dividerVisible) {
            // The height of 1 is in raw pixels; the margins come from the divider padding
            // attributes, truncated to int.
            LinearLayout.LayoutParams diverParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            diverParam.setMargins((int) dividePaddingLeft, 0, (int) dividePaddingRight, 0);
            divide.setLayoutParams(diverParam);
            divide.setBackgroundResource(R.color.color_div_gray_e6e6e6);
            addView(divide);
        }

        // A disabled item shows no arrow and no hint, so empty content displays as blank. The hint
        // field itself is kept for a later setEnabled(true).
        if(!enabled) {
            iv_go.setVisibility(GONE);
            tv_content.setHint("");
        }else{
            tv_content.setHint(hint);
        }
    }


    /**
     * 初始化各控镀。
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        ll_text_item = new LinearLayout(mContext);
        ll_label = new LinearLayout(mContext);
        tv_label = new TextView(mContext);
        iv_required = new ImageView(mContext);
        tv_content = new TextView(mContext);
        iv_go = new ImageView(mContext);
        divide = new View(mContext);

        // Both icons are set once here and never changed; notNull and enabled only switch their
        // visibility.
        iv_go.setImageResource(R.drawable.ic_common_go_gray);
        iv_required.setImageResource(R.drawable.ic_common_item_required);

    }
    public void setLabel(String label){
        tv_label.setText(label);
    }
    public void setLabelColor(int labelColor){
        tv_label.setTextColor(labelColor);
    }
    /**
     * Changes only the displayed hint, not the hint field, so a later setEnabled call brings back
     * the attribute hint.
     */
    public void setHint(String hint){
        tv_content.setHint(hint);
    }
    public void setHintColor(int hintColor){
        tv_content.setHintTextColor(hintColor);
    }
    /**
     * Only changes visibility; if divider_visible was false at construction, the divider was never
     * added and this shows nothing.
     */
    public void setDividerVisible(Boolean b){
        if(b){
            divide.setVisibility(VISIBLE);
        }else{
            divide.setVisibility(GONE);
        }
    }
    /**
     * A null argument is ignored and the current content stays as it is.
     */
    public void setContent(String ContentText){
        if(ContentText != null){
            tv_content.setText(ContentText);
        }
    }
    public void setContentColor(int ContentColor){
        tv_content.setTextColor(ContentColor);
    }
    public String getContent(){
        return tv_content.getText().toString();
    }
    /**
     * Does not call the superclass, so only the inner row's enabled state changes. It also
     * restores the hint field rather than any hint set through setHint.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if(enabled) {
            iv_go.setVisibility(VISIBLE);
            tv_content.setHint(hint);
        }else {
            iv_go.setVisibility(GONE);
            tv_content.setHint("");
        }
        ll_text_item.setEnabled(enabled);
    }
    public void setTextIsSelectable(Boolean selectable){
        tv_content.setTextIsSelectable(selectable);
    }

    /**
     * The listener goes on the inner row, so taps on the divider area are not delivered.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ll_text_item.setOnClickListener(l);
    }

    private void parseAttributes(TypedArray a) {
        // Only attributes present in the XML are visited; fields for absent attributes keep their
        // initializer or constructor defaults.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int index = a.getIndex(i);
            switch (index) {
                case R.styleable.TextEditStyle_hint:
                    hint = a.getText(index);
                    break;
                case R.styleable.TextEditStyle_hintColor:
                    hintColor = a.getColor(index, a.getResources().getColor(R.color.colorTrivialBody));
                    break;
                case R.styleable.TextEditStyle_content:
                    content = a.getText(index);
                    break;
                case R.styleable.TextEditStyle_contentColor:
                    contentColor = a.getColor(index, mContext.getResources().getColor(R.color.colorMainBody));
                    break;
                case R.styleable.TextEditStyle_enabled:
                    enabled = a.getBoolean(index, true);
                    break;
                case R.styleable.TextEditStyle_dividePaddingLeft:
                    dividePaddingLeft = a.getDimension(index, 0);
                    break;
                case R.styleable.TextEditStyle_dividePaddingRight:
                    dividePaddingRight = a.getDimension(index, 0);
                    break;
                case R.styleable.TextEditStyle_paddingLeft:
                    paddingLeft = a.getDimension(index, 0);
                    break;
                case R.styleable.TextEditStyle_paddingRight:
                    paddingRight = a.getDimension(index, 0);
                    break;
                case R.styleable.TextEditStyle_labelWidth:
                    // Read in pixels and truncated; the fallback is used only if the value cannot
                    // be resolved.
                    labelWidth = (int) a.getDimension(index, DensityUtil.dip2px(mContext, (float)98.0));
                    break;
                case R.styleable.TextEditStyle_label:
                    label = a.getText(index);
                    break;
                case R.styleable.TextEditStyle_labelColor:
                    labelColor = a.getColor(index, mContext.getResources().getColor(R.color.colorMainBody));
                    break;
                case R.styleable.TextEditStyle_labelTextSize:
                    // Kept in pixels to match the COMPLEX_UNIT_PX calls in the constructor; the
                    // fallback 14 is likewise pixels.
                    labelTextSize = a.getDimension(index, 14);
                    break;
                case R.styleable.TextEditStyle_contentTextSize:
                    contentTextSize = a.getDimension(index, 14);
                    break;
                case R.styleable.TextEditStyle_notNull:
                    notNull = a.getBoolean(index, false);
                    break;
                case R.styleable.TextEditStyle_divider_visible:
                    dividerVisible = a.getBoolean(index,true);
                    break;
                case R.styleable.TextEditStyle_TextEditStyle_orientation:
                    // Only 0 versus any other value matters to the constructor.
                    mOrientation = a.getInt(index,0);
                    break;
            }
        }
        // The array cannot be used after recycling, which is why this is the last step.
        a.recycle();// 释放属性集对象
    }

}
