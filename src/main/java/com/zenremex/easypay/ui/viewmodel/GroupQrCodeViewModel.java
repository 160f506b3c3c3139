/*
 * Builds a group-card link from the configured base URL, the group id passed in the intent extras
 * and the logged-in user's code, and shows it as a QR code image. The bitmap is generated on the
 * background thread pool and handed back to the UI thread. The progress dialog is hidden after
 * both success and failure.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Bitmap;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityGroupQrCodeBinding;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class GroupQrCodeViewModel extends BaseMVVMViewModel {
    private ActivityGroupQrCodeBinding mBinding;
    private String groupId;

    public GroupQrCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupQrCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_qr_code);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The intent must carry extras; getExtras() returning null would throw here before any QR
        // work starts.
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        queryCode();
    }

    private void queryCode() {
        showDialog();
        String url = AppConfig.getBaseUrl() + "q/groupCard/" + groupId + "/" + LoginUserUtils.getLoginUserCode();
        ThreadPool.newTask(() -> {
            try {
                // QR generation runs off the main thread; only the view update is posted back via
                // newUITask.
                Bitmap bitmap = QrUtils.createQrCodeAndLogo(mActivity,url, "");
                ThreadPool.newUITask(() -> {
                    mBinding.ivImage.setImageBitmap(bitmap);
                    hideDialog();
                });
            } catch (Exception e) {
                e.printStackTrace();
                // The hide call is also posted to the UI thread, so the dialog does not stay up
                // after a failed generation.
                ThreadPool.newUITask(() -> hideDialog());
            }
        });
    }
}
