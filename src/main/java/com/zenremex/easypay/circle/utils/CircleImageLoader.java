/*
 * Shows images in ImageView targets from a local file cache first, falling back to a Glide file
 * download that is displayed and then copied into that cache. A per-instance map from URL to
 * SourceCallback lets each download listener find the callback registered for its URL. onStart
 * fires when a request begins, and onDelivered reports 1 with the file on success or 0 with null
 * on failure. Cache files sit in a TransGlide folder under the context's cache directory, named by
 * LoaderFileUtils.getFileName of the URL, and GIF URLs go through GlideFileUtils.loadGif instead
 * of a decoded bitmap.
 */
package com.zenremex.easypay.circle.utils;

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
import com.zenremex.easypay.glide.DefaultImageLoader;
import com.zenremex.easypay.glide.GlideFileUtils;
import com.zenremex.easypay.glide.LoaderFileUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CircleImageLoader implements DefaultImageLoader {

    /**
     * Used for the cache folder and for the Glide calls that have no view; getInstance keeps the
     * context from its first caller.
     */
    private Context context;
    private static volatile CircleImageLoader instance;
    /**
     * Keyed by URL, so a second request for the same URL before the first finishes replaces the
     * first callback. Whichever callback is stored when the download ends is the one told.
     */
    private Map<String, SourceCallback> callbackMap;

    private CircleImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    /**
     * Builds a fresh loader with its own callback map on each call, unlike getInstance.
     */
    public static CircleImageLoader with(Context context) {
        return new CircleImageLoader(context);
    }

    public static CircleImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (CircleImageLoader.class) {
                if (instance == null) {
                    instance = new CircleImageLoader(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void showImage(Activity activity, final String imageUrl, ImageView imageView, boolean isShowDefult, Drawable errorDrawable, SourceCallback callback) {
        String finalImageUrl = imageUrl;
        // A null callback is stored too; the null checks in the listeners then skip it.
        callbackMap.put(finalImageUrl, callback);
        if (callback != null)
            callback.onStart();
        // The error drawable fills the view until a cached or downloaded image replaces it, and
        // stays there if the download fails.
        imageView.setImageDrawable(errorDrawable);
        // The cache is looked up by the URL as given. A GIF hit is shown through loadGif and
        // returns at once.
        File cacheFile = getCache(imageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            if (ImageUtils.isGif(finalImageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                if (callback != null) {
                    callback.onDelivered(1, cacheFile);
                    callbackMap.remove(finalImageUrl);
                }
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath());
        }
        // A null bitmap, from no cache file or a failed decode, falls through to a fresh download
        // instead of leaving the placeholder.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onDelivered(1, cacheFile);
                callbackMap.remove(finalImageUrl);
            }
            return;
        }
        // download plus preload fetches the file without binding it to a target, so the listener
        // does the display itself. Returning false from both callbacks lets Glide carry on with
        // its normal handling.
        Glide.with(imageView).download(finalImageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                SourceCallback sourceCallback = callbackMap.get(finalImageUrl);
                if (sourceCallback != null) {
                    sourceCallback.onDelivered(0, null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // GIF detection is by URL, as on the cache path.
                if (!ImageUtils.isGif(finalImageUrl)) {
                    imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath()));
                } else {
                    GlideFileUtils.loadGif(imageView, resource);
                }
                String fileName = LoaderFileUtils.getFileName(finalImageUrl);
                // Copying the download into the local cache lets the next call for this URL take
                // the cache branch.
                checkSaveFile(resource, fileName);
                SourceCallback sourceCallback = callbackMap.get(finalImageUrl);
                if (sourceCallback != null) {
                    sourceCallback.onDelivered(1, resource);
                    callbackMap.remove(finalImageUrl);
                }
                return false;
            }
        }).preload();
    }

    public void showOriginalImage(Activity activity, String imageUrl, ImageView imageView, Drawable errorDrawable, int width, SourceCallback callback) {
        String finalImageUrl = imageUrl;
        // A non-zero width rewrites the URL through ImageUtils.changeHeightImageUrl. The rewritten
        // URL is the key for the cache, the callback map and the download, so each width is cached
        // separately.
        if (width != 0) {
            finalImageUrl = ImageUtils.changeHeightImageUrl(imageUrl, width);
        }
        // Registered under the final URL, which the download listener looks up
        callbackMap.put(finalImageUrl, callback);
        if (callback != null)
            callback.onStart();
        imageView.setImageDrawable(errorDrawable);
        File cacheFile = getCache(finalImageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            if (ImageUtils.isGif(finalImageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                if (callback != null) {
                    callback.onDelivered(1, cacheFile);
                    callbackMap.remove(finalImageUrl);
                }
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath(), 1);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (callback != null) {
                callback.onDelivered(1, cacheFile);
                callbackMap.remove(finalImageUrl);
            }
            return;
        }
        // An effectively final copy is needed because finalImageUrl is reassigned above, and the
        // anonymous listener can capture only effectively final locals.
        String finalImageUrl1 = finalImageUrl;
        // No download starts for a destroyed activity; the callback has already had onStart and
        // hears nothing more.
        if (!SystemUtils.isDestroy(activity)) {
            Glide.with(imageView).download(finalImageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    SourceCallback sourceCallback = callbackMap.get(finalImageUrl1);
                    if (sourceCallback != null) {
                        sourceCallback.onDelivered(0, null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    if (!ImageUtils.isGif(finalImageUrl1)) {
                        imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath(), 1));
                    } else {
                        GlideFileUtils.loadGif(imageView, resource);
                    }
                    String fileName = LoaderFileUtils.getFileName(finalImageUrl1);
                    checkSaveFile(resource, fileName);
                    SourceCallback sourceCallback = callbackMap.get(finalImageUrl1);
                    if (sourceCallback != null) {
                        sourceCallback.onDelivered(1, resource);
                        callbackMap.remove(finalImageUrl1);
                    }

                    return false;
                }
            }).preload();
        }

    }

    public void showImage(Activity activity, String imageUrl, ImageView imageView) {
        // Uses the load-fail vector as the placeholder and passes no callback.
        showImage(activity, imageUrl, imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showOriginalImage(Activity activity, String imageUrl, ImageView imageView) {
        // Width 0 keeps the URL unchanged.
        showOriginalImage(activity, imageUrl, imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), 0, null);
    }

    public void showOriginalImage(Activity activity, String imageUrl, int width, ImageView imageView) {
        // Passes the width through, so the URL is rewritten whenever it is non-zero.
        showOriginalImage(activity, imageUrl, imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), width, null);
    }

    @Override
    public void loadImageAsync(final String imageUrl, ThumbnailCallback callback) {
        // Downloads through the stored context with no view, caches the file, and hands the
        // callback a decoded bitmap, or null on failure.
        Glide.with(context).download(imageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFinish(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                String fileName = LoaderFileUtils.getFileName(imageUrl);
                checkSaveFile(resource, fileName);
                if (callback != null) {
                    Bitmap bitmap = ImageUtils.readBitMap(resource.getAbsolutePath());
                    callback.onFinish(bitmap);
                }
                return false;
            }
        }).preload();
    }

    @Override
    public File getCache(String imageUrl) {
        // Returns null while the cached file for this URL has not been written yet.
        File cacheFile = new File(getCacheDir(), LoaderFileUtils.getFileName(imageUrl));
        if (!cacheFile.exists()) {
            return null;
        }
        return cacheFile;
    }

    @Override
    public void clearCache() {
        // Memory is cleared on the calling thread while the disk work runs on a new thread,
        // because Glide's clearDiskCache must run off the main thread and clearMemory on it.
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
        // The folder is created when missing, so later file paths inside it have a parent.
        File cacheDir = new File(context.getCacheDir(), "TransGlide");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private void checkSaveFile(File resourceFile, String fileName) {
        File cacheDir = getCacheDir();
        // The existence check runs on the caller's thread and only the copy moves to a new thread;
        // a name already cached is not copied again.
        if (!GlideFileUtils.isFileExists(new File(cacheDir, fileName))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File outputFile = new File(cacheDir, fileName);
                    GlideFileUtils.copy(resourceFile, outputFile);
                }
            }).start();
        }
    }


}
