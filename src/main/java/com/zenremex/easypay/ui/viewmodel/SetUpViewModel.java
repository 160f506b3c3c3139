/*
 * Backs the settings screen. onCreate reads the user passed in the intent, labels the toolbar,
 * sets the sign-in or sign-out button text and builds a list of setting rows shown by a
 * FunctionHorizontalAdapter. Each row carries a ShowType, and the click listener switches on it to
 * open another screen, clear caches or pick a chat-record save period. onResume fetches the user
 * from the server and rebuilds the whole list with that copy, so a currency or country changed on
 * a child screen shows on return. The logout command either confirms and reports the logout to the
 * server, or opens the login screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivitySetUpBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.BitmapCacheUtil;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ui.activity.ErrorFileListActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.AboutUsActivity;
import com.zenremex.easypay.ui.activity.AccountSecurityActivity;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.ui.activity.ChatAppearanceActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.NewMessageNoticeActivity;
import com.zenremex.easypay.ui.activity.PrivacySettingActivity;
import com.zenremex.easypay.ui.activity.SelectCurrencyActivity;
import com.zenremex.easypay.ui.activity.VipSettingActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LocalDB;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SetUpViewModel extends BaseMVVMViewModel {
    private ActivitySetUpBinding mBinding;
    /**
     * Set first from the "user" intent extra and replaced on each successful user-info fetch;
     * initFunctionAdapter dereferences its currency and country, so it must be non-null with both
     * set before the list is built.
     */
    private UserInfoBean user;

    private String currencyCode;
    /**
     * Backing list shared with mAdapter; saveChatRecord edits an entry in place by adapter
     * position, so positions must match the order built in initFunctionAdapter.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();
    private FunctionHorizontalAdapter mAdapter;

    public SetUpViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        user = (UserInfoBean) mActivity.getIntent().getSerializableExtra("user");
        currencyCode = SpUtil.getString("selected_currency");
        mBinding = (ActivitySetUpBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_up);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initLoginStatus();
        initFunctionAdapter();
    }

    private void initFunctionAdapter() {
        // Cleared first because the fetch in onResume calls this again; without it every resume
        // would append a second copy of each row.
        mList.clear();
        // The currency and country rows show the user's current currency code and English country
        // name as their right-hand text.
        mList.add(new FindFunctionBean(R.string.c2c_currency, FindFunctionBean.ShowType.CURRENCY, true, false, false, true, user.getCurrency().getCode()));
        mList.add(new FindFunctionBean(R.string.country, FindFunctionBean.ShowType.COUNTRY, true, true, false, true,user.getCountry().getNameEn()));
        mList.add(new FindFunctionBean(R.string.account_and_security, FindFunctionBean.ShowType.ACCOUNT_SAFE, true, true, false, true));
        mList.add(new FindFunctionBean(R.string.new_message_notification, FindFunctionBean.ShowType.NEW_MESSAGE_NOTICE, true, true, false, true));
        mList.add(new FindFunctionBean(R.string.privacy_setting, FindFunctionBean.ShowType.PRIVACY_SETTING, true, true, false, true));
        mList.add(new FindFunctionBean(R.string.appearance, FindFunctionBean.ShowType.APPEARANCE, true, true, false, true));
        // The member settings row is added only for VIP members, so every later row sits one
        // position further down for members; clicks use the position the adapter reports, not a
        // fixed index.
        if (LoginUserUtils.isVipMember()) {
            mList.add(new FindFunctionBean(R.string.member_settings, FindFunctionBean.ShowType.VIP_SETTING, true, false, true, true));
        }
        mList.add(new FindFunctionBean(R.string.clear_cache, FindFunctionBean.ShowType.CLEAR_CACHE, true, false, true, true));
        mList.add(new FindFunctionBean(R.string.clear_cache_chat_record, FindFunctionBean.ShowType.CLEAR_CACHE_CHAT_RECORD, true, true, false, true));
        // Inserts the chat-record row between the clear-chat-record row and the about row.
        setChatRecord();
        PrivateParameterUtils.isOpenUploadDebug();
        mList.add(new FindFunctionBean(R.string.about_us, FindFunctionBean.ShowType.ABOUT_US, true, true, false, true, StringUtil.format2String(ResUtils.getString(R.string.version_hint), "1.9.184")));

        // A new layout manager and adapter are created on every rebuild and replace the previous
        // ones on the list view.
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean bean, int position) {
                // Each branch opens a screen or runs an action for the tapped row; every branch
                // except CURRENCY then sets the row's enable flag to true.
                switch (showType) {
                    case CURRENCY:
                        //选择货币
                        Bundle bundle = new Bundle();
                        // Passes the user's current currency code to the currency picker.
                        bundle.putString("selectedCurrency", user.getCurrency().getCode());
                        startActivity(SelectCurrencyActivity.class, bundle);
                        break;
                    case COUNTRY:
                        //国籍
                        bundle = new Bundle();
                        // The chosen country appears here once onResume refetches the user and
                        // rebuilds the list.
                        bundle.putBoolean("updateCountry", true);
                        bundle.putBoolean("fromSettings", true);
                        startActivity(AreaCountryCodeActivity.class, bundle);
                        bean.setEnable(true);
                        break;
                    case ACCOUNT_SAFE:
                        //账号与安全
                        bundle = new Bundle();
                        bundle.putString("userCountryPhoneCode", user.getCountry().getPhoneCode());
                        startActivity(AccountSecurityActivity.class, bundle);
                        bean.setEnable(true);
                        break;
                    case NEW_MESSAGE_NOTICE:
                        //新消息通知
                        startActivity(NewMessageNoticeActivity.class);
                        bean.setEnable(true);
                        break;
                    case PRIVACY_SETTING:
                        //隐私设置
                        startActivity(PrivacySettingActivity.class);
                        bean.setEnable(true);
                        break;
                    case APPEARANCE:
                        //外观
                        startActivity(ChatAppearanceActivity.class);
                        bean.setEnable(true);
                        break;
                    case VIP_SETTING:
                        //会员设置
                        startActivity(VipSettingActivity.class);
                        bean.setEnable(true);
                        break;
                    case CLEAR_CACHE:
                        //清理缓存
                        LoginUserUtils.clearCache(mActivity);
                        bean.setEnable(true);
                        break;
                    case CLEAR_CACHE_CHAT_RECORD:
                        //清理聊天记录
                        DialogUtils.showClearRecordSetUpDialog(mActivity);
                        bean.setEnable(true);
                        break;
                    case CHAT_RECORD_SETTING:
                        //聊天记录 -- 聊天记录保存时间
                        saveChatRecord(position);
                        bean.setEnable(true);
                        break;
                    case ABOUT_US:
                        //关于我们
                        startActivity(AboutUsActivity.class);
                        bean.setEnable(true);
                        break;
                    case ERROR_FILE:
                        //错误记录
                        startActivity(ErrorFileListActivity.class);
                        bean.setEnable(true);
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean isOpen, int position) {

            }
        });

        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Builds the chat-record row from the stored save period. An empty period becomes the
     * permanent label; the hint is then permanent_chat_hint when the period equals that label,
     * otherwise keep_record_hint with the period filled in by String.format. The period string is
     * also the row's right-hand text.
     */
    private void setChatRecord() {
        String res = UserInfoUtils.getMessageSavePeriod();
        if (CommonUtils.isEmpty(res)) {
            res = ResUtils.getString(R.string.permanent);
        }
        String chatHint = res.equals(ResUtils.getString(R.string.permanent))
                ? ResUtils.getString(R.string.permanent_chat_hint)
                : String.format(ResUtils.getString(R.string.keep_record_hint), res);
        mList.add(new FindFunctionBean(R.string.chat_record, chatHint, FindFunctionBean.ShowType.CHAT_RECORD_SETTING, true, true, false, true, res));
    }

    private void initLoginStatus() {
        // Reads the "isLogin" preference with false as default, so with nothing stored the button
        // shows the login label.
        mBinding.tvLogout.setText(ResUtils.getString(SpUtil.getBoolean("isLogin", false) ? R.string.sign_out : R.string.login));
    }

    /**
     * Bound from the layout; a tap inside the fast-double-click window is dropped. Signed-in users
     * get the confirmation dialog, everyone else goes to LoginActivity.
     */
    public BindingCommand logout = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (SpUtil.getBoolean("isLogin", false)) {
            showLogoutDialog();
        } else {
            startActivity(LoginActivity.class);
        }
    });

    /**
     * Clears LocalDB.alreadyTapedToConfirmLogout before each dialog and hands reportUserLogout to
     * the dialog as its callback, so the server call starts only from the dialog.
     */
    private void showLogoutDialog() {
        LocalDB.alreadyTapedToConfirmLogout = false;
        DialogUtils.showLogoutDialog(mActivity, this::reportUserLogout);
    }

    /**
     * Shows a progress dialog, then posts the logout to the server. On success it hides the
     * dialog, posts a LOGIN_ERROR MsgEvent on RxBus, clears cookies and the bitmap cache, and
     * closes the screen; on error it toasts the message and hides the dialog.
     */
    private void reportUserLogout() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).reportUserLogout()
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        hideDialog();
                        RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
                        AgreementUtils.clearCookie();
                        BitmapCacheUtil.getInstance().clearCache();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * Shows the labels from the string array and maps the chosen index to the same index in times,
     * so both must keep the same length and order; for example index 2 saves 86400 seconds (24 *
     * 60 * 60) with its label. The period is then read back and the hint rebuilt as setChatRecord
     * does.
     */
    private void saveChatRecord(int position){
        String[] cautions = ResUtils.getStringArray(R.array.char_record_burn_after_reading_choose);
        // save durations in seconds; the last entry is a marker value
        int[] times = new int[]{300, 1 * 60 * 60, 24 * 60 * 60, 3 * 24 * 60 * 60, 7 * 24 * 60 * 60, 2 * 7 * 24 * 60 * 60, 30 * 24 * 60 * 60, 2 * 30 * 24 * 60 * 60, 555};
        DialogUtils.showCenterListDialog(mActivity, R.string.char_record_after_reading_choose_tips, cautions, index -> {
            String caution = cautions[index];
            int time = times[index];
            UserInfoUtils.saveMessageSaveTime(time, caution);
            String res = UserInfoUtils.getMessageSavePeriod();
            // An empty stored period falls back to permanent, the same as in setChatRecord.
            if (CommonUtils.isEmpty(res)) {
                res = ResUtils.getString(R.string.permanent);
            }
            String chatHint = res.equals(ResUtils.getString(R.string.permanent))
                    ? ResUtils.getString(R.string.permanent_chat_hint)
                    : String.format(ResUtils.getString(R.string.keep_record_hint), res);
            // Edits the existing row object in place and redraws only that item instead of
            // rebuilding the whole list.
            FindFunctionBean findFunctionBean = mList.get(position);
            findFunctionBean.setDescribe(chatHint);
            findFunctionBean.setRightContent(res);
            mAdapter.notifyItemChanged(position);
        });
    }

    /**
     * On success replaces user with the server's copy and rebuilds the list from it; on error it
     * toasts the message and hides any progress dialog, keeping the current list.
     */
    private void getUserInfo() {
        RetrofitProvider.getInstance().create(Api.class).userInfo().enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean bean) {
                user = bean;
                initFunctionAdapter();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list is built from
        // the intent user and built again once this fetch returns.
        getUserInfo();
    }
}
