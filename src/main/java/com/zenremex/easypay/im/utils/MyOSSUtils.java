/*
 * Uploads local files to an Alibaba Cloud OSS bucket and downloads remote files into typed local
 * folders. The singleton holds one OSS client built from the credentials, endpoint and bucket that
 * getOssToken fetches and stores in SpUtil; getOssToken then rebuilds the client. Each upload
 * reads the bucket name, ensures a client exists and builds an object key from a directory prefix,
 * an UploadUtils folder and a file name. It reports progress, then the presigned public URL and
 * key, through OssUpCallback. Downloads run on ThreadPool tasks, keep the target inside its folder
 * and post results via newUITask.
 */
package com.zenremex.easypay.im.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.model.OssTokenBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.objectbox.MessageTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

/**
 * 文件上传 OSS
 */
public class MyOSSUtils {


    /**
     * Client used by every upload. getOSs builds it once and updateOSs replaces it whenever fresh
     * credentials arrive. The success callbacks read this field when they fire, so they presign
     * with whichever client is current at that moment.
     */
    private OSS mOss;

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed instance.
     */
    private volatile static MyOSSUtils instance;

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static MyOSSUtils getInstance() {
        if (instance == null) {
            synchronized (MyOSSUtils.class) {
                if (instance == null) {
                    instance = new MyOSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client right away from whatever SpUtil holds at that moment. If no token has been
     * stored yet, the empty-string defaults are used until getOssToken calls updateOSs.
     */
    public MyOSSUtils() {
        Context context = MyApplication.getContext();
        getOSs(context);
    }


    /**
     * Builds a client only when none exists and never rebuilds one. To pick up changed
     * credentials, updateOSs has to be called instead.
     */
    private void getOSs(Context context) {
        if (mOss != null) return;
        updateOSs(context);
    }

    /**
     * Log tag used by the error path of getOssToken.
     */
    private static final String TAG = "MyOSSUtils";

    private static final String DEFAULT_URL = "https://oss.example/";

    /// OSS 上传文件目录
    public enum UploadImageType {
        /**
         * uploadImage maps each constant to a key prefix. CHAT_IMAGE and LOCATION_IMAGE share
         * "chat/".
         */
        CHAT_IMAGE,                 // 聊天图片存放
        USER_AVATAR,
        GROUP_AVATAR,
        CIRCLE_IMAGE,            // 朋友圈图片
        LOCATION_IMAGE,          // 地址图片
        CERTIFICATE_IMAGE,       // 证书图片
        SELF_IE_IMAGE,           // 自拍照片
    }

    /**
     * Log uploads use this prefix followed directly by the caller's dirName, without the
     * UploadUtils folder segment that the other uploads add.
     */
    public static final String LOG_DIR = "system/log/android/";                                 // log存放文件夹
    public static final String CIRCLE_DIR = "circle/";                                          // 朋友圈文件存放OSS目录
    /**
     * The four chat constants share one prefix, so voice, files, video and chat images all land in
     * the same tree and differ only by the folder and file name appended after it.
     */
    public static final String CHAT_VOICE_DIR = "chat/";                                        // 聊天文件音频存放
    public static final String CHAT_FILE_DIR = "chat/";                                         // 聊天文件存放
    public static final String CHAT_VIDEO_DIR = "chat/";                                        // 聊天视频存放
    public static final String CHAT_IMAGE_DIR = "chat/";                                        // 聊天图片存放


    /**
     * 音频上传
     *
     * @param context
     * @param ossUpCallback
     * @param name          用于生成上传文件名
     * @param audioPath     文件路径
     */
    public void uploadVoice(Context context, OssUpCallback ossUpCallback, String name, String audioPath) {
        // The bucket name is re-read on every call, so a bucket changed by getOssToken applies to
        // the next upload.
        String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME","");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // The key is "chat/" + folder + "/" + the name UploadUtils derives from name for the VOICE
        // type; for example, folder F and derived name N give "chat/F/N".
        String objectName = CHAT_VOICE_DIR + UploadUtils.getUploadFileFolder() + "/" + UploadUtils.getUploadFileName(UploadUtils.UploadType.VOICE, name);
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectName, audioPath);
        // Progress is passed straight through here, without the isLimitTime throttle the other
        // uploads apply.
        put.setProgressCallback((request, currentSize, totalSize) -> ossUpCallback.inProgress(currentSize, totalSize));
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is built locally from the bucket and key, and the caller receives
                // it together with the key.
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, objectName);
                ossUpCallback.onSuccess(url,objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The server-side error is preferred when present; otherwise the client
                // exception's message is used. The callback runs on whatever thread the SDK calls
                // back on.
                ossUpCallback.onFailure(serviceException != null ? serviceException.toString() : clientException.getMessage());
            }
        });
    }



