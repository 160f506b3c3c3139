/*
 * Drives the screen that adds an AliPay or WeChat payment method, chosen by the "type" intent
 * extra read in onCreate. initTypeModel switches the toolbar title, field label and hint on that
 * value, and any value other than "AliPay" is shown as WeChat. The upload command lets the user
 * pick one picture, uploads it as a QR code and keeps the returned key in qrCode. confirm then
 * sends the account, verified name, type and that key through C2CUtils.addPaymentMethod, with
 * qrCode still empty if no upload finished.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.utils.MyC2COSSUtils;
import com.zenremex.easypay.databinding.ActivityAddC2cPayModelBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

/**
 * @Description 添加微信、支付宝支付方式
 */
public class AddC2cPayModelViewModel extends BaseMVVMViewModel {

    private ActivityAddC2cPayModelBinding mBinding;
    /**
     * Raw value of the "type" extra, also sent as the payment type; it must be set before
     * initTypeModel or confirm use it.
     */
    private String type;
    /**
     * Starts empty and is replaced only by a successful upload's key; a later upload overwrites
     * it.
     */
    private String qrCode = "";

    public AddC2cPayModelViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddC2cPayModelBinding) mActivity.mBinding;
        // 初始化
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        type = mActivity.getIntent().getStringExtra("type");
        // 初始化认证姓名
        initVerifiedInfo();
        // 初始化类型判断
        initTypeModel();
    }

    /**
     * 初始化最高级认证信息
     */
    private void initVerifiedInfo() {
        mBinding.tvName.setEnabled(SpUtil.getBoolean("c2c_is_merchant"));
        mBinding.tvName.setText(LoginUserUtils.getUserAuthName());
    }

    /**
     * 类型判断
     */
    private void initTypeModel() {
        mBinding.toolBar.tvContent.setText(type.equals("AliPay") ? R.string.add_alipay : R.string.add_wechat);
        mBinding.tvModelTitle.setText(type.equals("AliPay") ? R.string.alipay_account : R.string.wechat_account);
        mBinding.etAccount.setHint(type.equals("AliPay") ? R.string.please_enter_your_alipay_account : R.string.please_enter_your_wechat_account);
    }

    public BindingCommand upload = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        selectImage();
    });

    // 选择图片
    private void selectImage() {
        ImageUtils.selectOnePicture(mActivity, selectImages -> {
            // The upload area is disabled while a file is in flight so a second pick can't start;
            // both callbacks enable it again.
            mBinding.layoutUpload.setEnabled(false);
            mBinding.layoutExtra.setVisibility(View.GONE);
            mBinding.pgStatus.setVisibility(View.VISIBLE);

            C2CUtils.uploadImage(mActivity, selectImages, false, MyC2COSSUtils.C2CUploadType.QR_CODE, new MyUploadProgressListener() {
                @Override
                public void inProgress(long progress) {
                    // Progress may arrive off the main thread, so the bar update is posted to the
                    // UI thread, with the long narrowed to int.
                    ThreadPool.newUITask(() -> {
                        mBinding.pgStatus.setProgress((int) progress);
                    });
                }

                @Override
                public void onSuccess(String filePath, String key) {
                    // The returned key is both loaded into the preview and kept for submit.
                    ImageLoaderUtils.loadOriginalImage(mActivity, key, mBinding.ivImage);
                    qrCode = key;
                    mBinding.layoutUpload.setEnabled(true);
                    mBinding.pgStatus.setVisibility(View.GONE);
                }

                @Override
                public void onFailed(String filePath) {
                    // On failure the callback passes the file path, which is what the toast shows.
                    MyToastUtils.show(filePath);
                    mBinding.pgStatus.setVisibility(View.GONE);
                    mBinding.layoutUpload.setEnabled(true);
                }
            });
        });
    }


    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Only the account is required, and the toast shows the account label for the current
        // type.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAccount))) {
            MyToastUtils.show(type.equals("AliPay") ? R.string.alipay_account : R.string.wechat_account);
            return;
        }
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
        submit();
    });

    private void submit() {
        // The mobile, address, bank, branch and remark positions are empty, while type and qrCode
        // fill the slots that the other payment screens leave blank.
        C2CUtils.addPaymentMethod(UIUtils.getStrEditView(mBinding.etAccount), "", "",
                UIUtils.getStrTextView(mBinding.tvName), type,
                "", "", qrCode, "", new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        NormalProgressDialog.stopLoading();
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed() {
                        NormalProgressDialog.stopLoading();
                    }
                });
    }


}
