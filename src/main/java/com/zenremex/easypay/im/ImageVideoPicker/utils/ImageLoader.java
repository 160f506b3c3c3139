package com.zenremex.easypay.im.ImageVideoPicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * 加载图片
 */
public interface ImageLoader extends Serializable {

    /**
     * 加载Image
     *
     * @param imageView 需要设置Image的ImageView
     * @param path      压缩后图片路径
     */
    void loadImage(ImageView imageView, String path);

    /**
     * 预览Image
     *
     * @param imageView 需要设置Image的ImageView
     * @param path      未压缩图片路径
     */
    void loadPreImage(ImageView imageView, String path);

    /**
     * Releases any images the implementation holds in memory. Implementations must be serializable
     * because the interface extends Serializable.
     */
    void clearMemoryCache();


}
