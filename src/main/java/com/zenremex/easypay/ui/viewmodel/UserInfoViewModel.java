/*
 * Shows the logged-in user's profile: nickname, number ID, avatar and VIP tier, taken from the
 * local ContactTable record. onCreate fills the views from any cached record at once and then asks
 * the server for fresh data. The result is saved locally and rendered again through initData.
 * BindingCommand fields open the avatar, nickname edit, QR code, more-info and VIP screens, each
 * after a fast-double-click guard. A nickname change is posted as JSON and, on success, written to
 * the view, SpUtil and the local store. An "UPDATE_USER_AVATAR" bus event re-renders the profile,
 * and registerRxBus and removeRxBus are paired through mSubscription.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityUserInfoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.BuyVipOrIdActivity;
import com.zenremex.easypay.ui.activity.MoreUserInfoActivity;
import com.zenremex.easypay.ui.activity.PersonalAvatarActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户信息
 */
public class UserInfoViewModel extends BaseMVVMViewModel {

    private ActivityUserInfoBinding mBinding;
    private ContactTable friendTable;
    private Disposable mSubscription;

    public UserInfoViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUserInfoBinding) mActivity.mBinding;
        //toolbar
        mBinding.toolBar.tvContent.setText(R.string.personal_info);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // initData runs before the request so cached data shows immediately. With no cached record
        // it shows the progress dialog, which the request callbacks close.
        initData();
        // The refresh is sent even when a cached record was found. hideDialog is then called in
        // its callbacks although no dialog was opened.
        getUserInfo();
    }

    private void getUserInfo(){
        RetrofitProvider.getInstance()
                .create(Api.class)
                .userInfo()
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean result) {
                        //保存用户信息
                        UserInfoUtils.saveUserInfo(result);
                        // Rendering again reads the record that was just saved, so the views pick
                        // up the server values.
                        initData();
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    private void initData(){
        // friendTable is keyed by the login user code and is also read later by headImage.
        friendTable = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        // With no local record, the views keep their layout defaults until getUserInfo saves one
        // and calls this method again.
        if (friendTable == null){
            //本地还没有用户信息，等待接口返回
            showDialog();
            return;
        }
        mBinding.tvNickname.setText(CommonUtils.formatNull(friendTable.getNickname()));
        mBinding.tvId.setText(CommonUtils.formatNull(friendTable.getNumberId()));
        ImageLoaderUtils.loadHeadImageGender(this.mActivity, friendTable.getAvatar(), mBinding.ivMyHead, friendTable.getGender());
        // Diamond is checked first and wins if both tiers report true. A member matching neither
        // tier, or a non-member, leaves tvVip with whatever text it already had.
        if (LoginUserUtils.isVipMember()){
            if (LoginUserUtils.isDiamondVip()){
                mBinding.tvVip.setText(R.string.diamond_vip);
            }else if (LoginUserUtils.isSeniorVip()){
                mBinding.tvVip.setText(R.string.premium_vip);
            }
        }
    }

    public BindingCommand headImage = new BindingCommand<>(() -> {
        //头像
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Until a local record exists, tapping the avatar does nothing, because the bundle needs
        // its avatar URL and gender.
        if (friendTable == null){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("avatar_url", friendTable.getAvatar());
        bundle.putInt("gender",friendTable.getGender());
        startActivity(PersonalAvatarActivity.class,bundle);
    });

    public BindingCommand nickName = new BindingCommand<>(() -> {
        //昵称
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showUpdateNickNameDialog();
    });

    public BindingCommand qrCode = new BindingCommand<>(() -> {
        //二维码
        if (Utils.isFastDoubleClick()) {
            return;
        }
        LoginUserUtils.showUserCode(mActivity);
    });

    public BindingCommand more = new BindingCommand<>(() -> {
        //更多信息
        if (Utils.isFastDoubleClick()){
            return;
        }
        startActivity(MoreUserInfoActivity.class);
    });

    public BindingCommand vip = new BindingCommand<>(() -> {
        //Vip
        if (Utils.isFastDoubleClick()){
            return;
        }
        startActivity(BuyVipOrIdActivity.class);
    });

    /**
     * 弹出修改昵称
     */
    private void showUpdateNickNameDialog() {
        // The input dialog is prefilled with the nickname currently shown in tvNickname.
        DialogUtils.showSoftInputDialog(mActivity, R.string.update_nickname, UIUtils.getStrTextView(mBinding.tvNickname), R.string.please_input_nickname, new OnNextListener() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    MyToastUtils.show(R.string.nickname_is_empty_hint);
                    return;
                }
                try {
                    // The limit counts GBK bytes: ASCII characters take one byte and Chinese
                    // characters two. For example, "张三abc" is 2×2+3 = 7 bytes and passes, while 11
                    // Chinese characters are 22 bytes and are rejected.
                    if (s.getBytes("GBK").length > 20) {
                        MyToastUtils.show(R.string.nickname_rule_hint);
                        return;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //修改昵称
                updateNickName(s);

            }
        });
    }

    private void updateNickName(String s) {
        showDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("nickname", s);
        // The body is a single-field JSON object, {"nickname": s}, sent with a UTF-8 JSON content
        // type.
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateNickName(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                MyToastUtils.show(R.string.update_success);
                mBinding.tvNickname.setText(s);
                SpUtil.putString("nick_name", s);

                //更新本地
                UserInfoUtils.updateUserAvatar(s, "");
                // Other subscribers get "refresh_user_info"; this screen listens only for
                // "UPDATE_USER_AVATAR", so it does not react to its own post.
                RxBus.getDefault().post(new MsgEvent("refresh_user_info", ""));
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 监听 消息
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
            .subscribe(event -> {
                switch (event.getBussinessKey()) {
                    case "UPDATE_USER_AVATAR": {
                        // initData touches views, so it is passed to ThreadPool.newUITask rather
                        // than run on the thread that delivers the bus event.
                        ThreadPool.newUITask(() -> {
                            initData();
                        });
                        break;
                    }
                    default:break;
                }
            });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // This removes the same Disposable that registerRxBus added, so the two must stay paired
        // for mSubscription to be set.
        RxSubscriptions.remove(mSubscription);
    }
}
