/*
 * Camera-permission flow and storage-directory lookup. checkCameraPermission asks for the camera
 * permission through RxPermissions and either calls the listener or shows a dialog whose Grant
 * button opens this app's system settings page, launched only when some activity can handle it.
 * The request and the settings launch use the application context, while the dialog needs the
 * passed Activity.
 */
package com.peldevo.module.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.peldevo.module.R;
import com.peldevo.module.base.MyApplication;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.utils.permission.RxPermissions;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PermissionUtils {

    public static void checkCameraPermission(Activity mActivity, NextListener listener) {
//        当首次申请权限时，申请弹窗上如果点击拒绝，会返回false
        String permissions = Manifest.permission.CAMERA;
        // The listener runs only on a grant; a denial never calls it, so callers must not wait on
        // it for that case.
        RxPermissions.getInstance(MyApplication.getContext()).
                request(permissions).
                subscribe(CAMERA_OK -> {
                    if (CAMERA_OK) {
                        listener.onNext();
                    } else {
                        showFailedPermissionDialog(mActivity, "grant permission");
                    }
                });
    }


    private static void showFailedPermissionDialog(Activity mActivity, String reason) {
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("Permission Required")
                .setMessage(reason)
                .setPositiveButton("Grant", (dialog1, which) -> launchAppDetailsSettings())
                .setNegativeButton("Cancel", (dialog12, which) -> dialog12.dismiss())
                .create();
        // The background drawable is applied once the dialog shows and its window exists;
        // requireNonNull throws if there is none.
        dialog.setOnShowListener(dialog13 -> Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background));
        dialog.show();
    }


    private static boolean isIntentAvailable(Intent intent) {
        final PackageManager packageManager = MyApplication.getContext().getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }


    public static void launchAppDetailsSettings() {
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.parse("package:" + MyApplication.getContext().getPackageName()));
        if (isIntentAvailable(localIntent)) {
            // Starting an activity from the application context rather than an Activity requires
            // FLAG_ACTIVITY_NEW_TASK; with no resolving activity nothing happens.
            MyApplication.getContext().startActivity(localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }


    /**
     * Above Q this uses the app-specific external directory, which needs no storage permission. Q
     * and below use shared storage. An unmounted medium falls back to the app's internal filesDir.
     * getExternalFilesDir may return null.
     */
    public static File getStorageDirectory() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                        MyApplication.getContext().getExternalFilesDir(null) : Environment.getExternalStorageDirectory()
                : MyApplication.getContext().getFilesDir();
    }

}
