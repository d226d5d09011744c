package cn.solsarex.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;

/**
 * Root of layout_page: a content frame plus the progress, empty and error views of IPageView.
 */
public class PageLayout extends FrameLayout {

    public static final int CONTENT = 0;
    public static final int PROGRESS = 1;
    public static final int EMPTY = 2;
    public static final int ERROR = 3;

    public PageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroup getContentView() {
        return findViewById(R.id.page_content);
    }

    /**
     * Shows one state. The empty note lies over the still visible content; the error view shows
     * msg and hides the content.
     */
    public void show(int state, String msg) {
        getContentView().setVisibility(state == CONTENT || state == EMPTY ? VISIBLE : GONE);
        findViewById(R.id.page_progress).setVisibility(state == PROGRESS ? VISIBLE : GONE);
        findViewById(R.id.page_empty).setVisibility(state == EMPTY ? VISIBLE : GONE);
        TextView error = findViewById(R.id.page_error);
        error.setVisibility(state == ERROR ? VISIBLE : GONE);
        error.setText(msg == null ? "加载失败，点击重试" : msg + "\n点击重试");
    }
}
