package com.zenremex.easypay.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

/**
 * Runtime permission requests; the request itself goes through the module's shadow-activity
 * requester, which emits true when all were granted.
 */
public class RxPermissions {
    private static RxPermissions instance;
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return com.peldevo.module.utils.permission.RxPermissions.getInstance(context).request(permissions);
    }
}
