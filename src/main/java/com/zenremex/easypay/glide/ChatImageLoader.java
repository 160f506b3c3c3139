/*
 * Shows chat images in an ImageView, first from its own file cache under the app cache directory
 * and otherwise by downloading with Glide, and reports progress to an optional SourceCallback. A
 * showImage call converts the URL and stores the callback in callbackMap under it. It then calls
 * onStart, puts the error drawable in the view as a placeholder and tries the cached file; only on
 * a miss or a failed decode does it start a Glide download. Download listeners look the callback
 * up again in the map when they finish. A successful download is copied into the cache folder on a
 * background thread so later calls find it through getCache.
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

public class ChatImageLoader implements DefaultImageLoader {

    /**
     * Set only by getInstance; with bypasses it and returns a separate loader with its own empty
     * callback map.
     */
    private static volatile ChatImageLoader instance;

    /**
     * Used for Glide in loadImageAsync and clearCache and to locate the app cache directory; the
     * shared instance keeps the context from its first creation.
     */
    private Context context;

    /**
     * This is a plain HashMap keyed by the converted URL. A later request for the same URL
     * replaces the earlier callback, and entries are removed only on a successful delivery.
     */
    private Map<String, SourceCallback> callbackMap;

    private ChatImageLoader(Context context) {
        this.context = context;
        callbackMap = new HashMap<>();
    }

    public static ChatImageLoader with(Context context) {
        return new ChatImageLoader(context);
    }

    /**
     * Double-checked locking on the volatile field builds one shared instance; later calls return
     * it and ignore their context argument.
     */
    public static ChatImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatImageLoader.class) {
                if (instance == null) {
                    instance = new ChatImageLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Delivers 1 with the cached file on a cache hit, 1 with Glide's downloaded file after a
     * download, or 0 with null when the download fails.
     */
    @Override
    public void showImage(final Activity activity, String url, final ImageView imageView,
                          boolean isCache, Drawable errorDrawable, final SourceCallback sourceCallback) {

        final String imageUrl = ImageUtils.changeImageUrl(url);
        // On a cache hit the cached file is delivered at once and this entry is removed from the
        // map.
        callbackMap.put(imageUrl, sourceCallback);
        if (sourceCallback != null) {
            sourceCallback.onStart();
        }
        // The error drawable also serves as the placeholder while the image is looked up or
        // downloaded.
        imageView.setImageDrawable(errorDrawable);
        //没有缓存则加载网络
        File f = getCache(imageUrl);
        Bitmap bitmap = null;
        if (f != null) {
            // GIFs are handed to loadGif as a file without decoding here, so any existing GIF file
            // counts as a hit.
            if (ImageUtils.isGif(imageUrl)) {
                GlideFileUtils.loadGif(imageView, f);
                callbackMap.remove(imageUrl);
                if (sourceCallback != null) {
                    sourceCallback.onDelivered(1, f);
                }
                return;
            }
            bitmap = GlideFileUtils.readBitMap(f.getAbsolutePath());
        }

        // A non-GIF cache file that decodes to null falls through to the download below, just like
        // a miss.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            callbackMap.remove(imageUrl);
            if (sourceCallback != null) {
                sourceCallback.onDelivered(1, f);
            }
            return;
        }

        // For a destroyed activity no download starts, so the callback gets onStart but never
        // onDelivered, and its map entry stays.
        if (SystemUtils.isDestroy(activity)) {
            return;
        }

        Glide.with(imageView)
                .download(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // The callback is read from the map rather than the captured parameter, so
                        // a later request for the same URL that replaced it gets this result; a
                        // failure leaves the entry in place.
                        SourceCallback sourceCallback = callbackMap.get(imageUrl);
                        if (sourceCallback != null) {
                            sourceCallback.onDelivered(0, null);
                        }
                        // Returning false lets Glide continue its usual handling for the preload
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        //处理加载之后的显示业务（这里处理的是显示gif和bitmap）
                        if (!ImageUtils.isGif(imageUrl)) {
                            imageView.setImageBitmap(GlideFileUtils.readBitMap(resource.getAbsolutePath()));
                        } else {
                            GlideFileUtils.loadGif(imageView, resource);
                        }
                        //检查并保存源文件
                        checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                        // Example: requests A then B for the same URL before A's download ends
                        // leave B in the map; A's success delivers to B and removes it, so B's own
                        // download later finds no callback.
                        SourceCallback callback = callbackMap.get(imageUrl);
                        if (callback != null) {
                            callback.onDelivered(1, resource);
                            callbackMap.remove(imageUrl);
                        }
                        return false;
                    }
                }).preload();
    }

    public void showImage(final Activity activity, final String url, final ImageView imageView,
                          final Drawable errorDrawable, final int width, final int height,
                          final SourceCallback sourceCallback) {
        // Width and height go into the URL conversion here, and that converted URL keys both the
        // callback map and the cache file name.
        final String imageUrl = ImageUtils.changeImageUrl(url, width, height);
        callbackMap.put(imageUrl, sourceCallback);
        if (sourceCallback != null) {
            sourceCallback.onStart();
        }
        imageView.setImageDrawable(errorDrawable);
        File f = getCache(imageUrl);
        Bitmap bitmap = null;
        if (f != null) {
            if (ImageUtils.isGif(imageUrl)) {
                GlideFileUtils.loadGif(imageView, f);
                callbackMap.remove(imageUrl);
                if (sourceCallback != null) {
                    sourceCallback.onDelivered(1, f);
                }
                return;
            }
            // Cached files are decoded through getSmallBitmap with the requested width and height,
            // not at full size.
            bitmap = GlideFileUtils.getSmallBitmap(f.getAbsolutePath(), width, height);
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            callbackMap.remove(imageUrl);
            if (sourceCallback != null) {
                sourceCallback.onDelivered(1, f);
            }
            return;
        }
        if (SystemUtils.isDestroy(activity)) {
            return;
        }
        Glide.with(imageView).download(imageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target,
                                        boolean isFirstResource) {
                SourceCallback sourceCallback = callbackMap.get(imageUrl);
                if (sourceCallback != null) {
                    sourceCallback.onDelivered(0, null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (!ImageUtils.isGif(imageUrl)) {
                    imageView.setImageBitmap(GlideFileUtils
                            .getSmallBitmap(resource
                                    .getAbsolutePath(), width, height));
                } else {
                    GlideFileUtils.loadGif(imageView, resource);
                }
                checkSaveFile(resource, LoaderFileUtils.getFileName(imageUrl));
                SourceCallback callback = callbackMap.get(imageUrl);
                if (callback != null) {
                    callback.onDelivered(1, resource);
                    callbackMap.remove(imageUrl);
                }
                return false;
            }
        }).preload();
    }

    /**
     * Uses the load-fail vector as placeholder and passes no callback.
     */
    public void showImage(Activity activity, String url, ImageView holder) {
        showImage(activity, url, holder, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public void showImage(Activity activity, String url, ImageView holder, int errorResId) {
        showImage(activity, url, holder, true, ResUtils.getDrawable(errorResId), null);
    }

    /**
     * 加载图片为Bitmap
     */
    @Override
    public void loadImageAsync(final String imageUrl, final ThumbnailCallback callback) {
        // Unlike showImage, the URL is downloaded as given without conversion, and the file is
        // decoded at full size; the callback receives null on download failure or when decoding
        // yields nothing.
        Glide.with(context).download(imageUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target,
                                        boolean isFirstResource) {
                if (callback != null) {
                    callback.onFinish(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                           DataSource dataSource, boolean isFirstResource) {
                //检查并保存源文件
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
        // The cache file is the converted-URL file name inside the TransGlide folder, and its
        // existence alone counts as a hit.
        File f = new File(getCacheDir(), LoaderFileUtils.getFileName(imageUrl));
        //没有缓存则返回null
        if (!f.exists()) {
            return null;
        }

        return f;
    }

    /**
     * Glide expects clearMemory on the main thread and clearDiskCache off it, hence the split
     * between the calling thread and the new thread, which also deletes the TransGlide folder.
     */
    @Override
    public void clearCache() {
        //清空内存缓存
        Glide.get(context).clearMemory();
        //清空文件缓存
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
                GlideFileUtils.delete(getCacheDir());
            }
        }).start();
    }

    /**
     * 获取缓存目录
     */
    private File getCacheDir() {
        // The folder is created on demand, so callers get an existing directory unless mkdirs
        // fails, and its result is not checked.
        File f = new File(context.getCacheDir(), "TransGlide");
        if (!f.exists()) {
            //noinspection ResultOfMethodCallIgnored
            f.mkdirs();
        }
        return f;
    }

    /**
     * 检查并保存源文件
     *
     * @param resource 图片文件
     * @param fileName 图片默认文件名（即 http://host.example/image.last 这里的image.last）
     */
    private void checkSaveFile(final File resource, final String fileName) {
        //保存到本地缓存文件
        final File cacheDir = getCacheDir();
        // Existence is checked on the calling thread while the copy runs on a new thread, so the
        // file may not be in place yet when onDelivered fires. Copying Glide's file under the
        // loader's own name is what lets getCache find it on later calls.
        if (!GlideFileUtils.isFileExists(new File(cacheDir, fileName))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File outFile = new File(cacheDir, fileName);
                    GlideFileUtils.copy(resource, outFile);
                }
            }).start();
        }
    }

}
