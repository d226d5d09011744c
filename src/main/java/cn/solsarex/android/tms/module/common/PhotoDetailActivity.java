/*
 * Shows a single image, loaded through ImageLoader from the URL passed in the intent extra
 * intent_photo_url. The image is loaded once in onInit, so onLoad has nothing to do. The toolbar
 * title and content layout are fixed, and AppTheme_Light is forced over the activity theme.
 */
package cn.solsarex.android.tms.module.common;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.image.ImageLoader;
import cn.solsarex.android.tms.R;

public class PhotoDetailActivity extends ProgressActivity {

    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    private String url;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Binding has to come before the load so that iv_photo is set when the loader targets it.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("intent_photo_url");
        ImageLoader.getInstance().load(url).into(iv_photo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "图片预览";
    }
}
