/*
 * Moves chat media between the device and storage handled by MyOSSUtils, and records uploaded
 * files with the app server. Most entry points check MyOSSUtils.isCanUsed and, when it is false,
 * fetch a token first and continue the same work in its callback. The uploads then name the file
 * with getUploadFileName and hand it to MyOSSUtils. Upload success callbacks report the local and
 * remote addresses to the listener, then call uploadFileInfo to register the file's hash, URL,
 * path, name and size, so existServiceFile can later look a file up by hash. Video downloads
 * stream on ThreadPool and report back through ThreadPool.newUITask.
 */
package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.gallery.utils.FileUtils;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.MyProgressListener;
import com.zenremex.easypay.im.interfaces.MyUploadListener;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.utils.db.FailureMessageDbUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ImageDownloader;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.hash.FileHashUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * The pattern gives 17 digits down to milliseconds in the default time zone. A fresh formatter
     * per call avoids sharing a SimpleDateFormat, which is not thread-safe, across upload threads.
     */
    public static String getTimeMark(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Builds "<type>-<17-digit time>-a-<NumberUtils.getFiveRandom value>" followed by whatever
     * FileUtil.getFileSuffixName returns for compressPath. For example, VIDEO gives a name
     * starting "video-". Every UploadType constant has a case, so the prefix is never empty.
     */
    public static String getUploadFileName(UploadType type, String compressPath) {
        StringBuffer stringBuffer = new StringBuffer();
        switch (type){
            case VOICE:
                stringBuffer.append("voice");
                break;
            case IMAGE:
                stringBuffer.append("image");
                break;
            case VIDEO:
                stringBuffer.append("video");
                break;
            case FILE:
                stringBuffer.append("file");
                break;
            case LOCATION:
                stringBuffer.append("location");
                break;
        }
        stringBuffer.append("-")
                .append(getTimeMark(System.currentTimeMillis()))
                .append("-")
                .append("a")
                .append("-")
                .append(NumberUtils.getFiveRandom())
                .append(FileUtil.getFileSuffixName(compressPath));
        return stringBuffer.toString();
    }

    /**
     * When offline it shows a toast and returns without calling uploadListener. Otherwise the
     * upload runs now, or after the token arrives when MyOSSUtils cannot yet be used.
     */
    public static void uploadVoiceFirst(Context context, String fileUrl, MyUploadListener uploadListener){
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())){
            MyToastUtils.show(R.string.network_not_available);
            return;
        }
        if (MyOSSUtils.isCanUsed()){
            uploadVoiceEnd(context, fileUrl, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadVoiceEnd(context, fileUrl, uploadListener);
            });
        }
    }

    private static void uploadVoiceEnd(Context context, String fileUrl, MyUploadListener uploadListener){
        // The remote name is the text after the last "/". A path with no slash gives lastIndexOf
        // -1, so the whole string is used.
        String filename = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        MyOSSUtils.getInstance().uploadVoice(context, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String url, String path) {
                // Hands back the original local path together with the remote URL. Progress is
                // ignored for voice.
                if (uploadListener != null) uploadListener.onSuccess(fileUrl, url);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) uploadListener.onFailed(message);
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
            }
        }, filename, fileUrl);
    }

    /**
     * 上传语音
     * @param context  附属类
     * @param messageInfo 消息体
     */
    public static void upVoice(Activity context, MessageTable messageInfo){
        upVoice(context, messageInfo, null);
    }

    /**
     * Offline, it records the stanza id with the current time as a failure and reports the error
     * through ChatUtils without attempting the upload.
     */
    public static void upVoice(Context context, MessageTable messageInfo, NextListener nextListener){
        if (!NetworkUtil.isNetworkAvailable(context)){
            FailureMessageDbUtils.addFailureMessage(messageInfo.getStanzaId(), System.currentTimeMillis());
            ChatUtils.uploadError("", messageInfo);
            return;
        }
        uploadVoiceFirst(context, messageInfo.getLocalPath(), new MyUploadListener() {
            @Override
            public void onSuccess(String localUrl, String remoteUrl) {
                // Rebuilds extra from only the old duration and the remote URL as content; any
                // other fields of the stored VoiceMessage are not carried over.
                String extra = messageInfo.getExtra();
                VoiceMessage voiceMessage = new Gson().fromJson(extra, VoiceMessage.class);
                VoiceMessage newVoiceMessage = new VoiceMessage();
                newVoiceMessage.setDuration(voiceMessage.getDuration());
                newVoiceMessage.setContent(remoteUrl);
                messageInfo.setExtra(new Gson().toJson(newVoiceMessage));
                // The message is sent only after extra holds the remote URL. nextListener runs on
                // both success and failure, so a chain of uploads moves on either way.
                MessageUtils.sendMessage(messageInfo);
                RxBus.getDefault().post(new MsgEvent("upload_success", messageInfo));
                if (nextListener != null) nextListener.onNext();
            }
            @Override
            public void onFailed(String message) {
                MyToastUtils.show(message);
                // Marks the message SEND_FAIL before posting "upload_failed", so subscribers see
                // the failed status.
                messageInfo.setStatus(MessageTable.Status.SEND_FAIL);
                RxBus.getDefault().post(new MsgEvent("upload_failed", messageInfo));
                if (nextListener != null) nextListener.onNext();
            }
        });
    }


    /**
     * Same offline and token guard as uploadVoiceFirst; the actual download and its callbacks
     * belong to MyOSSUtils.downVoiceFile.
     */
    public static void downLoadVoiceFileFirst(Context context, String fileUrl, MessageTable.ViewType viewType, MyDownloadListener downloadListener) {
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())){
            MyToastUtils.show(R.string.network_not_available);
            return;
        }

        if (MyOSSUtils.isCanUsed()) {
            MyOSSUtils.downVoiceFile(context, fileUrl, viewType, downloadListener);
        } else {
            MyOSSUtils.getOssToken(() ->
                    MyOSSUtils.downVoiceFile(context, fileUrl, viewType, downloadListener)
            );
        }
    }

    /**
     * 下载视频文件
     * @param context  附属类
     * @param fileUrl  文件地址
     * @param downloadListener 回调
     */
    public static void downloadVideoFile(Context context, String fileUrl, MyDownloadListener downloadListener) {
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())){
            MyToastUtils.show(R.string.network_not_available);
            return;
        }

        if (MyOSSUtils.isCanUsed()) {
            // Downloads straight from fileUrl. The token wait only delays the start; the token is
            // not used by the download itself.
            saveVideoFileToHiddenDirectory(context, fileUrl, downloadListener);
        } else {
            MyOSSUtils.getOssToken(() ->
                    saveVideoFileToHiddenDirectory(context, fileUrl, downloadListener)
            );
        }
    }

    /**
     * The local name is the last "/" segment of fileUrl. Any existing file with that name is
     * deleted first, so the download always starts from an empty file.
     */
    public static void saveVideoFileToHiddenDirectory(Context context, String fileUrl, MyDownloadListener downloadListener){
        ThreadPool.newTask(() -> {
            String[] splits = fileUrl.split("/");
            String fileName = splits[splits.length - 1];
            File downloadDirectory = ImageDownloader.createDirectoryWithNoMedia(context);
            File file = new File(downloadDirectory, fileName);
            if (file.exists()){
                file.delete();
            }
            byte[] buf = new byte[1024];
            URL URL;
            InputStream is = null;
            OutputStream os = null;
            try {
                //创建一个URL对象
                URL = new URL(fileUrl);
                //通过URL对象，创建一个输入流
                is = URL.openStream();
                //通过输出流，指定文件保存位置
                os = new FileOutputStream(file);
                //输入流的内容，通过输出流写入到指定文件
                int len = 0;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                // The streams are closed before success is posted, so the listener sees a fully
                // flushed file. The finally block repeats the close for the exception paths.
                os.close();
                is.close();
                // Listener callbacks are posted to the UI thread because this body runs on a
                // ThreadPool worker.
                ThreadPool.newUITask(() -> {
                    downloadListener.onSuccess(file.getAbsolutePath());
                });

            } catch (MalformedURLException e) {
                System.out.println("创建URL对象失败");
                ThreadPool.newUITask(() -> {
                    downloadListener.onFailed(e.toString());
                });
            } catch (FileNotFoundException e) {
                System.out.println("无法加载文件");
                ThreadPool.newUITask(() -> {
                    downloadListener.onFailed(e.toString());
                });
            } catch (IOException e) {
                System.out.println("获取连接失败");
                ThreadPool.newUITask(() -> {
                    downloadListener.onFailed(e.toString());
                });
            } finally {
                try {
                    if (os != null) os.close();
                } catch (IOException ignored) {
                }
                try {
                    if (is != null) is.close();
                } catch (IOException ignored) {
                }
            }
        });
    }

    /**
     * 下载文件
     * @param context 附属类
     * @param url 文件地址
     * @param path 本地文件路径
     * @param downloadListener 回调
     */
    public static void downLoadFileFileFirst(Context context, String url, String path, MessageTable.ViewType viewType, MyDownloadListener downloadListener) {
        // Same offline and token guard. The path and viewType are passed unchanged to
        // MyOSSUtils.downloadFile.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())){
            MyToastUtils.show(R.string.network_not_available);
            return;
        }

        if (MyOSSUtils.isCanUsed()) {
            MyOSSUtils.downloadFile(context, url, path, viewType, downloadListener);
        } else {
            MyOSSUtils.getOssToken(() -> MyOSSUtils.downloadFile(context, url, path, viewType, downloadListener));
        }
    }


    public static String getUploadFileFolder(){
        // Joins the current year, month and day from DateFormatUtil with "/" to form a folder
        // path.
        return DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth() + "/" + DateFormatUtil.getCurrentDay();
    }


    public static String getShortVideoName() {
        // The user code and UUID are concatenated with no separator. The three video-name helpers
        // differ only in their prefix.
        return "video_" + LoginUserUtils.getLoginUserCode() + UUID.randomUUID() + ".mp4";
    }

    public static String getCodesShortVideoName() {
        return "video_codes_" + LoginUserUtils.getLoginUserCode() + UUID.randomUUID() + ".mp4";
    }

    public static String getCompressionShortVideoName() {
        return "video_compression_" + LoginUserUtils.getLoginUserCode() + UUID.randomUUID() + ".mp4";
    }

    /**
     * The boolean flags and compressSize are passed through unchanged to uploadImage, immediately
     * or after the token arrives.
     */
    public static void uploadImagePrepare(Context context,
                                          String uploadFilePath,
                                          String originalImageFileMd5,
                                          boolean isNeedCompress,
                                          boolean isNeedDeleteCompress,
                                          boolean isNeedDeleteOriginal,
                                          int compressSize,
                                          MyOSSUtils.UploadImageType uploadImageType,
                                          MyUploadProgressListener uploadListener
    ){
        if (MyOSSUtils.isCanUsed()){
            uploadImage(context, uploadFilePath, originalImageFileMd5, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, compressSize, uploadImageType, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadImage(context, uploadFilePath, originalImageFileMd5, isNeedCompress, isNeedDeleteCompress, isNeedDeleteOriginal, compressSize, uploadImageType, uploadListener);
            });
        }
    }

    public static void uploadImage(Context context,
                                   String uploadFilePath,
                                   String originalImageFileMd5,
                                   boolean isNeedCompress,
                                   boolean isNeedDeleteCompress,
                                   boolean isNeedDeleteOriginal,
                                   int compressSize,
                                   MyOSSUtils.UploadImageType uploadImageType,
                                   MyUploadProgressListener uploadListener
    ){
        // Starts from the original path; compression, when asked for, replaces it with the path
        // returned by ImageUtils.
        String compressPath = uploadFilePath;
        if (isNeedCompress){
            compressPath = ImageUtils.getCompressFilePath(uploadFilePath, compressSize);
        }
        // A LOCATION_IMAGE type gets the "location" prefix; every other image type gets "image".
        String fileName = UploadUtils.getUploadFileName(uploadImageType.equals(MyOSSUtils.UploadImageType.LOCATION_IMAGE) ? UploadType.LOCATION : UploadType.IMAGE, compressPath);
        // compressPath may be reassigned, so it is not effectively final. This copy is what the
        // anonymous callback below captures.
        String needUploadPath = compressPath;
        MyOSSUtils.getInstance().uploadImage(context, fileName, compressPath, uploadImageType, new MyOSSUtils.OssUpCallback(){
            @Override
            public void onSuccess(String url, String path) {
                if (uploadListener != null) uploadListener.onSuccess(needUploadPath, url);

                // The compressed copy is deleted only when compression actually ran; without
                // compression needUploadPath is the original, which is governed by
                // isNeedDeleteOriginal instead.
                if (isNeedDeleteCompress && isNeedCompress){
                    FileUtils.deleteFile(needUploadPath);
                }
                if (isNeedDeleteOriginal){
                    FileUtils.deleteFile(uploadFilePath);
                }
                //如果需要压缩再计算下压缩文件的MD5
                uploadFileInfo(originalImageFileMd5, url, path, fileName, FileUtil.getFileSize(needUploadPath));
                try {
                    if (isNeedCompress){
                        String afterCompressFileTag = FileHashUtils.getFileTag(needUploadPath);
                        if (!afterCompressFileTag.equals(originalImageFileMd5)){
                            uploadFileInfo(afterCompressFileTag, url, path, fileName, FileUtil.getFileSize(needUploadPath));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                // Converts to a whole percentage in long arithmetic; for example, 512 of 2048
                // bytes gives 25.
                if (uploadListener != null) uploadListener.inProgress(currentSize * 100 / totalSize);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) uploadListener.onFailed(message);
            }
        });
    }

    public static void uploadChatImagePrepare(Context context,
                                              String uploadFilePath,
                                              String originalImageFileMd5,
                                              boolean isNeedCompress,
                                              MyUploadProgressListener uploadListener
    ){
        if (MyOSSUtils.isCanUsed()){
            uploadChatImage(context, uploadFilePath, originalImageFileMd5, isNeedCompress, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadChatImage(context, uploadFilePath, originalImageFileMd5, isNeedCompress, uploadListener);
            });
        }
    }

    /**
     * Uploads uploadFilePath as given. isNeedCompress only decides whether the file is re-hashed
     * for a second registration.
     */
    public static void uploadChatImage(Context context,
                                       String uploadFilePath,
                                       String originalImageFileMd5,
                                       boolean isNeedCompress,
                                       MyUploadProgressListener uploadListener
    ){
        String fileName = UploadUtils.getUploadFileName(UploadType.IMAGE, uploadFilePath);
        MyOSSUtils.getInstance().uploadImage(context, fileName, uploadFilePath, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyOSSUtils.OssUpCallback(){
            @Override
            public void onSuccess(String url, String path) {
                if (uploadListener != null) uploadListener.onSuccess(uploadFilePath, url);
                //如果需要压缩再计算下压缩文件的MD5
                uploadFileInfo(originalImageFileMd5, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                try {
                    if (isNeedCompress){
                        String afterCompressFileTag = FileHashUtils.getFileTag(uploadFilePath);
                        if (!afterCompressFileTag.equals(originalImageFileMd5)){
                            uploadFileInfo(afterCompressFileTag, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                if (uploadListener != null) uploadListener.inProgress(currentSize * 100 / totalSize);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) uploadListener.onFailed(message);
            }
        });
    }

    public static void uploadVideoPrepare(Context context, String uploadFilePath, String originalVideoFileMd5, int orientation, MyUploadProgressListener uploadListener) {
        if (MyOSSUtils.isCanUsed()) {
            uploadVideo(context, uploadFilePath, originalVideoFileMd5, orientation, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadVideo(context, uploadFilePath, originalVideoFileMd5, orientation, uploadListener);
            });
        }
    }

    /**
     * Overload for MyProgressListener; it differs only in the listener type passed through to
     * uploadVideo.
     */
    public static void uploadVideoPrepare(Context context, String uploadFilePath, String originalVideoFileMd5, int orientation, MyProgressListener uploadListener) {
        if (MyOSSUtils.isCanUsed()) {
            uploadVideo(context, uploadFilePath, originalVideoFileMd5, orientation, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadVideo(context, uploadFilePath, originalVideoFileMd5, orientation, uploadListener);
            });
        }
    }

    /**
     * Unlike the image paths, the uploaded video is always re-hashed, and a second record is added
     * whenever that hash differs from originalVideoFileMd5.
     */
    public static void uploadVideo(Context context, String uploadFilePath, String originalVideoFileMd5, int orientation, MyUploadProgressListener uploadListener) {
        String fileName = getUploadFileName(UploadType.VIDEO, uploadFilePath);
        MyOSSUtils.getInstance().uploadVideo(context, fileName, uploadFilePath, orientation, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String url, String path) {
                if (uploadListener != null) uploadListener.onSuccess(uploadFilePath, url);
                uploadFileInfo(originalVideoFileMd5, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                //再计算下上传文件的MD5，与原文件不同时也上报
                try {
                    String afterCompressFileTag = FileHashUtils.getFileTag(uploadFilePath);
                    if (!afterCompressFileTag.equals(originalVideoFileMd5)) {
                        uploadFileInfo(afterCompressFileTag, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                if (uploadListener != null) uploadListener.inProgress(currentSize * 100 / totalSize);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) uploadListener.onFailed(message);
            }
        });
    }

    public static void uploadVideo(Context context, String uploadFilePath, String originalVideoFileMd5, int orientation, MyProgressListener uploadListener) {
        String fileName = getUploadFileName(UploadType.VIDEO, uploadFilePath);
        MyOSSUtils.getInstance().uploadVideo(context, fileName, uploadFilePath, orientation, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String url, String path) {
                if (uploadListener != null) uploadListener.onSuccess(uploadFilePath, url);
                uploadFileInfo(originalVideoFileMd5, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                //再计算下上传文件的MD5，与原文件不同时也上报
                try {
                    String afterCompressFileTag = FileHashUtils.getFileTag(uploadFilePath);
                    if (!afterCompressFileTag.equals(originalVideoFileMd5)) {
                        uploadFileInfo(afterCompressFileTag, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                // Reports progress with a first argument of 2 alongside the percentage, as
                // MyProgressListener.inProgress takes two values.
                if (uploadListener != null) uploadListener.inProgress(2, currentSize * 100 / totalSize);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) uploadListener.onFailed(message);
            }
        });
    }

    public static void uploadChatFilePrepare(Context context, String uploadFilePath, String uploadFileMd5, MyUploadProgressListener uploadListener) {
        if (MyOSSUtils.isCanUsed()) {
            uploadChatFile(context, uploadFilePath, uploadFileMd5, uploadListener);
        } else {
            MyOSSUtils.getOssToken(() -> {
                uploadChatFile(context, uploadFilePath, uploadFileMd5, uploadListener);
            });
        }
    }

    /**
     * Registers only the hash passed in; files are not re-hashed after upload.
     */
    public static void uploadChatFile(Context context, String uploadFilePath, String originalFileMd5, MyUploadProgressListener uploadListener) {
        String fileName = getUploadFileName(UploadType.FILE, uploadFilePath);
        MyOSSUtils.getInstance().uploadFile(context, fileName, uploadFilePath, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onSuccess(String url, String path) {
                if (uploadListener != null) uploadListener.onSuccess(uploadFilePath, url);
                uploadFileInfo(originalFileMd5, url, path, fileName, FileUtil.getFileSize(uploadFilePath));
            }

            @Override
            public void inProgress(long currentSize, long totalSize) {
                if (uploadListener != null) uploadListener.inProgress(currentSize * 100 / totalSize);
            }

            @Override
            public void onFailure(String message) {
                if (uploadListener != null) {
                    // Only this upload posts its failure to the UI thread; the other callbacks
                    // here call the listener directly.
                    ThreadPool.newUITask(() -> {
                        uploadListener.onFailed(message);
                    });
                }
            }
        });
    }

    /**
     * Skips the request when CommonUtils.isEmpty reports the hash empty. The uploadFilePath
     * parameter receives the remote URL from every caller here, and it is sent as "url".
     */
    public static void uploadFileInfo(String hashId, String uploadFilePath, String path, String name, long size) {
        if (CommonUtils.isEmpty(hashId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("hashId", hashId);
        params.put("url", uploadFilePath);
        params.put("path", path);
        params.put("name", name);
        params.put("size", size);

        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonParams);

        // The request is fire-and-forget: errors only show a toast, and a successful response body
        // is ignored.
        RetrofitProvider.getInstance().create(Api.class)
                .uploadFileInfo(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }

                    @Override
                    public void onResult(Void result) {

                    }
                });
    }

    /**
     * Asks the server about a file by hash and passes the returned string to nextListener.
     */
    public static void existServiceFile(String hashId, OnNextListener nextListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("hashId", hashId);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        RetrofitProvider.getInstance().create(Api.class)
                .existFile(requestBody)
                .enqueue(new HttpCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        try {
                            nextListener.onNext(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        try {
                            // On error it passes an empty string, so the caller always gets
                            // exactly one onNext call. onNext declares IOException, hence the
                            // catches.
                            nextListener.onNext("");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * getUploadFileName maps each constant to its name prefix; LOCATION is used for location
     * images.
     */
    public enum UploadType implements Serializable {
        IMAGE, FILE, VIDEO, VOICE, LOCATION
    }

}
