package com.zenremex.easypay.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

/**
 * What the image loaders of the app offer: show an image, fetch one in the background, and the
 * file cache behind both.
 */
public interface DefaultImageLoader {

    void showImage(Activity activity, String imageUrl, ImageView imageView, boolean setLoaderImage, Drawable loaderImage, SourceCallback callback);

    void loadImageAsync(String imageUrl, ThumbnailCallback callback);

    File getCache(String imageUrl);

    void clearCache();

    interface SourceCallback {
        void onStart();

        void onDelivered(int status, File source);
    }

    interface ThumbnailCallback {
        void onFinish(Bitmap bitmap);
    }
}
