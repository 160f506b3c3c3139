/*
 * Lists the device's videos from the MediaStore in a three-column grid and, once the user confirms
 * one, sends it as a chat video. The list load and the send work both run on ThreadPool worker
 * tasks, and screen changes are posted back with newUITask. Sending is a chain of callbacks:
 * compressVideo saves the first frame and compresses the file, uploadImage uploads that frame,
 * uploadVideo uploads the compressed video, and only then is a video message stored for userCode
 * and groupId, an event posted and the activity closed. The loading dialog opened at the start is
 * stopped on success or at any failing step.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityMyVideoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.ui.activity.recoder.ExtractVideoInfoUtil;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.video.DividerGridItemDecoration;
import com.zenremex.easypay.utils.video.LocalVideoModel;
import com.zenremex.easypay.utils.video.VideoGridAdapter;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.iceteck.silicompressorr.videocompression.OnCompressProgressListener;

import java.util.ArrayList;
import java.util.List;

public class MyVideoViewModel extends BaseMVVMViewModel {

    private ActivityMyVideoBinding mBinding;
    /**
     * The adapter gets this same list object in initLvView, and initData refills it in place on
     * the UI thread. onDestroy sets it to null so that a query finishing late is dropped.
     */
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();
    private VideoGridAdapter mAdapter;
    /**
     * Read from the "userCode" intent extra and passed through formatNull. It is used only when
     * the video message is stored.
     */
    private String userCode;
    private String groupId;
    /**
     * A new instance is created on the worker thread for every compressVideo call.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    public MyVideoViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyVideoBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.video);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        userCode = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("userCode"));
        groupId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("groupId"));
        // initLvView must create mAdapter first, because the UI task posted by initData calls
        // mAdapter.setData.
        initLvView();
        initData();
    }

    private void initData() {
        // The MediaStore query runs on a worker thread. The result reaches the screen only through
        // the UI task posted below.
        ThreadPool.newTask(() -> {
            ArrayList<LocalVideoModel> list = new ArrayList<>();
            ContentResolver mContentResolver = mActivity.getContentResolver();
            try {
                // Sorts the newest modified first, so recently changed videos lead the grid.
                String orderBy = MediaStore.Video.Media.DATE_MODIFIED + " desc";
                Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null,null,orderBy);
                if (cursor != null) {
                    while(cursor.moveToNext()){
                        LocalVideoModel localVideoModel = new LocalVideoModel();

                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        // Any row whose DURATION reads 0 is skipped and never reaches the grid.
                        if (duration != 0) {
                            localVideoModel.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                            localVideoModel.setVideoPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                            localVideoModel.setCreateTime(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                            localVideoModel.setVideoName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                            list.add(localVideoModel);
                        }
                    }
                    cursor.close();
                    // The list is swapped on the UI thread. If the screen was destroyed meanwhile,
                    // mLocalVideoModels is null and the result is discarded.
                    ThreadPool.newUITask(() -> {
                        if (mLocalVideoModels == null) return;
                        mLocalVideoModels.clear();
                        mLocalVideoModels.addAll(list);
                        mAdapter.setData(mLocalVideoModels);
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        });
    }

    protected void initLvView() {

        mBinding.lvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.addItemDecoration(new DividerGridItemDecoration(mActivity));
        mAdapter = new VideoGridAdapter(mActivity, mLocalVideoModels);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new VideoGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LocalVideoModel localVideoModel) {
                // Ignores rapid repeat taps, so one tap opens one dialog.
                if (Utils.isFastDoubleClick()) return;
                showSendDialog(localVideoModel);
            }
        });
    }

    private void showSendDialog(LocalVideoModel localVideoModel) {
        // Compression starts only when the user confirms in the dialog.
        DialogUtils.showSendVideoDialog(mActivity, () -> {
            //压缩视频
            compressVideo(localVideoModel.getVideoPath());
        });
    }

    private void compressVideo(String path) {
        // Shown before the worker task starts. It is stopped by the onError and onFailed
        // callbacks, or after the message is stored.
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
        ThreadPool.newTask(() -> {
            mExtractVideoInfoUtil = new ExtractVideoInfoUtil(path);
            Bitmap videoFrameBitmap = mExtractVideoInfoUtil.extractFrame();
            // Named from the current time in milliseconds plus ".jpg", so each send gets its own
            // frame file.
            String firstImg = System.currentTimeMillis()+ ".jpg";
            String firstFrame = ImageUtils.saveImageApp(videoFrameBitmap, firstImg);
            // The frame is no longer needed in memory once it is saved, because every later step
            // uses the saved file's path.
            if (videoFrameBitmap != null && !videoFrameBitmap.isRecycled()) {
                videoFrameBitmap.recycle();
            }
            // The width and height are read back from the saved frame file. wh[0] is passed on as
            // w and wh[1] as h.
            Integer[] wh = VideoUtils.getPictureWH(firstFrame);
            //开始压缩
            VideoUtils.compressVideo(mActivity, path, wh, new OnCompressProgressListener() {
                @Override
                public void onSuccess(String path) {
                    // This path is the compressed output and hides the original path. The frame
                    // goes up first because its URL is needed for the message.
                    uploadImage(path, firstFrame, wh[0], wh[1]);
                }

                @Override
                public void onError() {
                    MyToastUtils.show("compress error");
                    // Only the dialog stop is posted to the UI thread. The toast is shown directly
                    // from the callback thread.
                    ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        });

    }

    private void uploadImage(String path, String firstFrame, int w, int h) {
        ChatUtils.uploadImage(mActivity, firstFrame, true, true, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String filename, String url) {
                // url is the uploaded frame's address. It becomes the message's thumbnail, next to
                // the video's own ossUrl.
                uploadVideo(path, url, w, h);
            }

            @Override
            public void onFailed(String message) {
                MyToastUtils.show(message);
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
            }

            @Override
            public void inProgress(long progress) {

            }
        });
    }

    private void uploadVideo(String path, String url, int w, int h) {
        ChatUtils.uploadVideoFile(mActivity, path, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String filename, String ossUrl) {
                // Built from the uploaded video's filename, the frame url, the video ossUrl and
                // the frame's dimensions, with the friend authority type.
                MessageDbUtils.createVideoMessage(userCode, groupId, filename, url, ossUrl, w, h, ChatUtils.AuthorityType.friend.name());
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                // Subscribers listening for "select_video_success" learn the send finished before
                // this screen closes.
                RxBus.getDefault().post(new MsgEvent("select_video_success", ""));
                mActivity.finish();
            }

            @Override
            public void onFailed(String message) {
                MyToastUtils.show(message);
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
            }

            @Override
            public void inProgress(long progress) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the null check in initData's UI task drop a query result that arrives after the
        // screen is gone.
        mLocalVideoModels = null;
    }
}
