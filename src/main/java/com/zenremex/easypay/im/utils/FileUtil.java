/*
 * Builds and returns the on-device folders where chat media is stored, and offers helpers to copy,
 * read, measure, delete and hash files. Most folder methods walk a fixed chain under the storage
 * root given by PermissionUtils: "ican", then a per-user folder named "ican" plus the "numberId"
 * preference, then "chat", then a media-type folder. Each level is created with mkdir in that
 * order, because mkdir only creates the last path element. On API 30 and later, images and videos
 * go under the public Pictures or Downloads folders instead. getHostList reads a host list on a
 * background thread and passes it to a listener on the main thread.
 */
package com.zenremex.easypay.im.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.interfaces.OnAfterGetHostListener;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.hash.FileHashUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stateless static helpers. Every folder getter creates any missing directories as a side effect,
 * so calling one writes to storage even when the caller only wants the path.
 */
public class FileUtil {

    /**
     * 获取本地的图片存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileImage() {
        File fileImage;
        // From API 30 (Build.VERSION_CODES.R) the chain starts at the public Pictures directory.
        // Earlier versions use DCIM/Camera under the storage root, with no per-user split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File iCanFile = new File(files, "ican");
            if (!iCanFile.exists()) {
                iCanFile.mkdir();// 创建文件夹
            }
            // If "numberId" is unset, the default empty string gives a folder named just "ican".
            // Every user without an id then shares that folder.
            File userCanFile = new File(iCanFile, "ican" + SpUtil.getString("numberId", ""));
            if (!userCanFile.exists()) {
                userCanFile.mkdir();// 创建文件夹
            }
            File chatCanFile = new File(userCanFile, "chat");
            if (!chatCanFile.exists()) {
                chatCanFile.mkdir();// 创建文件夹
            }
            File imageCanFile = new File(chatCanFile, "image");
            if (!imageCanFile.exists()) {
                imageCanFile.mkdir();// 创建文件夹
            }
            fileImage = imageCanFile;
        } else {
            String filePath = PermissionUtils.getStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            fileImage = new File(filePath);
        }
        // Covers the pre-R branch, where the Camera folder may not exist yet. mkdir creates only
        // that last level, and its boolean result is not checked.
        if (!fileImage.exists()) {
            fileImage.mkdir();// 创建文件夹
        }
        return fileImage;
    }

    /**
     * 获取本地视频存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileVideo() {
        File fileVideo;
        // Same layout as createFileImage, but rooted at the public Downloads directory with a
        // "video" leaf. Before R, videos share the DCIM/Camera folder with images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File iCanFile = new File(files, "ican");
            if (!iCanFile.exists()) {
                iCanFile.mkdir();// 创建文件夹
            }
            File userCanFile = new File(iCanFile, "ican" + SpUtil.getString("numberId", ""));
            if (!userCanFile.exists()) {
                userCanFile.mkdir();// 创建文件夹
            }
            File chatCanFile = new File(userCanFile, "chat");
            if (!chatCanFile.exists()) {
                chatCanFile.mkdir();// 创建文件夹
            }
            File videoCanFile = new File(chatCanFile, "video");
            if (!videoCanFile.exists()) {
                videoCanFile.mkdir();// 创建文件夹
            }
            fileVideo = videoCanFile;
        } else {
            String filePath = PermissionUtils.getStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
            fileVideo = new File(filePath);
        }
        if (!fileVideo.exists()) {
            fileVideo.mkdir();// 创建文件夹
        }
        return fileVideo;
    }


    /**
     * Returns ican/ican<numberId>/chat/video/compression under the storage root. Compressed output
     * is kept apart from the codec folder and from the source videos.
     */
    public static File createCompressionFileVideoPath() {
        // 指定好编解码后的视频存放路径
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        File userCanFile = new File(storageDirectory, "ican" + SpUtil.getString("numberId", ""));
        if (!userCanFile.exists()) {
            userCanFile.mkdir();// 创建文件夹
        }
        File chatCanFile = new File(userCanFile, "chat");
        if (!chatCanFile.exists()) {
            chatCanFile.mkdir();// 创建文件夹
        }
        String filePath = "video";
        File videoCanFile = new File(chatCanFile, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }

        File imageCanFile = new File(videoCanFile, "compression");
        if (!imageCanFile.exists()) {
            imageCanFile.mkdir();// 创建文件夹
        }
        // 设置编解码后的视频路径，单独存放
        return imageCanFile;
    }

