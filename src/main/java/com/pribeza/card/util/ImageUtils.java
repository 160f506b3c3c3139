/*
 * Wraps Glide to load URL images into ImageViews, and re-encodes local image files as JPEG in the
 * cache directory before upload. The load methods share the same request options, except that
 * loadImageLowQuality leaves out the size override. getCompressFilePath gets the application
 * context from BaseApplication and turns a null result from compressToFile into an empty string.
 */
package com.pribeza.card.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pribeza.card.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具类
 */
public class ImageUtils {

    /**
     * 按原图尺寸加载图片
     */
    public static void loadImage(String url, ImageView imageView) {
        // A null view makes the call a no-op.
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // SIZE_ORIGINAL in both dimensions makes Glide decode the image at full size before
        // centerCrop fits it to the view. RESOURCE disk caching stores the decoded, transformed
        // result rather than the source data.
        RequestOptions defaultRequestOptions = new RequestOptions()
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(defaultRequestOptions)
                .into(imageView);
    }


    /**
     * 按原图尺寸加载用户图片
     */
    public static void loadUserImage(String url, ImageView imageView) {
        // Uses the same options and the same behavior as loadImage.
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // 定义Glide的加载选项，确保图片正确显示
        RequestOptions defaultRequestOptions = new RequestOptions()
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // 使用Glide加载图片并应用选项
        Glide.with(imageView.getContext())
                .load(url)
                .apply(defaultRequestOptions)
                .into(imageView);
    }

    /**
     * 加载图片，不指定尺寸
     */
    public static void loadImageLowQuality(String url, ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // Without an override, Glide derives the target size from the view, so large images are
        // downsampled to the view's dimensions.
        RequestOptions defaultRequestOptions = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(defaultRequestOptions)
                .into(imageView);
    }

    /**
     * 根据文件路径压缩并获取文件路径
     *
     * @param filePath 文件路径
     * @return 压缩后的文件路径，如果压缩失败则返回空字符串
     */
    public static String getCompressFilePath(String filePath, int quality) {
        // Failure is marked by an empty string, not null, so callers must test for empty.
        File file = compressToFile(BaseApplication.getContext(), filePath, quality);
        if (file != null) {
            return file.getAbsolutePath();
        }
        return "";
    }

    /**
     * 根据文件路径压缩图片
     *
     * @param filePath 文件路径
     * @param quality  压缩后的图片质量，范围是0-100
     * @return 压缩后的文件，如果压缩失败则返回null
     */
    public static File compressToFile(Context context, String filePath, int quality) {
        // 创建一个临时文件用于存储压缩后的图片
        File originalFile = new File(filePath);
        // The output reuses the original file name under the cache directory. Compressing two
        // files with the same name, or one file twice, overwrites the earlier result.
        File compressedFile = new File(context.getCacheDir(), "compressed_" + originalFile.getName());

        try {
            // 根据文件路径解码图片
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            // decodeFile returns null for a missing or undecodable file, which ends the method
            // before any output file is opened.
            if (bitmap == null) {
                return null;
            }

            // 创建一个输出流用于写入压缩后的图片
            FileOutputStream fos = new FileOutputStream(compressedFile);

            // 将图片压缩并写入到临时文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);

            // 关闭输出流
            fos.flush();
            fos.close();

            // 释放bitmap资源
            bitmap.recycle();

            // The bitmap has been recycled and must not be used again. The file holds JPEG data
            // even when the input was another format.
            return compressedFile;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException while opening or writing the output.
        return null;
    }
}
