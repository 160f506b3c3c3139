package com.peldevo.module.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Requests runtime permissions through ShadowActivity and emits true when all were granted.
 */
public class RxPermissions {
    private static RxPermissions instance;
    private final Context context;
    private final Map<String, PublishSubject<Boolean>> subjects = new HashMap<>();

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        synchronized (subjects) {
            PublishSubject<Boolean> previous = subjects.put(permissions[0], subject);
            if (previous != null) {
                subject.subscribe(previous);
            }
        }
        Intent intent = new Intent(context, ShadowActivity.class);
        intent.putExtra("permissions", permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return subject;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0) return;
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject;
        synchronized (subjects) {
            subject = subjects.remove(permissions[0]);
        }
        if (subject != null) {
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
