package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zenremex.easypay.ui.activity.ShowShopActivity;
import com.zenremex.easypay.ui.activity.SwipeActivity;

import java.io.File;
import java.util.List;

/**
 * Starting screens and other apps, the soft keyboard, clipboard and app-state checks.
 */
public class SystemUtils {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts cls as the only screen of a new task. */
    public static void jumpToActivityWithClearStack(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void closeSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void copy(Context context, String text) {
        Utils.copy(context, text);
    }

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** True when this app's process is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeiXinAvilible(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static void jumpToBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a mall link in the in-app shop page. */
    public static void jumpToMallItem(Activity activity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(activity, ShowShopActivity.class, bundle);
    }

    /** Opens the mall home (pref mall_url) in the in-app shop page. */
    public static void jumpToShop(Activity activity) {
        jumpToMallItem(activity, SpUtil.getString("mall_url"));
    }

    /** Opens the CNT swipe (pay) screen. */
    public static void jumpToCNTPay(Activity activity) {
        startActivity(activity, SwipeActivity.class);
    }

    /** The MIME type for the file's extension, or all types when it is unknown. */
    public static String getMIMEType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "*/*" : type;
    }

    /** Lets another app open the file through the app's FileProvider. */
    public static void jumpToFile(Activity activity, String mimeType, File file) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** True when latestVersion (dotted numbers) is higher than currentVersion. */
    public static boolean needUpdate(String latestVersion, String currentVersion) {
        if (CommonUtils.isEmpty(latestVersion) || CommonUtils.isEmpty(currentVersion)) {
            return false;
        }
        String[] latest = latestVersion.split("\\.");
        String[] current = currentVersion.split("\\.");
        for (int i = 0; i < Math.max(latest.length, current.length); i++) {
            int l = i < latest.length ? CommonUtils.formatInt(latest[i]) : 0;
            int c = i < current.length ? CommonUtils.formatInt(current[i]) : 0;
            if (l != c) {
                return l > c;
            }
        }
        return false;
    }
}
