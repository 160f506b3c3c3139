/*
 * Settings screen for one contact, identified by the "userCode" intent extra and loaded from the
 * local user store in onCreate. The delete entry is shown only for contacts of NORMAL familiarity,
 * and the block toggle is synced with the server. Complaint opens the complaint list for this
 * user, and deletion runs only after a confirmation dialog. A "del_friend" bus event for the same
 * user closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityInfoSetUpBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.ui.activity.ComplaintListActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;

import io.reactivex.disposables.Disposable;

public class InfoSetUpViewModel  extends BaseMVVMViewModel {
    private ActivityInfoSetUpBinding mBinding;
    private ContactTable friendTable;
   private  String userCode;
    public InfoSetUpViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityInfoSetUpBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.information_settings);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        userCode = mActivity.getIntent().getStringExtra("userCode");
        friendTable = UserInfoUtils.getUser(userCode);
        initTbBlock();

    }

    private void initTbBlock() {
        // Only contacts with NORMAL familiarity get the delete entry; every other familiarity
        // level hides it.
        if (friendTable.getFamiliarity()== ContactTable.Familiarity.NORMAL){
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvDelete.setVisibility(View.GONE);
        }
        // The toggle starts from the locally stored block flag, and any change the user makes is
        // sent to blockUser.
        mBinding.tbBlack.setToggleStatus(UserInfoUtils.getUserBlock(userCode));

        mBinding.tbBlack.setOnToggleChanged(this::blockUser);
    }
    /**
     * The request carries only userCode, and the toggle's new state is written locally only after
     * the server accepts it. On error, the toggle is reset from the local flag, which still holds
     * the value from before the change, so the UI reverts.
     */
    private void blockUser(boolean state){
        RetrofitProvider.getInstance().create(Api.class).blockUsers(userCode).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                UserInfoUtils.changeBlackRelation(userCode,state,true);
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                mBinding.tbBlack.setToggleStatus(UserInfoUtils.getUserBlock(userCode));
                hideDialog();
            }
        });
    }
    public BindingCommand complaint = new BindingCommand(() -> {//投诉
        if (Utils.isFastDoubleClick())return;
            Bundle bundle = new Bundle();
            bundle.putString("complaintId", userCode);
            // The complaint screen receives the user code as complaintId, with type "User".
            bundle.putString("type", "User");
            startActivity(ComplaintListActivity.class, bundle);

    });

    public BindingCommand deleteFriend = new BindingCommand(() -> {//删除
        if (Utils.isFastDoubleClick())return;

        DialogUtils.showConfirmDeleteFriendDialog(mActivity, ()->{
            deleteFriend(userCode);
        });


    });

    private void deleteFriend(String merchantCode) {
        // The contact is removed locally only after the server confirms. On failure the contact
        // stays and only the error is shown.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).deleteFriend(merchantCode).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                MyToastUtils.show(R.string.delete_success);
                UserInfoUtils.deleteFriend(merchantCode);
                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }
    /**
     * Stored so that removeRxBus can drop this exact subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // Only "del_friend" is handled. The activity closes when the event's value
                    // matches this screen's userCode, and deletions of other users are ignored.
                    switch (event.getBussinessKey()){
                        case "del_friend":
                          //好友删除销毁
                            if (userCode.equals(event.getOneValue())){
                                mActivity.finish();
                            }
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
