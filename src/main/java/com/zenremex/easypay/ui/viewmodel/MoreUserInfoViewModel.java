/*
 * Shows and edits the logged-in user's profile: gender, real-name verification, signature, bound
 * phone and email, and third-party accounts. Profile text comes from the local user record in
 * initData and is refreshed by getUserInfo, which saves the server response locally and
 * re-renders; binding state comes from preferences in initBindStatus. Each BindingCommand drops
 * fast double taps before it opens an editor screen or a dialog. WeChat binding sends an auth
 * request, the result comes back through onNewIntent, and bindThirdParty posts the code to the
 * server and broadcasts a MsgEvent. The RxBus subscription re-renders on bind, signature and
 * verification events and is dropped in removeRxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityMoreUserInfoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.BindEmailActivity;
import com.zenremex.easypay.ui.activity.BindPhoneActivity;
import com.zenremex.easypay.ui.activity.MyAddressActivity;
import com.zenremex.easypay.ui.activity.SignatureActivity;
import com.zenremex.easypay.ui.activity.VerifiedActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MoreUserInfoViewModel extends BaseMVVMViewModel {
    private ActivityMoreUserInfoBinding mBinding;
    private Disposable mSubscription;
    /**
     * Holds the latest profile from the server and stays null until getUserInfo succeeds. Until
     * then, IDCard passes a null name regex.
     */
    private UserInfoBean user;


    public MoreUserInfoViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMoreUserInfoBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.more);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        // Renders from the local record first. If no record exists, initData shows the loading
        // dialog, and getUserInfo hides it when the request returns.
        initData();
        getUserInfo();
        initBindStatus();
        try {
            // setCountry fills the country view and can throw IOException, which is only logged
            // here.
            LoginUserUtils.setCountry(mBinding.tvCountry);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initBindStatus() {
        String openIdType = SpUtil.getString("Open_Id_Type", ""); //微信  类型
        String phone = CommonUtils.formatNull(SpUtil.getString("PHONE", ""));
        String email = CommonUtils.formatNull(SpUtil.getString("EMAILS", ""));
        // The phone is shown as "+area number", with the area code read from the "area"
        // preference.
        if (!CommonUtils.isEmpty(phone)) {
            mBinding.tvPhone.setText(String.format("+%s %s", SpUtil.getString("area"), phone));
        }
        if (!CommonUtils.isEmpty(email)) {
            mBinding.tvEmail.setText(email);
        }
        // A bound WeChat account marks the row as bound and hides its arrow; that text later makes
        // bindWeChat do nothing. AliPay hides the WeChat row entirely, and any other value leaves
        // the layout unchanged.
        if (openIdType.equals("WeChat")) {
            mBinding.tvWechatStatus.setText(R.string.have_bind);
            mBinding.ivWechatJump.setVisibility(View.INVISIBLE);
        } else if (openIdType.equals("AliPay")) {
            mBinding.layoutWechat.setVisibility(View.GONE);
        }
    }

    private void getUserInfo() {
        RetrofitProvider.getInstance().create(Api.class).userInfo().enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean response) {
                // A null response keeps user at its previous value. Whatever user then holds is
                // saved, and the view is re-rendered.
                if (response != null)
                    user = response;
                UserInfoUtils.saveUserInfo(user);
                // initData reads back from local storage, so the record just saved is what gets
                // shown.
                initData();
                hideDialog();
            }

            @Override
            public void onError(String t) {
                MyToastUtils.show(t);
                hideDialog();
            }
        });
    }

    private void initData() {
        ContactTable user = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        if (user == null) {
            showDialog();
            return;
        }
        // Gender 1 shows as man and 2 as women. Any other value leaves the text as it was.
        int gender = user.getGender();
        if (gender == 2) {
            mBinding.tvGender.setText(R.string.women);
        } else if (gender == 1) {
            mBinding.tvGender.setText(R.string.man);
        }
        String idCard = user.getIdCard();
        // A stored ID number means verification is done. The number is shown through
        // NumberUtils.hideIdCard(idCard, 4, 4), both arrows are hidden, and the real name is shown
        // through hideName.
        if (!CommonUtils.isEmpty(idCard)) {
            mBinding.tvCertificateCode.setText(NumberUtils.hideIdCard(idCard, 4, 4));
            mBinding.ivCertificateCode.setVisibility(View.INVISIBLE);
            mBinding.ivRealName.setVisibility(View.INVISIBLE);
            mBinding.tvRealName.setText(NumberUtils.hideName(user.getRealName()));
        }
        mBinding.tvSignature.setText(CommonUtils.formatNull(user.getSignature()));
    }

    private void modifyGenderDialog() {
        String[] data = ResUtils.getStringArray(R.array.personal_info_gender);
        new AlertDialog.Builder(mActivity).setTitle(R.string.personal_info_gender).setItems(data, (dialog, which) -> {
            // The index is checked before use, because it picks both the value sent and the label
            // shown.
            if (which >= 0 && which < data.length) {
                modifyGender(which);
            }
        }).create().show();
    }

    private void modifyGender(int which) {
        showDialog();
        Map map = new HashMap();
        // Item 0 is sent as gender 1 and any other item as 2, matching the codes initData reads;
        // for example, choosing item 1 sends 2.
        map.put("gender", which == 0 ? 1 : 2);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateGender(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void response) {
                // On success the preference and the label update at once. Then the full profile is
                // fetched again and other listeners are told to refresh.
                SpUtil.putInt("gender", which == 0 ? 1 : 2);
                mBinding.tvGender.setText(ResUtils.getStringArray(R.array.personal_info_gender)[which]);
                getUserInfo();
                RxBus.getDefault().post(new MsgEvent("refresh_user_info", ""));
                hideDialog();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                MyToastUtils.show(e);
            }
        });
    }

    /**
     * Every command below starts by ignoring a tap that follows another one too closely.
     */
    public BindingCommand address = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MyAddressActivity.class);
    });

    public BindingCommand gender = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        modifyGenderDialog();
    });

    public BindingCommand phone = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("userCountryPhoneCode", SpUtil.getString("country"));
        startActivity(BindPhoneActivity.class, bundle);
    });

    public BindingCommand email = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(BindEmailActivity.class);
    });

    public BindingCommand bindWeChat = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Non-empty status text means an account is already bound, so the tap does nothing.
        if (!CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.tvWechatStatus))) {
            return;
        }
        // Checks that the WeChat client is installed before building the auth request.
        if (!SystemUtils.isWeiXinAvilible(mActivity)) {
            MyToastUtils.show(R.string.install_wechat_first);
            return;
        }
        ToBindWeChat();
    });

    public BindingCommand bindAliPay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        ToBindAliPay();
    });


    public BindingCommand IDCard = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // A certificate number already on screen means verification is done, so the tap does
        // nothing.
        if (!CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.tvCertificateCode))) {
            return;
        }

        Bundle bundle = new Bundle();
        // Passes the server's name regex to the verification screen, or null if the profile has
        // not loaded yet.
        bundle.putString("nameVerifyRegex", user == null ? null : user.getNameVerifyRegex());
        startActivity(VerifiedActivity.class, bundle);


    });

    public BindingCommand signature = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(SignatureActivity.class);
    });

    private void ToBindWeChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            // Sets the shared wxCallBackField to "UserInfo" before sending the request. The
            // authorization result is read later in onNewIntent.
            AppConfig.wxCallBackField = "UserInfo";

            final SendAuth.Req req = new SendAuth.Req();

            req.scope = "snsapi_userinfo";

            req.state = "wechat_sdk_demo_test_neng";
            api.sendReq(req);
        } else {
            MyToastUtils.show(R.string.not_install_wechat);
        }
    }


    public void ToBindAliPay() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // Only the WeChat authorization callback is handled. Status "0" carries a code to
            // bind; any other status shows the failure message.
            if ("wechatAuthorizationCallback".equals(type)) {
                if ("0".equals(intent.getStringExtra("status"))) {
                    String code = intent.getStringExtra("code");
                    // Type 0 tells bindThirdParty that this is WeChat.
                    bindThirdParty(code, 0);
                } else {
                    MyToastUtils.show(R.string.authorized_failed);
                }
            }
        }
    }

    //绑定微信
    private void bindThirdParty(String code, int type) {
        showDialog("");
        // The request body is the JSON object {"code": code, "type": type}.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("type", type);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).bindThirdParty(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        MyToastUtils.show(R.string.bind_success);
                        // Type 0 records WeChat as the bound account and any other type records
                        // AliPay. The event posted next makes this screen's own subscription rerun
                        // initBindStatus.
                        if (type == 0) {
                            SpUtil.putString("Open_Id_Type", "WeChat");
                            RxBus.getDefault().post(new MsgEvent("bind_we_chat_success", ""));
                        } else {
                            SpUtil.putString("Open_Id_Type", "AliPay");
                            RxBus.getDefault().post(new MsgEvent("bind_ali_pay_success", ""));
                        }

                        hideDialog();
                    }

                    @Override
                    public void onError(String t) {
                        MyToastUtils.show(t);
                        hideDialog();
                    }
                });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(v -> {
            // Bind events redraw the binding rows, and signature or verification events redraw the
            // profile fields. Any other key is ignored.
            String bussinessKey = v.getBussinessKey();
            switch (bussinessKey) {
                case "bind_we_chat_success":
                case "bind_emails_success":
                case "bind_phone_success":
                case "bind_ali_pay_success":
                    // Redraws are queued through ThreadPool.newUITask rather than run in the
                    // subscriber.
                    ThreadPool.newUITask(this::initBindStatus);
                    break;
                case "update_signature":
                case "refresh_verified":
                    ThreadPool.newUITask(this::initData);
                    break;
            }
        });


        // The subscription is registered in RxSubscriptions so removeRxBus can remove this same
        // one later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
