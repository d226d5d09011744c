/*
 * Shows a line of text built from a list of pieces, where pieces flagged as clickable become
 * tappable spans. setTextView joins all piece texts, works out each clickable piece's character
 * range in the joined string, and attaches a span that draws it white with no underline. A tap on
 * such a span opens an in-app web page chosen by the piece's type. Every constructor runs
 * initView, which stores the context that openLink later needs and enables link movement so the
 * spans receive taps.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import cn.solsarex.android.common.ui.activity.H5Activity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.TextViewClickModel;

import java.util.List;

/**
 * 自定义局部点击事件
 */
public class TextCustomClick extends AppCompatTextView {
    /**
     * Kept so that openLink can start an activity from a span's click handler.
     */
    private Context context;
    /**
     * This constructor runs initView, so instances built through it store the context and get the
     * link movement method.
     */
    public TextCustomClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TextCustomClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextCustomClick(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
      this.context = context;
        // 设置空的高亮背景色，解决文本点击换色效果
        setHighlightColor(getResources().getColor(android.R.color.transparent));
        // 开启文本可触摸的状态
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The list must not be null, since isEmpty is called on it directly. An empty list leaves the
     * current text untouched.
     */
    public void setTextView(final List<TextViewClickModel> clickModelList){
        if(!clickModelList.isEmpty()){
            int size = clickModelList.size();

            String str = "";
            for (TextViewClickModel model : clickModelList) {
                str = str + model.getText();
            }

            SpannableString spannableString = new SpannableString(str);
            // 高亮起始位置
            int start = 0;
            // 高亮终点位置
            int end = 0;
            // Worked example: pieces "我已阅读", "用户协议", "和", "隐私政策", with pieces 1 and 3 clickable,
            // join into 13 characters. Piece 1 spans 4..8, the sum of the earlier lengths plus its
            // own length. Piece 3, being last, spans 13-4=9..13.
            for(int i = 0;i<clickModelList.size();i++){
                if(clickModelList.get(i).isClick()){
                    if(i == 0){
                        start = 0;
                        end = start + clickModelList.get(i).getText().length();
                    }else if(i < clickModelList.size() -1){
                        // 起始位置为前面所有部分的长度之和
                        start = 0;
                        for(int x = 0;x < i;x++){
                            if((i -x) >= 0){
                                start = start + clickModelList.get(x).getText().length();
                                end = start + clickModelList.get(i).getText().length();
                            }
                        }
                    }else if(i == clickModelList.size() - 1){
                        start = str.length() - clickModelList.get(i).getText().length();
                        end = str.length();
                    }
                    // The index is copied into a final local so that each span's click handler
                    // reads its own piece's type when tapped.
                    final int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // 设置文本的颜色
                            ds.setColor(getResources().getColor(R.color.color_white));
                            // 设置无下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            openLink(clickModelList.get(finalI).getType());
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            // Nothing is drawn until the fully spanned string is set here, after every clickable
            // piece has been processed.
            setText(spannableString);
        }
    }


    /**
     * Depends on context, which is set by every constructor through initView.
     */
    private void openLink(int type) {
        // Type 0 opens the user agreement page and type 1 the privacy policy page, each with its
        // title. Any other type does nothing.
        switch(type){
            case 0:
                H5Activity.start(context, R.style.AppTheme,"http://www.app-host.example/tms-server/static/agreement.html", "用户协议");
                break;
            case 1:
                H5Activity.start(context, R.style.AppTheme,"http://www.app-host.example/tms-server/static/doc.html", "隐私政策");
                break;
        }
    }

}
