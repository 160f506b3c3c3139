/*
 * Loads images into ImageViews with Glide and keeps a second copy of each downloaded file in a
 * TransGlide folder under the app cache directory, so later calls can read it back without Glide.
 * Each show call registers its callback in callbackMap under the URL (or the height-adjusted URL),
 * fires onStart, optionally shows a placeholder, then tries the TransGlide file and downloads only
 * when that misses. Download listeners decode the file into the view, start the background copy
 * through checkSaveFile, and report onDelivered before removing the map entry. Instances come
 * either fresh from with() or shared from getInstance().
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
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyGlideImageLoader implements DefaultImageLoader {
    /**
     * Pending callbacks keyed by URL. A later call for the same URL replaces the earlier entry, so
     * only the last caller hears the result. It is a plain HashMap with no locking.
     */
    private Map<String, DefaultImageLoader.SourceCallback> callbackMap;
    private Context context;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private volatile static MyGlideImageLoader instance;

    private MyGlideImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    /**
     * Returns a new loader with its own empty callbackMap on every call, unlike getInstance.
     */
    public static MyGlideImageLoader with(Context context) {
        return new MyGlideImageLoader(context);
    }

    /**
     * The context from the first call is kept for the life of the shared instance; contexts passed
     * on later calls are ignored.
     */
    public static MyGlideImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (MyGlideImageLoader.class) {
                if (instance == null) {
                    instance = new MyGlideImageLoader(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void showImage(final Activity activity, final String imageUrl, final ImageView imageView, boolean setLoaderImage, Drawable loaderImage, SourceCallback callback) {
        // A null callback drops any earlier callback for this URL.
        if (callback != null) {
            callbackMap.put(imageUrl, callback);
        } else {
            callbackMap.remove(imageUrl);
        }
        if (callback != null) {
            callback.onStart();
        }

        // A failing setImageDrawable is only logged, so loading still continues.
        if (setLoaderImage) {
            try {
                imageView.setImageDrawable(loaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The TransGlide copy is checked before Glide. A GIF hit goes to loadGif and returns at
        // once.
        File cacheFile = getCache(imageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            if (ImageUtils.isGif(imageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                callbackMap.remove(imageUrl);
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath());
        }

        // A cache hit removes the callback without calling onDelivered; only the download path
        // below reports delivery.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            callbackMap.remove(imageUrl);
        } else if (!SystemUtils.isDestroy(activity)) {
            // download() fetches the source file rather than a decoded image, and preload() runs
            // it with no view target, so the listener sets the view itself.
            Glide.with(imageView).download(imageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    // Failure reports code 0 with no file, and the map entry is removed.
                    SourceCallback callback = callbackMap.remove(imageUrl);
                    if (callback != null) {
                        callback.onDelivered(0, null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    // Whether the image is a GIF is judged from the URL, not from the downloaded
                    // bytes.
                    if (!ImageUtils.isGif(imageUrl)) {
                        imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath()));
                    } else {
                        GlideFileUtils.loadGif(imageView, resource);
                    }
                    // Copies Glide's file into TransGlide on a background thread, so the next call
                    // for this URL hits getCache.
                    checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                    SourceCallback callback = callbackMap.get(imageUrl);
                    if (callback != null) {
                        callback.onDelivered(1, resource);
                        callbackMap.remove(imageUrl);
                    }
                    // Returning false lets Glide also pass the result on to its own target.
                    return false;
                }
            }).preload();
        }
    }

    /**
     * Follows the same flow as showImage. When totalHeight is nonzero, the URL is first rewritten
     * by changeHeightImageUrl, and that rewritten URL becomes the key for callbackMap, the cache
     * file name and the download. With totalHeight 0 the URL is used as given. Bitmaps are read
     * with the two-argument readBitMap.
     */
    public void showOriginalImage(final Activity activity, final String imageUrl, final ImageView imageView, Drawable loaderImage, boolean setLoaderImage, int totalHeight, DefaultImageLoader.SourceCallback callback) {
        String tempImageUrl = imageUrl;
        if (totalHeight != 0) {
            tempImageUrl = ImageUtils.changeHeightImageUrl(tempImageUrl, totalHeight);
        }
        if (callback != null) {
            callbackMap.put(tempImageUrl, callback);
        } else {
            callbackMap.remove(tempImageUrl);
        }

        if (callback != null) {
            callback.onStart();
        }

        if (setLoaderImage) {
            try {
                imageView.setImageDrawable(loaderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File cacheFile = getCache(tempImageUrl);
        Bitmap bitmap = null;
        if (cacheFile != null) {
            if (ImageUtils.isGif(tempImageUrl)) {
                GlideFileUtils.loadGif(imageView, cacheFile);
                callbackMap.remove(tempImageUrl);
                return;
            }
            bitmap = GlideFileUtils.readBitMap(cacheFile.getAbsolutePath(), 1);
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            callbackMap.remove(tempImageUrl);
        } else if (!SystemUtils.isDestroy(activity)) {
            // Copied into an effectively final variable because tempImageUrl is reassigned above
            // and the listener must capture it.
            String finalTempImageUrl = tempImageUrl;
            Glide.with(imageView).download(tempImageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    SourceCallback callback = callbackMap.remove(finalTempImageUrl);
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
     * The convenience overloads use vector_load_fail as the placeholder and pass a null callback.
     */
    public void showImage(Activity activity, String imageUrl, ImageView imageView, boolean setLoaderImage) {
        showImage(activity, CommonUtils.formatNull(imageUrl), imageView, setLoaderImage, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showImage(Activity activity, String imageUrl, ImageView imageView, int totalHeight, boolean setLoaderImage) {
        showOriginalImage(activity, CommonUtils.formatNull(imageUrl), imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), setLoaderImage, totalHeight, null);
    }

    public void showImage(Activity activity, String imageUrl, ImageView imageView) {
        showImage(activity, CommonUtils.formatNull(imageUrl), imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    /**
     * Here loaderImage is a drawable resource id, resolved through ResUtils.
     */
    public void showImage(Activity activity, String imageUrl, ImageView imageView, int loaderImage) {
        showImage(activity, CommonUtils.formatNull(imageUrl), imageView, true, ResUtils.getDrawable(loaderImage), null);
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
        // The file name comes from LoaderFileUtils.getFileName, so URLs that map to the same name
        // share one cached file. Returns null until a copy exists.
        File cacheFile = new File(getCacheDir(), LoaderFileUtils.getFileName(imageUrl));
        if (!cacheFile.exists()) {
            return null;
        }
        return cacheFile;
    }

    @Override
    public void clearCache() {
        // Memory is cleared on the calling thread, but Glide requires clearDiskCache off the main
        // thread. The worker thread therefore does that and also deletes the TransGlide folder.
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
        // The folder is created on demand, so one deleted by clearCache is recreated on next use.
        File cacheDir = new File(context.getCacheDir(), "TransGlide");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private void checkSaveFile(final File originalFile, final String fileName) {
        final File cacheDir = getCacheDir();
        File cacheFile = new File(cacheDir, fileName);
        // The copy is skipped when a file with that name is already in TransGlide, so an existing
        // copy is not overwritten here.
        if (!GlideFileUtils.isFileExists(cacheFile)) {
            new Thread(() -> {
                File cacheFile1 = new File(cacheDir, fileName);
                GlideFileUtils.copy(originalFile, cacheFile1);
            }).start();
        }
    }
}