    /**
     * Same chain as createCompressionFileVideoPath, but the leaf is "codec", so codec output and
     * compression output never share a folder.
     */
    public static File createMediaCodecFileVideoPath() {
        // 指定好编解码后的视频存放路径
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        File userCanFile = new File(storageDirectory, "ican" + SpUtil.getString("numberId", ""));
        if (!userCanFile.exists()) {
            userCanFile.mkdir();// 创建文件夹
        }
        File chatCanFile = new File(userCanFile, "chat");
        if (!chatCanFile.exists()) {
            chatCanFile.mkdir();// 创建文件夹
        }
        String filePath = "video";
        File videoCanFile = new File(chatCanFile, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }

        File imageCanFile = new File(videoCanFile, "codec");
        if (!imageCanFile.exists()) {
            imageCanFile.mkdir();// 创建文件夹
        }
        return imageCanFile;
    }


    /**
     * Returns the absolute path of a new, empty file in the codec folder, named by UploadUtils.
     * Any existing file with that name is deleted first, so the caller always starts from zero
     * length. Returns an empty string if createNewFile throws, so callers must check for "" before
     * using the path.
     */
    public static String getVideoCodesPath() {
        String codesFilePathStr;
        // 指定好编解码后的视频存放路径
        File videoCanFile = createMediaCodecFileVideoPath();
        // 设置编解码后的视频路径，单独存放
        File codesFile = new File(videoCanFile, UploadUtils.getCodesShortVideoName());
        if (codesFile.exists()) {
            codesFile.delete();
        }
        try {
            codesFile.createNewFile();
            codesFilePathStr = codesFile.getAbsolutePath();
            return codesFilePathStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same as getVideoCodesPath, but uses the compression folder and the compression name from
     * UploadUtils.
     */
    public static String getCompressionVideoCodesPath() {
        String codesFilePathStr;
        // 指定好编解码后的视频存放路径
        File videoCanFile = createCompressionFileVideoPath();
        // 设置编解码后的视频路径，单独存放
        File codesFile = new File(videoCanFile, UploadUtils.getCompressionShortVideoName());
        if (codesFile.exists()) {
            codesFile.delete();
        }
        try {
            codesFile.createNewFile();
            codesFilePathStr = codesFile.getAbsolutePath();
            return codesFilePathStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取本地声音存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileVoice() {
        // Voice clips go in ican/ican<numberId>/chat/voice, next to the video and file folders of
        // the same user.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        File userCanFile = new File(storageDirectory, "ican" + SpUtil.getString("numberId", ""));
        if (!userCanFile.exists()) {
            userCanFile.mkdir();// 创建文件夹
        }
        File chatCanFile = new File(userCanFile, "chat");
        if (!chatCanFile.exists()) {
            chatCanFile.mkdir();// 创建文件夹
        }
        String filePath = "voice";
        File videoCanFile = new File(chatCanFile, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }
        return videoCanFile;
    }

    /**
     * 获取发现圈存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileCircle() {
        // Unlike the chat folders, "circle" sits directly under "ican" with no per-user level, so
        // every account on the device shares it.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        String filePath = "circle";
        File videoCanFile = new File(storageDirectory, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }
        return videoCanFile;
    }

    /**
     * 获取c2c存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileC2C() {
        // Like createFileCircle, "c2c" is shared by all users rather than placed under the
        // per-user folder.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        String filePath = "c2c";
        File c2cCanFile = new File(storageDirectory, filePath);
        if (!c2cCanFile.exists()) {
            c2cCanFile.mkdir();// 创建文件夹
        }
        return c2cCanFile;
    }

    /**
     * 获取本地file存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileFile() {
        // Generic chat attachments go in ican/ican<numberId>/chat/file.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        File userCanFile = new File(storageDirectory, "ican" + SpUtil.getString("numberId", ""));
        if (!userCanFile.exists()) {
            userCanFile.mkdir();// 创建文件夹
        }
        File chatCanFile = new File(userCanFile, "chat");
        if (!chatCanFile.exists()) {
            chatCanFile.mkdir();// 创建文件夹
        }
        String filePath = "file";
        File videoCanFile = new File(chatCanFile, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }
        return videoCanFile;
    }

    /**
     * 获取头像存储路径
     */
    public static File createFileHead() {
        // Uses mkdirs because the relative path has three levels; a single mkdir would fail when
        // the parent folders are missing.
        File fileHead = new File(PermissionUtils.getStorageDirectory(), "utwosocialocontact/chat/head");
        if (!fileHead.exists()) {
            fileHead.mkdirs();// 创建文件夹
        }
        return fileHead;
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. Returns null for a null file or on any
     * IOException, which includes a missing file.
     */
    public static byte[] getBytesFromFile(File f) {
        if (f == null) {
            return null;
        }
        try (FileInputStream stream = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = stream.read(b)) != -1)
                out.write(b, 0, n);
            stream.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies oldPath to newPath byte for byte in 1444-byte chunks, overwriting newPath. Nothing
     * happens if the source is missing. Errors are only printed, so the caller cannot tell whether
     * the copy finished.
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    // Running total of bytes copied, printed after each chunk; when the loop ends
                    // it equals the source size.
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
                }
            }
        } catch (Exception e) {
            System.out.println("复制文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存存储路径
     *
     * @return 文件夹的路径
     */
    public static File createFileCache() {
        // The cache folder is ican/chat/cache, under the shared root rather than a per-user
        // folder.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        String filePath = "chat";
        File cacheCanFile = new File(storageDirectory, filePath);
        if (!cacheCanFile.exists()) {
            cacheCanFile.mkdir();// 创建文件夹
        }
        String cacheFile = "cache";
        File fileCanCache = new File(cacheCanFile, cacheFile);
        if (!fileCanCache.exists()) {
            fileCanCache.mkdir();// 创建文件夹
        }
        return fileCanCache;
    }


    /**
     * 把bitmap保存到sdcard
     *
     * @param context
     * @param bmp
     * @param picName
     */
    public static File saveBitmap(Context context, Bitmap bmp, String picName) throws IOException {
        // Writes bmp as picName.png. Without mounted external storage it goes to the app's private
        // files and the method returns null, since file is set only in the other branch. Otherwise
        // it goes to the head folder and that File is returned.
        FileOutputStream fos = null;
        File file = null;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Logger.d("sdcard doesn't exit, save png to app dir");
            fos = context.openFileOutput(picName + ".png", Context.MODE_PRIVATE);
        } else {
            File fileDir = createFileHead();

            file = new File(fileDir, picName + ".png");
            // createNewFile returns false if the file already exists. The FileOutputStream below
            // truncates the file either way, so an existing image is replaced.
            file.createNewFile();
            fos = new FileOutputStream(file);
        }
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Deletes depth-first, because File.delete only removes empty directories. It stops at the
     * first child that fails and returns false, leaving the remaining entries in place. Returns
     * false if dir does not exist.
     */
    public static boolean deleteDir(final File dir) {
        if (!dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    public static String FormatFileSize(long fileS) {// 转换文件大小
        // Scales by powers of 1024 and uses the first unit the size fits under. Example: 1536 is
        // at least 1024 and below 1048576, so 1536/1024 = 1.5 is formatted as "1.50KB". Zero is
        // returned early because the pattern "#.00" would format it as ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            return "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 获取文件类型（扩展名）
     *
     * @param paramString
     * @return
     */
    public static String getFileType(String paramString) {
        // Returns the text after the last dot, without the dot; "a.tar.gz" gives "gz". Returns an
        // empty string for null, empty or dotless input.
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }

    /**
     * 取得文件大小
     *
     * @param f
     * @return
     */
    public static long getFileSize(File f) {
        // Size comes from FileInputStream.available(), which for a local file is the number of
        // unread bytes. If the file is missing, it is created empty and 0 is returned, so this
        // call can create files.
        long size = 0;
        try {
            if (f.exists()) {
                try (FileInputStream fis = new FileInputStream(f)) {
                    size = fis.available();
                }
            } else {
                f.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Same as getFileSize(File), but starts from a path string.
     */
    public static long getFileSize(String path) {
        long size = 0;
        try {
            File f = new File(path);
            if (f.exists()) {
                try (FileInputStream fis = new FileInputStream(f)) {
                    size = fis.available();
                }
            } else {
                f.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * getFileSizeKB returns File.length in bytes, so the limit is 50 × 1024 × 1024 = 52,428,800
     * bytes, that is 50 MiB.
     */
    public static boolean isExceed(String path) {
        long l = getFileSizeKB(path);
        return l > 1024 * 1024 * 50;
    }

    public static boolean isExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Builds a path for a .jpg in the app cache directory with a random UUID name, so repeated
     * calls do not collide. The file itself is not created.
     */
    public static String getCacheFilePath(int i) {
        File file = new File(MyApplication.getContext().getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        return file.getAbsolutePath();
    }

    /**
     * Same as getCacheFilePath, but returns the File instead of its path; the file is not created.
     */
    public static File getCacheFile(int i) {
        return new File(MyApplication.getContext().getCacheDir(), UUID.randomUUID().toString() + ".jpg");
    }

    /**
     * Returns File.length(), in bytes, or 0 when the path does not exist.
     */
    public static long getFileSizeKB(String path) {
        long size = 0;
        try {
            File file = new File(path);
            if (file.exists()) {
                return file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取文件的扩展名
     *
     * @param filename
     * @return
     */
    public static String getFileSuffixName(String filename) {
        // Unlike getFileType, keeps the dot: "clip.mp4" gives ".mp4". Returns "" when there is no
        // dot. A null filename throws NullPointerException.
        int pos = filename.lastIndexOf(".");
        if (pos < 0) {
            return "";
        }
        return filename.substring(pos);
    }

    /**
     * Copies the file into the video folder through saveFile, then broadcasts a media-scanner
     * request for the returned path so gallery apps index it, then shows a toast.
     */
    public static void saveFileToAlbum(File file) {
        String shortVideoPath = saveFile(file, ImageUtils.PhotoAlbumPath, UploadUtils.getShortVideoName());
        MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + shortVideoPath)));
        MyToastUtils.show(String.format(ResUtils.getString(R.string.video_btn_save_toast), ImageUtils.PhotoAlbumPath));
    }

    /**
     * Loads the whole source into memory through file2Bytes. Creates the path directory if
     * missing, then writes the bytes to imageName inside the createFileVideo folder, replacing any
     * existing file. Returns the absolute path. Returns "" with a toast when CommonUtils.isEmpty
     * reports no data, and "" on write errors.
     */
    public static String saveFile(File sourceFile, String path, String imageName) {
        byte[] data = file2Bytes(sourceFile);
        if (CommonUtils.isEmpty(data)) {
            MyToastUtils.show("文件为空");
            return "";
        }
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream outputStream = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File files = new File(FileUtil.createFileVideo(), imageName);
            if (files.exists()) {
                files.delete();
            }

            outputStream = new FileOutputStream(files);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(data);
            return files.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffered stream is closed first so its buffer is flushed into outputStream.
            // Closing outputStream first would lose any bytes still held in the buffer.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }


    /**
     * Same result as getBytesFromFile, but with 1024-byte chunks and no check for a null argument.
     * Returns null on an IOException.
     */
    public static byte[] file2Bytes(File file) {
        byte[] buffer = new byte[1024];
        try (FileInputStream fis = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only for a non-empty path that names a readable file whose length is greater than zero.
     */
    public static boolean checkLocalFile(String url) {
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            if (file.canRead() && file.length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a text file line by line and adds "\n" after each line, so any non-empty result ends
     * with a newline. Returns "" for a directory, a missing file or a read error, after logging.
     */
    public static String readFile(String fileName) {
        String res = "";
        if (new File(fileName).isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(fileName));
                String line = null;
                while ((line = br.readLine()) != null) {
                    res += line + "\n";
                }
            } catch (FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return res;
    }


    /**
     * doInBackground reads one host per line from a configuration URL chosen by
     * FlavorUtils.isICan. onPostExecute then runs on the main thread and calls the listener.
     * Network and read failures are caught, so the listener is still called.
     */
    public static void getHostList(OnAfterGetHostListener onAfterGetHostListener) {
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... voids) {
                List<String> hostList = new ArrayList<>();
                try {
                    URL url = null;
                    if (FlavorUtils.isICan()) {
                        url = new URL("https://oss.host-one.example/system/conf/domain/domain");

                    } else {
                        url = new URL("https://bucket.host-two.example/system/conf/domain/domainhchat");
                    }


                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        hostList.add(line);
                    }
                    reader.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return hostList;
            }

            @Override
            protected void onPostExecute(List<String> hostList) {
                // Added after the fetch, so the list always ends with AppConfig.BASE_URL as a
                // fallback, even when the download returned no lines.
                hostList.add(AppConfig.BASE_URL);
                onAfterGetHostListener.onNext(hostList);
            }
        }.execute();
    }

    public static void writeLog(String message) {
        AppConfig.isTest();
    }


    // 音频缓存目录
    public static File createAudionErrorFile() {
        // Returns ican/ican<numberId>/audio. This folder sits next to "chat" under the user
        // folder, not inside it.
        File storageDirectory = new File(PermissionUtils.getStorageDirectory(), "ican");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();// 创建文件夹
        }
        File userCanFile = new File(storageDirectory, "ican" + SpUtil.getString("numberId", ""));
        if (!userCanFile.exists()) {
            userCanFile.mkdir();// 创建文件夹
        }
        String filePath = "audio";
        File videoCanFile = new File(userCanFile, filePath);
        if (!videoCanFile.exists()) {
            videoCanFile.mkdir();// 创建文件夹
        }
        return videoCanFile;
    }

    /**
     * Delegates to FileHashUtils.getFileTag and returns an empty string if it throws IOException.
     */
    public static String getFileMd5(String imagePath) {
        try {
            return FileHashUtils.getFileTag(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
