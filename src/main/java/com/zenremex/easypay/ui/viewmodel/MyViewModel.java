/*
 * Drives the "my" page fragment: a profile header, a vertical list of function rows, and the
 * wallet balance shown inside one of those rows. Nothing is loaded unless
 * LoginUserUtils.checkLoginStatus() holds when onCreate runs. Data comes from three places: the
 * locally stored contact record (initData), the network user-info call, which saves the record and
 * re-renders, and the balance call, which writes into mList. initFunctionAdapter rebuilds mList
 * and creates a new adapter each time, so any shown balance is lost and getBalanceInfo has to run
 * after it. RxBus events, onResume and the visibility hint trigger these refreshes, and a row tap
 * dispatches on its ShowType to an activity or a check.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.FragmentMyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.ui.activity.OrgMainActivity;
import com.zenremex.easypay.organization.ui.activity.OrgStartActivity;
import com.zenremex.easypay.ui.activity.BillActivity;
import com.zenremex.easypay.ui.activity.BuyVipOrIdActivity;
import com.zenremex.easypay.ui.activity.LinkedDevicesActivity;
import com.zenremex.easypay.ui.activity.MyAliPayActivity;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.MyBankCardActivity;
import com.zenremex.easypay.ui.activity.MyCollectionActivity;
import com.zenremex.easypay.ui.activity.MyInviteActivity;
import com.zenremex.easypay.ui.activity.MyWalletActivity;
import com.zenremex.easypay.ui.activity.SetUpActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.zenremex.easypay.ui.activity.VerifiedActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ICanUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyViewModel extends BaseMVVMViewModel {
    private static final String TAG = "MyViewModel";

    private FragmentMyBinding mBinding;

    private FunctionHorizontalAdapter mAdapter;
    /**
     * The adapter holds this same list object. The row order set in initFunctionAdapter is what
     * getBalanceInfo relies on to find the wallet row.
     */
    private final List<FindFunctionBean> mList = new ArrayList<>();
    /**
     * Created in registerRxBus and handed to RxSubscriptions so that removeRxBus can remove it.
     */
    private Disposable mSubscription;

    /**
     * Set only by a successful userInfo response and null before that. In that case SET_UP passes
     * a null user and verify passes a null regex.
     */
    private UserInfoBean user;

    public MyViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentMyBinding)mFragment.mBinding;
        // When not logged in, only mBinding is set. getBalanceInfo checks the login status again
        // on its own.
        if (LoginUserUtils.checkLoginStatus()) {
            initData();
            initFunctionAdapter();
            getUserInfo();
            getBalanceInfo();
        }
    }

    private void initFunctionAdapter() {
        // Cleared in place rather than replaced, because the field is final and shared with the
        // adapter.
        mList.clear();
        // The certification row appears only while the user is unverified or under review. It then
        // sits first, with bill second.
        if (LoginUserUtils.isNoUserVerified() || LoginUserUtils.isAuthing()) {
            mList.add(new FindFunctionBean(R.string.certification, R.drawable.ic_auth_warning, FindFunctionBean.ShowType.VERIFIED, true, false, false, true, null, 0));
            mList.add(new FindFunctionBean(R.string.bill, R.drawable.vector_bill, FindFunctionBean.ShowType.BILL, true, true, false, true, null, 0));
        } else {
            mList.add(new FindFunctionBean(R.string.bill, R.drawable.vector_bill, FindFunctionBean.ShowType.BILL, true, false, false, true, null, 0));
        }
        // The wallet row is the only one given a colour argument. getBalanceInfo later fills in
        // its right-hand content.
        mList.add(new FindFunctionBean(R.string.i_can_wallet, R.drawable.vector_balance, FindFunctionBean.ShowType.I_CAN_WALLET, true, true, false, true, null, ResUtils.getColor(R.color.app_theme_color)));
        mList.add(new FindFunctionBean(R.string.linked_devices, R.drawable.vector_linked_devices, FindFunctionBean.ShowType.LINKED_DEVICES, true, true, false, true, null, 0));
        mList.add(new FindFunctionBean(R.string.collection, R.drawable.vector_my_collection, FindFunctionBean.ShowType.COLLECT, true, true, false, true, null, 0));
        mList.add(new FindFunctionBean(R.string.my_invited, R.drawable.vector_invitation, FindFunctionBean.ShowType.MY_INVITE, true, true, false, true, null, 0));
        mList.add(new FindFunctionBean(R.string.custom, R.drawable.vector_service, FindFunctionBean.ShowType.SERVICE_CUSTOM, true, true, false, true, null, 0));
        mList.add(new FindFunctionBean(R.string.organization, R.drawable.ic_organization, FindFunctionBean.ShowType.ORGANIZATION, true, true, false, true, null, 0));
        mList.add(new FindFunctionBean(R.string.set_up, R.drawable.vector_set_up, FindFunctionBean.ShowType.SET_UP, true, true, false, true, null, 0));
        // A new layout manager and adapter are set on every rebuild, not just the first.
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new FunctionHorizontalAdapter(mFragment.getActivity(), mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean findFunctionBean, int position) {
                // Each handled branch sets the tapped item enabled again before it ends or
                // returns. SERVICE_CUSTOM does so only inside its callback.
                switch (type) {
                    case MY_INVITE:{
                        Bundle bundle = new Bundle();
                        bundle.putString("userCode", SpUtil.getString("user_id", ""));
                        bundle.putString("title", ResUtils.getString(R.string.my_invited));
                        startActivity(MyInviteActivity.class, bundle);
                        findFunctionBean.setEnable(true);
                    }
                        break;
                    case COLLECT:
                        startActivity(MyCollectionActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case VERIFIED:
                        // Under review shows a hint, unverified opens the verification screen, and
                        // any other state only re-enables the row.
                        if (LoginUserUtils.isAuthing()) {
                            MyToastUtils.show(ResUtils.getString(R.string.verified_hint_1));
                        } else if (LoginUserUtils.isNoUserVerified()) {
                            startActivity(VerifiedActivity.class);
                        }
                        findFunctionBean.setEnable(true);
                        break;
                    case BALANCE:
                        startActivity(MyWalletActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case BILL:
                        // The "open_pay" preference defaults to false, so the bill screen stays
                        // blocked until that flag is stored as true.
                        if (!SpUtil.getBoolean("open_pay", false)) {
                            MyToastUtils.show(R.string.not_open_online_yet);
                            findFunctionBean.setEnable(true);
                            return;
                        }
                        startActivity(BillActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case BANK_CARD:
                        if (!SpUtil.getBoolean("open_pay", false)) {
                            MyToastUtils.show(R.string.not_open_online_yet);
                            findFunctionBean.setEnable(true);
                            return;
                        }
                        if (!LoginUserUtils.getUserVerifiedFree()) {
                            //Not verify yet
                            DialogUtils.showToVerified(mFragment.getActivity());
                            findFunctionBean.setEnable(true);
                            return;
                        }
                        startActivity(MyBankCardActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case ALI_PAY:
                        if (!SpUtil.getBoolean("open_pay", false)) {
                            MyToastUtils.show(R.string.not_open_online_yet);
                            findFunctionBean.setEnable(true);
                            return;
                        }
                        if (!LoginUserUtils.getUserVerifiedFree()) {
                            //Not verify yet
                            DialogUtils.showToVerified(mFragment.getActivity());
                            findFunctionBean.setEnable(true);
                            return;
                        }
                        startActivity(MyAliPayActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case SERVICE_CUSTOM:
                        // The row becomes enabled again only when getImCustomService invokes this
                        // callback.
                        ICanUtils.getInstance().getImCustomService(mFragment.getActivity(), null, () -> {
                            findFunctionBean.setEnable(true);
                        });
                        break;
                    case ORGANIZATION:
                        // The row is re-enabled at once while the request is still running.
                        // Navigation happens later, in jumpToOrganization.
                        getOrganizationDetails();
                        findFunctionBean.setEnable(true);
                        break;
                    case I_CAN_WALLET:
                        startActivity(MyAssetsActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                    case SET_UP: {
                        Bundle bundle = new Bundle();
                        // user can still be null here if the user-info request has not yet
                        // succeeded.
                        bundle.putSerializable("user", user);
                        startActivity(SetUpActivity.class, bundle);
                        findFunctionBean.setEnable(true);
                        break;
                    }
                    case LINKED_DEVICES:
                        startActivity(LinkedDevicesActivity.class);
                        findFunctionBean.setEnable(true);
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean isToggle, int position) {

            }
        });

        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initData() {
        // Reads the locally stored contact for the logged-in code. If it is missing, a dialog is
        // shown and the header stays unfilled until getUserInfo saves a record and calls
        // hideDialog.
        ContactTable user = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        if (user == null) {
            showDialog();
            return;
        }
        String avatarUrl = CommonUtils.formatNull( user.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mFragment.getActivity(), avatarUrl, mBinding.ivMyHead, user.getGender());
        String nickname = CommonUtils.formatNull(user.getNickname());
        mBinding.tvName.setText(nickname);
        String numberId = CommonUtils.formatNull(user.getNumberId());
        mBinding.tvAccount.setText(StringUtil.format2String(ResUtils.getString(R.string.id_colon), numberId));
        //实名信息
        mBinding.ivAuth.setVisibility(LoginUserUtils.isUserVerified() ? View.VISIBLE : View.GONE);
        mBinding.tvStatus.setText(LoginUserUtils.isUserVerified() ? R.string.authenticated_user : R.string.unauthenticated_user);
        //VIP
        if (LoginUserUtils.isVipMember()) {
            if (LoginUserUtils.isDiamondVip()) {
                mBinding.ivVip.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_vip_diamonds));
                mBinding.tvVip.setText(R.string.diamond_vip);
            } else if (LoginUserUtils.isSeniorVip()) {
                mBinding.ivVip.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_vip_senior));
                mBinding.tvVip.setText(R.string.premium_vip);
            }
        }
    }

    private void getUserInfo() {
        RetrofitProvider.getInstance().create(Api.class)
                .userInfo()
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean userInfo) {
                        // Saved before initData so that initData reads the fresh record from local
                        // storage.
                        UserInfoUtils.saveUserInfo(userInfo);
                        user = userInfo;
                        initData();
                        initFunctionAdapter();
                        // The rebuilt list has lost the balance an earlier answer wrote into it.
                        getBalanceInfo();
                        // Closes the dialog that initData may have opened when no local record
                        // existed.
                        hideDialog();
                    }

                    @Override
                    public void onError(String errorInfo) {
                        MyToastUtils.show(errorInfo);
                        hideDialog();
                    }
                });
    }

    /**
     * These bound click commands each drop rapid repeat taps before acting.
     */
    public BindingCommand userInfo = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        startActivity(UserInfoActivity.class);
    });

    public BindingCommand vip = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        startActivity(BuyVipOrIdActivity.class);
    });

    public BindingCommand qrCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        LoginUserUtils.showUserCode(mFragment.getActivity());
    });

    public BindingCommand verify = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        Bundle bundle = new Bundle();
        //正则后端传回来
        bundle.putString("nameVerifyRegex", user == null ? null : user.getNameVerifyRegex());
        startActivity(VerifiedActivity.class, bundle);
    });

    private void getOrganizationDetails() {
        RetrofitProvider.getInstance().create(Api.class)
                .checkOrganizationUser()
                .enqueue(new HttpCallback<CreateOrganizationBean>() {
                    @Override
                    public void onResult(CreateOrganizationBean bean) {
                        // The organization's name, verified flag and icon are cached in SpUtil
                        // before navigating.
                        SpUtil.putString(SpUtil.ORG_NAME, bean.getName());
                        SpUtil.putBoolean(SpUtil.ORG_IS_VERIFIED, bean.isVerified());
                        SpUtil.putString(SpUtil.ORG_ICON, bean.getOrganizationImageUrl());
                        jumpToOrganization(bean);
                    }

                    @Override
                    public void onError(String errorInfo) {
                        MyToastUtils.show(errorInfo);
                    }
                });
    }

    private void jumpToOrganization(CreateOrganizationBean bean) {
        // A null response body is ignored and nothing opens.
        if (bean == null) return;
        if (bean.isInOrganization()) {
            SystemUtils.startActivity(mContext, OrgMainActivity.class);
        } else {
            SystemUtils.startActivity(mContext, OrgStartActivity.class);
        }
    }

    /**
     * 查询余额信息
     */
    private void getBalanceInfo() {
        // Returns early before onCreate has set the binding, or when no user is logged in.
        if (mBinding == null) return;
        if (!LoginUserUtils.checkLoginStatus()) return;
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean balance) {
                if (mBinding.lvList != null) {
                    //Balance display
                    SpannableString spannableString = ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(balance.getBalance())));
                    // Caches whether a trade password is set and the withdraw rate, the rate
                    // stored as a string.
                    SpUtil.putBoolean("IS_SET_PAY", balance.isTradePswdSet());
                    SpUtil.putString("withdraw_rate", balance.getWithdrawRate() + "");
                    // The wallet row follows bill, and the certification row when that one is shown.
                    int row = mList.get(0).getShowType() == FindFunctionBean.ShowType.VERIFIED ? 2 : 1;
                    mList.get(row).setRightContentSpannable(spannableString);
                    // The "rightSpannable" payload lets the adapter rebind only that part of the
                    // row.
                    mAdapter.notifyItemChanged(row, "rightSpannable");
                }
            }

            @Override
            public void onError(String errorInfo) {
                MyToastUtils.show(errorInfo);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    // Dispatches on the event's business key. Any key not listed is ignored.
                    switch (msgEvent.getBussinessKey()) {
                        case "refresh_balance":
                            getBalanceInfo();
                            break;
                        case "refresh_user_info_network":
                            getUserInfo();
                            break;
                        case "REAL_NAME_AUTH_CHANGED":
                            // There is no break here, so REAL_NAME_AUTH_CHANGED rebuilds the rows
                            // and then also reruns initData.
                            ThreadPool.newUITask(this::initFunctionAdapter);
                        case "UPDATE_USER_AVATAR":
                            ThreadPool.newUITask(this::initData);
                            break;
                        case "refresh_verified":
                            // Hides the verify prompt layout in the header.
                            mBinding.layoutVerify.setVisibility(View.GONE);
                            break;
                        case "refresh_org_create":
                            getOrganizationDetails();
                            break;
                        case "refresh_user_info":
                            ThreadPool.newUITask(this::initData);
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

    @Override
    public void onMytUserVisibleHint(boolean isVisibleToUser) {
        super.onMytUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getBalanceInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the balance loads directly and again after getUserInfo rebuilds the rows,
        // because the rebuild clears it.
        getBalanceInfo();
        getUserInfo();
    }
}
