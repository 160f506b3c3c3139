package com.peldevo.module.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.peldevo.module.R;
import com.peldevo.module.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Glide loading helpers and JPEG compression for uploads.
 */
public class ImageUtils {

    public interface ImageLoadCallback {
        void onSuccess();

        void onFailure();
    }

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadUserImage(String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.vc_user).error(R.drawable.vc_user)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadBannerImage(String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadImageBitmap(Bitmap bitmap, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(bitmap).into(imageView);
    }

    /**
     * Small flags and icons: RGB_565 and a thumbnail pass first.
     */
    public static void loadImageLowQuality(String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .thumbnail(0.25f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadImageWithCallback(String url, ImageView imageView, ImageLoadCallback callback) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) callback.onFailure();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) callback.onSuccess();
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * Writes path again as JPEG at the given quality into the cache folder and returns the new
     * path; the original path when it cannot be decoded or written.
     */
    public static String getCompressFilePath(String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        File out = new File(MyApplication.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
