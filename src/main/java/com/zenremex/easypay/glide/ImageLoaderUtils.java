/*
 * Static entry points that pick a loader for each kind of picture. Avatar calls go to the shared
 * HeadImageLoader, original and chat images to MyGlideImageLoader or ChatImageLoader, feed images
 * to FindImageLoader, and signature-based avatars to CircleImageLoader. The remaining methods
 * build Glide requests here directly with rounding, blur and cache options. Most methods first
 * pass the URL through CommonUtils.formatNull. Calls that take an ImageView throw at once when it
 * is null, while failures inside the direct Glide requests are caught and only printed.
 */
package com.zenremex.easypay.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.circle.utils.CircleImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.glide.GlideRoundTransform;

import jp.wasabeef.glide.transformations.BlurTransformation;

// 圆形、高斯模糊
public class ImageLoaderUtils {

    /**
     * Corner radius handed to GlideRoundTransform by the four-argument Context overload of
     * loadChatImage.
     */
    public static final int Radius = 8;

    /**
     * The signature value goes to CircleImageLoader along with the URL, together with the
     * head-portrait drawable.
     */
    public static void loadHeadImage(Activity activity, String imageUrl, int signatureVal, ImageView imageView) {
        String url = CommonUtils.formatNull(imageUrl);
        CircleImageLoader.getInstance(activity).showOriginalImage(activity, url, imageView, ResUtils.getDrawable(R.drawable.vector_head_portrait), signatureVal, null);
    }

