/*
 * Application subclass whose onCreate runs once per process before any screen. It first records
 * itself as the static instance, then starts the shared utilities and registers the album's image
 * loader.
 */
package cn.solsarex.android.tms.global;

import android.app.Application;
import android.widget.ImageView;

import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.common.util.image.ImageLoader;

import com.facebook.stetho.Stetho;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * 应用入口: sets up the base library, Stetho and the album's image loader.
 */
public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UiUtils.init(this);
        Stetho.initializeWithDefaults(this);
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                // A picked album file is shown by passing its local path to the url overload, so
                // both kinds of image load through the same ImageLoader.
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                ImageLoader.getInstance().load(url).into(imageView);
            }
        }).build());
    }
}
