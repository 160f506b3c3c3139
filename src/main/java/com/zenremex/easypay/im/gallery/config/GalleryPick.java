package com.zenremex.easypay.im.gallery.config;

import android.app.Activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.utils.ResUtils;

/**
 * 打开相册：按 GalleryConfig 配置图片选择器（只选图片）
 */
public class GalleryPick {
    private static final GalleryPick galleryPick = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return galleryPick;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(R.string.picture))
                .showCamera(galleryConfig.isShowCamera())
                .showImage(true)
                .showVideo(false)
                .filterGif(true)
                .setMaxCount(galleryConfig.isMultiSelect() ? galleryConfig.getMaxSize() : 1)
                .setSingleType(true)
                .setImagePaths(galleryConfig.getPathList())
                .setImageLoader(galleryConfig.getImageLoader())
                .setHandlerCallBack(galleryConfig.getIHandlerCallBack())
                .start(activity);
    }
}
