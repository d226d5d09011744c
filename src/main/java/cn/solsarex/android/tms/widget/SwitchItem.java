/*
 * Builds a settings row from XML attributes: a label, a secondary text and a toggle switch, laid
 * side by side or stacked, with an optional one-pixel divider underneath. The constructor creates
 * the child views, reads the TextEditStyle attribute set into fields, and then applies those
 * fields to the views. Attribute values therefore only take effect during construction. The switch
 * state is mirrored in isStart, which both setters and the toggle's own callback update. Each
 * change the toggle reports through that callback is passed on to an optional listener registered
 * by the caller.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.util.DensityUtil;

/**
 * 开关条目的构造类，直接在XML布局文件直接引用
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
 * 　notNull：该条目的内容是否必填；
 * isDefaultOn：该条目是否默认为开启状态；
 * 　orientation：条目的左右结构和上下结构，上下结构在多条目共用一个分隔线的场景下使用；
 */

public class SwitchItem extends BaseItem{
     /**
      * Not read anywhere in this class.
      */
     private int resourceId = 0;                              //根元素资源Id
     private int mOrientation = 0;                           //左右结构，还是上下结构，默认为左右结构
     private boolean enabled = true;                        //是否使能
     private float dividePaddingLeft = 0;                  //分割线左边距
     private float dividePaddingRight = 0;                 //分割线右边距
     private float paddingLeft = 0;                      //左边距
     private float paddingRight = 0;                    //右边距
     private int labelWidth = 0;                       //label宽度

     private CharSequence label = "";                  //标签
     /**
      * Field initializers run after the BaseItem constructor returns, so mContext is read here
      * only after super(context, attrs) has completed.
      */
     private int labelColor = mContext.getResources().getColor(R.color.colorMainBody);             //标签颜色
     /**
      * Stored in dip, not pixels, because the constructor applies it with COMPLEX_UNIT_DIP.
      */
     private float labelTextSize = 14.4f;           //标签字体大小

     private CharSequence hint = "";                  //副标题提示
     private int hintColor = mContext.getResources().getColor(R.color.colorTrivialBody);              //副标题提示颜色

     private CharSequence content = "";                  //内容
     private int contentColor = mContext.getResources().getColor(R.color.colorMainBody);             //副标题颜色
     private float contentTextSize = 14.4f;         //副标题字体大小

     private boolean notNull = false;                //是否是必填项
     private boolean isDefaultOn = false;           //是否默认开启
     private boolean dividerVisible = true;         //是否显示分隔线
     /**
      * Mirror of the toggle's state, returned by isStart(); kept in step by setStart,
      * setStartState and the toggle callback.
      */
     private boolean isStart = false;                 //是否开启

    private TextView tv_label;
    private TextView tv_content;
    private LinearLayout ll_swich_item;
    private ToggleButton toggleButton;
    private View divide;


