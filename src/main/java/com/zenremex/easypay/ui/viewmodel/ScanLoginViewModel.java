/*
 * Confirms a login that was started elsewhere with a code. The Intent supplies loginCode and a
 * type: type 0 means desktop and any other value means backstage. That type sets both the title
 * and which API the login command calls. Both requests show a dialog, finish the screen on
 * success, and stay open with the error message on failure. The cancel command just closes the
 * screen without sending anything.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityScanLoginBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

/**
 * 扫码登录V
 */
public class ScanLoginViewModel extends BaseMVVMViewModel {
    private ActivityScanLoginBinding mBinding;
    private String loginCode;//登录码
    /**
     * Read from the Intent with a default of 0, so a missing extra selects the desktop flow.
     */
    private int type = 0;

    public ScanLoginViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityScanLoginBinding) mActivity.mBinding;
        mBinding.tvBack.setOnClickListener(view -> mActivity.finish());
        loginCode = mActivity.getIntent().getStringExtra("loginCode");
        type = mActivity.getIntent().getIntExtra("type", 0);
        initTitle();
    }

    private void initTitle() {
        // Uses the same type == 0 test as the login command, so the title always matches the
        // request that will be sent.
        mBinding.tvType.setText(type == 0 ? R.string.desktop : R.string.backstage_login);
    }

    /**
     * 同意登录
     */
    public BindingCommand login = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (type == 0) {
            agreeLogin(loginCode);
        } else {
            backstageLogin(loginCode);
        }
    });

    /**
     * 取消登录
     */
    public BindingCommand cancel = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        //取消登录
        mActivity.finish();
    });

    /**
     * 同意登录
     */
    private void agreeLogin(String loginCode) {
        // The dialog is hidden in both callbacks. Only success closes the screen; on error the
        // user can tap login again.
        showDialog();
        RetrofitProvider.getInstance()
                .create(Api.class)
                .agreeLogin(loginCode)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    /**
     * 后台登录
     */
    private void backstageLogin(String loginCode) {
        // Same flow as agreeLogin but calls loginBackstage with the same code.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .loginBackstage(loginCode).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }
}
