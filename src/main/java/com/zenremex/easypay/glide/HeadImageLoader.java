/*
 * Shows avatar images in an ImageView through a private file cache in front of Glide. A request
 * first looks for a file in the app's cache directory under "TransGlide", named by
 * LoaderFileUtils.getFileName from the rewritten URL, and decodes it through readBitMap, which
 * keeps bitmaps in BitmapCacheUtil. On a miss Glide downloads the image to a file, the listener
 * shows it if the view still carries that URL as its tag, and checkSaveFile copies the file into
 * the private cache on a background thread. Results reach the caller's SourceCallback, which is
 * kept in callbackMap under the URL until the result is delivered.
 */
package com.zenremex.easypay.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class HeadImageLoader implements DefaultImageLoader {
    private Context context;
    /**
     * Set once by the first getInstance call; the context passed then is kept for the life of the
     * process, and contexts given to later calls are ignored.
     */
    private static volatile HeadImageLoader instance;
    /**
     * Pending callbacks keyed by the rewritten URL; a second request for the same URL before the
     * first finishes replaces the earlier callback, so the listener reports to the newer one only.
     */
    private Map<String, SourceCallback> callbackMap;

    /**
     * Builds a new loader on every call, with its own empty callback map, separate from the shared
     * instance.
     */
    public static HeadImageLoader with(Context context) {
        return new HeadImageLoader(context);
    }

    public static HeadImageLoader getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // instance exists, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (HeadImageLoader.class) {
                if (instance == null) {
                    instance = new HeadImageLoader(context);
                }
            }
        }
        return instance;
    }

    private HeadImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    @Override
    public synchronized void showImage(Activity activity, String url, ImageView imgView, boolean loadingPlaceholder, Drawable loadingDrawable, final SourceCallback callback) {
        Context context = imgView.getContext();
        if (context == null) {
            return;
        }
        // From here on the rewritten URL is used as map key, view tag, cache file name and
        // download address alike.
        final String imageUrl = ImageUtils.changeImageUrl(url);
        // Registered before the cache checks, so every branch that finishes removes this entry
        // again.
        callbackMap.put(imageUrl, callback);
        // The view remembers the URL it shows last, so a download it no longer waits for (a
        // recycled list row) leaves it alone.
        imgView.setTag(R.id.tag_image_url, imageUrl);
        if (callback != null) {
            callback.onStart();
        }
        if (loadingPlaceholder) {
            try {
                imgView.setImageDrawable(loadingDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A hit is a file copied in by an earlier download; Glide's own disk cache is not
        // consulted here.
        File cache = getCache(imageUrl);
        Bitmap bitmap = null;
        if (cache != null) {
            // GIFs are handed to GlideFileUtils as a file instead of being decoded to a single
            // bitmap.
            if (ImageUtils.isGif(imageUrl)) {
                GlideFileUtils.loadGif(imgView, cache);
                callbackMap.remove(imageUrl);
                if (callback != null) {
                    callback.onDelivered(1, cache);
                }
                return;
            }
            // A null result, such as an unreadable file, falls through to the download below.
            bitmap = readBitMap(cache.getAbsolutePath());
        }
        if (bitmap != null) {
            imgView.setImageBitmap(bitmap);
            callbackMap.remove(imageUrl);
            if (callback != null) {
                callback.onDelivered(1, cache);
            }
            return;
        }
        // The download starts only when the activity is not reported destroyed; otherwise the
        // placeholder stays and the callback gets onStart but no result.
        if (!SystemUtils.isDestroy(activity)) {
            // download(...).preload() fetches the image into a file without binding a target, so
            // the view is set by hand in the listener.
            Glide.with(imgView).download(imageUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    // Failure reports 0 with no file to whichever callback is registered for the
                    // URL at that moment; returning false leaves Glide's own failure handling in
                    // place.
                    SourceCallback cb = callbackMap.get(imageUrl);
                    if (cb != null) {
                        cb.onDelivered(0, null);
                    }
                    callbackMap.remove(imageUrl);
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    // A view given another URL meanwhile keeps its image; the file is still kept.
                    if (imageUrl.equals(imgView.getTag(R.id.tag_image_url))) {
                        if (!ImageUtils.isGif(imageUrl)) {
                            imgView.setImageBitmap(HeadImageLoader.readBitMap(resource.getAbsolutePath()));
                        } else {
                            GlideFileUtils.loadGif(imgView, resource);
                        }
                    }
                    // The copy into the private cache lets the next request for this URL be served
                    // by getCache.
                    checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                    SourceCallback cb = callbackMap.get(imageUrl);
                    if (cb != null) {
                        // 1 with the downloaded file reports success; the map entry is removed
                        // here.
                        cb.onDelivered(1, resource);
                        callbackMap.remove(imageUrl);
                    }
                    return false;
                }
            }).preload();
        }
    }

    public void showImage(Activity activity, String imageUrl, ImageView imgView, boolean loadingPlaceholder) {
        showImage(activity, imageUrl, imgView, loadingPlaceholder, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showImage(Activity activity, String imageUrl, ImageView imgView) {
        showImage(activity, imageUrl, imgView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showImage(Activity activity, String imageUrl, ImageView imgView, int defImgId) {
        showImage(activity, imageUrl, imgView, true, ResUtils.getDrawable(defImgId), null);
    }

    @Override
    public void loadImageAsync(String imageUrl, ThumbnailCallback callback) {
        // Downloads through the context kept by this loader, with no view involved; the callback
        // gets the full-size decoded bitmap, or null on failure.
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
                checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                if (callback != null) {
                    callback.onFinish(BitmapFactory.decodeFile(resource.getAbsolutePath()));
                }
                return false;
            }
        }).preload();
    }

    @Override
    public File getCache(String imageUrl) {
        File cacheDir = getCacheDir();
        // The name is derived from the URL alone, so two URLs that map to the same name share one
        // file.
        final File file = new File(cacheDir, LoaderFileUtils.getFileName(imageUrl));
        if (!file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    @Override
    public void clearCache() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the split
        // into the caller's thread and a new thread.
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
        // The same directory LoaderFileUtils.getCacheDir builds from CACHE_DIR.
        File cacheDir = new File(context.getCacheDir(), "TransGlide");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    private void checkSaveFile(File resource, final String fileName) {
        final File cacheDir = getCacheDir();
        final File dst = new File(cacheDir, fileName);
        // The copy runs only when no file of that name exists, and it runs on a new thread so the
        // caller is not blocked by file I/O.
        if (!GlideFileUtils.isFileExists(dst)) {
            new Thread(() -> {
                final File dst1 = new File(cacheDir, fileName);
                GlideFileUtils.copy(resource, dst1);
            }).start();
        }
    }

    /**
     * Takes a file path; the memory cache is keyed by that path, so a file replaced on disk under
     * the same path keeps returning the old bitmap.
     */
    public static Bitmap readBitMap(String imageUrl) {
        Bitmap cacheBitmap = BitmapCacheUtil.getInstance().getBitmapFromCache(imageUrl);
        if (cacheBitmap != null) {
            return cacheBitmap;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel instead of four, so a 200×200 avatar takes 80,000 bytes
        // rather than 160,000, at the cost of alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // A sample size of 1 decodes at full resolution.
        opt.inSampleSize = 1;
        Bitmap bm = BitmapFactory.decodeFile(imageUrl, opt);
        BitmapCacheUtil.getInstance().addBitmapToCache(imageUrl, bm);
        return bm;
    }

}
