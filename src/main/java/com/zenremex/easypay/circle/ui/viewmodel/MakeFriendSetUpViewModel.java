/*
 * Runs the make-friend settings screen as a fixed list of four rows shown by MFHorizontalAdapter.
 * Row taps are dispatched on their ShowType. Row toggles call CircleUtils.updateUserYueInfo and
 * change the stored open flag only when that call reports success. Account deletion goes through a
 * confirm dialog and a network call, then wipes the locally kept circle data and posts
 * "logout_user_success" on RxBus. The view model's own bus subscription closes the activity on
 * that event or on "CIRCLE_EXIT", so the screen closes through the bus rather than directly.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFHorizontalAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.interfaces.OnMFFunctionClickListener;
import com.zenremex.easypay.circle.model.MFFunctionBean;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendSetUpBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendSetUpViewModel extends BaseMVVMViewModel {
    private ActivityMakeFriendSetUpBinding mBinding;
    /**
     * Row models in display order. onToggle indexes into this list by adapter position.
     */
    private List<MFFunctionBean> mList = new ArrayList<>();
    private MFHorizontalAdapter mAdapter;
    /**
     * Handle of the subscription made in registerRxBus, passed to RxSubscriptions.remove in
     * removeRxBus.
     */
    private Disposable mSubscription;

    public MakeFriendSetUpViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendSetUpBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_up);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initFunctionAdapter();
    }

    private void initFunctionAdapter() {
        // Cleared first, so calling this again rebuilds the four rows instead of appending
        // duplicates.
        mList.clear();
        mList.add(new MFFunctionBean(R.string.not_interested, 0, MFFunctionBean.ShowType.NOT_INTERESTED, true, false, false, false, false, true));
        mList.add(new MFFunctionBean(R.string.clear_cache, 0, MFFunctionBean.ShowType.CLEAR_CACHE, true, true, false, false, false, false));
        // This row takes its starting state from CircleUserInfoUtils.getUserYue(), read once when
        // the screen is created; later changes arrive through onToggle.
        mList.add(new MFFunctionBean(R.string.will_date, 0, MFFunctionBean.ShowType.LOGOUT_USER, true, false, true, true, CircleUserInfoUtils.getUserYue(), false));
        mList.add(new MFFunctionBean(R.string.user_logout, 0, MFFunctionBean.ShowType.LOGOUT_USER, true, false, true, false, false, false));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MFHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnMFFunctionClickListener() {
            @Override
            public void onItemClick(MFFunctionBean.ShowType showType) {
                // Both the R.string.will_date row and the R.string.user_logout row are built with
                // ShowType.LOGOUT_USER, so a tap on either one reaches deleteUser.
                switch (showType) {
                    case NOT_INTERESTED:
                        CircleUtils.jumpToNotIntersted(mActivity);
                        break;
                    case CLEAR_CACHE:
                        LoginUserUtils.clearCache(mActivity);
                        break;
                    case LOGOUT_USER:
                        deleteUser();
                        break;
                }
            }

            @Override
            public void onToggle(boolean open, int position) {
                if (open) {
                    CircleUtils.updateUserYueInfo(open, new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            // position is the one captured when the toggle fired. mList does not
                            // change after initFunctionAdapter, so it still names the same row
                            // when the callback arrives.
                            mList.get(position).setOpen(true);
                            mAdapter.notifyItemChanged(position, "toggle");
                        }

                        @Override
                        public void onFailed() {
                            mAdapter.notifyItemChanged(position, "toggle");
                        }
                    });
                } else {
                    CircleUtils.updateUserYueInfo(open, new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            mList.get(position).setOpen(false);
                            mAdapter.notifyItemChanged(position, "toggle");
                        }

                        @Override
                        public void onFailed() {
                            mAdapter.notifyItemChanged(position, "toggle");
                        }
                    });
                }
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Nothing is sent until the user confirms; cancelling does nothing.
     */
    private void deleteUser() {
        DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.confirm_logout_user_hint, new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                CircleRetrofitProvider.getInstance().create(CircleApi.class)
                        .deleteUser()
                        .enqueue(new CircleHttpCallback<Void>() {
                            @Override
                            public void onResult(Void unused) {
                                // Local cleanup runs only after the server accepts the deletion.
                                // It resets the circle token, saved location fields, info-check
                                // flag and avatar URL, removes the login user, and deletes circle
                                // chat records and messages.
                                SpUtil.putString("circle_token", "");
                                SpUtil.putString("circle_user_country", "");
                                SpUtil.putString("circle_user_province", "");
                                SpUtil.putString("circle_user_city", "");
                                SpUtil.putString("circle_user_area", "");
                                SpUtil.putBoolean("circle_user_info_check", false);
                                SpUtil.putString("circle_avatar_url", "");
                                CircleUserInfoUtils.deleteLoginUser();
                                MessageRecordUtils.deleteMessageRecord(MessageRecordTable.MsgType.CIRCLE_CHAT, ChatUtils.AuthorityType.circle.name());
                                MessageDbUtils.deleteAuthorityMessage(MessageTable.MsgType.CIRCLE_CHAT, ChatUtils.AuthorityType.circle.name());

                                // The activity is not finished here. This event reaches the
                                // subscription in registerRxBus, which finishes it, and any other
                                // subscriber to this key receives it too.
                                RxBus.getDefault().post(new MsgEvent("logout_user_success"));
                            }

                            @Override
                            public void onError(String msg) {
                                // On failure nothing local is cleared and the screen stays open.
                                MyToastUtils.show(msg);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "logout_user_success":
                        case "CIRCLE_EXIT":
                            mActivity.finish();
                            break;
                    }
                });

        // Registered with RxSubscriptions so that removeRxBus can drop it using the same
        // Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
