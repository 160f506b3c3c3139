/*
 * Plays one chat video full screen and offers a bottom menu for saving it to the gallery or
 * forwarding it. initView reads the intent extras, picks the local file over the remote URL,
 * attaches the controller overlays, starts playback in full screen and subscribes to the RxBus.
 * Saving either copies the existing local file or downloads videoUrl on a background task; outside
 * show-only mode both paths then store the new path for the message and post UPDATE_LOCAL_PATH.
 * The bus subscription pauses playback on "stop_audio_video_play" and is removed again in
 * onDestroy.
 */
package com.zenremex.easypay.ui.activity.videoPlay;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.MyDownloadListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.MyTask;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ImageDownloader;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageTable;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.ui.PortraitWhenFullScreenController;
import com.dueeeke.videoplayer.ui.component.CompleteView;
import com.dueeeke.videoplayer.ui.component.ErrorView;
import com.dueeeke.videoplayer.ui.component.GestureView;
import com.dueeeke.videoplayer.ui.component.PrepareView;
import com.dueeeke.videoplayer.ui.component.TitleView;
import com.obtenia.easyandroid.easy.EasyLog;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPlayActivity extends BaseVideoActivity<VideoView> {

    /**
     * Message passed in by the caller; it is wrapped for forwarding, and its local path is set
     * when the local file is copied to the gallery.
     */
    private MessageTable messageTable;
    private String messageId;
    /**
     * Starts as the intent extra; a successful download outside show-only mode sets it to the
     * downloaded file, so a later save copies that file instead of downloading again.
     */
    private String localPath;
    private String videoUrl;
    private boolean isUpload;
    private String userCode;
    private String groupId;
    private String imageUrl;
    private String authority;
    /**
     * Bus subscription created in registerRxBus and handed back to RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;
    /**
     * When true, the menu offers only saving, and saving always downloads from videoUrl without
     * updating the message's stored path.
     */
    private boolean isJustShow;
    private PortraitWhenFullScreenController mController;
    /**
     * The source handed to the player: localPath when it is non-empty, otherwise videoUrl.
     */
    String videoPath;

    @Override
    protected View getContentView() {
        // VideoViewManager.instance() holds this color for every player, so onDestroy sets it back
        // to 0.
        VideoViewManager.instance().setPlayerBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        return mVideoView;
    }

    @Override
    protected void initView() {
        super.initView();
        messageTable = (MessageTable) getIntent().getSerializableExtra("messageTable");
        messageId = getIntent().getStringExtra("messageId");
        localPath = getIntent().getStringExtra("localPath");
        videoUrl = getIntent().getStringExtra("videoUrl");
        imageUrl = getIntent().getStringExtra("imageUrl");
        userCode = CommonUtils.formatNull(getIntent().getStringExtra("userCode"));
        groupId = CommonUtils.formatNull(getIntent().getStringExtra("groupId"));
        authority = CommonUtils.formatNull(getIntent().getStringExtra("authority"));
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        isJustShow = getIntent().getBooleanExtra("isJustShow", false);

        // The local copy wins over the remote URL: with localPath empty and videoUrl set, the
        // video is streamed from videoUrl.
        if (CommonUtils.isEmpty(localPath)){
            videoPath = videoUrl;
        }else {
            videoPath = localPath;
        }
        if (CommonUtils.isEmpty(videoPath)) {
            finish();
        }
        mVideoView.setUrl(videoPath);
        mController = new PortraitWhenFullScreenController(this);

        // The completion overlay gets the same more-button as the title bar, and its finish
        // callback closes the activity.
        CompleteView completeView = new CompleteView(this);
        ImageView ivRight = completeView.findViewById(R.id.iv_right);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.vector_video_more);
        ivRight.setOnClickListener(v -> {
            // Rapid repeated taps are dropped so the bottom menu is not opened twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showUtilsDialog();
        });
        completeView.setFinishListener(new CompleteView.FinishListener() {
            @Override
            public void toFinish() {
                finish();
            }
        });
        mController.addControlComponent(completeView);
        mController.addControlComponent(new ErrorView(this));
        mController.addControlComponent(new PrepareView(this));

        TitleView titleView = new TitleView(this);
        titleView.findViewById(R.id.back).setOnClickListener(v -> finish());
        ImageView ivRight2 = titleView.findViewById(R.id.iv_right);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.drawable.vector_white_point);
        ivRight2.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showUtilsDialog();
        });
        titleView.setTitle(getString(R.string.video));
        mController.addControlComponent(titleView);
        //根据屏幕方向自动进入/退出全屏
        mController.addControlComponent(new GestureView(this));
        // Orientation changes drive entering and leaving full screen through the controller.
        mController.setEnableOrientation(true);
        mController.setAutoRotate(true);
        mVideoView.setVideoController(mController);
        // Playback starts before the view switches to full screen, so the video opens full screen
        // straight away.
        mVideoView.start();
        mVideoView.startFullScreen();
        // Subscribed only after mVideoView exists, so a pause event always has a player to act on.
        registerRxBus();
    }

    /**
     * 刘海屏全面屏设配配置
     *
     */
    private void adaptCutoutAboveAndroidP() {
        // Lets the window draw into the display cutout along the short edges;
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES is available from Android P.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the menu each time it opens: "save video" is always listed, while "send to friend" is
     * added only outside show-only mode and when ChatUtils.isFriendChat accepts authority.
     */
    private void showUtilsDialog(){
        List<MenuModelBean> list = new ArrayList<>();
        list.add(new MenuModelBean(ResUtils.getString(R.string.save_video), MenuModelBean.ShowType.SAVE_VIDEO));
        if (!isJustShow) {
            boolean isFriend = ChatUtils.isFriendChat(authority);//好友
            if (isFriend) {
                list.add(new MenuModelBean(ResUtils.getString(R.string.send_to_friend), MenuModelBean.ShowType.SEND_TO_FRIEND));
            }
        }
        DialogUtils.showBottomMenuDialog(this, list, (title, type) -> {
            switch (type) {
                case SEND_TO_FRIEND: {
                    // ForwardActivity receives a one-element message list together with the
                    // current userCode and groupId.
                    List<MessageTable> list1 = new ArrayList<>();
                    list1.add(ChatAdapter.getMessageTableBean(messageTable));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("messageList", (Serializable) list1);
                    bundle.putString("userCode", userCode);
                    bundle.putString("groupId", groupId);
                    Intent intent = new Intent(this, ForwardActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                }
                case SAVE_VIDEO: {
                    // In show-only mode, or with no local copy, the video is fetched from videoUrl
                    // and saved to the album. Otherwise the file at localPath is copied into the gallery.
                    if (isJustShow || CommonUtils.isEmpty(localPath)) {
                        downLoadVideoFile();
                    }else {
                        // The gallery copy becomes the message's new local path: the in-memory
                        // message, a media-scanner broadcast so the gallery lists the file, the
                        // database row, and an UPDATE_LOCAL_PATH event for other listeners all
                        // receive it.
                        File newFile = ImageDownloader.saveMediaToGallery(new File(localPath), MessageTable.ViewType.VIDEO);
                        messageTable.setLocalPath(newFile.getAbsolutePath());
                        MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newFile.getAbsolutePath())));
                        //更新本地地址
                        MessageDbUtils.updateMessageLocalPath(messageId, newFile.getAbsolutePath());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("messageId", messageId);
                        map.put("localPath", newFile.getAbsolutePath());
                        RxBus.getDefault().post(new MsgEvent("UPDATE_LOCAL_PATH", map));
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * Runs the download on MyTask: doInBackground downloads at once when MyOSSUtils.isCanUsed() is
     * true, otherwise it fetches an OSS token first and downloads in the token callback. start and
     * result only write log lines, and the task's return value is always null.
     */
    private void downLoadVideoFile() {
        //下载视频的异步任务
        MyTask uploadVoiceTask = new MyTask<>().setTaskListener(
                new MyTask.TaskListener() {
                    @Override
                    public void start() {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
                    }

                    @Override
                    public Object doInBackground(Object o) {
                        if (MyOSSUtils.isCanUsed()) {
                            downLoadVideo(messageId, videoUrl, null);
                        } else {
                            MyOSSUtils.getOssToken(() -> {
                                downLoadVideo(messageId, videoUrl, null);
                            });
                        }
                        return null;
                    }

                    @Override
                    public void result(Object o) {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
                    }

                    @Override
                    public void update(int progress) {

                    }
                });
        // The "" argument is never read by doInBackground.
        uploadVoiceTask.execute("");
    }

    /**
     * Downloads videoUrl and saves the result to the album. Outside show-only mode it also records
     * the file as the message's local path and posts UPDATE_LOCAL_PATH.
     */
    private void downLoadVideo(String messageId, String videoUrl, OnNextListener nextListener) {
        // Called here only with a null listener, so the onNext branch is skipped on these paths;
        // onFailed is empty, so a failed download ends silently.
        UploadUtils.downLoadVoiceFileFirst(this, videoUrl, MessageTable.ViewType.VIDEO, new MyDownloadListener() {
            @Override
            public void onSuccess(String picturePath) {
                if (isJustShow) {
                    // In show-only mode the file only goes to the album; messageId, localPath and
                    // the database stay untouched.
                    FileUtil.saveFileToAlbum(new File(picturePath));
                }else {
                    FileUtil.saveFileToAlbum(new File(picturePath));
                    // Set before onNext runs, so the listener and any later save see the
                    // downloaded file.
                    localPath = picturePath;
                    //更新本地地址
                    MessageDbUtils.updateMessageLocalPath(messageId, picturePath);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("messageId", messageId);
                    map.put("localPath", picturePath);
                    RxBus.getDefault().post(new MsgEvent("UPDATE_LOCAL_PATH", map));
                    if (nextListener!=null) {
                        try {
                            nextListener.onNext(localPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @Override
    protected int getTitleResId() {
        return R.string.video;
    }

    /**
     * Receives every MsgEvent posted on the bus but acts only on the "stop_audio_video_play" key;
     * events with any other key are ignored.
     */
    public void registerRxBus(){
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key){
                        case "stop_audio_video_play":{
                            if (mVideoView != null) {
                                mVideoView.pause();
                            }
                            break;
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    //解绑
    public void removeRxBus(){
        // Called from onDestroy so the subscription, and the activity it references, do not
        // outlive the screen.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked, back does nothing, so the user cannot leave by accident
        // during locked playback.
        if (!mController.isLocked()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the shared player background before the base class tears down.
        VideoViewManager.instance().setPlayerBackgroundColor(0);
        removeRxBus();
        super.onDestroy();
    }
}