    public void uploadImage(Context context, String name, String path, UploadImageType type, OssUpCallback ossUpCallback) {
        String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME","");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // The key starts as folder + "/" + name, and the switch then adds a prefix per type. For
        // example, USER_AVATAR with folder F and name "a.jpg" gives
        // "system/head_img/user/F/a.jpg".
        String objectName = UploadUtils.getUploadFileFolder() + "/" + name;
        switch (type) {
            case USER_AVATAR:
                objectName = "system/head_img/user/" + objectName;
                break;
            case GROUP_AVATAR:
                objectName = "system/head_img/group/" + objectName;
                break;
            case CIRCLE_IMAGE:
                objectName = "circle/" + objectName;
                break;
            case CHAT_IMAGE:
            case LOCATION_IMAGE:
                objectName = "chat/" + objectName;
                break;
            case SELF_IE_IMAGE:
                objectName = "system/authentication/selfie/" + objectName;
                break;
            case CERTIFICATE_IMAGE:
                objectName = "system/authentication/certificate/" + objectName;
                break;
        }
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectName, path);
        // This copy is needed because objectName is reassigned in the switch and so cannot be
        // captured by the anonymous callback below.
        String finalObjectName = objectName;
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Progress is forwarded at most about once per second, counted across all uploads.
            // Updates in between are dropped, not queued, so the last update before completion can
            // be lost.
            if (!isLimitTime()) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, finalObjectName);
                ossUpCallback.onSuccess(url, finalObjectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Only this upload posts its failure through ThreadPool.newUITask; its success
                // callback is still invoked directly.
                ThreadPool.newUITask(() -> {
                    if (serviceException != null) ossUpCallback.onFailure(serviceException.toString());
                    else ossUpCallback.onFailure(clientException.getMessage());
                });

            }
        });
    }

    public void uploadVideo(Context context, String name, String path, int type, OssUpCallback ossUpCallback) {
        String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME","");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());

        // type 为 1 时存聊天目录，否则存朋友圈目录
        String objectName = (type == 1 ? CHAT_VIDEO_DIR : CIRCLE_DIR) + UploadUtils.getUploadFileFolder() + "/" + name;
        // With type 1, folder F and name "v.mp4", the key above is "chat/F/v.mp4"; type 2 or any
        // other value gives "circle/F/v.mp4".
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectName, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (!isLimitTime()) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, objectName);
                ossUpCallback.onSuccess(url,objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ossUpCallback.onFailure(serviceException != null ? serviceException.toString() : clientException.getMessage());
            }
        });
    }

    public void uploadFile(Context context, String name, String path, OssUpCallback ossUpCallback) {
        String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME","");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // The key uses the caller's name unchanged, unlike uploadVoice, which derives the name
        // through UploadUtils.
        String objectName = CHAT_FILE_DIR + UploadUtils.getUploadFileFolder() + "/" + name;
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectName, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (!isLimitTime()) {
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, objectName);
                ossUpCallback.onSuccess(url, objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ossUpCallback.onFailure(serviceException != null ? serviceException.toString() : clientException.getMessage());
            }
        });
    }

    public void uploadErrorFile(Context context, String dirName, String path, OssUpCallback ossUpCallback) {
        String OSS_BUCKET_NAME = SpUtil.getString("OSS_BUCKET_NAME","");
        getOSs(context);
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // dirName is appended as is, so a value such as "u1/crash.txt" becomes the key
        // "system/log/android/u1/crash.txt".
        String objectName = LOG_DIR + dirName;
        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET_NAME, objectName, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (!isLimitTime()) ossUpCallback.inProgress(currentSize, totalSize);
        });
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = mOss.presignPublicObjectURL(OSS_BUCKET_NAME, objectName);
                ossUpCallback.onSuccess(url, objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ossUpCallback.onFailure(serviceException != null ? serviceException.toString() : clientException.getMessage());
            }
        });

    }


    /**
     * 下载文件
     *
     * @param context
     * @param url          文件网络路径
     * @param type       type  文件类型
     * @param myDownloadListener //
     */
    public static void downVoiceFile(Context context, String url, MessageTable.ViewType type, MyDownloadListener myDownloadListener) {

        // All disk and network work runs on a ThreadPool task, and each listener call is posted
        // back via newUITask.
        ThreadPool.newTask(() -> {
            String[] split = url.split("/");
            // The local name is the URL's last path segment: ".../chat/F/abc.amr" gives "abc.amr",
            // and a query string would stay part of the name.
            String fileName = split[split.length - 1];

            File rootFile = null;
            // Any type other than these four leaves rootFile null, in which case isInsideFolder
            // takes the working directory as its base.
            switch (type) {
                case VOICE:
                    rootFile = FileUtil.createFileVoice();
                    break;
                case IMAGE:
                    rootFile = FileUtil.createFileImage();
                    break;
                case FILE:
                    rootFile = FileUtil.createFileFile();
                    break;
                case VIDEO:
                    rootFile = FileUtil.createFileVideo();
                    break;
            }
            File file = new File(rootFile, fileName);
            // Rejects names that resolve outside rootFile, such as "..", which canonicalises to
            // the parent folder.
            if (!isInsideFolder(rootFile, file)) {
                ThreadPool.newUITask(() -> myDownloadListener.onFailed("文件名无效"));
                return;
            }
            if (file.exists()) file.delete();
            URL addLoc;
            byte[] getData = new byte[1024];
            int readNum = 0;
            try {//创建URL对象
                addLoc = new URL(url);//openStream()得到一个输入流并进行读取
                try (InputStream reader = addLoc.openStream();
                     OutputStream writer = new FileOutputStream(file)) {
                    // Copies in 1024-byte chunks until read returns -1 at end of stream, writing
                    // only the bytes actually read in each pass.
                    while ((readNum = reader.read(getData)) != -1) {
                        writer.write(getData, 0, readNum);
                    }
                    writer.close();
                    reader.close();
                }
                // Success is reported first. Only IMAGE downloads are then announced to the media
                // scanner so they appear in galleries.
                ThreadPool.newUITask(() -> myDownloadListener.onSuccess(file.getAbsolutePath()));
                if (type.equals(MessageTable.ViewType.IMAGE))
                    MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            } catch (MalformedURLException e) {
                // The catch order matters: MalformedURLException and FileNotFoundException both
                // extend IOException, so the IOException handler must come last or the code would
                // not compile. Every path reports e.toString() to the listener.
                System.out.println("创建URL对象失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (FileNotFoundException e) {
                System.out.println("无法加载文件");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (IOException e) {
                System.out.println("获取连接失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            }
        });
    }


    public static void downLoadFile(Context context, String url, MessageTable.ViewType type, HttpDownloader.DownLoadCallback callback) {

        ThreadPool.newTask(() -> {
            String[] split = url.split("/");
            String fileName = split[split.length - 1];
            // Unlike downVoiceFile, the local name is the one UploadUtils derives for the FILE
            // type from the URL's last segment, not the segment itself.
            String featureName = UploadUtils.getUploadFileName(UploadUtils.UploadType.FILE, fileName);

            File rootFile = null;
            switch (type) {
                case VOICE:
                    rootFile = FileUtil.createFileVoice();
                    break;
                case IMAGE:
                    rootFile = FileUtil.createFileImage();
                    break;
                case FILE:
                    rootFile = FileUtil.createFileFile();
                    break;
                case VIDEO:
                    rootFile = FileUtil.createFileVideo();
                    break;
            }

            // Same containment check as downVoiceFile, applied to the derived name.
            File file = new File(rootFile, featureName);
            if (!isInsideFolder(rootFile, file)) {
                ThreadPool.newUITask(() -> callback.onFailed("文件名无效"));
                return;
            }
            if (file.exists()) file.delete();
            // The transfer itself is delegated to HttpDownloader; this wrapper relays its
            // progress, finish and error callbacks to the UI thread.
            HttpDownloader httpDownloader = new HttpDownloader(url, file.getAbsolutePath());
            httpDownloader.download(new HttpDownloader.DownLoadCallback() {
                @Override
                public void onProgress(long progress) {
                    ThreadPool.newUITask(() -> {
                        callback.onProgress(progress);
                    });

                }

                @Override
                public void onFinish(String path) {
                    ThreadPool.newUITask(() -> {
                        callback.onFinish(path);
                    });

                    // The media scan uses the path that HttpDownloader reports and is sent
                    // directly, not through newUITask.
                    if (type.equals(MessageTable.ViewType.IMAGE)) {
                        MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                    }
                }

                @Override
                public void onError(IOException e) {
                    ThreadPool.newUITask(() -> {
                        callback.onError(e);
                    });

                }

                @Override
                public void onFailed(String error) {

                }
            });
        });
    }



    /**
     * 下载文件
     *
     * @param context
     * @param url        文件网络路径
     * @param uniqueKey  文件新名字
     * @param type       type  文件类型
     * @param myDownloadListener listener
     */
    public static void downloadFile(Context context, String url, String uniqueKey, MessageTable.ViewType type, MyDownloadListener myDownloadListener) {

        ThreadPool.newTask(() -> {
            String oosName = "";
            String[] split = url.split("/");
            oosName = split[split.length - 2] + "/" + split[split.length - 1];
            String fileName = split[split.length - 1];

            String substring = "";
            // The part after the last dot is dropped and "-" + uniqueKey appended. With key "k1",
            // "photo.v2.jpg" becomes "photo.v2-k1" and "readme" becomes "readme-k1". ".hidden"
            // becomes "-k1", because split yields two parts and the text before the dot is empty.
            // "a." becomes "a.-k1", because split discards the trailing empty part.
            if (fileName.split("\\.").length > 1) {
                substring = fileName.substring(0, fileName.lastIndexOf("."));
            } else {
                substring = fileName;
            }
            fileName = substring + "-" + uniqueKey;
            File rootFile = null;
            // Only VOICE, IMAGE and FILE are mapped here. Any other type leaves rootFile null, so
            // the file is resolved against the working directory, which isInsideFolder also uses
            // as its base.
            switch (type) {
                case VOICE:
                    rootFile = FileUtil.createFileVoice();
                    break;
                case IMAGE:
                    rootFile = FileUtil.createFileImage();
                    break;
                case FILE:
                    rootFile = FileUtil.createFileFile();
                    break;
            }
            File file = new File(rootFile, fileName);
            if (!isInsideFolder(rootFile, file)) {
                ThreadPool.newUITask(() -> myDownloadListener.onFailed("文件名无效"));
                return;
            }
            if (file.exists()) file.delete();
            URL addLoc;
            byte[] getData = new byte[1024];
            int readNum = 0;
            try {//创建URL对象
                addLoc = new URL(url);//openStream()得到一个输入流并进行读取
                try (InputStream reader = addLoc.openStream();
                     OutputStream writer = new FileOutputStream(file)) {
                    while ((readNum = reader.read(getData)) != -1) {
                        writer.write(getData, 0, readNum);
                    }
                    writer.close();
                    reader.close();
                }
                // Unlike downVoiceFile, no media-scan broadcast follows, even for images.
                ThreadPool.newUITask(() -> myDownloadListener.onSuccess(file.getAbsolutePath()));
            } catch (MalformedURLException e) {
                System.out.println("创建URL对象失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (FileNotFoundException e) {
                System.out.println("无法加载文件");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            } catch (IOException e) {
                System.out.println("获取连接失败");
                ThreadPool.newUITask(() -> myDownloadListener.onFailed(e.toString()));
            }
        });
    }


    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator is appended
     * to the base so that a sibling sharing its prefix fails: base "/d/img" rejects "/d/img2/x".
     * The folder itself also fails, because its path lacks the trailing separator. A null folder
     * falls back to the canonical working directory, and an IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = (folder != null ? folder : new File("")).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Static, so a single timestamp throttles progress for all uploads at once. It stays 0 until
     * the first call that is not throttled.
     */
    private static long lastUploadTime;

    /**
     * Returns true (throttle) only when 1 to 999 ms have passed since the last accepted call;
     * otherwise it records the time. With last 5000, a call at 5400 returns true and keeps 5000,
     * while one at 6001 returns false and stores 6001. A gap of zero or less is not throttled.
     */
    public static boolean isLimitTime() {
        long ct = System.currentTimeMillis();
        if (ct - lastUploadTime > 0 && ct - lastUploadTime < 1000) return true;
        lastUploadTime = ct;
        return false;

    }

    /**
     * Always builds a new client, replacing mOss even if one exists; this is how getOssToken
     * applies fresh credentials. Values not yet stored are read as empty strings.
     */
    private void updateOSs(Context context) {
        // 初始化阿里云OSS
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次

        String OSS_ACCESS_KEY = SpUtil.getString("OSS_ACCESS_KEY","");
        String OSS_SECRET_KEY_ID = SpUtil.getString("OSS_SECRET_KEY_ID","");
        String OSS_SECURITY_TOKEN = SpUtil.getString("OSS_SECURITY_TOKEN", "");
        String OSS_END_POINT = SpUtil.getString("OSS_END_POINT","");
        // OSS_SECRET_KEY_ID holds the access key secret, as getOssToken stores it. The provider
        // takes key id, secret and security token together.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(OSS_ACCESS_KEY, OSS_SECRET_KEY_ID, OSS_SECURITY_TOKEN);

        mOss = new OSSClient(context, OSS_END_POINT, credentialProvider, conf);
    }


    /**
     * inProgress receives bytes sent and total bytes, onSuccess the presigned public URL and the
     * object key, and onFailure an error text.
     */
    public interface OssUpCallback {
        void inProgress(long currentSize, long totalSize);

        void onSuccess(String url, String name);

        void onFailure(String error);
    }


    /**
     * True while the stored expiry lies in the future. getOssToken sets it to fetch time plus
     * 60000 ms, so a fetch at 100000 ms keeps this true until 160000 ms. With nothing stored, 0 is
     * passed to CommonUtils.formatLong.
     */
    public static boolean isCanUsed() {
        return CommonUtils.formatLong(SpUtil.getLong("OSS_Expired_time",0)) > System.currentTimeMillis();
    }


    /**
     * The request runs asynchronously through Retrofit. On a result with credentials, it stores
     * them with the endpoint, bucket and URL prefix, stamps the expiry and rebuilds the
     * singleton's client. Only after that does it call nextListener, so the next step uploads with
     * the new token.
     */
    public static void getOssToken(NextListener nextListener) {
        RetrofitProvider.getInstance().create(Api.class).getOssToken().enqueue(new HttpCallback<OssTokenBean>() {

            @Override
            public void onResult(OssTokenBean response) {
                // If CommonUtils.isNull reports the credentials missing, nothing is stored and
                // nextListener is not called.
                if (CommonUtils.isNull(response.getCredentials())) return;
                SpUtil.putString("OSS_ACCESS_KEY", response.getCredentials().getAccessKeyId());
                SpUtil.putString("OSS_SECRET_KEY_ID", response.getCredentials().getAccessKeySecret());
                SpUtil.putString("OSS_SECURITY_TOKEN", response.getCredentials().getSecurityToken());
                SpUtil.putString("OSS_urlBegin", response.getUrlBegin());
                SpUtil.putString("OSS_END_POINT", response.getOssEndpoint());
                SpUtil.putString("OSS_BUCKET_NAME", response.getBucket());
                SpUtil.putLong("OSS_Expired_time", System.currentTimeMillis() + (60 * 1000));
                MyOSSUtils.getInstance().updateOSs(MyApplication.getContext());
                if (nextListener != null) nextListener.onNext();
            }

            @Override
            public void onError(String msg) {
                // Only a log entry is written, and nextListener is not called.
                Log.e(TAG, "onError: " + R.string.err_00_a);
            }

        });
    }

}
