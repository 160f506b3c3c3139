/*
 * Static helpers for the chat screens. They build Bundles and Intents that open chat, media-viewer
 * and info activities, classify chats by authority string and by message type, and decide whether
 * a selection of messages can be forwarded or collected. The media uploads share one path: check
 * connectivity, hash the file with MD5, and ask UploadUtils.existServiceFile for a stored URL.
 * That URL is then reported, or the file goes to an UploadUtils prepare method, and videos can be
 * compressed first. Other methods rewrite the JSON kept in a message's extra field, build favorite
 * request maps, and turn an opened push notification into a MainActivity launch. The only shared
 * mutable state is the static timestamp behind isFastDoubleSendClick.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.circle.chat.MFCircleChatActivity;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.MyProgressListener;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.notice.C2COrderMessage;
import com.zenremex.easypay.im.model.notice.PayHelperMessage;
import com.zenremex.easypay.im.ui.activity.AssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.C2CHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.CardAssistantChatActivity;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.ui.activity.OTPNoticeActivity;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.ui.activity.ShopHelperChatActivity;
import com.zenremex.easypay.im.ui.activity.SingleChatActivity;
import com.zenremex.easypay.im.ui.activity.SystemAnnouncementActivity;
import com.zenremex.easypay.im.ui.activity.SystemChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.MyTask;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.ImageShowBean;
import com.zenremex.easypay.ui.activity.ImagesShowActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.NearbyActivity;
import com.zenremex.easypay.ui.activity.ShowGamificationActivity;
import com.zenremex.easypay.ui.activity.ShowTextActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.videoPlay.VideoPlayActivity;
import com.zenremex.easypay.utils.fileChoice.ui.UnSupportFileActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.TransfereeImageLoader;
import com.zenremex.transferState.progress.ProgressBarIndicator;
import com.zenremex.transferState.transfer.TransferConfig;
import com.zenremex.transferState.transfer.Transferee;
import com.bridera.ican.ui.activity.ShowLocationActivity;
import com.google.gson.Gson;
import com.obtenia.easyandroid.easy.EasyLog;
import com.iceteck.silicompressorr.videocompression.OnCompressProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ChatUtils {

    private final static String TAG = "ChatUtils";

    public static final int limitMaxLength = 5000;

    /**
     * 最后一次点击发送消息的时间
     */
    private static long lastClickSendMessageTime;

    /**
     * 授权类型
     */
    public static final String AuthorityType_Friend = "friend";
    /**
     * These string values equal the names of the AuthorityType constants, so the enum overloads
     * below can compare through name(); renaming either side breaks that match.
     */
    public static final String AuthorityType_Secret = "secret";
    public static final String AuthorityType_Circle = "circle";
    public static final String AuthorityType_C2C = "c2c";

    /**
     * 授权类型
     */
    public enum AuthorityType {
        friend,
        secret,
        circle,
        c2c,
    }

    /**
     * 判断快速点击发送消息
     */
    public static boolean isFastDoubleSendClick() {
        // Returns true when the last accepted call was less than 1000 ms ago, and only calls that
        // return false store their time, so a burst of taps is measured from the first accepted
        // one. Example: accepted at t=10000, a tap at 10400 gives 400 and returns true, and a tap
        // at 11200 gives 1200, returns false and stores 11200.
        long time = System.currentTimeMillis();
        long timeDistance = time - lastClickSendMessageTime;
        // A difference of 0 (two calls in the same millisecond) or a negative one after the clock
        // moves back is not treated as a fast click.
        if (timeDistance > 0 && timeDistance < 1000) {
            return true;
        }
        lastClickSendMessageTime = time;
        return false;
    }

    public static List<String> sortContactList(List<String> contactList) {
        // Only the last entry is examined. Its String.hashCode, which for a one-character string
        // is its char value, is compared against "A" (65) and "Z" (90). Example: ["A","B","#"] has
        // "#" hashing to 35, below 65, so it is removed and inserted at index 0, giving
        // ["#","A","B"]. The list is changed in place and the same instance is returned. A list
        // that CommonUtils.isEmpty rejects is returned as is.
        if (!CommonUtils.isEmpty(contactList)) {
            String lastStr = contactList.get(contactList.size() - 1);
            if (lastStr.hashCode() < "A".hashCode() || lastStr.hashCode() > "Z".hashCode()) {
                lastStr = contactList.remove(contactList.size() - 1);
                contactList.add(0, lastStr);
            }
        }
        return contactList;
    }

    /**
     * The enum overloads delegate through name(), which for these constants yields the same
     * strings as the AuthorityType_ constants; for example, circle.name() is "circle".
     */
    public static boolean isCircleChat(AuthorityType authorityType) {
        return isCircleChat(authorityType.name());
    }

    public static boolean isSecretChat(AuthorityType authorityType) {
        return isSecretChat(authorityType.name());
    }

    public static boolean isFriendChat(AuthorityType authorityType) {
        return isFriendChat(authorityType.name());
    }

    public static boolean isCircleChat(String authorityType) {
        return authorityType.equals(AuthorityType_Circle);
    }

    public static boolean isC2CChat(String authorityType) {
        return authorityType.equals(AuthorityType_C2C);
    }

    public static boolean isC2CChat(AuthorityType authorityType) {
        return isC2CChat(authorityType.name());
    }

    public static boolean isSecretChat(String authorityType) {
        return authorityType.equals(AuthorityType_Secret);
    }

    public static boolean isFriendChat(String authorityType) {
        // An empty authority string also counts as a friend chat. The string overloads call equals
        // on the argument, so they need a non-null authority.
        return authorityType.equals(AuthorityType_Friend) || authorityType.equals("");
    }

    public static boolean isSingleChat(MessageTable.MsgType msgType) {
        // True only for the four one-to-one kinds: plain, secret, circle and c2c chats. Any other
        // message type gives false. jumpToChatAv uses this to choose between the single-chat
        // activities and the group screen.
        return msgType.equals(MessageTable.MsgType.CHAT)
                || msgType.equals(MessageTable.MsgType.SECRET_CHAT)
                || msgType.equals(MessageTable.MsgType.CIRCLE_CHAT)
                || msgType.equals(MessageTable.MsgType.C2C_CHAT);
    }

    /**
     * Same four kinds, checked against the MessageRecordTable enum, so records can be classified
     * without converting them to MessageTable.MsgType.
     */
    public static boolean isSingleChat(MessageRecordTable.MsgType msgType) {
        return msgType.equals(MessageRecordTable.MsgType.CHAT)
                || msgType.equals(MessageRecordTable.MsgType.SECRET_CHAT)
                || msgType.equals(MessageRecordTable.MsgType.CIRCLE_CHAT)
                || msgType.equals(MessageRecordTable.MsgType.C2C_CHAT);
    }

    public static void jumpToSingleChat(Activity activity, String userId, String nickname, String avatarUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("contactJid", userId);
        bundle.putString("nickname", nickname);
        bundle.putString("avatarUrl", avatarUrl);
        Intent intent = new Intent(activity, SingleChatActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpToCircleChat(Activity activity, long circleUserId, String userId, String nickname, String avatarUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("contactJid", userId);
        bundle.putString("nickname", nickname);
        bundle.putString("avatarUrl", avatarUrl);
        // The numeric circle user id is passed as a string built by concatenation, so 42 becomes
        // "42". It sits beside the same three keys that jumpToSingleChat uses.
        bundle.putString("circleUserId", circleUserId + "");
        Intent intent = new Intent(activity, MFCircleChatActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static String getShowImage(boolean isPrivate, String otherImage) {
        // When isPrivate is true the supplied image is ignored and a fixed default icon URL is
        // returned. Otherwise otherImage is returned as given, null included.
        String image = otherImage;
        if (isPrivate) {
            image = "https://oss.images-host.example/system/head_img/default/icon_private.png";
        }
        return image;
    }

    public static void jumpToShowText(Activity activity, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("content", text);
        // A fixed rules URL is always sent under "url" together with the text.
        bundle.putString("url", "https://www.rules-site.example/rule?id=1");
        Intent intent = new Intent(activity, ShowTextActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpToShowGamification(Activity activity, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        Intent intent = new Intent(activity, ShowGamificationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpToShowLocation(Activity activity, String location) {
        // The location screen opens only from the callback that
        // PermissionUtils.checkLocationPermission runs, so the bundle is built inside that
        // callback.
        PermissionUtils.checkLocationPermission(activity, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("location", location);
            Intent intent = new Intent(activity, ShowLocationActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }

    public static void jumpToShowVideo(Activity activity, MessageTable messageTable, String messageId, String localPath, String imageUrl, String videoUrl, String userId, String groupId, AuthorityType authorityType) {
        // messageTable goes in as a Serializable extra. The authority is carried as the enum name,
        // so AuthorityType.secret becomes "secret", matching the AuthorityType_ string constants.
        // userId is sent under the key userCode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageTable", messageTable);
        bundle.putString("messageId", messageId);
        bundle.putString("videoUrl", CommonUtils.formatNull(videoUrl));
        bundle.putString("imageUrl", CommonUtils.formatNull(imageUrl));
        bundle.putString("localPath", CommonUtils.formatNull(localPath));
        bundle.putString("userCode", userId);
        bundle.putString("groupId", groupId);
        bundle.putString("authority", authorityType.name());
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpToShowChatSingleImage(View view, Activity activity, String messageId, String localPath, ImageMessage messageBody) {
        // Opens the Transferee full-screen viewer for a single local image. Only localPath is in
        // the source list, so the thumbnail index and the save position are both 0.
        Transferee transferee = Transferee.getDefault(activity);
        List<String> url = new ArrayList<>();
        url.add(CommonUtils.formatNull(localPath));
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(url)
                .setImageLoader(TransfereeImageLoader.with(activity))
                .enableNeedSave(true)
                .enableJustLoadHitPage(true)
                .create();
        // Saving from the viewer is delegated to ImageUtils.saveQuoteImage with the message id,
        // position 0, and the same config and transferee instances.
        config.setOnSaveImageClickListener((view1, sourceImageUrl, thumbnailImageView, position, saveImageView) -> {
            ImageUtils.saveQuoteImage(activity, sourceImageUrl, messageId, 0, config, transferee, false, saveImageView);
        });
        config.setNowThumbnailIndex(0);
        transferee.apply(config).show();
    }

    /**
     * 查看用户头像大图
     */
    public static void jumpToShowUserHeadImage(ImageView shareGroupHeadImageView, Activity activity, String avatar) {
        // The viewer is bound to the given ImageView and shows a ProgressBarIndicator while the
        // avatar URL loads; only the page on screen is loaded.
        Transferee.getDefault(activity).apply(TransferConfig.build()
                .setProgressIndicator(new ProgressBarIndicator())
                .setImageLoader(TransfereeImageLoader.with(activity))
                .enableJustLoadHitPage(true)
                .bindImageView(shareGroupHeadImageView, avatar))
                .show();
    }

    public static boolean checkSeeGroupPeople(String fromId, String userId) {
        // Returns false when the group is not in the local group table. Otherwise it returns true
        // if GroupUtils reports owner or administrator for fromId, if GroupMemberInfoUtils reports
        // userId as owner or administrator in that group, or if the group's isShowUserInfo flag is
        // set.
        GroupTable groupTable = GroupUtils.getGroupTable(fromId);
        if (groupTable == null) {
            return false;
        }
        if (GroupUtils.isOwnerOrAdministrator(fromId)
                || GroupMemberInfoUtils.isOwnerOrAdministrator(fromId, userId)
                || groupTable.isShowUserInfo()) {
            return true;
        }
        return false;
    }

    public static boolean isSetPay() {
        // Reads the IS_SET_PAY preference through SpUtil, and gives false when the preference was
        // never written.
        return SpUtil.getBoolean("IS_SET_PAY", false);
    }

    /**
     * 加载聊天聊天消息界面的头像
     */
    public static void loadChatUserHead(Activity activity, String userId, ImageView headImageView, int defaultImage) {
        ImageLoaderUtils.loadHeadImageGender(activity, userId, headImageView, defaultImage);
    }

    public static boolean checkNetworkAvailable() {
        // Checks connectivity through the application context, so no Activity is needed. With no
        // network it only logs and returns false; nothing is shown to the user.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            Log.d(TAG, "checkNetworkAvailable: " + R.string.no_net_work);
            return false;
        }
        return true;
    }

    public static void uploadImage(Context context, String path, MyOSSUtils.UploadImageType uploadType, MyUploadProgressListener uploadListener) {
        // Shortest overload: not a chat image, not an avatar, no watermark, and quality 25.
        uploadImage(context, path, false, false, false, 25, uploadType, uploadListener);
    }

    public static void uploadImage(Context context, String path, boolean isChat, boolean isAvatar, boolean needWaterMark, MyOSSUtils.UploadImageType uploadType, MyUploadProgressListener uploadListener) {
        // quality defaults to 25 here.
        uploadImage(context, path, isChat, isAvatar, needWaterMark, 25, uploadType, uploadListener);
    }

    public static void uploadImage(Context context, String path, boolean isChat, boolean isAvatar, boolean needWaterMark, int quality, MyOSSUtils.UploadImageType uploadType, MyUploadProgressListener uploadListener) {
        // With no network the method returns without calling the listener. Otherwise a ThreadPool
        // worker computes the file's MD5 and UploadUtils.existServiceFile looks it up. A non-empty
        // URL from that lookup is reported as onSuccess(path, url) on the UI thread and no upload
        // happens. An empty result goes to uploadImagePrepare with the same MD5, flags and
        // quality.
        if (checkNetworkAvailable()) {
            ThreadPool.newTask(() -> {
                String fileMd5 = FileUtil.getFileMd5(path);
                UploadUtils.existServiceFile(fileMd5, url -> {
                    if (!CommonUtils.isEmpty(url)) {
                        ThreadPool.newUITask(() -> uploadListener.onSuccess(path, url));
                    } else {
                        UploadUtils.uploadImagePrepare(context, path, fileMd5, isChat, isAvatar, needWaterMark, quality, uploadType, uploadListener);
                    }
                });
            });
        }
    }

    public static void uploadChatImage(Context context, String imagePath, String newImagePath, boolean isGif, MyUploadProgressListener uploadListener) {
        // Same lookup as uploadImage, but the hash is taken from imagePath while the success
        // callback and uploadChatImagePrepare receive newImagePath. imagePath must be readable for
        // hashing, and newImagePath for the upload.
        if (checkNetworkAvailable()) {
            ThreadPool.newTask(() -> {
                String fileMd5 = FileUtil.getFileMd5(imagePath);
                UploadUtils.existServiceFile(fileMd5, url -> {
                    if (!CommonUtils.isEmpty(url)) {
                        ThreadPool.newUITask(() -> uploadListener.onSuccess(newImagePath, url));
                    } else {
                        UploadUtils.uploadChatImagePrepare(context, newImagePath, fileMd5, isGif, uploadListener);
                    }
                });
            });
        }
    }

    public static void uploadVideo(Context context, String videoPath, Integer[] wh, int video_cover_path, MyUploadProgressListener uploadListener) {
        // Delegates with isNeedLoad true, so the video is compressed before upload unless the
        // lookup already returns a URL.
        uploadVideo(context, videoPath, wh, video_cover_path, true, uploadListener);
    }

    public static void uploadVideo(Context mContext, String videoPath, Integer[] wh, int video_cover_path, boolean isNeedLoad, MyUploadProgressListener uploadListener) {
        // Unlike the image uploads, the MD5 here is computed on the calling thread. With no
        // network, onFailed("") is called straight away instead of returning silently.
        if (checkNetworkAvailable()) {
            String fileMd5 = FileUtil.getFileMd5(videoPath);
            UploadUtils.existServiceFile(fileMd5, url -> {
                if (!CommonUtils.isEmpty(url)) {
                    ThreadPool.newUITask(() -> {
                        uploadListener.onSuccess(videoPath, url);
                    });
                } else {
                    ThreadPool.newTask(() -> {
                        // With isNeedLoad, the compressor's output path is uploaded; without it,
                        // the original file is uploaded. Both branches pass the MD5 of the
                        // original videoPath.
                        if (isNeedLoad) {
                            VideoUtils.compressVideo(mContext, videoPath, wh, new OnCompressProgressListener() {
                                @Override
                                public void onSuccess(String newVideoPath) {
                                    // When video_cover_path is 1, the NormalProgressDialog is
                                    // stopped on the UI thread once compression succeeds and
                                    // before the upload starts. Other values leave the dialog as
                                    // it is.
                                    if (video_cover_path == 1) {
                                        ThreadPool.newUITask(() -> {
                                            NormalProgressDialog.stopLoading();
                                        });
                                    }
                                    UploadUtils.uploadVideoPrepare(mContext, newVideoPath, fileMd5, video_cover_path, uploadListener);
                                }

                                @Override
                                public void onProgress(float progress) {
                                    try {
                                        // Compression progress arrives as a float and is truncated
                                        // to a long, so 42.9 becomes 42. An exception thrown by
                                        // the listener here is caught, so it does not reach the
                                        // compressor's callback.
                                        uploadListener.inProgress(Float.valueOf(progress).longValue());
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError() {
                                    // A compression failure is reported on the UI thread as
                                    // onFailed with an empty message, and no upload is attempted.
                                    ThreadPool.newUITask(() -> {
                                        uploadListener.onFailed("");
                                    });
                                }
                            });
                        } else {
                            UploadUtils.uploadVideoPrepare(mContext, videoPath, fileMd5, video_cover_path, uploadListener);
                        }
                    });
                }
            });
        } else {
            uploadListener.onFailed("");
        }
    }

    public static void uploadChatFile(Context context, String filePath, MyUploadProgressListener uploadListener) {
        // With no network nothing is called. For a file the lookup already knows, onSuccess is
        // invoked directly inside the existServiceFile callback, without ThreadPool.newUITask, so
        // it runs on whatever thread that callback uses.
        if (checkNetworkAvailable()) {
            ThreadPool.newTask(() -> {
                String fileMd5 = FileUtil.getFileMd5(filePath);
                UploadUtils.existServiceFile(fileMd5, url -> {
                    if (!CommonUtils.isEmpty(url)) {
                        uploadListener.onSuccess(filePath, url);
                    } else {
                        UploadUtils.uploadChatFilePrepare(context, filePath, fileMd5, uploadListener);
                    }
                });
            });
        }
    }

    public static void uploadVideoFile(Context context, String filePath, MyUploadProgressListener uploadListener) {
        // Same flow as uploadChatFile, but the upload goes through uploadVideoPrepare with
        // video_cover_path fixed at 1 and no compression.
        if (checkNetworkAvailable()) {
            ThreadPool.newTask(() -> {
                String fileMd5 = FileUtil.getFileMd5(filePath);
                UploadUtils.existServiceFile(fileMd5, url -> {
                    if (!CommonUtils.isEmpty(url)) {
                        uploadListener.onSuccess(filePath, url);
                    } else {
                        UploadUtils.uploadVideoPrepare(context, filePath, fileMd5, 1, uploadListener);
                    }
                });
            });
        }
    }

    public static String getSimpleImageInfo(String localPath) {
        int picWidth = 0;
        int picHeight = 0;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without allocating
        // a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        picWidth = options.outWidth;
        picHeight = options.outHeight;
        int orientation = getImageOrientation(localPath);
        ImageMessage messageBody = new ImageMessage();
        // EXIF orientations 6 and 8 are the 90° and 270° rotations, so the stored width and height
        // are swapped to match the displayed image. Example: a 4000×3000 file with orientation 6
        // is written as width 3000 and height 4000. The result is an ImageMessage, serialized by
        // Gson, with only its size set.
        if (orientation == 6
                || orientation == 8) {
            messageBody.setWidth(picHeight);
            messageBody.setHeight(picWidth);
            return new Gson().toJson(messageBody);
        } else {
            messageBody.setWidth(picWidth);
            messageBody.setHeight(picHeight);
            return new Gson().toJson(messageBody);
        }
    }

    public static int getImageOrientation(String imagePath) {
        // 1 is the EXIF value for normal orientation. It is returned both when the tag is absent
        // and when the file cannot be read, so a read failure looks like an unrotated image.
        int result = 1;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String updateImageMessageInfo(MessageTable messageTable, String newFilePath, boolean isFull, String messageId) {
        // Parses the message's extra JSON, changes three fields and returns the new JSON.
        // messageTable itself is neither modified nor saved, so the caller has to store the
        // result. The messageId goes into the ImageMessage's own extra field. getExtra must hold
        // ImageMessage JSON, because Gson returns null for a null input and the next call would
        // then fail.
        ImageMessage messageBody = new Gson().fromJson(messageTable.getExtra(), ImageMessage.class);
        messageBody.setImageUrl(CommonUtils.formatNull(newFilePath));
        messageBody.setExtra(CommonUtils.formatNull(messageId));
        messageBody.setFull(isFull);
        return new Gson().toJson(messageBody);
    }

    public static void uploadError(String message, MessageTable messageTable) {
        // Steps in order: show the message as a toast, mark the row SEND_FAIL, pass it to
        // MessageUtils.sendMessage with that status, then post an "upload_failed" MsgEvent on
        // RxBus carrying the same table.
        MyToastUtils.show(message);
        messageTable.setStatus(MessageTable.Status.SEND_FAIL);
        MessageUtils.sendMessage(messageTable);
        RxBus.getDefault().post(new MsgEvent("upload_failed", messageTable));
    }

    /**
     * 下载视频到相册
     */
    public static void downloadVideo(Context mContext, String url) {
        // Runs through MyTask, where start and result only log. doInBackground hands the URL to
        // UploadUtils.downLoadVoiceFileFirst with the VIDEO type. On success the downloaded file
        // is passed to FileUtil.saveFileToAlbum; a failure is not reported. doInBackground returns
        // null as soon as the download call returns.
        new MyTask<>().setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
            }

            @Override
            public Object doInBackground(Object result) {
                UploadUtils.downLoadVoiceFileFirst(mContext, url, MessageTable.ViewType.VIDEO, new MyDownloadListener() {
                    @Override
                    public void onSuccess(String path) {
                        FileUtil.saveFileToAlbum(new File(path));
                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }
                });
                return null;
            }

            @Override
            public void result(Object result) {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
            }

            @Override
            public void update(int progress) {

            }
        }).execute("");
    }

    public static MessageTable updateVideoMessageInfo(MessageTable messageTable, String videoLocalPath, String videoImage, String url) {
        // Unlike updateImageMessageInfo, this method writes back. The SightMessage in extra gets
        // videoImage as its content and url as its sight URL, and the table gets the local path.
        // The row is then saved with MessageDbUtils and the same instance is returned.
        SightMessage videoMessage = new Gson().fromJson(messageTable.getExtra(), SightMessage.class);
        videoMessage.setContent(videoImage);
        videoMessage.setSightUrl(url);
        messageTable.setLocalPath(videoLocalPath);
        messageTable.setExtra(new Gson().toJson(videoMessage));
        MessageDbUtils.saveData(messageTable);
        return messageTable;
    }

    public static Integer[] getWH(int width, int height, int screenWidth, int screenHeight) {
        // Fits a media size to the screen with a 70-pixel minimum. Width is handled first: a width
        // larger than the screen scales height by screenWidth/width, and a width under 70 is
        // raised to 70 without changing height. The height check then runs. If h is still too
        // tall, w is recomputed from the original width/height ratio, which replaces the first
        // pass. Examples on 1080×1920: 1440×900 gives h = 900/1440·1080 = 675, so {1080, 675}.
        // 500×3000 gives w = 500/3000·1920 = 320, so {320, 1920}. 50×40 gives {70, 70}.
        int w = 0, h = 0;
        if (width > screenWidth) {
            h = (int) ((((double) height / width) * screenWidth));
            w = screenWidth;
        } else if (width < 70) {
            w = 70;
            h = height;
        } else {
            w = width;
            h = height;
        }
        if (h > screenHeight) {
            w = (int) (((double) width / height) * screenHeight);
            h = screenHeight;
        } else if (h < 70) {
            h = 70;
        }
        return new Integer[]{w, h};
    }

    public static void jumpToShowFile(Activity activity, String localPath, String url, String name) {
        // The type from FileUtil.getFileType is matched exactly against the lists below. A type in
        // neither list opens UnSupportFileActivity with the path and the name.
        String fileType = FileUtil.getFileType(localPath);
        String[] typeImage = {"png", "jpeg", "jpg", "gif"};
        String[] typeVideo = {"mp4"};
        boolean isImage = Arrays.asList(typeImage).contains(fileType);
        boolean isVideo = Arrays.asList(typeVideo).contains(fileType);
        if (isImage) {//图片
            Bundle bundle = new Bundle();
            bundle.putInt("current", 0);
            // Images go to ImagesShowActivity as a one-entry list, with the local path as the
            // thumbnail, starting at position 0.
            List<ImageShowBean> list = new ArrayList<>();
            ImageShowBean imageShowBean = new ImageShowBean();
            imageShowBean.setThumbnail(localPath);
            list.add(imageShowBean);
            bundle.putSerializable("pathList", (Serializable) list);
            Intent intent = new Intent();
            intent.setClass(activity, ImagesShowActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (isVideo) {//视频
            Bundle bundle = new Bundle();
            // Video goes through SystemUtils.startActivity with isJustShow true, and url is passed
            // as imageUrl. Unlike jumpToShowVideo, no message data is sent.
            bundle.putString("videoUrl", localPath);
            bundle.putString("imageUrl", url);
            bundle.putBoolean("isJustShow", true);
            SystemUtils.startActivity(activity, VideoPlayActivity.class, bundle);
        } else {
            Bundle bundle1 = new Bundle();
            bundle1.putString("filePath", localPath);
            bundle1.putString("description", name);
            Intent intent = new Intent();
            intent.setClass(activity, UnSupportFileActivity.class);
            intent.putExtras(bundle1);
            activity.startActivity(intent);
        }
    }

    public static HashMap<String, Object> getCollectMap(MessageTable.ViewType viewType, long fromId, long groupId, String messageId, String voiceUrl, String videoUrl, String imageUrl, String fileUrl, String location, String describe, double longitude, double latitude) {
        HashMap<String, Object> favoriteMap = new HashMap<String, Object>();
        // View types without a case, GOODS for one, leave favoriteType out of the map, but every
        // other field below is still added.
        switch (viewType) {
            case TEXT:
                favoriteMap.put("favoriteType", "Txt");//消息收藏类型
                break;
            case URL:
                favoriteMap.put("favoriteType", "Url");
                break;
            case IMAGE:
                favoriteMap.put("favoriteType", "Image");
                break;
            case VOICE:
                favoriteMap.put("favoriteType", "Voice");
                break;
            case VIDEO:
                favoriteMap.put("favoriteType", "Video");
                break;
            case BUSINESS_CARD:
                favoriteMap.put("favoriteType", "UserCard");
                break;
            case ADDRESS:
                favoriteMap.put("favoriteType", "POI");
                break;
            case FILE:
                favoriteMap.put("favoriteType", "File");
                break;
            default:
                break;
        }
        // A groupId of 0 is treated as no group, so originGroupId is omitted, while originUserId
        // is always set. Each URL below is added only when CommonUtils.isEmpty says it is not
        // empty.
        if (groupId != 0) {
            favoriteMap.put("originGroupId", groupId);
        }
        favoriteMap.put("originUserId", fromId);
        if (!CommonUtils.isEmpty(videoUrl)) {
            favoriteMap.put("videoUrl", videoUrl);
        }
        if (!CommonUtils.isEmpty(voiceUrl)) {
            favoriteMap.put("voiceUrl", voiceUrl);
        }
        if (!CommonUtils.isEmpty(imageUrl)) {
            favoriteMap.put("imageUrl", imageUrl);
        }
        if (!CommonUtils.isEmpty(fileUrl)) {
            favoriteMap.put("fileUrl", fileUrl);
        }
        if (!CommonUtils.isEmpty(messageId)) {
            // The messageId argument is sent under the key content.
            favoriteMap.put("content", messageId);
        }
        if (!CommonUtils.isEmpty(location)) {
            // A poi sub-map is built only when location is present. describe becomes its name and
            // location its address, and longitude and latitude are sent as given, 0.0 included.
            HashMap<String, Object> poi = new HashMap<>();
            poi.put("longitude", longitude);
            poi.put("latitude", latitude);
            poi.put("name", describe);
            poi.put("address", location);
            favoriteMap.put("poi", poi);
        }
        return favoriteMap;
    }

    public static void collectMessageList(List<HashMap<String, Object>> favoriteMapList, NextListener nextListener) {
        // Sends every favorite in one request. On success nextListener.onNext runs on the UI
        // thread. On error only a toast is shown and nextListener is not called.
        RetrofitProvider.getInstance().create(Api.class).favoriteList(favoriteMapList)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void param) {
                        ThreadPool.newUITask(() -> {
                            nextListener.onNext();
                        });
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }
                });
    }

    public static boolean checkIsCanTransmit(List<MessageTable> selectMessageList) {
        // Starts false, so an empty selection cannot be forwarded. Any message with status
        // SEND_FAIL, or with a view type outside the list below, returns false at once, so true
        // means every message passed. Example: [TEXT, IMAGE] gives true, and [TEXT, VOICE] gives
        // false on reaching VOICE. Status is compared by ordinal, which is equal only for the same
        // enum constant.
        boolean isCanTransmit = false;
        for (MessageTable messageTable : selectMessageList) {
            MessageTable.ViewType viewType = messageTable.getViewType();
            if (messageTable.getStatus().ordinal() == MessageTable.Status.SEND_FAIL.ordinal()) {
                isCanTransmit = false;
                return isCanTransmit;
            }
            if (viewType == MessageTable.ViewType.TEXT
                    || viewType == MessageTable.ViewType.URL
                    || viewType == MessageTable.ViewType.IMAGE
                    || viewType == MessageTable.ViewType.BUSINESS_CARD
                    || viewType == MessageTable.ViewType.GOODS
                    || viewType == MessageTable.ViewType.VIDEO
                    || viewType == MessageTable.ViewType.POST_SHARE
                    || viewType == MessageTable.ViewType.OTHER_SHARE
                    || viewType == MessageTable.ViewType.FILE
                    || viewType == MessageTable.ViewType.GAMIFICATION) {
                isCanTransmit = true;
            } else {
                isCanTransmit = false;
                return isCanTransmit;
            }
        }
        return isCanTransmit;
    }

    public static boolean checkIsCanCollect(List<MessageTable> selectMessageList) {
        // Same rules as checkIsCanTransmit with a different list. VOICE and ADDRESS can be
        // collected but not forwarded. BUSINESS_CARD, GOODS, POST_SHARE, OTHER_SHARE and
        // GAMIFICATION can be forwarded but not collected. An empty selection gives false.
        boolean isCanCollect = false;
        for (MessageTable messageTable : selectMessageList) {
            MessageTable.ViewType viewType = messageTable.getViewType();
            if (messageTable.getStatus().ordinal() == MessageTable.Status.SEND_FAIL.ordinal()) {
                isCanCollect = false;
                return isCanCollect;
            }
            if (viewType == MessageTable.ViewType.TEXT
                    || viewType == MessageTable.ViewType.IMAGE
                    || viewType == MessageTable.ViewType.URL
                    || viewType == MessageTable.ViewType.VOICE
                    || viewType == MessageTable.ViewType.VIDEO
                    || viewType == MessageTable.ViewType.ADDRESS
                    || viewType == MessageTable.ViewType.FILE) {
                isCanCollect = true;
            } else {
                isCanCollect = false;
                return isCanCollect;
            }
        }
        return isCanCollect;
    }

    public static SpannableString getChangeMoney(String balance) {
        // Makes the whole string bold. balance must be non-null, and an empty string gets a
        // zero-length span.
        SpannableString word = new SpannableString(balance);
        word.setSpan(new StyleSpan(Typeface.BOLD), 0, balance.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public static void uploadVideo2(Context mContext, String videoPath, Integer[] wh, int video_cover_path, boolean isNeedLoad, MyProgressListener uploadListener) {
        // Same flow as uploadVideo but for a MyProgressListener. The only difference is that
        // compression progress is reported as inProgress(1, progress), with the same float-to-long
        // truncation.
        if (checkNetworkAvailable()) {
            String fileMd5 = FileUtil.getFileMd5(videoPath);
            UploadUtils.existServiceFile(fileMd5, url -> {
                if (!CommonUtils.isEmpty(url)) {
                    ThreadPool.newUITask(() -> uploadListener.onSuccess(videoPath, url));
                } else {
                    ThreadPool.newTask(() -> {
                        if (isNeedLoad) {
                            VideoUtils.compressVideo(mContext, videoPath, wh, new OnCompressProgressListener() {
                                @Override
                                public void onSuccess(String newVideoPath) {
                                    if (video_cover_path == 1) {
                                        ThreadPool.newUITask(() -> {
                                            NormalProgressDialog.stopLoading();
                                        });
                                    }
                                    UploadUtils.uploadVideoPrepare(mContext, newVideoPath, fileMd5, video_cover_path, uploadListener);
                                }

                                @Override
                                public void onProgress(float progress) {
                                    try {
                                        uploadListener.inProgress(1, Float.valueOf(progress).longValue());
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError() {
                                    ThreadPool.newUITask(() -> {
                                        uploadListener.onFailed("");
                                    });
                                }
                            });
                        } else {
                            UploadUtils.uploadVideoPrepare(mContext, videoPath, fileMd5, video_cover_path, uploadListener);
                        }
                    });
                }
            });
        } else {
            uploadListener.onFailed("");
        }
    }

    public static void jumpToChatAv(Context activity, String contactJid, MessageTable.MsgType msgType, String authority, String orderId, String c2cUserId, String authorizerAppId) {
        // The target activity is picked from msgType first, and the helper and notice types open
        // their own screens with an empty bundle. Single-chat types then split by authority
        // string: secret, c2c and circle have their own screens, and any other value opens
        // SingleChatActivity. Every remaining msgType is treated as a group. Each Intent is built
        // against the application context; the passed context only starts it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), AssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.CARD_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), CardAssistantChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), SystemChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), ShopHelperChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            intent = new Intent(MyApplication.getContext(), C2CHelperChatActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)) {
            intent = new Intent(MyApplication.getContext(), SystemAnnouncementActivity.class);
        } else if (msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)) {
            intent = new Intent(MyApplication.getContext(), OTPNoticeActivity.class);
        } else if (isSingleChat(msgType)) {
            if (isSecretChat(authority)) {
                intent = new Intent(MyApplication.getContext(), SecretSingleChatActivity.class);
                bundle.putString("contactJid", contactJid);
                bundle.putString("userId", contactJid);
                // Nickname and avatar come from the local contact table. When the contact is not
                // stored, those keys are left out of the bundle.
                ContactTable user = UserInfoUtils.getUser(contactJid);
                if (user != null) {
                    bundle.putString("nickname", user.getNickname());
                    bundle.putString("avatarUrl", user.getAvatar());
                }
            } else if (isC2CChat(authority)) {
                intent = new Intent(MyApplication.getContext(), C2CChatActivity.class);
                bundle.putString("contactJid", contactJid);
                bundle.putString("orderId", orderId);
                bundle.putString("c2cUserId", c2cUserId);
                ContactTable user = UserInfoUtils.getUser(contactJid);
                if (user != null) {
                    bundle.putString("nickname", user.getNickname());
                    bundle.putString("avatarUrl", user.getAvatar());
                }
            } else if (isCircleChat(authority)) {
                // The circle screen gets no extras, so contactJid and the other arguments are not
                // passed on.
                intent = new Intent(MyApplication.getContext(), CircleChatRecordActivity.class);
            } else {
                intent = new Intent(MyApplication.getContext(), SingleChatActivity.class);
                bundle.putString("contactJid", contactJid);
                bundle.putString("userId", contactJid);
                ContactTable user = UserInfoUtils.getUser(contactJid);
                if (user != null) {
                    bundle.putString("nickname", user.getNickname());
                    bundle.putString("avatarUrl", user.getAvatar());
                }
            }
        } else {
            intent = new Intent(MyApplication.getContext(), GroupChatActivity.class);
            // For groups the keys swap roles: authorizerAppId goes under contactJid, and
            // contactJid goes under groupId.
            bundle.putString("contactJid", authorizerAppId);
            bundle.putString("groupId", contactJid);
        }
        intent.putExtras(bundle);
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target activity in the task
        // is reused and the activities above it are cleared, instead of a second chat screen being
        // stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void jumpToChatAvFromMain(Context context, String contactJid, MessageTable.MsgType msgType, String authority, DefaultMsgModel data) {
        // Routes through MainActivity instead of opening the chat directly. The target goes in as
        // contactCode, along with authority and the msgType enum as a Serializable.
        Intent intent = new Intent(context, MainActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("contactCode", contactJid);
        mBundle.putString("authority", authority);
        mBundle.putSerializable("msgType", msgType);
        if (isC2CChat(authority)) {
            // For c2c authority, data.getMsgContent must hold C2COrderMessage JSON. When its
            // status is empty the method returns without starting anything. Otherwise orderId is
            // added, plus the user code that C2CUtils.getOtherC2CUserCode derives from the
            // transaction type and the buyer and seller ids.
            C2COrderMessage c2COrderMessage = new Gson().fromJson(data.getMsgContent(), C2COrderMessage.class);
            if (CommonUtils.isEmpty(c2COrderMessage.getStatus())) {
                return;
            } else {
                mBundle.putString("orderId", c2COrderMessage.getOrderId());
                mBundle.putString("c2cUserId", C2CUtils.getOtherC2CUserCode(c2COrderMessage.getTransactionType(), c2COrderMessage.getBuyC2CUserId(), c2COrderMessage.getSellC2CUserId()));
            }
        }
        intent.putExtras(mBundle);
        // FLAG_ACTIVITY_NEW_TASK allows the start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void handlePushNoticeOpen(Context context, String extrasMap) {
        // The extras JSON is read into a raw HashMap and the message JSON is taken from its "k1"
        // entry. If that entry is empty, nothing happens.
        HashMap hashMap = new Gson().fromJson(extrasMap, HashMap.class);
        String msgContent = (String) hashMap.get("k1");
        if (!CommonUtils.isEmpty(msgContent)) {
            DefaultMsgModel data = new Gson().fromJson(msgContent, DefaultMsgModel.class);
            boolean isSingle = true;
            // A non-null group id marks a group message, and its group id becomes the target.
            // Otherwise the sender's fromId is the target.
            if (data.getGroupId() != null) {
                isSingle = false;
            }
            String authority = MessageUtils.getAuthority(data.getAuthorityType());
            MessageTable.MsgType msgType;
            // The four helper message types map straight to their MsgType and keep the authority
            // as MessageUtils returned it. All other types go to the authority switch, where an
            // empty authority becomes friend. Example: a group message with authority "circle"
            // maps to CIRCLE_CHAT, while a group message with friend or an unrecognised authority
            // maps to GROUP. data.getMsgType must be non-null.
            if (data.getMsgType().equals("PayHelper")) {
                msgType = MessageTable.MsgType.ASSISTANT;
            } else if (data.getMsgType().equals("ShopHelper")) {
                msgType = MessageTable.MsgType.SHOP_ASSISTANT;
            } else if (data.getMsgType().equals("SystemHelper")) {
                msgType = MessageTable.MsgType.SYSTEM_ASSISTANT;
            } else if (data.getMsgType().equals("C2COrder")) {
                msgType = MessageTable.MsgType.C2C_HELPER;
            } else {
                if (CommonUtils.isEmpty(authority)) {
                    authority = AuthorityType_Friend;
                } else {
                    authority = CommonUtils.formatNull(authority);
                }
                switch (authority) {
                    case ChatUtils.AuthorityType_Circle:
                        msgType = MessageTable.MsgType.CIRCLE_CHAT;
                        break;
                    case ChatUtils.AuthorityType_Friend:
                        msgType = isSingle ? MessageTable.MsgType.CHAT : MessageTable.MsgType.GROUP;
                        break;
                    case ChatUtils.AuthorityType_Secret:
                        msgType = MessageTable.MsgType.SECRET_CHAT;
                        break;
                    case ChatUtils.AuthorityType_C2C:
                        msgType = MessageTable.MsgType.C2C_CHAT;
                        break;
                    default:
                        // The default case repeats the friend case, so an unrecognised authority
                        // behaves like a friend chat.
                        msgType = isSingle ? MessageTable.MsgType.CHAT : MessageTable.MsgType.GROUP;
                        break;
                }
            }
            // The id becomes a string by concatenation, so fromId 1001 becomes "1001".
            jumpToChatAvFromMain(context, (isSingle ? data.getFromId() : data.getGroupId()) + "", msgType, authority, data);
        }
    }

    public static void displayFile(Context mContext, String showName, ImageView fileImageView) {
        // The icon is chosen from the text after the last dot, matched case-sensitively.
        // "a.tar.gz" uses gz and gets the archive icon, while "report.PDF" gets the generic icon.
        // split drops trailing empty strings, so "report." yields one element and also gets the
        // generic icon. A name with no dot goes straight to the generic icon.
        if (showName.contains(".")) {
            String[] split = showName.split("\\.");
            if (split.length > 1) {
                String fileType = split[split.length - 1];
                switch (fileType) {
                    case "gz":
                    case "rar":
                    case "tar":
                    case "zip":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_zip);
                        break;
                    case "pdf":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_pdf);
                        break;
                    case "doc":
                    case "docx":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_word);
                        break;
                    case "xls":
                    case "xlsx":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_xle);
                        break;
                    case "ppt":
                    case "pptx":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_ppt);
                        break;
                    case "txt":
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_drawable_file_txt);
                        break;
                    default:
                        MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_collec_file);
                        break;
                }
            } else {
                MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_collec_file);
            }
        } else {
            MyImageLoader.loadImageDefault(mContext, fileImageView, R.drawable.vector_collec_file);
        }
    }

    public static String getPayType(PayHelperMessage.PayHelperType type, double amount) {
        String typeText;
        // Payment and ReceivePayment share one case and are told apart by the sign of amount: 12.5
        // gives receipt_success, while 0 or -12.5 gives payment_success. Types without a case fall
        // back to payment_assistant.
        switch (type) {
            case Transfer:
                typeText = ResUtils.getString(R.string.transfer_arrive);
                break;
            case MobileRecharge:
                typeText = ResUtils.getString(R.string.phone_recharge_arrive);
                break;
            case GiftCard:
                typeText = ResUtils.getString(R.string.gift_card_purchase);
                break;
            case BalanceRecharge:
                typeText = ResUtils.getString(R.string.recharge_arrive);
                break;
            case Payment:
            case ReceivePayment:
                if (amount > 0) {
                    typeText = ResUtils.getString(R.string.receipt_success);
                } else {
                    typeText = ResUtils.getString(R.string.payment_success);
                }
                break;
            case WITHDRAW_CREATE:
                typeText = ResUtils.getString(R.string.withdrawal_apply);
                break;
            case WITHDRAW_FAIL:
                typeText = ResUtils.getString(R.string.withdrawal_failed);
                break;
            case WITHDRAW_SUCCESS:
                typeText = ResUtils.getString(R.string.withdrawal_success);
                break;
            case RefundSingleRedPacket:
            case RefundRoomRedPacket:
                typeText = ResUtils.getString(R.string.red_back);
                break;
            case Dialog:
                typeText = ResUtils.getString(R.string.recharge_success);
                break;
            default:
                typeText = ResUtils.getString(R.string.payment_assistant);
                break;
        }
        return typeText;
    }


    public static void jumpToNearby(Activity mActivity) {
        // When the user is already visible nearby, the location permission is checked before
        // NearbyActivity opens. Otherwise a dialog is shown. Confirming it calls
        // LoginUserUtils.setNearbyVisible, and NearbyActivity opens from that method's callback.
        if (LoginUserUtils.getUserNearbyVisible()) {
            PermissionUtils.checkLocationPermission(mActivity,
                    () -> {
                        //可见
                        SystemUtils.startActivity(mActivity, NearbyActivity.class);
                    });

        } else {
            DialogUtils.showOpenNearbyVisibleDialog(mActivity, () -> LoginUserUtils.setNearbyVisible(mActivity, () -> {
                //可见
                SystemUtils.startActivity(mActivity, NearbyActivity.class);
            }));
        }
    }

    /**
     * 获取呼叫人昵称
     */
    public static String getCallerName(String account) {
        if (ChatUtils.isCircleChat(ChatUtils.AuthorityType.friend.name())) {
            return CircleUserInfoUtils.getUserShowName(AudioVideoUtils.cutAccount(account),"");
        } else {
            return UserInfoUtils.getUserShowName(AudioVideoUtils.cutAccount(account));
        }
    }


}
