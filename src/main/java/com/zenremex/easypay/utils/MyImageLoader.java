package com.zenremex.easypay.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Plain Glide loads with the default options.
 */
public class MyImageLoader {

    public static void loadImageDefault(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImageDefault(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads url, showing resId while loading and when it fails.
     */
    public static void loadImageDefault(Context context, ImageView imageView, String url, int resId) {
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView);
    }

    /**
     * Loads url and sets it as the view's background.
     */
    public static void loadViewBackground(Context context, View view, String url) {
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
