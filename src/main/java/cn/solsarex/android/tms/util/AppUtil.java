package cn.solsarex.android.tms.util;

import android.content.pm.PackageManager;

import cn.solsarex.android.tms.global.App;

public class AppUtil {

    /**
     * The app's versionName from the package manager, or "" when it cannot be read.
     */
    public static String getVersionName() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
