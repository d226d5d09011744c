/*
 * Lets the user pick one of two map apps from a list dialog and opens the chosen app on a search
 * for the given place name. navi builds the dialog, and its selection callback sends position 0 to
 * baiduMap and position 1 to aMap. Each of those checks through isInstalled whether the target
 * package is present. If it is, a custom-scheme view intent launches the app; if not, a toast asks
 * the user to install it.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import cn.solsarex.android.common.util.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public class MapUtils {

    private MapUtils() {
    }

    public static void navi(final Context context, final String name) {
        new MaterialDialog.Builder(context)
                .items("导航")
                .items("百度地图", "高德地图")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The list has only positions 0 and 1, so any other position does nothing.
                        if (0 == position) {
                            baiduMap(context, name);
                        } else if (1 == position) {
                            aMap(context, name);
                        }
                    }
                }).show();
    }

    private static void baiduMap(Context context, String name) {
        if (isInstalled(context, "com.baidu.BaiduMap")) {
            goToBaiduMap(context, name);
        } else {
            // When the package is missing, this toast is the only feedback and no intent is fired.
            ToastUtils.show("请安装百度地图");
        }
    }

    private static void goToBaiduMap(Context context, String name) {
        try {
            // The name is URL encoded so characters such as '&' or '#' in it stay part of the query.
            String uri = String.format("baidumap://map/place/nearby?query=%s", Uri.encode(name));
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Limiting the intent to this package means no chooser appears and only that app can
            // receive the scheme.
            intent.setPackage("com.baidu.BaiduMap");
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    private static void aMap(Context context, String name) {
        if (isInstalled(context, "com.autonavi.minimap")) {
            goToAMap(context, name);
        } else {
            ToastUtils.show("请安装高德地图");
        }
    }

    private static void goToAMap(Context context, String name) {
        try {
            String uri = "androidamap://keywordNavi?sourceApplication=" + "amap" +
                    "&keyword=" + Uri.encode(name) + "&style=2";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private static boolean isInstalled(final Context context, final String packagename) {
        // Scans the full installed-package list, fetched with no flags, and compares package names
        // exactly; a null list counts as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packagename.equals(packages.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
