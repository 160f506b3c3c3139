/*
 * Wraps Android runtime-permission requests and location-service checks behind callbacks, so that
 * a feature runs only after its permissions come back granted. Each check picks its permission
 * list by API level, usually splitting at 33 (TIRAMISU) between the READ_MEDIA_* permissions and
 * the older external-storage ones. It hands the list to RxPermissions.request and calls the
 * caller's listener when the emitted boolean is true. Overloads that take an Activity report a
 * refusal through showFailedPermissionDialog, whose confirm button leads to
 * launchAppDetailsSettings; the others only show a toast. Location checks first pass through the
 * GPS-provider helpers, which either continue or point the user at the system location settings.
 */
package com.zenremex.easypay.im.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnLoginCheckPermissionListener;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.permission.RxPermissions;

import java.io.File;

/**
 * Static-only helper that keeps no state of its own. Every request call goes through the
 * application context from MyApplication; the passed Activity is used only for dialogs, starting
 * settings, and the isGranted checks in checkLocationPermissionNoRequest.
 */
public class PermissionUtils {

    /**
     * 检查视频聊天权限
     */
    public static void checkVideoCallPermission(final Activity activity, final NextListener nextListener){
        // API 33 and up asks only for camera and microphone. Below 33 the same request also
        // includes WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                // A true result proceeds through nextListener. On false the listener is never
                // called, so the caller's flow stops at the dialog.
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * Uses the same permission lists as the Activity overload. With no Activity it cannot show a
     * dialog, so a refusal only shows a toast.
     */
    public static void checkVideoCallPermission(final NextListener nextListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                // The toast is the only trace of the refusal; no shortcut to the settings page is
                // offered on this path.
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * 检查摄像头权限和存储卡权限
     */
    public static void checkCameraPermission(final Activity activity, final NextListener nextListener){
        // On 33+ the storage part is the three READ_MEDIA_* permissions (images, video, audio)
        // alongside CAMERA. Below 33 it is external read and write storage plus CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * Takes the same branches and lists as the Activity overload above; only the refusal handling
     * differs, using a toast instead of the settings dialog.
     */
    public static void checkCameraPermission(final NextListener nextListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * 检查拍摄短视频时权限
     * 1、拍照权限
     * 2、存储卡权限 android 13以上为 READ_MEDIA_AUDIO、READ_MEDIA_VIDEO、READ_MEDIA_IMAGES 以下 则是 WRITE_EXTERNAL_STORAGE
     * 3、录音权限
     */
    public static void checkShortVideoPermission(final Activity activity, final NextListener nextListener){
        // Five permissions on 33+: camera, the three media reads and RECORD_AUDIO. Below 33 only
        // write storage, camera and microphone are requested, without READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * Same lists as the Activity overload; a refusal is reported by toast only.
     */
    public static void checkShortVideoPermission(final NextListener nextListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * 检查选择图片和视频时权限
     * 1、拍照权限
     * 2、存储卡权限 android 13以上为 READ_MEDIA_AUDIO、READ_MEDIA_VIDEO、READ_MEDIA_IMAGES 以下 则是 READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE
     */
    public static void checkPhotoPermission(final Activity activity, final NextListener nextListener){
        // Requests exactly the same lists as checkCameraPermission on both branches, so a change
        // to one method does not carry over to the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * Listener-only variant of checkPhotoPermission with identical lists and a toast on refusal.
     */
    public static void checkPhotoPermission(final NextListener nextListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * 检查下载文件权限
     */
    public static void checkDownLoadPermission(final NextListener nextListener){
        // SDK_INT <= 32 is the same split as the >= TIRAMISU checks elsewhere, inverted. Below 33
        // storage read and write are requested; from 33 on nothing is asked.
        if (Build.VERSION.SDK_INT <= 32) {//android 13
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        } else {
            // From API 33 on, onNext runs synchronously inside this call, while the branch above
            // calls it only once the request result arrives, so callers must not depend on either
            // timing.
            nextListener.onNext();
        }
    }

    /**
     * Activity form of checkDownLoadPermission, with the same split at 33; a refusal opens the
     * settings dialog instead of a toast.
     */
    public static void checkDownLoadPermission(final Activity activity, final NextListener nextListener){
        if (Build.VERSION.SDK_INT <= 32) {//android 13
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                        }
                    });
        } else {
            nextListener.onNext();
        }
    }

    /**
     * 检查写存储卡权限
     */
    public static void checkWritePermission(final NextListener nextListener){
        // Only WRITE_EXTERNAL_STORAGE is requested below 33. On 33+ the listener runs at once
        // without asking, as in checkDownLoadPermission.
        if (Build.VERSION.SDK_INT <= 32) {//android 13
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        } else {
            nextListener.onNext();
        }
    }

    /**
     * Same behaviour as the listener-only version, except that a refusal goes through
     * showFailedPermissionDialog.
     */
    public static void checkWritePermission(final Activity activity, final NextListener nextListener){
        if (Build.VERSION.SDK_INT <= 32) {//android 13
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                        }
                    });
        } else {
            nextListener.onNext();
        }
    }

    /**
     * 检查录制语音消息 权限
     */
    public static void checkRecordPermission(final NextListener nextListener){
        // The microphone is needed on every API level. Below 33 WRITE_EXTERNAL_STORAGE is added,
        // so the two branches differ only in that one extra permission.
        if (Build.VERSION.SDK_INT <= 32) {//android 13
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        } else {
            RxPermissions.getInstance(MyApplication.getContext())
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        }
    }

    /**
     * Uses >= TIRAMISU where the listener-only overload uses <= 32. Both split at 33, so the two
     * overloads ask for the same lists.
     */
    public static void checkRecordPermission(final Activity activity,final NextListener nextListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }
    }

    /**
     * Answers without prompting. It returns false if the GPS provider is off, before any
     * permission is looked at; otherwise it returns true only when every listed permission
     * isGranted. For example, on API 33 with GPS on and location granted but READ_PHONE_STATE not
     * granted, the result is false.
     */
    public static boolean checkLocationPermissionNoRequest(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkGpsService(activity)) {
                // The || chain stops at the first permission not granted. On 33+ it checks fine
                // location, coarse location and phone state.
                if (!RxPermissions.getInstance(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    // 权限未赋予
                    return false;
                } else {
                    // 权限赋予
                    return true;
                }
            } else {
                return false;
            }
        }else{
            if (checkGpsService(activity)) {
                // Below 33 external read and write storage must also be granted, on top of the
                // same three, for the result to be true.
                if (!RxPermissions.getInstance(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        !RxPermissions.getInstance(activity).isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    // 权限未赋予
                    return false;
                } else {
                    // 权限赋予
                    return true;
                }
            } else {
                return false;
            }
        }

    }

    /**
     * 检查定位相关的权限
     * 1、gps服务是否开启
     * 2、位置权限
     * 3、存储卡读取权限
     * 4、存储卡读写权限
     */
    public static void checkLocationPermission(final Activity activity, final NextListener nextListener){
        // permissions is assigned exactly once on every branch, which keeps it effectively final
        // so the lambda at the end can capture it; a second assignment would not compile.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {// android 14
            // On API 34+ FOREGROUND_SERVICE_LOCATION joins the two location permissions only when
            // FlavorUtils.isICanCn() is true. Other flavors ask for the same two as on API 33.
            if (FlavorUtils.isICanCn()) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.FOREGROUND_SERVICE_LOCATION
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                };
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        } else {
            // Below 33, storage read and write are asked in the same request as the location
            // permissions, so one refusal among the four blocks the whole check.
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }


