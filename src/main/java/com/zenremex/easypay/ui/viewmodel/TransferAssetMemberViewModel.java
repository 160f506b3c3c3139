/*
 * Lets the user pick who to transfer to, either by searching an account or by choosing a friend,
 * then opens the transfer screen for that user. The confirm command searches the typed text and
 * uses the first result, saving it locally and rejecting the logged-in user. The list command
 * opens the friend list, which sends back a "select_friends_transfer" event on the RxBus. Both
 * paths end in jumpToTransfer, which passes the user and this screen's currency on and closes this
 * screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityTransferAssetMemberBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.TransferAccountActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class TransferAssetMemberViewModel extends BaseMVVMViewModel {
    private ActivityTransferAssetMemberBinding mBinding;
    private String currencyCode;
    private Disposable mSubscription;

    public TransferAssetMemberViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransferAssetMemberBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.transfer);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The currency from the intent is only passed on; this screen does not check it.
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
    }

    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String strEditView = UIUtils.getStrEditView(mBinding.etSearch);
        // The search text is sent as typed; an empty box still makes the request.
        searchUser(strEditView);
    });

    private void searchUser(String user) {
        showDialog();
        Api api = RetrofitProvider.getInstance().create(Api.class);
        retrofit2.Call<List<UserInfoBean>> call = api.searchUser(user);
        call.enqueue(new HttpCallback<List<UserInfoBean>>() {
            @Override
            public void onResult(List<UserInfoBean> info) {
                if (CommonUtils.isEmpty(info)) {
                    MyToastUtils.show(R.string.user_does_not_exist);
                } else {
                    // Only the first match is used, and it is saved to the local user store before
                    // anything else, which the transfer screen needs for its number id lookup.
                    UserInfoBean userInfoBean = info.get(0);
                    UserInfoUtils.saveUserInfo(userInfoBean);
                    // Stops with a hint when the match is the logged-in user, so no one opens a
                    // transfer to themselves.
                    if (LoginUserUtils.isLoginUser(userInfoBean.getId())) {
                        MyToastUtils.show(R.string.can_t_transfer_money_to_myself);
                        hideDialog();
                        return;
                    }
                    // The nickname comes from the local store's display name for that id, not
                    // straight from the search result.
                    String showNickName = UserInfoUtils.getUserShowName(userInfoBean.getId());
                    String showRealName = userInfoBean.getRealName();
                    // The id is turned into a string because the transfer screen reads userCode as
                    // a string extra.
                    jumpToTransfer(showNickName, userInfoBean.getHeadImgUrl(), userInfoBean.getGender(),
                            userInfoBean.getId() + "", showRealName);
                }
                hideDialog();
            }

            @Override
            public void onError(String errorMsg) {
                MyToastUtils.show(errorMsg);
                hideDialog();
            }
        });
    }

    /**
     * The bundle keys must match the extras TransferAccountViewModel reads; this screen finishes
     * so back returns past it.
     */
    private void jumpToTransfer(String nickName, String headImgUrl, int gender, String userCode, String realName) {
        Bundle bundle = new Bundle();
        bundle.putString("nick_name", nickName);
        bundle.putString("real_name", realName);
        bundle.putInt("gender", gender);
        bundle.putString("avatar", headImgUrl);
        bundle.putString("userCode", userCode);
        bundle.putString("currencyCode", currencyCode);
        startActivity(TransferAccountActivity.class, bundle);
        mActivity.finish();
    }

    public BindingCommand list = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The flag tells the friend list that the pick is for a transfer, which is what leads to
        // the event handled below.
        Bundle merchantId = BundleUtils.getBundleBoolean("isSelectFriendTransfer", true);
        startActivity(FriendListActivity.class, merchantId);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            String businessKey = event.getBussinessKey();
            switch (businessKey) {
                case "select_friends_transfer":
                    HashMap<String, Object> businessMap = event.getBussinessMap();
                    // The map must hold these keys with these types; gender is cast to int, so it
                    // has to be present as an Integer.
                    jumpToTransfer((String) businessMap.get("nick_name"),
                            (String) businessMap.get("avatar"),
                            (int) businessMap.get("gender"),
                            (String) businessMap.get("userCode"),
                            (String) businessMap.get("real_name"));
                    break;
                default:
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
