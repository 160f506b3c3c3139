/*
 * Drives adding a wallet address to the observed list. The add button reads the name and address
 * and, if the address is not empty, asks the server through verifyWalletAddress whether an OTP is
 * needed. If so, a VerifyOTPCodeActivity dialog collects the code; otherwise addToObserve runs at
 * once with an empty code. addToObserve posts name, code and address as JSON and opens the wallet
 * detail screen on success. The address can also be prefilled from the "result" extra when the
 * screen starts with "ObserveWallet" set, the same flag the scan button passes to ScanActivity.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;
import android.view.WindowManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.VerifyWalletAddressBean;
import com.zenremex.easypay.c2c.ui.activity.VerifyOTPCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.WalletDetailActivity;
import com.zenremex.easypay.databinding.ActivityAddNewWalletBinding;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddNewWalletViewModel extends BaseMVVMViewModel {

    ActivityAddNewWalletBinding mBinding;
    /**
     * Intent extra key under which a scanned address arrives.
     */
    static String result = "result";
    /**
     * name and walletAddress are captured on each add tap and read later by the network callbacks,
     * so they hold the values from the last tap.
     */
    String verifyCode,name, walletAddress;
    boolean isVerify, isScan;

    public AddNewWalletViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddNewWalletBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.add_new_wallet);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // True when the screen is started with the "ObserveWallet" flag; the address field is then
        // prefilled below.
        isScan = mActivity.getIntent().getBooleanExtra("ObserveWallet", false);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.tvAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) return;
                name = mBinding.etWalletName.getText().toString();
                walletAddress = mBinding.etWalletAddress.getText().toString();
                // An empty address does nothing and shows no message; an empty name is allowed
                // because addToObserve falls back to the address.
                if (!walletAddress.isEmpty()) {
                    verifyWalletAddress();
                }
            }
        });

        if (isScan) {
            String walletAddress = mActivity.getIntent().getStringExtra(result);
            mBinding.etWalletAddress.setText(walletAddress);
        }

        mBinding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.checkCameraPermission(mActivity, () -> {
                    // 有相机权限后打开扫码页
                    startActivity(ScanActivity.class, BundleUtils.getBundleBoolean("ObserveWallet", true));
                });
            }
        });
    }

    private void getOTP(VerifyOTPCodeActivity verifyOTPCodeActivity) {
        // Confirm submits the code only when it is not empty, but the dialog is dismissed either
        // way, so an empty code just closes it without adding.
        verifyOTPCodeActivity.tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCode = verifyOTPCodeActivity.et_otp.getText().toString();
                if (!verifyCode.equals("")) {
                    addToObserve(verifyCode);
                }
                verifyOTPCodeActivity.dismiss();
            }
        });

        verifyOTPCodeActivity.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOTPCodeActivity.dismiss();
            }
        });
    }

    private void verifyWalletAddress() {
        C2CApi api = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        api.verifyWalletAddress(walletAddress).enqueue(new C2CHttpCallback<VerifyWalletAddressBean>() {
            @Override
            public void onResult(VerifyWalletAddressBean bean) {
                isVerify = bean.isVerify();
                if (isVerify) {
                    VerifyOTPCodeActivity verifyOTPCodeActivity = new VerifyOTPCodeActivity(mActivity);
                    // Back presses and outside taps can't cancel the dialog; only its confirm or
                    // close button ends it.
                    verifyOTPCodeActivity.setCancelable(false);
                    verifyOTPCodeActivity.show();
                    getOTP(verifyOTPCodeActivity);
                } else {
                    addToObserve("");
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void addToObserve(String verifyCode) {
        Map<String, String> mMap = new HashMap<>();

        // An empty name is replaced by the address, so name "" with address X sends name X.
        if(name.equals("") || name == null){
            name = walletAddress;
        }

        mMap.put("name", name);
        mMap.put("verifyCode", verifyCode);
        mMap.put("walletAddress", walletAddress);
        String postBody = new Gson().toJson(mMap);
        // The map is serialised with Gson into a UTF-8 JSON body; verifyCode is an empty string
        // when no OTP was asked for.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody);
        C2CApi api = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        api.addToObserve(requestBody).enqueue(new C2CHttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                startActivity(WalletDetailActivity.class);
            }

            @Override
            public void onError(String msg) {
                // Two server messages are matched exactly and shown as localized texts for an
                // existing account and a wrong OTP; any other message is shown as received.
                if (msg.equals("Duplicate data")) {
                    MyToastUtils.show(ResUtils.getString(R.string.account_exist));
                } else if (msg.equals("verify error")) {
                    MyToastUtils.show(ResUtils.getString(R.string.otp_incorrect));
                } else {
                    MyToastUtils.show(msg);
                }
            }
        });
    }
}
