package com.zenremex.scan.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import com.zenremex.mvvmbase.base.BaseApplication;

/**
 * Helpers of the scan screen: the layout given to a CaptureFragment, the torch, and the result
 * callback of the capture.
 */
public class CodeUtils {

    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * Makes the fragment show layoutId as its view.
     */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(bundle);
    }

    /**
     * Turns the torch of the first camera on or off; nothing happens without one.
     */
    public static void isLightEnable(boolean enable) {
        CameraManager manager = (CameraManager) BaseApplication.getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length > 0) {
                manager.setTorchMode(ids[0], enable);
            }
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
