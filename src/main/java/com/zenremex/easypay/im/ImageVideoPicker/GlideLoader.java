package com.zenremex.easypay.im.ImageVideoPicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.im.ImageVideoPicker.utils.ImageLoader;

/**
 * Glide 实现的选择器图片加载
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).centerCrop().into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
