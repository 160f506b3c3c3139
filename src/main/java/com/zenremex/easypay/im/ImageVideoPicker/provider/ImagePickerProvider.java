package com.zenremex.easypay.im.ImageVideoPicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * 拍照输出文件的 FileProvider
 */
public class ImagePickerProvider extends FileProvider {

    /**
     * 应用包名 + ".fileprovider"，即清单中声明的 provider authority
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
