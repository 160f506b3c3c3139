package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pay.password.https.TokenManger;
import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.dialog.QrCodeDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.AccessTokenBean;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.LoginSuccessBean;
import com.zenremex.easypay.model.SecurityLevel;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.DeviceVerificationActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The logged-in user: login and its storage, and the user's own flags. Ids and the token live in
 * SpUtil; the profile and per-user settings live in the user's own ContactTable row.
 */
public class LoginUserUtils {

    /**
     * How the account was entered. The value is stored under "login_model"; an unknown value reads
     * as PHONE.
     */
    public enum LoginType {
        PHONE(0), NUMBER(1), EMAIL(2), ID_OR_EMAIL(3);

        private final int value;

        LoginType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static LoginType fromValue(int value) {
            for (LoginType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return PHONE;
        }
    }

    /**
     * Receives a country's name.
     */
    public interface OnCountryListener {
        void onCountry(String countryName);
    }

    private static Api api() {
        return RetrofitProvider.getInstance().create(Api.class);
    }

    private static RequestBody jsonBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /******************************** login ********************************/

    /**
     * Logs in with a password, or with a one-time code when pwd is null. A reply without a token
     * means the device must be verified first, so DeviceVerificationActivity takes over with the
     * reply. A refused login shows the server's message.
     */
    public static void login(Activity activity, String account, String pwd, String area, LoginType loginType, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", account);
        map.put("password", pwd);
        map.put("areaNum", area);
        map.put("code", code);
        map.put("loginType", loginType.name());
        api().login(jsonBody(map)).enqueue(new HttpCallback<LoginSuccessBean>() {
            @Override
            public void onResult(LoginSuccessBean bean) {
                if (bean == null) {
                    MyToastUtils.show(R.string.error_hint);
                    return;
                }
                if (CommonUtils.isEmpty(bean.getToken())) {
                    Intent intent = new Intent(activity, DeviceVerificationActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("account", account);
                    intent.putExtra("pwd", pwd);
                    intent.putExtra("loginType", loginType);
                    activity.startActivity(intent);
                    return;
                }
                loginSuccess(activity, bean, account, pwd, area, loginType);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Second step of a login from an unverified device: sends the code that went to the email
     * (isEmail) or to the mobile number.
     */
    public static void loginAfterVerified(Activity activity, String account, String mobile, String email, String password, String areaNum, LoginType loginType, String code, boolean isEmail) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);
        map.put("areaNum", areaNum);
        map.put("loginType", loginType == null ? null : loginType.name());
        map.put("code", code);
        if (isEmail) {
            map.put("email", email);
        } else {
            map.put("mobile", mobile);
        }
        api().verifyDevice(jsonBody(map)).enqueue(new HttpCallback<LoginSuccessBean>() {
            @Override
            public void onResult(LoginSuccessBean bean) {
                if (bean == null) {
                    MyToastUtils.show(R.string.error_hint);
                    return;
                }
                loginSuccess(activity, bean, account, password, areaNum, loginType);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private static void loginSuccess(Activity activity, LoginSuccessBean bean, String account, String pwd, String area, LoginType loginType) {
        saveLoginUser(bean, account, pwd, area, loginType);
        api().reportUserLogin().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        jumpToMain(activity);
        activity.finish();
    }

    /**
     * Stores the token pair and the ids the rest of the app reads, plus the account, password and
     * login type the login screen fills in next time.
     */
    public static void saveLoginUser(LoginSuccessBean bean, String account, String pwd, String area, LoginType loginType) {
        SpUtil.putString(SpUtil.X_TOKEN, bean.getToken());
        SpUtil.putString(SpUtil.X_TOKEN_REFRESH, bean.getRefreshToken());
        // a new session gets its own C2C token and C2C user id (MainActivity fetches them)
        com.zenremex.easypay.c2c.C2CUtils.clearToken();
        SpUtil.putLong(SpUtil.X_TOKEN_CREATE_TIME, System.currentTimeMillis());
        SpUtil.putString(SpUtil.USER_ID, CommonUtils.formatNull(bean.getId()));
        SpUtil.putString("numberId", CommonUtils.formatNull(bean.getNumberId()));
        SpUtil.putBoolean(SpUtil.IS_LOGIN, true);
        SpUtil.putLong(SpUtil.LOGIN_TIME, System.currentTimeMillis());
        SpUtil.putInt(SpUtil.LOGIN_MODEL, loginType == null ? LoginType.PHONE.getValue() : loginType.getValue());
        SpUtil.putString("user_account", CommonUtils.formatNull(account));
        SpUtil.putSecureString("password", CommonUtils.formatNull(pwd));
        // a password login shows the account has one (AccountSecurity picks change over set by it)
        if (!CommonUtils.isEmpty(pwd)) {
            SpUtil.putBoolean(SpUtil.IS_SET_PASSWORD, true);
        }
        if (!CommonUtils.isEmpty(area)) {
            SpUtil.putString(SpUtil.AREA, area);
        }
        TokenManger.chatToken = bean.getToken();
        TokenManger.chatRefreshToken = bean.getRefreshToken();
        TokenManger.chatTokenExpireTime = bean.getTokenExpireTime();
        TokenManger.chatTokenCreateTime = System.currentTimeMillis();
        // the own contact row (name and avatar the QR card reads), stored as the Me tab's fetch stores it
        api().userInfo().enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean me) {
                UserInfoUtils.saveUserInfo(me);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public static void jumpToMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Forgets the login: the token and login flag are cleared, the saved account stays.
     */
    public static void clearCache() {
        SpUtil.putString(SpUtil.X_TOKEN, "");
        SpUtil.putString(SpUtil.X_TOKEN_REFRESH, "");
        SpUtil.putBoolean(SpUtil.IS_LOGIN, false);
        TokenManger.chatToken = null;
        TokenManger.chatRefreshToken = null;
        TokenManger.chatTokenExpireTime = 0;
    }

    /**
     * Clears the image caches: memory at once, disk on a worker thread.
     */
    public static void clearCache(Activity activity) {
        Glide.get(activity).clearMemory();
        ThreadPool.newTask(() -> Glide.get(activity).clearDiskCache());
    }

    /**
     * Reports the logout, then forgets the login and opens the login screen.
     */
    public static void logoutUser(MyCallBackListener listener) {
        api().reportUserLogout().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                clearCache();
                RxBus.getDefault().post(new MsgEvent("logout_user_success"));
                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent);
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                listener.onFailed();
            }
        });
    }

    public static boolean checkLoginStatus() {
        return !CommonUtils.isEmpty(SpUtil.getString(SpUtil.X_TOKEN, ""));
    }

    /******************************** ids ********************************/

    public static String getLoginUserCode() {
        return SpUtil.getString(SpUtil.USER_ID, "");
    }

    public static String getLoginUserNumberCode() {
        return SpUtil.getString("numberId", "");
    }

    public static boolean isLoginUser(String userCode) {
        return !CommonUtils.isEmpty(userCode) && userCode.equals(getLoginUserCode());
    }

    public static boolean isLoginUser(long userCode) {
        return isLoginUser(String.valueOf(userCode));
    }

    /******************************** codes sent to the user ********************************/

    private static HttpCallback<Void> codeCallback(MyCallBackListener listener) {
        return new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                listener.onFailed();
            }
        };
    }

    public static void getPhoneCode(String mobile, String type, MyCallBackListener listener) {
        api().sendVerifyCode(mobile, type).enqueue(codeCallback(listener));
    }

    public static void getMailCode(String email, String type, MyCallBackListener listener) {
        api().sendVerifyCode(email, type).enqueue(codeCallback(listener));
    }

    public static void getSecondaryICanCode(String numberId, MyCallBackListener listener) {
        api().sendVerifyIcanCode(numberId).enqueue(codeCallback(listener));
    }

    public static void sendAssociateIcanIdVerifyCode(String numberId, MyCallBackListener listener) {
        api().sendAssociateIcanIdVerifyCode(numberId).enqueue(codeCallback(listener));
    }

    public static Call<String> getPayCode(String money) {
        return api().getPaymentCode("payment", money);
    }

    public static Call<String> getReceiveCode(String money) {
        return api().getReceiveCode("receive", money);
    }

    public static Call<Void> prepareAccessToken(String accessToken) {
        return api().prepareAccessToken(accessToken);
    }

    public static Call<AccessTokenBean> getAccessToken(String accessToken) {
        return api().getAccessToken(accessToken);
    }

    /******************************** own profile ********************************/

    private static ContactTable getMe() {
        return UserInfoUtils.getUser(getLoginUserCode());
    }

    private static void saveMe(ContactTable me) {
        BoxUtil.getContactBox().put(me);
    }

    public static String getUserNickName() {
        ContactTable me = getMe();
        return me == null ? "" : CommonUtils.formatNull(me.getNickname());
    }

    public static void loadUserAvatar(Activity activity, ImageView imageView) {
        ContactTable me = getMe();
        ImageLoaderUtils.loadHeadImage(activity, me == null ? "" : me.getAvatar(), imageView);
    }

    public static String getUserAuth() {
        ContactTable me = getMe();
        return me == null ? "" : CommonUtils.formatNull(me.getUserAuthStatus());
    }

    public static void updateUserAuthStatus(String status) {
        ContactTable me = getMe();
        if (me != null) {
            me.setUserAuthStatus(status);
            saveMe(me);
        }
    }

    /**
     * First and last name joined by a space.
     */
    public static String getUserAuthName() {
        ContactTable me = getMe();
        if (me == null) {
            return "";
        }
        return (CommonUtils.formatNull(me.getRealName()) + " " + CommonUtils.formatNull(me.getLastName())).trim();
    }

    public static boolean isUserVerified() {
        return "Authed".equals(getUserAuth());
    }

    public static boolean getUserVerified() {
        return isUserVerified();
    }

    public static boolean getUserVerifiedFree() {
        return isUserVerified();
    }

    public static boolean isAuthing() {
        return "Authing".equals(getUserAuth());
    }

    public static boolean isNoUserVerified() {
        return !isUserVerified() && !isAuthing();
    }

    public static String getCountyCode() {
        ContactTable me = getMe();
        return me == null ? "" : CommonUtils.formatNull(me.getCountriesCode());
    }

    public static void setCountry(TextView tvCountry) throws IOException {
        UserInfoUtils.setCountry(getCountyCode(), tvCountry);
    }

    public static void getCountry(String countryCode, OnCountryListener listener) {
        api().getSingleCountry(countryCode).enqueue(new HttpCallback<AreaCountryBean>() {
            @Override
            public void onResult(AreaCountryBean bean) {
                if (bean != null) {
                    listener.onCountry(bean.getName());
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public static boolean isBindPhone() {
        return !CommonUtils.isEmpty(SpUtil.getString(SpUtil.PHONE, ""));
    }

    public static boolean isBindEmail() {
        return !CommonUtils.isEmpty(SpUtil.getString(SpUtil.EMAILS, ""));
    }

    public static boolean isBindPhoneOrEmail() {
        return isBindPhone() || isBindEmail();
    }

    public static boolean isBindPhoneAndEmail() {
        return isBindPhone() && isBindEmail();
    }

    public static boolean isSetPwd() {
        return SpUtil.getBoolean(SpUtil.IS_SET_PASSWORD, false);
    }

    public static boolean getUserSetPayPwd() {
        return SpUtil.getBoolean(SpUtil.IS_SET_PAY, false);
    }

    /******************************** membership ********************************/

    private static boolean notExpired(Long expiration) {
        return expiration != null && expiration > System.currentTimeMillis();
    }

    public static boolean isSeniorVip() {
        ContactTable me = getMe();
        return me != null && notExpired(me.getSeniorMemberExpiration());
    }

    public static boolean isDiamondVip() {
        ContactTable me = getMe();
        return me != null && notExpired(me.getDiamondMemberExpiration());
    }

    public static boolean isVipMember() {
        return isSeniorVip() || isDiamondVip();
    }

    public static boolean getVipWhetherMessage() {
        return SpUtil.getBoolean(SpUtil.VIP_WHETHER_MESSAGE, false);
    }

    public static void setVipWhetherMessage(boolean isOpen) {
        SpUtil.putBoolean(SpUtil.VIP_WHETHER_MESSAGE, isOpen);
    }

    /**
     * A member who turned on "prevent others from deleting messages".
     */
    public static boolean preventDeleteMessage() {
        return isVipMember() && getVipWhetherMessage();
    }

    /******************************** customer service, platforms ********************************/

    public static boolean isICanCustomService() {
        return UserInfoUtils.isICanCustomService(getLoginUserCode());
    }

    public static boolean isThirdCustomService() {
        return UserInfoUtils.isThirdCustomService(getLoginUserCode());
    }

    /**
     * Third-party users have no audio/video calls.
     */
    public static boolean isHideNim() {
        return UserInfoUtils.isThirdUser(getLoginUserCode());
    }

    public static boolean isPCPlatform(String platform) {
        return "PC".equals(platform);
    }

    public static boolean isWEBPlatform(String platform) {
        return "WEB".equals(platform);
    }

    /**
     * Any client other than this Android one.
     */
    public static boolean isOtherChatPlatform(String platform) {
        return !TextUtils.isEmpty(platform) && !"ANDROID".equalsIgnoreCase(platform);
    }

    /******************************** privacy, payment settings ********************************/

    public static boolean getMyReadReceipt() {
        ContactTable me = getMe();
        return me == null || me.isReadReceipt();
    }

    public static void setMyReadReceipt(boolean open) {
        ContactTable me = getMe();
        if (me != null) {
            me.setReadReceipt(open);
            saveMe(me);
        }
    }

    public static boolean getMyOnlineStatus() {
        ContactTable me = getMe();
        return me == null || me.isShowOnline();
    }

    public static void setMyOnlineStatus(boolean open) {
        ContactTable me = getMe();
        if (me != null) {
            me.setShowOnline(open);
            saveMe(me);
        }
    }

    public static boolean getUserVerifiedFriend() {
        return SpUtil.getBoolean(SpUtil.USER_VERIFICATION_FRIEND, true);
    }

    public static boolean getUserBeFound() {
        return SpUtil.getBoolean(SpUtil.BE_FOUND, false);
    }

    public static boolean getUserNearbyVisible() {
        return SpUtil.getBoolean(SpUtil.NEARBY_VISIBLE, false);
    }

    private static void changeNearbyVisible(boolean visible, NextListener listener) {
        api().setNearbyVisible().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                SpUtil.putBoolean(SpUtil.NEARBY_VISIBLE, visible);
                listener.onNext();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                listener.onNext();
            }
        });
    }

    public static void setNearbyVisible(Activity activity, NextListener listener) {
        changeNearbyVisible(true, listener);
    }

    /**
     * Checks the location service and permission first; a refusal or a failed request reports
     * onFailed.
     */
    public static void setNearbyVisibleV2(Activity activity, OnSuccessListener listener) {
        PermissionUtils.checkLocationPermissionV2(activity, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                api().setNearbyVisible().enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void unused) {
                        SpUtil.putBoolean(SpUtil.NEARBY_VISIBLE, true);
                        listener.onSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        listener.onFailed();
                    }
                });
            }

            @Override
            public void onFailed() {
                listener.onFailed();
            }
        });
    }

