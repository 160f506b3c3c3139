/*
 * Builds the privacy settings list as six FindFunctionBean rows, most seeded from stored settings,
 * and routes adapter callbacks by ShowType. A click on the blacklist row opens
 * MyBlackListActivity, and each switch change goes to one request method per type. Those methods
 * share an order: showDialog, remote call, then on success persist the value locally, set the
 * row's open flag in mList, rebind that row with the "toggle" payload and hideDialog. The nearby
 * row differs: it goes through LoginUserUtils helpers and ends closed whenever enabling fails or
 * disabling completes.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivityPrivacySettingBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.ui.activity.MyBlackListActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivacySettingViewModel extends BaseMVVMViewModel {

    private ActivityPrivacySettingBinding mBinding;
    private FunctionHorizontalAdapter mAdapter;
    /**
     * Filled only in initFunctionAdapter. Positions reported by the adapter are used to index it,
     * so its order must match the add calls below.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();

    public PrivacySettingViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityPrivacySettingBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.privacy_setting);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        initFunctionAdapter();
    }

    private void initFunctionAdapter() {
        // Cleared first so a repeated call would not duplicate rows.
        mList.clear();
        {
            // The last argument carries each switch row's current stored value from a
            // LoginUserUtils getter; the blacklist row passes a constant false instead.
            mList.add(new FindFunctionBean(R.string.visible_nearby_people, FindFunctionBean.ShowType.NEARBY_SEE
                    , true, false, false, false, true, LoginUserUtils.getUserNearbyVisible()
            ));
            mList.add(new FindFunctionBean(R.string.recommend_to_others, FindFunctionBean.ShowType.RECOMMEND_OTHER
                    , true, true, false, false, true, LoginUserUtils.getUserBeFound()
            ));
            mList.add(new FindFunctionBean(R.string.verification_friend_hint, FindFunctionBean.ShowType.VERIFIED_FRIEND_ADD
                    , true, false, true, false, true, LoginUserUtils.getUserVerifiedFriend()
            ));

            mList.add(new FindFunctionBean(R.string.contact_black_list, FindFunctionBean.ShowType.BLACK_LIST
                    , true, true, false, true, false, false
            ));

            mList.add(new FindFunctionBean(R.string.read_receipt, FindFunctionBean.ShowType.READ_RECEIPT
                    , true, false, true, false, true, LoginUserUtils.getMyReadReceipt()
            ));
            mList.add(new FindFunctionBean(R.string.show_online, FindFunctionBean.ShowType.SHOW_ONLINE
                    , true, false, true, false, true, LoginUserUtils.getMyOnlineStatus()
            ));
        }
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean bean, int position) {
                // Only BLACK_LIST reacts to a row click; other types pass through the switch with
                // no effect.
                switch (showType) {
                    case BLACK_LIST: {
                        startActivity(MyBlackListActivity.class);
                        // After the blacklist screen is started, the bean's enabled flag is set to
                        // true; the adapter is not notified here.
                        bean.setEnable(true);
                    }
                    break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean shutUp, int position) {
                // shutUp is the switch's new state; each case forwards it together with the row
                // position so the callback updates that exact entry.
                switch (showType) {
                    case NEARBY_SEE: {
                        setNearbyVisible(shutUp, position);
                    }
                    break;
                    case RECOMMEND_OTHER: {
                        setBeFound(shutUp, position);
                    }
                    break;
                    case VERIFIED_FRIEND_ADD: {
                        setQuickFriend(shutUp, position);
                    }
                    break;

                    case READ_RECEIPT: {
                        setReadReceipt(shutUp, position);
                    }
                    break;

                    case SHOW_ONLINE: {
                        setOnlineStatus(shutUp, position);
                    }
                    break;
                }
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * 在线状态
     */
    private void setOnlineStatus(boolean shutUp, int position) {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sent as {"showOnlineStatus": shutUp}; on success the value is cached through
        // LoginUserUtils.setMyOnlineStatus.
        paramsMap.put("showOnlineStatus", shutUp);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitProvider.getInstance().create(Api.class)
                .setOnlineStatus(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        LoginUserUtils.setMyOnlineStatus(shutUp);
                        mList.get(position).setOpen(shutUp);
                        // The "toggle" payload reaches the adapter's payload-aware bind, so the
                        // row can refresh just its switch rather than rebinding fully.
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        // On error mList is left untouched, so rebinding the row restores its
                        // previous state.
                        MyToastUtils.show(error);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }
                });
    }

    private void setQuickFriend(boolean shutUp, int position) {
        showDialog();
        // quickFriend takes no body, so the server receives no on/off value. shutUp only decides
        // what is cached under "user_verification_Friend" and shown in the row after success.
        RetrofitProvider.getInstance().create(Api.class)
                .quickFriend()
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        SpUtil.putBoolean("user_verification_Friend", shutUp);
                        mList.get(position).setOpen(shutUp);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }
                });
    }

    /**
     * 已读回执
     */
    private void setReadReceipt(boolean shutUp, int position) {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sent as {"readReceipt": shutUp}; on success the value is cached through
        // LoginUserUtils.setMyReadReceipt.
        paramsMap.put("readReceipt", shutUp);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitProvider.getInstance().create(Api.class)
                .setReadReceipt(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        LoginUserUtils.setMyReadReceipt(shutUp);
                        mList.get(position).setOpen(shutUp);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }
                });
    }

    private void setNearbyVisible(boolean shutUp, int position) {
        showDialog();
        // Enabling goes through LoginUserUtils.setNearbyVisibleV2 with the activity. On success,
        // "check_upload_location" is posted on RxBus before the row is marked open.
        if (shutUp) {
            LoginUserUtils.setNearbyVisibleV2(mActivity, new OnSuccessListener() {
                @Override
                public void onSuccess() {
                    RxBus.getDefault().post(new MsgEvent("check_upload_location"));
                    mList.get(position).setOpen(shutUp);
                    mAdapter.notifyItemChanged(position, "toggle");
                    hideDialog();
                }

                @Override
                public void onFailed() {
                    // Any failure to enable leaves the row closed, whatever it showed before.
                    mList.get(position).setOpen(false);
                    mAdapter.notifyItemChanged(position, "toggle");
                    hideDialog();
                }
            });
        } else {
            //隐藏
            LoginUserUtils.closeNearbyVisible(new NextListener() {
                @Override
                public void onNext() {
                    // Disabling has no failure branch: the row is set closed whenever
                    // closeNearbyVisible calls onNext.
                    mList.get(position).setOpen(false);
                    mAdapter.notifyItemChanged(position, "toggle");
                    hideDialog();
                }
            });
        }
    }

    private void setBeFound(boolean shutUp, int position) {
        showDialog();
        // Like quickFriend, setBeFound sends no value; the chosen state reaches the "be_found"
        // cache and the row only after a successful reply.
        RetrofitProvider.getInstance().create(Api.class)
                .setBeFound()
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        SpUtil.putBoolean("be_found", shutUp);
                        mList.get(position).setOpen(shutUp);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        mAdapter.notifyItemChanged(position, "toggle");
                        hideDialog();
                    }
                });
    }
}
