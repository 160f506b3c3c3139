/*
 * Plays a video from the "localPath" intent extra and offers to delete it. onCreate finishes at
 * once if the path is empty, puts a delete icon in the toolbar, and then initViewWithLocalPath
 * extracts a frame to choose the player. A frame wider than it is tall gets a CustomVideoView with
 * its thumbnail scaled to the screen width; any other frame gets a full-size FullVideoView whose
 * thumbnail comes from "imageUrl". Playback starts right after setup. When the video completes,
 * the thumbnail and play button return, and the playVideo command restarts playback.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowReleaseVideoDetailsBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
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

public class ShowReleaseVideoDetailsViewModel extends BaseMVVMViewModel {

    private ActivityShowReleaseVideoDetailsBinding mBinding;
    private String localPath;
    private String imageUrl;
    /**
     * Created in initViewWithLocalPath and used by playVideo and onDestroy; it stays null if
     * onCreate finished early.
     */
    private VideoView customView;

    public ShowReleaseVideoDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate returned early because localPath was
        // empty.
        if (customView != null) {
            customView.suspend();
            customView.setOnErrorListener(null);
            customView.setOnPreparedListener(null);
            customView.setOnCompletionListener(null);
            customView = null;
        }
        super.onDestroy();
    }

    private void playVideo() {
        customView.setVisibility(View.VISIBLE);
        mBinding.videoPlayBtn.setVisibility(View.GONE);
        // The path is set on every call, so a replay after completion loads the file again from
        // the start.
        customView.setVideoPath(localPath);
        customView.setMediaController(new MediaController(mActivity));//就是显示可以操作视频的那种控制条（播放，缓冲等）
        customView.requestFocus();
        customView.start();
        mBinding.ivThumb.setVisibility(View.GONE);
        // On completion the player is hidden and the thumbnail and play button are shown again,
        // ready for the playVideo command.
        customView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                customView.setVisibility(View.GONE);
                mBinding.videoPlayBtn.setVisibility(View.VISIBLE);
                mBinding.ivThumb.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowReleaseVideoDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.video);
        // Goes through onBackPressed rather than finish, so any back handling in the activity also
        // runs.
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.onBackPressed());

        localPath = mActivity.getIntent().getStringExtra("localPath");
        imageUrl = mActivity.getIntent().getStringExtra("imageUrl");
        if (CommonUtils.isEmpty(localPath)) {
            mActivity.finish();
            return;
        }
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_delete));
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if(Utils.isFastDoubleClick()){
                return;
            }
            showDeleteDialog();
        });
        initViewWithLocalPath();
    }

    private void initViewWithLocalPath() {
        Bitmap bitmap = new ExtractVideoInfoUtil(localPath).extractFrame();
        // A wider-than-tall frame, such as 1280x720, takes the first branch; a square or portrait
        // frame takes the else branch.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            customView = new CustomVideoView(mActivity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            customView.setLayoutParams(layoutParams);
            // Added at index 0 so it is drawn beneath the thumbnail and the play button in the
            // same layout.
            mBinding.layoutContent.addView(customView, 0);

            customView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Volume is set to half on both channels before starting.
                    mp.setVolume(0.5f, 0.5f);
                    mp.start();
                }
            });

            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // f is height over width. For a 1280x720 frame f is 0.5625, so on a screen 1080 px
            // wide the thumbnail height is 607 (607.5 truncated by the int cast).
            float f = ((float) bitmap.getHeight()) / bitmap.getWidth();
            rlParams.height = (int) (UIUtils.getScreenWidth(mActivity) * f);
            rlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.ivThumb.setLayoutParams(rlParams);
            mBinding.ivThumb.setImageBitmap(bitmap);

        } else {
            customView = new FullVideoView(mActivity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            customView.setLayoutParams(layoutParams);
            mBinding.layoutContent.addView(customView, 0);

            customView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setVolume(0.5f, 0.5f);
                    mp.start();
                }
            });
            // The thumbnail is loaded only when an imageUrl was passed in.
            if (!CommonUtils.isEmpty(imageUrl)) {
                MyImageLoader.loadImageDefault(mActivity, mBinding.ivThumb, imageUrl);
            }
        }
        playVideo();
    }

    /**
     * Public command used to restart playback once completion has brought the play button back.
     */
    public BindingCommand playVideo = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        playVideo();
    });

    private void showDeleteDialog() {
        DialogUtils.showConfirmDeleteVideoDialog(mActivity, () -> {
            // Subscribers to the "delete_release_video" tag on RxBus are notified with an empty
            // payload; no file is removed here.
            RxBus.getDefault().post(new MsgEvent("delete_release_video", ""));
            mActivity.finish();
        });

    }
}