    /**
     * A gender of 2 picks avatar_g_usr as the placeholder; every other value, including 0 or
     * unknown codes, picks avatar_b_usr.
     */
    public static void loadHeadImageGender(Activity activity, String imageUrl, ImageView imageView, int gender) {
        String url = CommonUtils.formatNull(imageUrl);
        // The application context is passed so the shared loader never holds an activity; the
        // activity is only used per call.
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(gender == 2 ? R.drawable.avatar_g_usr : R.drawable.avatar_b_usr), null);
    }

    /**
     * Same gender rule as loadHeadImageGender, but loaded through MyGlideImageLoader instead of
     * the avatar loader.
     */
    public static void loadOriginalHeadImageGender(Activity activity, String imageUrl, ImageView imageView, int gender) {
        String url = CommonUtils.formatNull(imageUrl);
        MyGlideImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(gender == 2 ? R.drawable.avatar_g_usr : R.drawable.avatar_b_usr), null);
    }

    public static void loadHeadImage(Activity activity, String imageUrl, ImageView imageView) {
        String url = CommonUtils.formatNull(imageUrl);
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    /**
     * With placeholder false the view keeps whatever it showed until the image arrives; defImg is
     * still passed along to the loader.
     */
    public static void loadHeadImage(Activity activity, String imageUrl, ImageView imageView, int defImg, boolean placeholder) {
        String url = CommonUtils.formatNull(imageUrl);
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, placeholder, ResUtils.getDrawable(defImg), null);
    }

    public static void loadHeadImage(Activity activity, String imageUrl, ImageView imageView, int defImg) {
        String url = CommonUtils.formatNull(imageUrl);
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(defImg), null);
    }

    public static void loadHeadImage(Activity activity, String imageUrl, ImageView imageView, Drawable defImg, boolean placeholder) {
        String url = CommonUtils.formatNull(imageUrl);
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, placeholder, defImg, null);
    }

    public static void loadHeadImage(Activity activity, String imageUrl, ImageView imageView, Drawable defImg) {
        String url = CommonUtils.formatNull(imageUrl);
        HeadImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, defImg, null);
    }

    public static void loadOriginalImage(Activity activity, String imageUrl, ImageView imageView) {
        String url = CommonUtils.formatNull(imageUrl);
        MyGlideImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public static void loadOriginalImage(Activity activity, String imageUrl, ImageView imageView, int defImg) {
        String url = CommonUtils.formatNull(imageUrl);
        MyGlideImageLoader.getInstance(MyApplication.getContext())
                .showImage(activity, url, imageView, true, ResUtils.getDrawable(defImg), null);
    }


    /**
     * Unlike the other entry points, the URL is passed on without formatNull.
     */
    public static void showOriginalImage(Activity activity, String imageUrl, int signatureVal, ImageView imageView) {
        CircleImageLoader.getInstance(activity).showOriginalImage(activity, imageUrl, imageView, ResUtils.getDrawable(R.drawable.vector_load_fail), signatureVal, null);
    }

    /**
     * 聊天图片
     */
    public static void loadChatImage(Activity activity, String imageUrl, ImageView imageView) {
        String url = CommonUtils.formatNull(imageUrl);
        ChatImageLoader.getInstance(MyApplication.getContext()).showImage(activity, url, imageView, true, ResUtils.getDrawable(R.drawable.vector_load_fail), null);
    }

    public static void loadChatImage(Activity activity, String imageUrl, ImageView imageView, int defImg) {
        String url = CommonUtils.formatNull(imageUrl);
        ChatImageLoader.getInstance(MyApplication.getContext()).showImage(activity, url, imageView, true, ResUtils.getDrawable(defImg), null);
    }

    public static void loadChatImage(final Context context, ImageView imageView, String imageUrl, int erroRes, int tergetWidth, int tergetHeith, final int radius, boolean isBlur) {
        // Thrown before the try block, so the caller sees it rather than having it printed and
        // swallowed.
        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }
        try {
            if (context != null) {
                // GIF URLs are left as they are; all others are rewritten by changeChatImageUrl.
                imageUrl = ImageUtils.isGif(imageUrl) ? imageUrl : ImageUtils.changeChatImageUrl(imageUrl);
                RequestOptions options;
                if (isBlur) {
                    // Both disk and memory caching are off, and the signature adds the current
                    // time, so every call fetches and transforms the image anew instead of reusing
                    // an earlier result.
                    options = new RequestOptions().override(tergetWidth, tergetHeith)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .transform(new BlurTransformation(25, 3), new CenterCrop())
                            .signature(new ObjectKey(imageUrl + String.valueOf(System.currentTimeMillis()))).error(erroRes);
                } else {
                    options = new RequestOptions().override(tergetWidth, tergetHeith)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .transform(new GlideRoundTransform(context, radius), new CenterCrop())
                            .signature(new ObjectKey(imageUrl + String.valueOf(System.currentTimeMillis())))
                            .error(erroRes);
                }
                Glide.with(context).load(imageUrl).apply(options).into(imageView);
            } else {
                Log.i("GlideError", "Picture loading failed,context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载高斯模糊图
     */
    public static void loadAndInvalidateImage(Context context, String url, ImageView imageView, Long extras, int defaultError) {
        // Keeps both the source and the transformed result on disk, so repeated calls with the
        // same key are served from cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A signature is added only for a non-zero extras value; passing a new value gives a new
        // cache key and so forces a fresh load and blur, while 0 shares the plain URL key.
        if (extras != 0) {
            options = options.signature(new ObjectKey(extras));
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(imageView);
    }


    /**
     * Delegates the minimum width and height to ChatImageLoader, which decides the displayed size;
     * nothing is loaded here.
     */
    public static void loadChatImage(Activity activity, ImageView imageView, String imageUrl, int defImg, int minWidth, int minHeight) {
        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }

        ChatImageLoader.getInstance(MyApplication.getContext()).showImage(activity, CommonUtils.formatNull(imageUrl), imageView,
                ResUtils.getDrawable(defImg), minWidth, minHeight, null);
    }


    public static void loadFindImage(Activity activity, ImageView imageView, String imageUrl, int defImg, int minWidth, int minHeight) {
        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }
        // Same shape as loadChatImage with sizes, but through FindImageLoader.
        FindImageLoader.getInstance(MyApplication.getContext()).showImage(activity, CommonUtils.formatNull(imageUrl), imageView,
                ResUtils.getDrawable(defImg), minWidth, minHeight, null);
    }


    public static void loadFindAdaptationWidthImage(Activity activity, ImageView imageView, String imageUrl, int defImg, int minWidth, int minHeight) {

        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }
        // Uses FindImageLoader's showAdaptationImage with the same arguments as loadFindImage.
        FindImageLoader.getInstance(MyApplication.getContext()).showAdaptationImage(activity, CommonUtils.formatNull(imageUrl), imageView,
                ResUtils.getDrawable(defImg), minWidth, minHeight, null);

    }


    /**
     * 聊天图片
     */
    public static void loadChatImage(Context context, ImageView imageView, String imageUrl) {
        // Defaults the error drawable to the chat placeholder.
        loadChatImage(context, imageView, imageUrl, R.mipmap.newchat_icon_placeholder);
    }

    /**
     * 聊天图片
     */
    public static void loadChatImage(Context context, ImageView imageView, String imageUrl, int defImg) {
        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }
        try {
            if (context != null) {
                // Same GIF rule as the sized overload: only non-GIF URLs are rewritten.
                imageUrl = ImageUtils.isGif(imageUrl) ? imageUrl : ImageUtils.changeChatImageUrl(imageUrl);
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestOptions options_new = RequestOptions
                        .bitmapTransform(new GlideRoundTransform(context, Radius)).error(defImg);
                // Memory caching stays on, unlike the sized chat overload, so a repeat load of the
                // same URL can be served from memory.
                RequestBuilder requestBuilder = Glide.with(context).load(imageUrl).skipMemoryCache(false)
                        .apply(options_new).centerCrop();
                requestBuilder.into(imageView);
            } else {
                Log.i("GlideError", "Picture loading failed,context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUserCircleHeadImage(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new NullPointerException("GlideImageLoader with ImageView is null");
        }
        try {
            if (context != null) {
                // Non-GIF URLs are rewritten by changeCircleImageUrl before loading.
                url = ImageUtils.isGif(url) ? url : ImageUtils.changeCircleImageUrl(url);

                // RGB_565 halves memory per pixel; the same head-portrait drawable is shown while
                // loading and on error.
                RequestBuilder requestBuilder = Glide.with(context).load(url).skipMemoryCache(false).format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.mf_head_portrait).error(R.mipmap.mf_head_portrait)
                        .centerCrop();
                requestBuilder.into(imageView);
            } else {
                Log.i("GlideError", "Picture loading failed,context is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
