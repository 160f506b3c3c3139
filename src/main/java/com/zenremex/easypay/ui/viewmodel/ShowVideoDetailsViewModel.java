/*
 * Shows one chat video full screen and plays it from a local file or from its remote URL. onCreate
 * reads the intent extras, closes the screen when there is no videoUrl, and otherwise calls
 * initViewWithLocalPath or initViewWithHost. Both build a single video view sized by the
 * thumbnail's aspect ratio and then call playVideo. The download path stores the video, records
 * localPath in the message database and broadcasts it, or, in display-only mode, saves it to the
 * album. The bottom menu saves or forwards the message, and onDestroy cancels the thumbnail load
 * and releases the video view.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.databinding.ActivityShowVideoDetailsBinding;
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
import com.zenremex.easypay.ui.activity.recoder.ExtractVideoInfoUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.CustomVideoView;
import com.zenremex.easypay.view.FullVideoView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.obtenia.easyandroid.easy.EasyLog;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowVideoDetailsViewModel extends BaseMVVMViewModel {

    /**
     * Local copy of the video. When empty, playback streams videoUrl instead. Filled from the
     * intent or by the download success callback.
     */
    private String localPath;
    private String videoUrl;
    private String imageUrl;
    private String messageId;
    private ActivityShowVideoDetailsBinding mBinding;
    private boolean isUpload;
    //是否仅仅是为了展示
    private boolean isJustShow;

    /**
     * Created once by one of the init methods and null before that, so playVideo does nothing
     * until a view exists; onDestroy sets it back to null.
     */
    private VideoView customView;
    /**
     * Kept so onDestroy can clear the Glide request if the thumbnail is still loading.
     */
    private CustomTarget<Bitmap> thumbTarget;
    /**
     * The message passed in through the intent; used only when forwarding it.
     */
    private MessageTable messageTable;
    /**
     * userCode and groupId pass through formatNull and are handed on to ForwardActivity unchanged.
     */
    private String userCode;
    private String groupId;


    public ShowVideoDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    /**
     * Ignores rapid repeat taps. Without a local copy outside display-only mode it starts the
     * download, and then plays right away; playVideo reads localPath as it is at that moment and
     * streams videoUrl while it is still empty.
     */
    public BindingCommand playVideo = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isEmpty(localPath) && !isJustShow) {
            downLoadVideoFile();
        }
        playVideo();
    });

    /**
     * Uses the local file when one is known, otherwise parses videoUrl as a URI. It hides the play
     * button and thumbnail while playing and attaches a new MediaController on each call.
     */
    private void playVideo() {
        // In host mode the view only exists after the remote thumbnail arrives, so a tap before
        // then is ignored.
        if (customView == null) {
            return;
        }
        customView.setVisibility(View.VISIBLE);
        mBinding.videoPlayBtn.setVisibility(View.GONE);
        if (CommonUtils.isEmpty(localPath)) {
            final Uri uri = Uri.parse(videoUrl);
            customView.setVideoURI(uri);
        } else {
            customView.setVideoPath(localPath);
        }
        MediaController mMediaController = new MediaController(mActivity);
        customView.setMediaController(mMediaController);
        customView.requestFocus();
        customView.start();
        mBinding.ivThumb.setVisibility(View.GONE);

        // Restores the thumbnail and play button when playback ends, so the playVideo command can
        // start it again.
        customView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                customView.setVisibility(View.GONE);
                mBinding.videoPlayBtn.setVisibility(View.VISIBLE);
                mBinding.ivThumb.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs downLoadVideo through MyTask with no completion listener. doInBackground returns null,
     * so result gets null; start and result only log.
     */
    private void downLoadVideoFile() {
        new MyTask<String>().setTaskListener(new MyTask.TaskListener<String>() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
            }

            @Override
            public void update(int o) {

            }

            @Override
            public String doInBackground(String s) {
                if (MyOSSUtils.isCanUsed()) {
                    downLoadVideo(messageId, videoUrl, null);
                } else {
                    // When OSS cannot be used yet, a token is fetched first and the download runs
                    // in its callback.
                    MyOSSUtils.getOssToken(() -> {
                        downLoadVideo(messageId, videoUrl, null);
                    });
                }
                return null;
            }

            @Override
            public void result(String o) {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
            }
        }).execute("");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be taken before any view is touched below.
        mBinding = (ActivityShowVideoDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.video);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });
        Intent intent = mActivity.getIntent();
        messageTable = (MessageTable) intent.getSerializableExtra("messageTable");
        messageId = intent.getStringExtra("messageId");
        localPath = intent.getStringExtra("localPath");
        videoUrl = intent.getStringExtra("videoUrl");
        imageUrl = intent.getStringExtra("imageUrl");
        userCode = CommonUtils.formatNull(intent.getStringExtra("userCode"));
        groupId = CommonUtils.formatNull(intent.getStringExtra("groupId"));


        isUpload = intent.getBooleanExtra("isUpload", false);
        isJustShow = intent.getBooleanExtra("isJustShow", false);
        // Without a remote URL there is nothing to stream or download, so the screen closes before
        // the menu or player is built, even if a localPath was supplied.
        if (CommonUtils.isEmpty(videoUrl)) {
            mActivity.finish();
            return;
        }

        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_more_point));
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showUtilsDialog();
            }
        });
        // A local copy lets the layout be decided at once from a frame of the file; otherwise it
        // waits for the remote thumbnail.
        if (!CommonUtils.isEmpty(localPath)) {
            initViewWithLocalPath();
        } else {
            initViewWithHost();
        }
    }


    private void initViewWithHost() {
        // Prevents a second video view from being added if this runs again.
        if (customView != null) {
            return;
        }
        // The thumbnail bypasses both the memory and disk caches and is loaded at high priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH);

        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(thumbTarget = new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Landscape frames get a wrap-content video view centered in the layout,
                        // and the thumbnail spans the screen width at the same ratio. For example,
                        // a 1280x720 bitmap on a 1080 px wide screen gives a scale of 0.5625 and a
                        // height of 607 px.
                        if (resource.getWidth() > resource.getHeight()) {
                            customView = new CustomVideoView(mActivity);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            customView.setLayoutParams(layoutParams);
                            // Index 0 draws the video view beneath the children already in
                            // layoutContent.
                            mBinding.layoutContent.addView(customView, 0);
                            // Starts playback as soon as the media is prepared, at half volume on
                            // both channels.
                            customView.setOnPreparedListener(mp -> {
                                mp.setVolume(0.5f, 0.5f);
                                mp.start();
                            });
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            float scale = ((float) resource.getHeight()) / resource.getWidth();
                            params.height = (int) (scale * UIUtils.getScreenWidth(mActivity));
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            mBinding.ivThumb.setLayoutParams(params);
                            mBinding.ivThumb.setImageBitmap(resource);
                        } else {
                            // Square or portrait frames get a video view that fills the parent.
                            // The thumbnail is loaded again by URL instead of reusing the bitmap.
                            customView = new FullVideoView(mActivity);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            customView.setLayoutParams(layoutParams);
                            mBinding.layoutContent.addView(customView, 0);
                            customView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.setVolume(0.5f, 0.5f);
                                    mp.start();
                                }
                            });
                            MyImageLoader.loadImageDefault(mActivity, mBinding.ivThumb, imageUrl);

                        }
                        // Playback starts automatically once the view has been built.
                        playVideo();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Same layout choice as initViewWithHost, but the frame comes synchronously from the local
     * file. A 720x1280 or 720x720 frame is not wider than tall, so it gets the full-screen view.
     */
    private void initViewWithLocalPath() {
        ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(localPath);
        Bitmap bitmap = extractVideoInfoUtil.extractFrame();
        if (bitmap.getWidth() > bitmap.getHeight()) {
            customView = new CustomVideoView(mActivity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            customView.setLayoutParams(layoutParams);
            mBinding.layoutContent.addView(customView, 0);
            customView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(0.5f, 0.5f);
                    mp.start();
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            float scale = ((float) bitmap.getHeight()) / bitmap.getWidth();
            params.height = (int) (scale * UIUtils.getScreenWidth(mActivity));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.ivThumb.setLayoutParams(params);
            mBinding.ivThumb.setImageBitmap(bitmap);
        } else {
            customView = new FullVideoView(mActivity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            customView.setLayoutParams(layoutParams);

            mBinding.layoutContent.addView(customView, 0);
            customView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(0.5f, 0.5f);
                    mp.start();
                }
            });
            // With no imageUrl, ivThumb is left as it is in the layout.
            if (!CommonUtils.isEmpty(imageUrl)) {
                MyImageLoader.loadImageDefault(mActivity, mBinding.ivThumb, imageUrl);
            }
        }
        playVideo();
    }


    /**
     * On success, display-only mode copies the file to the album and stops. Otherwise it stores
     * the path, persists it for messageId and posts UPDATE_LOCAL_PATH with messageId and localPath
     * so subscribers can update. A failure is ignored, and localPath stays empty, so the next play
     * tap downloads again.
     */
    private void downLoadVideo(String messageId, String remoteUrl, OnNextListener onNextListener) {
        UploadUtils.downLoadVoiceFileFirst(mActivity, remoteUrl, MessageTable.ViewType.VIDEO, new MyDownloadListener() {
            @Override
            public void onSuccess(String localFilePath) {
                if (isJustShow) {
                    FileUtil.saveFileToAlbum(new File(localFilePath));
                    return;
                }
                localPath = localFilePath;
                MessageDbUtils.updateMessageLocalPath(messageId, localPath);
                HashMap<String, Object> map = new HashMap<>();
                map.put("messageId", messageId);
                map.put("localPath", localPath);
                RxBus.getDefault().post(new MsgEvent("UPDATE_LOCAL_PATH", map));
                // The listener is optional; an IOException from it is only printed.
                if (onNextListener != null) {
                    try {
                        onNextListener.onNext(localPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    /**
     * Save is always offered; sending to a friend only when the video is tied to a message.
     */
    private void showUtilsDialog() {
        List<MenuModelBean> dataList = new ArrayList<>();
        dataList.add(new MenuModelBean(ResUtils.getString(R.string.save_video), MenuModelBean.ShowType.SAVE_VIDEO));
        if (!isJustShow) {
            dataList.add(new MenuModelBean(ResUtils.getString(R.string.send_to_friend), MenuModelBean.ShowType.SEND_TO_FRIEND));
        }


        DialogUtils.showBottomMenuDialog(mActivity, dataList, (position, showType) -> {
            switch (showType) {
                case SAVE_VIDEO:
                    // In display-only mode, saving means downloading, and the success callback
                    // writes to the album. Otherwise only an existing local copy is saved; with
                    // none, this choice does nothing.
                    if (isJustShow) {
                        downLoadVideoFile();
                    } else if (!CommonUtils.isEmpty(localPath)) {
                        FileUtil.saveFileToAlbum(new File(localPath));
                    }
                    break;
                case SEND_TO_FRIEND:
                    // Wraps the message as a one-item list built by
                    // ChatAdapter.getMessageTableBean, then bundles it with userCode and groupId
                    // for ForwardActivity.
                    List messageList = new ArrayList<>();
                    messageList.add(ChatAdapter.getMessageTableBean(messageTable));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("messageList", (Serializable) messageList);
                    bundle.putString("userCode", userCode);
                    bundle.putString("groupId", groupId);
                    startActivity(ForwardActivity.class, bundle);
                    break;
            }
        });

    }


    @Override
    public void onDestroy() {
        // Clearing the target stops a late onResourceReady from building a view after teardown.
        if (thumbTarget != null) {
            Glide.with(MyApplication.getContext()).clear(thumbTarget);
            thumbTarget = null;
        }
        // Suspends playback and drops the listeners that refer back to this model before releasing
        // the view.
        if (customView != null) {
            customView.suspend();
            customView.setOnErrorListener(null);
            customView.setOnPreparedListener(null);
            customView.setOnCompletionListener(null);
            customView = null;
        }
        super.onDestroy();
    }
}