    public static void closeNearbyVisible(NextListener listener) {
        changeNearbyVisible(false, listener);
    }

    public static boolean getUserOpenPayCode() {
        ContactTable me = getMe();
        return me != null && me.isOpenPayCode();
    }

    /**
     * Asks the user to accept the payment-code terms; acceptance is stored and then next runs.
     */
    public static void showCodeProtocolDialog(Activity activity, NextListener next) {
        DialogUtils.showConfirmDialog(activity, R.string.tip, R.string.pay_code_protocol_hint, new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                ContactTable me = getMe();
                if (me != null) {
                    me.setOpenPayCode(true);
                    saveMe(me);
                }
                next.onNext();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static boolean getUserPayPassFree() {
        ContactTable me = getMe();
        return me != null && me.isPayPassFree();
    }

    public static void setUserPayPassFree(boolean open) {
        ContactTable me = getMe();
        if (me != null) {
            me.setPayPassFree(open);
            saveMe(me);
        }
    }

    public static void changeDirectCardRecharge(boolean open, OnSuccessListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("directCardRecharge", open);
        api().changeDirectCardRecharge(jsonBody(map)).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                SpUtil.putBoolean(SpUtil.IS_DIRECT_CARD_RECHARGE, open);
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                listener.onFailed();
            }
        });
    }

    /**
     * The stored level, as the pay module's validation sheet reads it: 1 the pay password alone, 2 with an email OTP,
     * 3 with an iCan ID OTP, 4 with both.
     */
    public static boolean getUserSecurityLevelICanIDEnabled() {
        return SpUtil.getInt(SpUtil.USER_SECURITY_LEVEL, 0) >= 3;
    }

    public static boolean getUserSecurityLevelEmailEnabled() {
        int level = SpUtil.getInt(SpUtil.USER_SECURITY_LEVEL, 0);
        return level == 2 || level == 4;
    }

    public static void setTransactionSecurityLevel(boolean open, String type, OnSuccessListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("enable", open);
        api().setTransactionSecurityLevel(jsonBody(map)).enqueue(new HttpCallback<SecurityLevel>() {
            @Override
            public void onResult(SecurityLevel level) {
                if (level != null) {
                    SpUtil.putInt(SpUtil.USER_SECURITY_LEVEL, level.getSecurityLevel());
                }
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                listener.onFailed();
            }
        });
    }

    /******************************** assistants ********************************/

    public static boolean getAssistantNoDisturb(String assistantCode) {
        ContactTable me = getMe();
        if (me == null) {
            return false;
        }
        switch (assistantCode) {
            case "System":
                return me.isSystemAssistantNoDisturb();
            case "Assistant":
                return me.isPayAssistantNoDisturb();
            case "C2C":
                return me.isC2cHelperNoDisturb();
            case "Announcement":
                return me.isSystemAnnouncementNoDisturb();
            case "Notice_OTP":
                return me.isOtpServiceNoDisturb();
            case "Shop_Helper":
                return me.isShopHelperNoDisturb();
            case "CARD_ASSISTANT":
                return me.isCardAssistantNoDisturb();
            case "MACHINE_ASSISTANT":
                return me.isMachineAssistantNoDisturb();
            default:
                return false;
        }
    }

    public static void setAssistantNoDisturb(String assistantCode, boolean noDisturb) {
        ContactTable me = getMe();
        if (me == null) {
            return;
        }
        switch (assistantCode) {
            case "System":
                me.setSystemAssistantNoDisturb(noDisturb);
                break;
            case "Assistant":
                me.setPayAssistantNoDisturb(noDisturb);
                break;
            case "C2C":
                me.setC2cHelperNoDisturb(noDisturb);
                break;
            case "Announcement":
                me.setSystemAnnouncementNoDisturb(noDisturb);
                break;
            case "Notice_OTP":
                me.setOtpServiceNoDisturb(noDisturb);
                break;
            case "Shop_Helper":
                me.setShopHelperNoDisturb(noDisturb);
                break;
            case "CARD_ASSISTANT":
                me.setCardAssistantNoDisturb(noDisturb);
                break;
            case "MACHINE_ASSISTANT":
                me.setMachineAssistantNoDisturb(noDisturb);
                break;
            default:
                return;
        }
        saveMe(me);
    }

    /**
     * Pin time in milliseconds; 0 means not pinned.
     */
    public static long getPayAssistantTopChat(String assistantCode) {
        ContactTable me = getMe();
        if (me == null) {
            return 0;
        }
        switch (assistantCode) {
            case "System":
                return me.getSystemAssistantTopChat();
            case "Assistant":
                return me.getPayAssistantTopChat();
            case "C2C":
                return me.getC2cHelperTopChat();
            case "Announcement":
                return me.getSystemAnnouncementTopChat();
            case "Notice_OTP":
                return me.getOtpServiceTopChat();
            case "Shop_Helper":
                return me.getShopHelperTopChat();
            case "CARD_ASSISTANT":
                return me.getCardAssistantTopChat();
            case "MACHINE_ASSISTANT":
                return me.getMachineAssistantTopChat();
            default:
                return 0;
        }
    }

    public static void setPayAssistantTopChat(String assistantCode, long topTime) {
        ContactTable me = getMe();
        if (me == null) {
            return;
        }
        switch (assistantCode) {
            case "System":
                me.setSystemAssistantTopChat(topTime);
                break;
            case "Assistant":
                me.setPayAssistantTopChat(topTime);
                break;
            case "C2C":
                me.setC2cHelperTopChat(topTime);
                break;
            case "Announcement":
                me.setSystemAnnouncementTopChat(topTime);
                break;
            case "Notice_OTP":
                me.setOtpServiceTopChat(topTime);
                break;
            case "Shop_Helper":
                me.setShopHelperTopChat(topTime);
                break;
            case "CARD_ASSISTANT":
                me.setCardAssistantTopChat(topTime);
                break;
            case "MACHINE_ASSISTANT":
                me.setMachineAssistantTopChat(topTime);
                break;
            default:
                return;
        }
        saveMe(me);
    }

    /**
     * Dynamic messages are kept per merchant, on the merchant's own row.
     */
    public static boolean getDynamicMessageNoDisturb(String assistantCode, String merchantId) {
        ContactTable merchant = UserInfoUtils.getUser(merchantId);
        return merchant != null && merchant.isDynamicMessageNoDisturb();
    }

    public static void setDynamicMessageNoDisturb(String assistantCode, boolean noDisturb, String merchantId) {
        ContactTable merchant = UserInfoUtils.getUser(merchantId);
        if (merchant != null) {
            merchant.setDynamicMessageNoDisturb(noDisturb);
            saveMe(merchant);
        }
    }

    public static long getDynamicMessageTopChat(String assistantCode, String merchantId) {
        ContactTable merchant = UserInfoUtils.getUser(merchantId);
        return merchant == null ? 0 : merchant.getDynamicMessageTopChat();
    }

    public static void setDynamicMessageTopChat(String assistantCode, long topTime, String merchantId) {
        ContactTable merchant = UserInfoUtils.getUser(merchantId);
        if (merchant != null) {
            merchant.setDynamicMessageTopChat(topTime);
            saveMe(merchant);
        }
    }

    /******************************** QR cards ********************************/

    public static void showUserCode(Activity activity) {
        ContactTable me = getMe();
        String url = AppConfig.getBaseUrl() + "q/userCard/" + getLoginUserCode();
        new XPopup.Builder(activity).asCustom(new QrCodeDialog(activity, url, getUserNickName(),
                me == null ? "" : me.getAvatar(), R.mipmap.mf_head_portrait, "")).show();
    }

    public static void showGroupCode(Activity activity, String groupId, String groupName, String groupImage) {
        String url = AppConfig.getBaseUrl() + "q/groupCard/" + groupId + "/" + getLoginUserCode();
        new XPopup.Builder(activity).asCustom(new QrCodeDialog(activity, url, groupName, groupImage,
                R.mipmap.mf_head_portrait, "")).show();
    }
}
