/*
 * Opens a web page inside a toolbar screen. start packs the theme, url and title into the Intent
 * extras, and onCreate reads them back to set the theme, title and WebView page.
 */
package cn.solsarex.android.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solsarex.android.tms.R;

/**
 * Shows a web page under a toolbar with the given title.
 */
public class H5Activity extends ToolbarActivity {

    public static void start(Context context, int themeResId, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("theme", themeResId);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra("theme", 0);
        // getIntExtra returns 0 when no theme was passed, and then the declared theme stays.
        if (theme != 0) {
            // setTheme comes before super.onCreate and setContentView, so the views inflated there
            // take its styles.
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // setContentView has already made the layout's toolbar the action bar, so the title goes
        // onto that toolbar.
        setToolbarTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
