/*
 * Builds storage locations for chat media: image and video directories, an avatar directory and a
 * throwaway cache-file path, plus file-size and extension helpers. On Android 11 and later, images
 * and videos go under the public Downloads directory in a per-user folder named by the "number_id"
 * preference. Below that version they go to DCIM/Camera under
 * PermissionUtils.getStorageDirectory(). The directory methods create their directories on demand
 * before returning them.
 */
package com.pribeza.menumodule.utill;

import android.os.Build;
import android.os.Environment;

import com.pribeza.menumodule.MyApplication;

import java.io.File;
import java.util.UUID;

public class FileUtil {

    /**
     * 创建图片文件目录
     */
    public static File createFileImage() {
        File file = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11适配StorageV2的目录
            File sdcards = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // An empty child name leaves this as the Downloads directory itself.
            File utwoSocialOContact = new File(sdcards, "");
            if (!utwoSocialOContact.exists()) {
                // Each level is created separately because mkdir makes only the last directory of
                // a path.
                utwoSocialOContact.mkdir();
            }
            // The user folder comes from the "number_id" value in SpUtil; with the default "" this
            // level is Downloads again.
            File numberId = new File(utwoSocialOContact, SpUtil.getString("number_id", ""));
            if (!numberId.exists()) {
                numberId.mkdir();
            }
            File chat = new File(numberId, "chat");
            if (!chat.exists()) {
                chat.mkdir();
            }
            file = new File(chat, "image");
            if (!file.exists()) {
                file.mkdir();
            }
        } else {
            // Before Android 11, images and videos share this same DCIM/Camera directory.
            String path = PermissionUtils.getStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            file = new File(path);
        }

        if (!file.exists()) {
            file.mkdir();

        }
        return file;
    }


    /**
     * 创建视频文件目录
     */
    public static File createFileVideo() {
        File file = null;
        // Same layout as createFileImage, ending in chat/video instead of chat/image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11适配StorageV2的目录
            File sdcards = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File utwoSocialOContact = new File(sdcards, "");
            if (!utwoSocialOContact.exists()) {
                utwoSocialOContact.mkdir();
            }
            File numberId = new File(utwoSocialOContact, SpUtil.getString("number_id", ""));
            if (!numberId.exists()) {
                numberId.mkdir();
            }
            File chat = new File(numberId, "chat");
            if (!chat.exists()) {
                chat.mkdir();
            }
            file = new File(chat, "video");
            if (!file.exists()) {
                file.mkdir();
            }
        } else {
            String path = PermissionUtils.getStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            file = new File(path);
        }

        if (!file.exists()) {
            file.mkdir();

        }
        return file;
    }


    /*
     * 创建头像文件目录
     */
    public static File createFileHead() {
        File file;
        file = new File(PermissionUtils.getStorageDirectory(), "utwosocialocontact/chat/head");
        if (!file.exists()) {
            // mkdirs creates every missing parent in one call.
            file.mkdirs();
        }

        return file;
    }

    /**
     * 获取缓存文件(创建图片用的)
     */
    public static File getCacheFile(int type) {

        File file = null;
        // Only a unique path in the app cache directory is made; the file itself is not created
        // here.
        file = new File(MyApplication.getContext().getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        return file;
    }

    /**
     * 获取文件大小（字节）
     *
     * @return
     */
    public static long getFileSizeKB(String filePath) {
        long blockSize = 0;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // Size in bytes from File.length, not kilobytes; a missing file or an exception
                // gives 0.
                blockSize = file.length();
            } else {

                blockSize = 0;
            }
        } catch (Exception e) {
            blockSize = 0;
            e.printStackTrace();
        }
        return blockSize;
    }

    /**
     * 获取文件后缀名
     *
     * @return
     */
    public static String getFileSuffixName(String fileName) {
        // The suffix keeps the dot and starts at the last dot in the string: "a.b.jpg" gives
        // ".jpg" and "photo" gives "".
        int posi = fileName.lastIndexOf(".");
        if (posi < 0) {
            return "";
        }
        return fileName.substring(posi);
    }

}
