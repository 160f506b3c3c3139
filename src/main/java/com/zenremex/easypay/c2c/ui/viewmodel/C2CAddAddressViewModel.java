/*
 * Backs the add-address form. The user picks a currency on another screen, and it returns through
 * an RxBus event. Then the user picks a main network channel for that currency, enters an address
 * by typing or scanning, and enters a tag. The chosen currency, channel code and channel bean are
 * shared state, and a new currency clears the channel choice. Saving checks all inputs and the
 * address format, then posts the data as JSON and closes the screen on success.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CAddAddressBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加地址
 */
public class C2CAddAddressViewModel extends BaseMVVMViewModel {

    private ActivityC2CAddAddressBinding mBinding;
    /**
     * Set only by the "c2c_select_virtual_currency" event.
     */
    private String currencyCode;
    private String channelCode;
    /**
     * Channel details used for address checks; set together with channelCode in choose and cleared
     * together with it.
     */
    private ChannelMainBean bean;
    private Disposable mSubscription;

    public C2CAddAddressViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CAddAddressBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        //点击了返回按钮
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
    }

    /**
     * Only opens the selection screen; the chosen currency comes back as an RxBus event.
     */
    public BindingCommand currency = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        startActivity(C2CSelectCurrencyActivity.class);
    });
    /**
     * 选择主网
     */
    public BindingCommand network = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Channels are looked up by currency, so a currency must be chosen first.
        if (CommonUtils.isEmpty(currencyCode)) {
            MyToastUtils.show(R.string.please_select_a_currency);
            return;
        }
        choose();
    });
    /** 扫码 */
    public BindingCommand scan = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Camera permission is checked before the scanner opens; the scanned text returns as a
        // "scan_result" event.
        PermissionUtils.checkCameraPermission(mActivity, () -> {
            startActivity(ScanActivity.class, BundleUtils.getBundleBoolean("onlyScan", true));
        });
    });

    /**
     * Checks run in order, and the first failure shows a toast and stops. Because channelCode is
     * checked before checkChannelAddress, bean is already set when that check reads it.
     */
    public BindingCommand save = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (CommonUtils.isEmpty(currencyCode)) {
            MyToastUtils.show(R.string.please_select_a_currency);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.etAccount))) {
            MyToastUtils.show(R.string.please_enter_address);
            return;
        }
        if (CommonUtils.isEmpty(channelCode)) {
            MyToastUtils.show(R.string.please_choose_mainnet);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.etWalletTag))) {
            MyToastUtils.show(R.string.please_enter_wallet_tag);
            return;
        }
        if (checkChannelAddress(UIUtils.getStrEditView(mBinding.etAccount))) {
            return;
        }
        add(UIUtils.getStrEditView(mBinding.etAccount), UIUtils.getStrEditView(mBinding.etWalletTag));
    });

    /**
     * Returns true when the address is wrong, so the caller stops. Example: a required prefix "P"
     * and length 5 accept "Pabcd", but reject "Pab" (length) and "Xabcd" (prefix).
     */
    private boolean checkChannelAddress(String address) {
        boolean startsWith = address.startsWith(bean.getWalletAddressBegin());
        if (!startsWith || address.length() != bean.getWalletAddressLength()) {
            MyToastUtils.show(R.string.the_address_entered_is_incorrect);
            return true;
        }

        return false;
    }

    private void choose() {
        C2CUtils.getMainChannel(mActivity, currencyCode, channelMainBean -> {
            // Stores the whole channel bean for the later address check, and its code for the
            // request.
            bean = channelMainBean;
            channelCode = channelMainBean.getChannelCode();
            mBinding.tvMain.setText(channelMainBean.getChannelName());
        });

    }

    public void add(String address, String wallTag) {
        showDialog();
        // Tag is only added to the body when non-empty; the user id is the current C2C login code.
        Map<String, String> map = new HashMap<>();
        map.put("address", address);
        map.put("channelCode", channelCode);
        map.put("currencyCode", currencyCode);
        if (!CommonUtils.isEmpty(wallTag)) {
            map.put("tag", wallTag);
        }
        map.put("userId", C2CUtils.getC2CLoginUserCode());
        // Serialized with Gson and sent as a JSON request body.
        String rspContent = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), rspContent);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .addAddress(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                              @Override
                              public void onResult(Void aVoid) {
                                  MyToastUtils.show(R.string.added_successfully);
                                  // On success the screen closes without hiding the progress
                                  // dialog first.
                                  mActivity.finish();
                              }

                              @Override
                              public void onError(String msg) {
                                  MyToastUtils.show(msg);
                                  // On failure the dialog is hidden and the form stays open for
                                  // another try.
                                  hideDialog();
                              }
                          }
                );
    }

    private void initCurrency() {
        mBinding.ivImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(currencyCode), mBinding.ivImage);
        mBinding.tvContent.setText(currencyCode);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "c2c_select_virtual_currency":    //选择了币种
                            currencyCode = msgEvent.getOneValue();
                            // A channel belongs to one currency, so a new currency clears the
                            // chosen channel and its label.
                            bean = null;
                            channelCode = null;
                            mBinding.tvMain.setText("");
                            initCurrency();
                            break;
                        case "scan_result": {
                            // A scan result fills the address field; the user can still edit it
                            // before saving.
                            mBinding.etAccount.setText(msgEvent.getOneValue());
                        }
                        break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Stops the event listener registered in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
