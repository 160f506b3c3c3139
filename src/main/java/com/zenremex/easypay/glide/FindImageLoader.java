package com.zenremex.easypay.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the Find tab's tiles: either at least minWidth x minHeight, or scaled to the view's width
 * with the image's aspect ratio.
 */
public class FindImageLoader {

    private static FindImageLoader instance;

    private FindImageLoader() {
    }

    public static synchronized FindImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new FindImageLoader();
        }
        return instance;
    }

    public void showImage(Activity activity, String imageUrl, ImageView imageView, Drawable placeholder, int minWidth, int minHeight,
                          DefaultImageLoader.SourceCallback callback) {
        imageView.setMinimumWidth(minWidth);
        imageView.setMinimumHeight(minHeight);
        Glide.with(activity).load(imageUrl).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void showAdaptationImage(Activity activity, String imageUrl, ImageView imageView, Drawable placeholder, int minWidth, int minHeight,
                                    DefaultImageLoader.SourceCallback callback) {
        imageView.setImageDrawable(placeholder);
        Glide.with(activity).load(imageUrl).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = Math.max(imageView.getWidth(), minWidth);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && resource.getIntrinsicWidth() > 0) {
                    params.height = Math.max(minHeight, width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth());
                    imageView.setLayoutParams(params);
                }
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
