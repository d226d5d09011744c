/*
 * Builds a form row in code: a label area holding text plus optional required and tip icons, a
 * weighted edit field and a unit text, all inside an inner LinearLayout, with an optional
 * one-pixel divider below. The constructor creates and nests the views first. It then reads the
 * TextEditStyle attributes into the fields, and only afterwards applies those fields to the views,
 * so every styling value must be parsed before it is used. After construction most public setters
 * act on the views directly, so the parsed fields keep their XML values.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.util.DensityUtil;

public class EditTextItem extends BaseItem {

	private LinearLayout ll_text_item;
	private LinearLayout ll_label;
	private TextView tv_label;
	private ImageView iv_required;
	private ImageView iv_tip;

	private EditText et_content;
	private TextView tv_unit;

	private View divide;

	/**
	 * Compared only against HORIZONTAL when applied; any other parsed value gives a vertical row.
	 */
	private int mOrientation = LinearLayout.HORIZONTAL;
	/**
	 * Divider margins and row paddings hold pixel values from getDimension and are truncated to
	 * int when applied.
	 */
	private float dividePaddingLeft = 0;
	private float dividePaddingRight = 0;
	private float paddingLeft = 0;
	private float paddingRight = 0;

	/**
	 * Label area width in pixels; 98dp unless labelWidth is set in XML.
	 */
	private int labelWidth = DensityUtil.dip2px(mContext, 98);
	private CharSequence label = "";
	private int labelColor = mContext.getResources().getColor(R.color.colorMainBody);
	private float labelTextSize = 14;

	/**
	 * Hint read from XML; setEnabled(true) restores this value, not text passed later to
	 * setHint(String).
	 */
	private CharSequence hint = "";
	private int hintColor = mContext.getResources().getColor(R.color.colorTrivialBody);
	private CharSequence content = "";
	private int contentColor = mContext.getResources().getColor(R.color.colorMainBody);
	private float contentTextSize = 14;

	private CharSequence unit = "";
	private int unitColor = mContext.getResources().getColor(R.color.colorMainBody);
	private float unitTextSize = 14;
	/**
	 * notNull shows the required icon and have_tip shows the tip icon; both are applied once, in
	 * the constructor.
	 */
	private boolean notNull = false;
	private boolean have_tip = false;

	private int inputType = EditorInfo.TYPE_CLASS_TEXT;
	private boolean enable = true;
	/**
	 * Decides only at construction whether the divider view is attached at all.
	 */
	private boolean dividerVisible = true;

	public EditTextItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Must run first because the addView calls below use the views it creates.
		init();

		ll_text_item.addView(ll_label);
		ll_label.addView(tv_label);
		ll_label.addView(iv_required);
		ll_label.addView(iv_tip);
		ll_text_item.addView(et_content);
		ll_text_item.addView(tv_unit);

		// Zero height with weight 1 lets the row take all the vertical space of this vertical
		// layout that the one-pixel divider leaves.
		ll_text_item.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		ll_text_item.setGravity(Gravity.BOTTOM);
		addView(ll_text_item);

		ll_label.setGravity(Gravity.CENTER_VERTICAL);
		tv_label.setGravity(Gravity.CENTER_VERTICAL);
		et_content.setGravity(Gravity.CENTER_VERTICAL);
		et_content.setPadding(0, 0, 0, 0);
		et_content.setBackgroundResource(R.color.color_white);

		// Attributes are parsed after the views exist but before any styling is applied;
		// parseAttributes also recycles the array.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextEditStyle);
		parseAttributes(array);

		// When divider_visible is false the divider is never added, so a later
		// setDividerVisible(true) only changes the visibility of a view that is not in the layout.
		if (dividerVisible) {
			LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
			dividerParams.setMargins((int) dividePaddingLeft, 0, (int) dividePaddingRight, 0);
			divide.setLayoutParams(dividerParams);
			divide.setBackgroundResource(R.color.color_div_gray_e6e6e6);
			addView(divide);
		}

		ll_text_item.setOrientation(mOrientation == LinearLayout.HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		ll_text_item.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);

		LinearLayout.LayoutParams ll_labelParams = new LinearLayout.LayoutParams(labelWidth, LayoutParams.MATCH_PARENT);
		ll_label.setLayoutParams(ll_labelParams);

		LinearLayout.LayoutParams tv_labelParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		tv_label.setLayoutParams(tv_labelParams);

		LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tipParams.setMargins(DensityUtil.dip2px(mContext, 8), 0, 0, 0);
		iv_tip.setLayoutParams(tipParams);

		LayoutParams requiredParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		requiredParams.setMargins(DensityUtil.dip2px(mContext, 6), 0, 0, 0);
		iv_required.setLayoutParams(requiredParams);

		// GONE rather than INVISIBLE, so a hidden icon takes no space next to the label.
		if (notNull) iv_required.setVisibility(VISIBLE);
		else iv_required.setVisibility(GONE);

		if (have_tip) iv_tip.setVisibility(VISIBLE);
		else iv_tip.setVisibility(GONE);

		et_content.setHint(hint);

		// A disabled field shows no hint, so an empty read-only field appears blank; setEnabled
		// applies the same rule later.
		et_content.setEnabled(enable);
		if (!enable) {
			et_content.setHint("");
		} else {
			et_content.setHint(hint);
		}


		tv_label.setText(label);
		tv_label.setTextColor(labelColor);
		// Sizes were converted to dip in parseAttributes, so applying them as dip gives back the
		// XML size; e.g. 21px at density 1.5 is stored as 14 and shown as 14dip.
		tv_label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, labelTextSize);

		// Width 0 with weight 1 lets the edit field fill whatever the fixed-width label area and
		// the unit text leave.
		LinearLayout.LayoutParams et_contentParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		et_contentParams.weight = 1;
		et_content.setInputType(inputType);
		et_content.setHintTextColor(hintColor);
		et_content.setLayoutParams(et_contentParams);
		et_content.setText(content);
		et_content.setTextColor(contentColor);
		et_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize);

		tv_unit.setText(unit);
		tv_unit.setTextColor(unitColor);
		// Uses the default sp unit, which matches the division by scaledDensity in
		// parseAttributes.
		tv_unit.setTextSize(unitTextSize);

	}

	public ImageView getIv_tip() {
		return iv_tip;
	}

	public EditText getEditText() {
		return et_content;
	}

	private void init() {

		// The row and the divider stack vertically in this view.
		setOrientation(LinearLayout.VERTICAL);

		ll_text_item = new LinearLayout(mContext);
		ll_label = new LinearLayout(mContext);
		tv_label = new TextView(mContext);
		iv_required = new ImageView(mContext);
		iv_tip = new ImageView(mContext);
		et_content = new EditText(mContext);
		tv_unit = new TextView(mContext);
		divide = new View(mContext);

		iv_tip.setImageResource(R.drawable.ic_common_item_tip);
		iv_required.setImageResource(R.drawable.ic_common_item_required);
	}

	public void setLabel(String text) {
		tv_label.setText(text);
	}

	public void setHint(String text) {
		et_content.setHint(text);
	}

	public void setUnit(String s) {
		tv_unit.setText(s);
	}

	/**
	 * Null and empty input both clear the field.
	 */
	public void setContent(String content) {
		if (TextUtils.isEmpty(content)) {
			et_content.setText("");
		} else {
			et_content.setText(content);
		}
	}

	public String getLabel() {
		return tv_label.getText().toString();
	}

	public String getContent() {
		return et_content.getText().toString();
	}

	/**
	 * Toggles only the edit field; the label, icons and unit keep their state.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		et_content.setEnabled(enabled);

		if (!enabled) {
			et_content.setHint("");
		} else {
			et_content.setHint(hint);

		}
	}

	public void setDividerVisible(Boolean dividerVisible) {
		if (dividerVisible) {
			divide.setVisibility(VISIBLE);
		} else {
			divide.setVisibility(GONE);
		}
	}

	public void setOnTipClickListener(OnClickListener onTipClickListener) {
		iv_tip.setOnClickListener(onTipClickListener);
	}

	public void addTextChangedListener(TextWatcher textWatcher) {
		et_content.addTextChangedListener(textWatcher);
	}

	/**
	 * Loops over only the attributes actually set in XML, so fields for absent attributes keep
	 * their initializer values.
	 */
	private void parseAttributes(TypedArray array) {
		for (int i = 0, n = array.getIndexCount(); i < n; i++) {
			int attr = array.getIndex(i);
			switch (attr) {
				case R.styleable.TextEditStyle_label: {
					label = array.getText(attr);
					break;
				}
				case R.styleable.TextEditStyle_labelColor: {
					labelColor = array.getColor(attr, mContext.getResources().getColor(R.color.colorMainBody));
					break;
				}
				case R.styleable.TextEditStyle_labelTextSize: {
					// getDimension returns pixels, and the value is later applied as dip, so it
					// is converted back to dip here.
					labelTextSize = array.getDimension(attr, 14) / mContext.getResources().getDisplayMetrics().density;
					break;
				}
				case R.styleable.TextEditStyle_hint: {
					hint = array.getText(attr);
					break;
				}
				case R.styleable.TextEditStyle_contentColor: {
					contentColor = array.getColor(attr, mContext.getResources().getColor(R.color.colorMainBody));
					break;
				}
				case R.styleable.TextEditStyle_contentTextSize: {
					// Same pixel-to-dip conversion as the label size.
					contentTextSize = array.getDimension(attr, 14) / mContext.getResources().getDisplayMetrics().density;
					break;
				}
				case R.styleable.TextEditStyle_content: {
					content = array.getText(attr);
					break;

				}
				case R.styleable.TextEditStyle_hintColor: {
					hintColor = array.getColor(attr, array.getResources().getColor(R.color.colorTrivialBody));
					break;
				}
				case R.styleable.TextEditStyle_inputType: {
					// Stored as the raw integer flag set and passed straight to setInputType.
					inputType = array.getInteger(attr, EditorInfo.TYPE_CLASS_TEXT);
					break;
				}
				case R.styleable.TextEditStyle_unit: {
					unit = array.getText(attr);
					break;
				}
				case R.styleable.TextEditStyle_unitColor: {
					// falls back to the label color attribute
					unitColor = array.getColor(attr, array.getColor(R.styleable.TextEditStyle_labelColor, mContext.getResources().getColor(R.color.color_gray_8b8b8b)));
					break;
				}
				case R.styleable.TextEditStyle_unitTextSize: {
					// Divided by scaledDensity rather than density because tv_unit applies its
					// size in sp.
					unitTextSize = array.getDimension(attr, 14) / mContext.getResources().getDisplayMetrics().scaledDensity;
					break;
				}
				case R.styleable.TextEditStyle_notNull: {
					notNull = array.getBoolean(attr, false);
					break;
				}
				case R.styleable.TextEditStyle_dividePaddingLeft: {
					// Margins stay in pixels, unlike the text sizes.
					dividePaddingLeft = array.getDimension(attr, 0);
					break;
				}
				case R.styleable.TextEditStyle_dividePaddingRight: {
					dividePaddingRight = array.getDimension(attr, 0);
					break;
				}
				case R.styleable.TextEditStyle_TextEditStyle_orientation: {
					// The default 0 equals LinearLayout.HORIZONTAL.
					mOrientation = array.getInt(attr, 0);
					break;
				}
				case R.styleable.TextEditStyle_have_tip: {
					have_tip = array.getBoolean(attr, false);
					break;
				}
				case R.styleable.TextEditStyle_enabled: {
					enable = array.getBoolean(attr, true);
					break;
				}
				case R.styleable.TextEditStyle_labelWidth: {
					// The cast truncates the pixel value; 98dp is the fallback.
					labelWidth = (int) array.getDimension(attr, DensityUtil.dip2px(mContext, 98));
					break;
				}
				case R.styleable.TextEditStyle_divider_visible: {
					dividerVisible = array.getBoolean(attr, true);
					break;
				}
				case R.styleable.TextEditStyle_paddingLeft: {
					paddingLeft = array.getDimension(attr, 0);
					break;
				}
				case R.styleable.TextEditStyle_paddingRight: {
					paddingRight = array.getDimension(attr, 0);
					break;
				}
				default: {
					break;
				}
			}
		}
		// The array is recycled here, so the constructor must not read it after parseAttributes
		// returns.
		array.recycle();
	}
}
