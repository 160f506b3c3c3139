/*
 * Shows a video whose path comes from the "videoUrl" intent extra; when the "isUpload" extra is
 * true, pressing back also starts a MyTask whose doInBackground callback deletes that file.
 * initView fills both fields from the intent, so it has to run before onBackPressed reads them.
 * The other task callbacks only log, and doInBackground returns null.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowVideoDetailsBinding;
import com.zenremex.easypay.im.gallery.utils.FileUtils;
import com.zenremex.easypay.im.utils.MyTask;
import com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel;
import com.obtenia.easyandroid.easy.EasyLog;

public class ShowVideoDetailsActivity extends BaseActivity<ActivityShowVideoDetailsBinding, ShowVideoDetailsViewModel> {
    /**
     * Path from the intent extra, or null when the extra is absent.
     */
    private String videoUrl;
    /**
     * Defaults to false, so without the extra back deletes nothing.
     */
    private boolean isUpload;

    @Override
    protected ShowVideoDetailsViewModel initMVVMViewModel() {
        return new ShowVideoDetailsViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        videoUrl = getIntent().getStringExtra("videoUrl");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
    }

    @Override
    public void onBackPressed() {
        if (isUpload) {
            // The task is executed with an empty string argument that the shown callbacks ignore;
            // doInBackground uses the videoUrl field instead.
            new MyTask<>().setTaskListener(new MyTask.TaskListener() {
                @Override
                public void start() {
                    EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
                }

                @Override
                public void update(int progress) {
                }

                @Override
                public Object doInBackground(Object o) {
                    FileUtils.deleteFile(videoUrl);
                    EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "doInBackground ， 运行在子线程");
                    return null;
                }

                @Override
                public void result(Object o) {
                    EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
                }
            }).execute("");

        }
        // Called on both branches, after the task has been started.
        super.onBackPressed();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_video_details;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
