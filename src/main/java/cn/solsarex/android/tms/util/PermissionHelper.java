/*
 * Checks and requests runtime permissions, and sends the user to the system app settings when a
 * permission stays denied. Each request method asks for one permission through RxPermissions and
 * handles the result in the same three ways. A grant calls the listener. A denial the user can
 * still be asked about again gets a toast. A denial that can no longer be prompted opens
 * showRationaleDialog, whose positive button leads to goToSettings. getPermissionDenid only
 * inspects storage write access and never prompts.
 */
package cn.solsarex.android.tms.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.global.App;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private PermissionHelper() {

    }

    /**
     * Checks against the application instance, so no Activity is needed. Returns an empty list
     * when storage write access is granted and a one-element list otherwise.
     */
    public static List<String> getPermissionDenid() {
        List<String> permissionDenid = new ArrayList<>();
        if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(App.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDenid.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionDenid;
    }

    /**
     * onGranted fires only on a grant; a denial makes no call to the listener, so callers get no
     * negative result through it.
     */
    public static void requestCamera(final Activity activity, final OnRequestListener onRequestListener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one Permission for each requested name; with a single
                        // name, there is one result to handle.
                        if (permission.granted) {
                            onRequestListener.onGranted();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show(String.format("请授予%s权限", "相机"));
                        } else {
                            showRationaleDialog(activity, "相机");
                        }
                    }
                });
    }

    public static void requestStorage(final Activity activity, final OnRequestListener onRequestListener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            onRequestListener.onGranted();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show(String.format("请授予%s权限", "存储空间"));
                        } else {
                            showRationaleDialog(activity, "存储空间");
                        }
                    }
                });
    }

    public static void requestLocation(final Activity activity, final OnRequestListener onRequestListener) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            onRequestListener.onGranted();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.show(String.format("请授予%s权限", "位置信息"));
                        } else {
                            showRationaleDialog(activity, "位置信息");
                        }
                    }
                });
    }

    /**
     * The negative button only dismisses; settings open only from the positive button.
     */
    private static void showRationaleDialog(final Activity activity, final String permissionName) {
        new MaterialDialog.Builder(activity)
                .title("提醒")
                .content(String.format("请前往应用中心授予%s权限", permissionName))
                .positiveText("前往")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        goToSettings(activity);
                    }
                }).show();
    }

    private static void goToSettings(Activity activity) {
        String packageName = activity.getApplication().getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package:" URI names this app, so the settings screen opens on its own details page.
        intent.setData(Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }

    public interface OnRequestListener {

        void onGranted();

    }

}
