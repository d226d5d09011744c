package cn.solsarex.android.common.util.image;

import android.graphics.drawable.Drawable;

import cn.solsarex.android.common.util.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads images through Glide: ImageLoader.getInstance().load(url).into(imageView).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {}

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * url may be a web address or a local file path.
     */
    public RequestBuilder<Drawable> load(String url) {
        return Glide.with(UiUtils.getContext()).load(url);
    }
}
