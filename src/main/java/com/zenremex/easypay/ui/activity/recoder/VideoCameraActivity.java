package com.zenremex.easypay.ui.activity.recoder;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.mvvmbase.bus.RxBus;

import java.io.File;

/**
 * Takes a photo, or with takeType 258 (video only) a video, through the device's camera app
 * into the app cache. The file path is posted as "take_photo" or "take_video"; the screen then
 * closes, also when the capture is cancelled.
 */
public class VideoCameraActivity extends AppCompatActivity {

    private static final int ONLY_RECORDER = 258;

    private File output;

    private final ActivityResultLauncher<Uri> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), ok -> done(ok, "take_photo"));

    private final ActivityResultLauncher<Uri> takeVideo =
            registerForActivityResult(new ActivityResultContracts.CaptureVideo(), ok -> done(ok, "take_video"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            output = new File(savedInstanceState.getString("output"));
            return;
        }
        boolean video = getIntent().getIntExtra("takeType", 0) == ONLY_RECORDER;
        output = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output);
        if (video) {
            takeVideo.launch(uri);
        } else {
            takePicture.launch(uri);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("output", output.getAbsolutePath());
    }

    private void done(Boolean ok, String key) {
        if (Boolean.TRUE.equals(ok) && output.length() > 0) {
            RxBus.getDefault().post(new MsgEvent(key, output.getAbsolutePath()));
        }
        finish();
    }
}