        // The request runs only when the GPS provider is on. Otherwise the NextListener overload
        // of checkGpsService shows the enable-GPS dialog, and neither nextListener nor the refusal
        // dialog is reached.
        checkGpsService(activity, () -> RxPermissions.getInstance(MyApplication.getContext())
                .request(permissions)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        nextListener.onNext();
                    } else {
                        showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                    }
                }));
    }

    /**
     * 检查定位相关的权限
     * 1、gps服务是否开启
     * 2、位置权限
     * 3、存储卡读取权限
     * 4、存储卡读写权限
     * 5、手机状态权限
     */
    public static void checkLocationPermissionV2(final Activity activity, final OnSuccessListener onSuccessListener){
        // Unlike checkLocationPermission, this reports both outcomes through OnSuccessListener, so
        // callers can react to failure. On 33+ it asks for phone state and both location
        // permissions; below 33 it also asks for external read and write storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When GPS is off, checkGpsServiceRequest calls onFailed right after showing its
            // dialog. The outer onFailed therefore fires while the dialog is still open, and no
            // request is made.
            checkGpsServiceRequest(activity, new OnSuccessListener() {
                @Override
                public void onSuccess() {
                    RxPermissions.getInstance(MyApplication.getContext())
                            .request(
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    onSuccessListener.onSuccess();
                                } else {
                                    // On denial the location hint toast is shown before onFailed.
                                    // No settings dialog is offered on this path.
                                    MyToastUtils.show(R.string.location_permission_hint);
                                    onSuccessListener.onFailed();
                                }
                            });
                }

                @Override
                public void onFailed() {
                    onSuccessListener.onFailed();
                }
            });
        }else{
            checkGpsServiceRequest(activity, new OnSuccessListener() {
                @Override
                public void onSuccess() {
                    RxPermissions.getInstance(MyApplication.getContext())
                            .request(
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    onSuccessListener.onSuccess();
                                } else {
                                    // Same denial handling as the 33+ branch: toast first, then
                                    // the caller's onFailed.
                                    MyToastUtils.show(R.string.location_permission_hint);
                                    onSuccessListener.onFailed();
                                }
                            });
                }

                @Override
                public void onFailed() {
                    onSuccessListener.onFailed();
                }
            });
        }
    }

    /**
     * 检查GPS服务是否开启
     */
    public static boolean checkGpsService(final Activity activity) {
        // Only the GPS provider is tested, so an enabled network provider alone still gives false.
        // The state is read at call time and not stored.
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Synchronous adapter from the boolean GPS test to OnSuccessListener; exactly one of onSuccess
     * or onFailed runs per call.
     */
    public static void checkGpsService(final Activity activity, final OnSuccessListener onSuccessListener) {
        if (checkGpsService(activity)) {
            onSuccessListener.onSuccess();
        } else {
            onSuccessListener.onFailed();
        }
    }

    /**
     * On success it continues through nextListener. On failure it shows a confirm dialog whose
     * confirm button opens the system location settings. Nothing rechecks GPS after the user
     * returns, so the caller has to start the check again.
     */
    public static void checkGpsService(final Activity mActivity, final NextListener nextListener) {
        checkGpsService(mActivity, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                nextListener.onNext();
            }

            @Override
            public void onFailed() {
                DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.check_gps_service_open_hint, new DialogUtils.MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Started from the given Activity, so no FLAG_ACTIVITY_NEW_TASK is added,
                        // unlike launchAppDetailsSettings, which uses the application context.
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Differs from the NextListener version in that a failure is still reported to the caller
     * through onFailed, alongside the same enable-GPS dialog.
     */
    public static void checkGpsServiceRequest(final Activity mActivity, final OnSuccessListener onSuccessListener) {
        if (checkGpsService(mActivity)) {
            onSuccessListener.onSuccess();
        } else {
            DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.check_gps_service_open_hint, new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mActivity.startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
            // Runs as soon as showConfirmDialog returns, before the user has picked either button.
            // Cancel adds nothing further.
            onSuccessListener.onFailed();
        }
    }

    /**
     * 检查写权限和手机状态权限
     */
    public static void checkWriteAndPhoneStatePermission(final NextListener nextListener) {
        // On 33+ only READ_PHONE_STATE is requested; WRITE_EXTERNAL_STORAGE is added below 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                            Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            nextListener.onNext();
                        } else {
                            MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                        }
                    });
        }

    }

    /*
    检查app启动时候的权限
     */
    public static void checkAppStartPermission(OnLoginCheckPermissionListener onLoginCheckPermissionListener) {
        // Continues whatever the user answers: onNext runs once the request emits, whatever the
        // result. Below 33 onNext is called immediately without asking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34+ adds the foreground-service permissions for phone calls and remote
                // messaging to POST_NOTIFICATIONS in one request. API 33 asks for notifications
                // alone.
                RxPermissions.getInstance(MyApplication.getContext()).request(
                                Manifest.permission.POST_NOTIFICATIONS,

                                Manifest.permission.FOREGROUND_SERVICE_PHONE_CALL,
                                Manifest.permission.FOREGROUND_SERVICE_REMOTE_MESSAGING)
                        .subscribe(aBoolean -> {
                            // aBoolean is ignored, so a refusal still lets the start-up flow go
                            // on.
                            onLoginCheckPermissionListener.onNext();
                        });
            } else {
                RxPermissions.getInstance(MyApplication.getContext()).request(
                                Manifest.permission.POST_NOTIFICATIONS)
                        .subscribe(aBoolean -> {
                            onLoginCheckPermissionListener.onNext();
                        });
            }
        } else {
            onLoginCheckPermissionListener.onNext();
        }
    }

    /**
     * 检查通讯录权限
     */
    public static void checkContactsPermission(final NextListener nextListener){
        // Contacts are requested the same way on every API level, with no version branch and a
        // toast on refusal.
        RxPermissions.getInstance(MyApplication.getContext())
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        nextListener.onNext();
                    } else {
                        MyToastUtils.show(R.string.permission_failed_cannot_used_hint);
                    }
                });
    }

    /**
     * Shared refusal path for every Activity overload. It resolves the title, message and button
     * labels through ResUtils, and the confirm button opens this app's settings page. Cancel does
     * nothing, and the original listener is not called on either button.
     */
    public static void showFailedPermissionDialog(Activity activity, int message) {
        DialogUtils.showConfirmDialog(activity, ResUtils.getString(R.string.tip), ResUtils.getString(message), ResUtils.getString(R.string.go_to_set), ResUtils.getString(R.string.personal_cancel), new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                launchAppDetailsSettings();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept the default category, which is
     * what startActivity resolves against. A size of zero means nothing can handle the intent.
     */
    private static boolean isIntentAvailable(Intent intent) {
        return MyApplication.getContext().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }


    /**
     * Builds a package: URI from this app's package name to open its system details page. If
     * isIntentAvailable finds no handler, the method returns without starting anything.
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + MyApplication.getContext().getPackageName()));
        if (isIntentAvailable(intent)) {
            // Started from the application context rather than an Activity, which on Android
            // requires FLAG_ACTIVITY_NEW_TASK.
            MyApplication.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * 检查聊天界面权限 包括摄像头、录音、图片视频选择、
     */

    public static void checkChatPermission(Activity activity, final NextListener nextListener){
        // Combines the chat features into one prompt. On 33+ it asks for camera, microphone and
        // the three media reads; below 33 it asks for write storage, camera and microphone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }else{
            RxPermissions.getInstance(MyApplication.getContext()).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                if (aBoolean) {
                    nextListener.onNext();
                } else {
                    showFailedPermissionDialog(activity, R.string.permission_failed_cannot_used_hint);
                }
            });
        }

    }

    /**
     * Nested ternary with three outcomes. When storage is not mounted it gives
     * Environment.getRootDirectory(). When mounted on an API above 29 (Q) it gives this app's own
     * directory from getExternalFilesDir(null). When mounted on API 29 or lower it gives the
     * shared external storage root. For example, API 30 with mounted storage takes the middle
     * branch.
     */
    public  static File getStorageDirectory() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                        MyApplication.getContext().getExternalFilesDir(null)
                        : Environment.getExternalStorageDirectory() : Environment.getRootDirectory();
    }

}
