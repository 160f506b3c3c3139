/*
 * Loads images into ImageViews with Glide and keeps its own copy of each downloaded file in the
 * same TransGlide folder under the app cache directory that MyGlideImageLoader uses. Each show
 * call stores its callback by URL, replaces the view's drawable with the loader image, serves a
 * cached file when one exists, and otherwise downloads and starts a background copy through
 * checkSaveFile. Unlike the other loader, cache hits also report onDelivered(1, file), and a null
 * callback is stored in the map rather than removing the key. Instances come fresh from with() or
 * shared from getInstance().
 */
package com.zenremex.easypay.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShopImageLoader implements DefaultImageLoader {
    /**
     * Holds one callback per URL. Entries are put even for a null callback, which overwrites any
     * earlier caller's entry for that URL.
     */
    private Map<String, DefaultImageLoader.SourceCallback> callbackMap;
    private Context context;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object.
     */
    private volatile static ShopImageLoader instance;

    private ShopImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    /**
     * Each call builds a separate loader with its own callbackMap, unlike getInstance.
     */
    public static ShopImageLoader with(Context context) {
        return new ShopImageLoader(context);
    }

    /**
     * The shared instance keeps the context from the first call; later contexts are ignored.
     */
    public static ShopImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ShopImageLoader.class) {
                if (instance == null) {
                    instance = new ShopImageLoader(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void showImage(final Activity activity, final String imageUrl, final ImageView imageView, boolean setLoaderImage, Drawable loaderImage, SourceCallback callback) {
        callbackMap.put(imageUrl, callback);

        if (callback != null) {
            callback.onStart();
        }

        // The loader image is always set, with no flag and no exception guard; a null drawable
        // clears the view.
        imageView.setImageDrawable(loaderImage);
        File cacheFile = getCache(imageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            // A cached GIF is delivered to the callback and returns early.
            if (ImageUtils.isGif(imageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                if (callback != null) {
                    callback.onDelivered(1, cacheFile);
                    callbackMap.remove(imageUrl);
                }
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath());
        }

        // A cached bitmap is reported as code 1 with the TransGlide file itself rather than a
        // Glide file.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onDelivered(1, cacheFile);
                callbackMap.remove(imageUrl);
            }
        } else {
            // This download starts without checking the activity, unlike the one in
            // showOriginalImage.
            Glide.with(imageView).download(imageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    // Failure reports code 0 with no file. The entry is read with get, so it stays
                    // in the map until a later call for that URL replaces it.
                    SourceCallback callback = callbackMap.get(imageUrl);
                    if (callback != null) {
                        callback.onDelivered(0, null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    if (!ImageUtils.isGif(imageUrl)) {
                        imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath()));
                    } else {
                        GlideFileUtils.loadGif(imageView, resource);
                    }
                    // Copies the downloaded file into TransGlide in the background, so the next
                    // call for this URL is served from getCache.
                    checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                    SourceCallback callback = callbackMap.get(imageUrl);
                    if (callback != null) {
                        callback.onDelivered(1, resource);
                        callbackMap.remove(imageUrl);
                    }
                    // Returning false lets Glide also deliver the result to its own target.
                    return false;
                }
            }).preload();
        }
    }

    /**
     * When totalHeight is nonzero, the URL is rewritten by changeHeightImageUrl, and the rewritten
     * URL keys the callback, the cache name and the download. The three-argument overload below
     * passes 0, so it uses the URL unchanged. Bitmaps are read with the two-argument readBitMap.
     */
    public void showOriginalImage(final Activity activity, final String imageUrl, final ImageView imageView, Drawable loaderImage, int totalHeight, DefaultImageLoader.SourceCallback callback) {
        String tempImageUrl = imageUrl;
        if (totalHeight != 0) {
            tempImageUrl = ImageUtils.changeHeightImageUrl(tempImageUrl, totalHeight);
        }
        callbackMap.put(tempImageUrl, callback);

        if (callback != null) {
            callback.onStart();
        }

        imageView.setImageDrawable(loaderImage);
        File cacheFile = getCache(tempImageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            if (ImageUtils.isGif(tempImageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                if (callback != null) {
                    callback.onDelivered(1, cacheFile);
                    callbackMap.remove(tempImageUrl);
                }
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath(), 1);
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onDelivered(1, cacheFile);
                callbackMap.remove(tempImageUrl);
            }
        } else if (!SystemUtils.isDestroy(activity)) {
            // Effectively final copy, needed because tempImageUrl is reassigned above and the
            // anonymous listener must capture it.
            String finalTempImageUrl = tempImageUrl;
            Glide.with(imageView).download(tempImageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    SourceCallback callback = callbackMap.get(finalTempImageUrl);
                    if (callback != null) {
                        callback.onDelivered(0, null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    if (!ImageUtils.isGif(finalTempImageUrl)) {
                        imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath(), 1));
                    } else {
                        GlideFileUtils.loadGif(imageView, resource);
                    }

                    checkSaveFile(resource, LoaderFileUtils.getFileName(finalTempImageUrl));
                    SourceCallback callback = callbackMap.get(finalTempImageUrl);
                    if (callback != null) {
                        callback.onDelivered(1, resource);
                        callbackMap.remove(finalTempImageUrl);
                    }
                    return false;
                }
            }).preload();
        }
    }

    /**
     * The convenience overloads use vector_load_fail as the loader image and pass a null callback.
     */
    public void showImage(Activity activity, String imageUrl, ImageView imageView) {
        showImage(activity, imageUrl, imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showOriginalImage(Activity activity, String imageUrl, ImageView imageView) {
        showOriginalImage(activity, imageUrl, imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), 0, null);
    }

    public void showOriginalImage(Activity activity, String imageUrl, int totalHeight, ImageView imageView) {
        showOriginalImage(activity, imageUrl, imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), totalHeight, null);
    }

    @Override
    public void loadImageAsync(final String imageUrl, final DefaultImageLoader.ThumbnailCallback callback) {
        // Downloads through the stored context with no view or activity check. The callback gets a
        // decoded Bitmap, or null on failure.
        Glide.with(context)
                .download(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFinish(null);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                        if (callback != null) {
                            callback.onFinish(ImageUtils.readBitMap(resource.getAbsolutePath()));
                        }
                        return false;
                    }
                }).preload();
    }

    @Override
    public File getCache(String imageUrl) {
        // The name comes from LoaderFileUtils.getFileName, so URLs mapping to one name share a
        // file. Returns null until a copy exists.
        File cacheFile = new File(getCacheDir(), LoaderFileUtils.getFileName(imageUrl));
        if (!cacheFile.exists()) {
            return null;
        }
        return cacheFile;
    }

    @Override
    public void clearCache() {
        // Memory is cleared on the calling thread, while Glide requires clearDiskCache off the
        // main thread. Since the folder is shared, deleting it here also removes files cached by
        // MyGlideImageLoader.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
                GlideFileUtils.delete(getCacheDir());
            }
        }).start();
    }

    private File getCacheDir() {
        // The folder is recreated on demand after clearCache deletes it.
        File cacheDir = new File(context.getCacheDir(), "TransGlide");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private void checkSaveFile(final File originalFile, final String fileName) {
        final File cacheDir = getCacheDir();
        File cacheFile = new File(cacheDir, fileName);
        // The copy runs only when no file with that name exists yet; the copy itself happens on a
        // new thread.
        if (!GlideFileUtils.isFileExists(cacheFile)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File cacheFile = new File(cacheDir, fileName);
                    GlideFileUtils.copy(originalFile, cacheFile);
                }
            }).start();
        }
    }
}
