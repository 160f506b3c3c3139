package com.zenremex.easypay.utils.imageEdit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片编辑界面：显示 IMAGE_PATH 的图片，完成时存到 IMAGE_SAVE_PATH 并以 "path" 返回；取消则不返回结果
 */
public class IMGEditActivity extends AppCompatActivity {

    private String mImagePath;
    private String mSavePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_edit);
        mImagePath = getIntent().getStringExtra("IMAGE_PATH");
        mSavePath = getIntent().getStringExtra("IMAGE_SAVE_PATH");
        ImageView imageView = findViewById(R.id.image_canvas);
        Glide.with(this).load(mImagePath).into(imageView);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done).setOnClickListener(v -> onDone());
    }

    private void onDone() {
        String path = mImagePath;
        if (mSavePath != null) {
            try (InputStream in = new FileInputStream(mImagePath);
                 OutputStream out = new FileOutputStream(new File(mSavePath))) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                path = mSavePath;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