    /**
     * Order matters here: the views must exist before they are added, and the attributes must be
     * parsed before the fields are applied. The divider is added last so that it sits below the
     * row in this vertical container.
     */
    public SwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default width set before parsing, so a labelWidth attribute overwrites it.
        labelWidth = DensityUtil.dip2px(mContext,93.12f);
        init();
        ll_swich_item.addView(tv_label);
        ll_swich_item.addView(tv_content);
        // The toggle has a fixed size of 48dp by 24dp and takes no weight, so it keeps that size
        // while label and content share the rest.
        LinearLayout.LayoutParams toggleButtonParam = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext,48f),
                DensityUtil.dip2px(mContext,24f));
        toggleButton.setLayoutParams(toggleButtonParam);
        ll_swich_item.addView(toggleButton);
        // Zero height with weight 1 lets the row fill whatever height this vertical container has
        // left after the 1px divider.
        LinearLayout.LayoutParams ll_p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        ll_p.weight = 1;
        ll_swich_item.setLayoutParams(ll_p);
        ll_swich_item.setGravity(Gravity.CENTER_VERTICAL);
        addView(ll_swich_item);
        tv_label.setGravity(Gravity.CENTER_VERTICAL);
        tv_content.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
        // 获取TextEditStyle属性集
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextEditStyle);
        // parseAttributes recycles the array itself, so it must not be touched after this call.
        parseAttributes(array);


        // An orientation value of 0 gives a horizontal row; any other value stacks label, content
        // and toggle vertically.
        ll_swich_item.setOrientation(mOrientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Only the toggle is disabled; the row and its click listener stay active.
        toggleButton.setEnabled(enabled);
        // Only horizontal padding is applied, and the float dimensions are truncated to whole
        // pixels.
        ll_swich_item.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);
        // With base width labelWidth and weight 1 on the label, and base 0 with weight 1 on the
        // content, the leftover width is split evenly between them. The label ends up wider than
        // the content by labelWidth.
        LinearLayout.LayoutParams LLTxtLabelParam = new LinearLayout.LayoutParams(labelWidth, LayoutParams.MATCH_PARENT);
        LLTxtLabelParam.weight=1;
        tv_label.setLayoutParams(LLTxtLabelParam);
        tv_label.setText(label);
        tv_label.setTextColor(labelColor);
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelTextSize);
        // The text set just above is replaced when the item is required.
        if (notNull) {

            SpannableString msp = new SpannableString(label+" ＊");
            // The span covers exactly the full-width asterisk. For example, label "名称" (length 2)
            // gives "名称 ＊" (length 4), and the span 3..4 colours only "＊" in a fixed colour.
            msp.setSpan(new ForegroundColorSpan(0xFFFF6854), label.length()+1, label.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_label.setText(msp);
        } else {
            tv_label.setText(label);
        }

        // The hint only shows while the content text is empty.
        tv_content.setHint(hint);
        tv_content.setHintTextColor(hintColor);
        LinearLayout.LayoutParams LLTxtContentParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LLTxtContentParam.weight = 1;
        tv_content.setLayoutParams(LLTxtContentParam);
        tv_content.setText(content);
        tv_content.setTextColor(contentColor);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize);
        // When hidden, the divider view is never attached, so nothing can show it later.
        if(dividerVisible) {
            // The height of 1 is in raw pixels, so the line stays one pixel thick on every
            // density.
            LinearLayout.LayoutParams diverParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            diverParam.setMargins((int) dividePaddingLeft, 0, (int) dividePaddingRight, 0);
            divide.setLayoutParams(diverParam);
            divide.setBackgroundResource(R.color.color_div_gray_e6e6e6);
            addView(divide);
        }

        // No listener can be registered yet during construction, so starting in the on state
        // notifies nobody.
        if(isDefaultOn){
            isStart = true;
            toggleButton.setToggleOn();
        }

        // The callback is registered after the default state is set, so it only sees changes made
        // later.
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                // isStart is updated before the listener runs, so a listener that calls isStart()
                // sees the new value.
                isStart = b;
                if (onToggleChangedListener != null){
                    onToggleChangedListener.OnToggleChanged(b);
                }
            }
        });
    }
    /**
     * 初始化各控镀。
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        ll_swich_item = new LinearLayout(mContext);
        tv_label = new TextView(mContext);
        tv_content = new TextView(mContext);
        divide = new View(mContext);
        toggleButton = new ToggleButton(mContext);


    }

    /**
     * Differs from setStartState only in calling toggleOn/toggleOff instead of
     * setToggleOn/setToggleOff on the ToggleButton.
     */
    public void setStart(boolean b) {
        isStart = b;
        if (b){
            toggleButton.toggleOn();
        }else {
            toggleButton.toggleOff();
        }
    }

    public void setStartState(boolean b) {
        isStart = b;
        if (b){
            toggleButton.setToggleOn();
        }else {
            toggleButton.setToggleOff();
        }
    }

    /**
     * @return  获取开关状态
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * Stays null until setOnToggleChangedListener is called, so toggle changes before that are
     * only recorded in isStart.
     */
    private OnToggleChangedListener onToggleChangedListener;
    public interface OnToggleChangedListener{
        void OnToggleChanged(boolean on);
    }

    public void setOnToggleChangedListener(OnToggleChangedListener onToggleChangedListener) {
        this.onToggleChangedListener = onToggleChangedListener;
    }

    /**
     * Replaces the label text as plain text, so any required-item asterisk set up in the
     * constructor is dropped.
     */
    public void setLabel(String labelText){
        tv_label.setText(labelText);
    }
    public void setContent(String ContentText){
        tv_content.setText(ContentText);
    }
    /**
     * Returns the content text only; an empty content returns "" even if a hint is displayed.
     */
    public String getContent(){
        return tv_content.getText().toString();
    }
    /**
     * Does not call the superclass, so this view's own enabled flag is unchanged; only the toggle
     * is affected.
     */
    @Override
    public void setEnabled(boolean enabled) {
      toggleButton.setEnabled(enabled);
    }


    /**
     * The listener goes to the inner row rather than this view, so taps on the divider margin are
     * not delivered.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ll_swich_item.setOnClickListener(l);

    }

    private void parseAttributes(TypedArray a) {
        // Only attributes actually present in the XML are visited, so fields for absent attributes
        // keep their initializer defaults.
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
                    // The dimension is read in pixels and truncated to int.
                    labelWidth = (int) a.getDimension(index, DensityUtil.dip2px(mContext, (float) 93.12));
                    break;
                case R.styleable.TextEditStyle_label:
                    label = a.getText(index);
                    break;
                case R.styleable.TextEditStyle_labelColor:
                    labelColor = a.getColor(index, mContext.getResources().getColor(R.color.colorMainBody));
                    break;
                case R.styleable.TextEditStyle_labelTextSize:
                    // getDimension returns pixels, and the constructor applies this value as dip,
                    // so it is converted back to dip here.
                    labelTextSize = a.getDimension(index, 14.4f) / mContext.getResources().getDisplayMetrics().density;
                    break;
                case R.styleable.TextEditStyle_contentTextSize:
                    contentTextSize = a.getDimension(index, 14.4f) / mContext.getResources().getDisplayMetrics().density;
                    break;
                case R.styleable.TextEditStyle_notNull:
                    notNull = a.getBoolean(index, false);
                    break;
                case R.styleable.TextEditStyle_isDefaultOn:
                    isDefaultOn = a.getBoolean(index, false);
                    break;
                case R.styleable.TextEditStyle_divider_visible:
                    dividerVisible = a.getBoolean(index,true);
                    break;
                // Stored as an int; the constructor only distinguishes 0 from every other value.
                case R.styleable.TextEditStyle_TextEditStyle_orientation:
                    mOrientation = a.getInt(index,0);
                    break;
            }
        }
        a.recycle();// 释放属性集对象
    }

}
