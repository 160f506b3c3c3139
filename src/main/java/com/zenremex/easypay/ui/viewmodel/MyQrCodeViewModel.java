/*
 * Makes a QR code for the logged-in user's card URL and shows it in the image view. The loading
 * dialog opens first, and the bitmap is built on a pool thread. The image is set and the dialog
 * hidden on the UI thread; if building fails, only the dialog is hidden.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Bitmap;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityMyQrCodeBinding;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class MyQrCodeViewModel extends BaseMVVMViewModel {
    private ActivityMyQrCodeBinding mBinding;

    public MyQrCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyQrCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.qrcode);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        queryCode();
    }

    private void queryCode() {
        showDialog();
        // The URL is the configured base URL, then "q/userCard/", then the logged-in user's code.
        String codeUrl = AppConfig.getBaseUrl() + "q/userCard/" + LoginUserUtils.getLoginUserCode();
        ThreadPool.newTask(() -> {
            try {
                // Bitmap creation runs on a pool thread, off the UI thread.
                Bitmap qrCodeBitmap = QrUtils.createQrCodeAndLogo(mActivity, codeUrl, "");
                ThreadPool.newUITask(() -> {
                    mBinding.ivImage.setImageBitmap(qrCodeBitmap);
                    hideDialog();
                });
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the image view is left unchanged, but the dialog is still hidden on
                // the UI thread.
                ThreadPool.newUITask(() -> hideDialog());
            }
        });
    }
}
