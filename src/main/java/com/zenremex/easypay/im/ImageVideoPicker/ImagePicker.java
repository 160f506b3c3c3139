package com.zenremex.easypay.im.ImageVideoPicker;

import android.app.Activity;
import android.content.Intent;

import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;
import com.zenremex.easypay.im.ImageVideoPicker.utils.ImageLoader;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;

import java.util.List;

/**
 * 图片/视频选择入口：链式配置后 start 打开 ImagePickerActivity，结果经 IHandlerCallBack 返回。
 * Each start resets the one-shot options (camera, edit, original, forced crop) that the chain does
 * not set.
 */
public class ImagePicker {
    private static volatile ImagePicker mImagePicker;

    private boolean openOriginal;
    private boolean openEdit;
    private boolean openCamera;
    private boolean cameraFont;
    private boolean forciblyScreenshots;

    public static ImagePicker getInstance() {
        if (mImagePicker == null) {
            synchronized (ImagePicker.class) {
                if (mImagePicker == null) {
                    mImagePicker = new ImagePicker();
                }
            }
        }
        return mImagePicker;
    }

    public ImagePicker setTitle(String title) {
        ConfigManager.getInstance().setTitle(title);
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        ConfigManager.getInstance().setShowCamera(showCamera);
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        ConfigManager.getInstance().setShowImage(showImage);
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        ConfigManager.getInstance().setShowVideo(showVideo);
        return this;
    }

    public ImagePicker filterGif(boolean filterGif) {
        ConfigManager.getInstance().setFilterGif(filterGif);
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        ConfigManager.getInstance().setMaxCount(maxCount);
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        ConfigManager.getInstance().setSingleType(singleType);
        return this;
    }

    public ImagePicker setImagePaths(List<String> imagePaths) {
        ConfigManager.getInstance().setImagePaths(imagePaths);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }

    public ImagePicker setHandlerCallBack(IHandlerCallBack handlerCallBack) {
        ConfigManager.getInstance().setIHandlerCallBack(handlerCallBack);
        return this;
    }

    public ImagePicker openOriginal(boolean openOriginal) {
        this.openOriginal = openOriginal;
        return this;
    }

    public ImagePicker openEdit(boolean openEdit) {
        this.openEdit = openEdit;
        return this;
    }

    public ImagePicker openCamera(boolean openCamera) {
        this.openCamera = openCamera;
        return this;
    }

    public ImagePicker setCameraFont(boolean cameraFont) {
        this.cameraFont = cameraFont;
        return this;
    }

    public ImagePicker setForciblyScreenshots(boolean forciblyScreenshots) {
        this.forciblyScreenshots = forciblyScreenshots;
        return this;
    }

    /**
     * The crop shape of the forced edit step; IMGEditActivity is opened for a free crop, so the
     * type is accepted and not used.
     */
    public ImagePicker setCropType(int cropType) {
        return this;
    }

    public void start(Activity activity) {
        ConfigManager config = ConfigManager.getInstance();
        config.setNeedOriginal(openOriginal);
        config.setNeedEdit(openEdit);
        config.setOpenCamera(openCamera);
        config.setCameraFont(cameraFont);
        config.setForciblyScreenshots(forciblyScreenshots);
        openOriginal = false;
        openEdit = false;
        openCamera = false;
        cameraFont = false;
        forciblyScreenshots = false;
        activity.startActivity(new Intent(activity, ImagePickerActivity.class));
    }
}
