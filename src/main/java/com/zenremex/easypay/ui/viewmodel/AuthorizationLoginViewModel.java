/*
 * Shows an authorization screen that lets the signed-in user approve or refuse a request from
 * another app, identified by a package name and access token kept in SpUtil. On create it turns
 * the toolbar into a close button. It then starts a network lookup that fills in the requesting
 * app's avatar and name, and shows the local user's avatar and stored nickname. Agreeing confirms
 * the token with the server and returns to the calling app only after that succeeds. Refusing
 * returns at once. Both stored SDK values are blanked when the screen is destroyed.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;
import android.widget.RelativeLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityAuthorizationLoginBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AccessTokenBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.SDKUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class AuthorizationLoginViewModel extends BaseMVVMViewModel {

    private ActivityAuthorizationLoginBinding mBinding;

    public AuthorizationLoginViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onDestroy() {
        // Blanks the request's package name and token on destroy, so a later read of these keys
        // does not get this request's values.
        SpUtil.putString("SDK_PACKAGE_NAME", "");
        SpUtil.putString("SDK_ACCESS_TOKEN", "");
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAuthorizationLoginBinding) mActivity.mBinding;
        // The toolbar text view serves as a "close" button that finishes the screen; the back
        // arrow is hidden, and the text is moved to the start edge.
        mBinding.toolBar.tvContent.setText(R.string.close);
        mBinding.toolBar.ivBack.setVisibility(View.GONE);
        mBinding.toolBar.tvContent.setOnClickListener(view -> mActivity.finish());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.toolBar.tvContent.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        mBinding.toolBar.tvContent.setLayoutParams(layoutParams);

        initOtherApplicationInfo();
        initUserInfo();
    }

    /**
     * Agree does not finish the screen itself; finishing happens only in prepareAccess's success
     * callback, so a failed confirmation leaves the user here to retry.
     */
    public BindingCommand agree = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())  return;
        prepareAccess();
    });

    public BindingCommand refuse = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())  return;
        // Refusing hands control back to the calling package with code "1003", which differs from
        // the "3" sent after a successful agree.
        SDKUtils.jumpToApp(mActivity, SpUtil.getString("SDK_PACKAGE_NAME"),"1003");
        mActivity.finish();
    });

    /**
     * 准备accessToken
     */
    private void prepareAccess() {
        // The stored token is sent to the server; on success the calling app is reopened and this
        // screen closes, and on error only a toast is shown.
        LoginUserUtils.prepareAccessToken(SpUtil.getString("SDK_ACCESS_TOKEN"))
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        SDKUtils.jumpToApp(mActivity, SpUtil.getString("SDK_PACKAGE_NAME"),"3");
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 初始化其他应用程序相关信息
     */
    private void initOtherApplicationInfo() {
        // Asynchronous: the app image and name stay unset until the response arrives, and an error
        // leaves them empty apart from the toast.
        LoginUserUtils.getAccessToken(SpUtil.getString("SDK_ACCESS_TOKEN"))
                .enqueue(new HttpCallback<AccessTokenBean>() {
                    @Override
                    public void onResult(AccessTokenBean data) {
                        ImageLoaderUtils.loadHeadImage(mActivity, data.getAvatar(), mBinding.ivAppImage);
                        mBinding.tvAppName.setText(data.getName());
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });

    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Filled from local data only (the loaded avatar and the stored "nick_name"), with no
        // network call.
        LoginUserUtils.loadUserAvatar(mActivity, mBinding.ivImage);
        mBinding.tvName.setText(SpUtil.getString("nick_name"));
    }

}
