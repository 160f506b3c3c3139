/*
 * Drives the C2C me tab: on creation it fills a two-row function list, then fetches the logged-in
 * C2C user's profile and fills the header and statistics views from it when it arrives. The
 * fetched profile is kept in infoBean, which stays null until the first answer, so the row and
 * more click handlers check it before starting another screen. A bus event keyed
 * "c2c_refresh_chat" repeats the fetch, and the subscription made in registerRxBus is the one
 * removeRxBus takes away.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.ui.activity.C2CEvaluationListActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CUserMoreInfoActivity;
import com.zenremex.easypay.databinding.FragmentC2cMyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * C2C我ViewModel
 */
public class C2CMyViewModel extends BaseMVVMViewModel {

    private FragmentC2cMyBinding mBinding;
    private FunctionHorizontalAdapter mAdapter;
    private List<FindFunctionBean> mList = new ArrayList<>();
    private Disposable mSubscription;
    /**
     * Holds the last profile received and is replaced on every successful fetch; the view filling,
     * the click handlers and the bus refresh all read it.
     */
    C2CUserInfoBean infoBean;

    public C2CMyViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentC2cMyBinding) mFragment.mBinding;

        // The list is set up before the request so its rows exist while the answer is pending; its
        // handlers cope with infoBean still being null.
        initFunctionAdapter();

        getUserInfo();
    }

    private void getUserInfo() {
        C2CUtils.getUserInfo(C2CUtils.getC2CLoginUserCode()).enqueue(new C2CHttpCallback<C2CUserInfoBean>() {
            @Override
            public void onError(String errMsg) {
            }

            @Override
            public void onResult(C2CUserInfoBean content) {
                infoBean = content;
                initUserInfo();
                // Also stores the number of days between the account creation time and now, as a
                // long, under "c2c_register_day" through SpUtil.
                SpUtil.putLong("c2c_register_day", CommonUtils.formatLong(C2CUtils.getDayDifference(infoBean.getCreateTime(), System.currentTimeMillis())));
            }
        });
    }

    private void initUserInfo() {
        ImageLoaderUtils.loadHeadImage(mFragment.getActivity(), infoBean.getHeadImgUrl(), mBinding.ivMyHead);
        // The verification icon, nickname and status text come from LoginUserUtils, not from the
        // fetched profile.
        mBinding.ivAuth.setImageDrawable(ResUtils.getDrawable(LoginUserUtils.isUserVerified() ? R.drawable.vector_c2c_mine_authentication_select : R.drawable.vector_c2c_mine_authentication_unselect));
        mBinding.tvName.setText(LoginUserUtils.getUserNickName());
        mBinding.tvStatus.setText(!LoginUserUtils.isUserVerified() ? R.string.unauthenticated_user : R.string.authenticated_user);
        // With no orders the completion rate shows as 100% and the division below is skipped.
        if(infoBean.getOrderCount() == 0) {
            mBinding.tvOrderDate.setText("100%");
        } else {
            // The completion rate is clinch count over order count times 100, so 3 of 4 orders
            // gives 75 before NumberUtils formats it; the %% in the pattern adds a literal percent
            // sign.
            String percent = NumberUtils.intelligentNumberSaveTwoZero(
                    NumberUtils.decimalDouble(
                            NumberUtils.decimalDouble(
                                    NumberUtils.decimalDouble(
                                            "" + infoBean.getClinchCount()
                                    ) /
                                            NumberUtils.decimalDouble("" + infoBean.getOrderCount())
                            ) * 100));
            mBinding.tvOrderDate.setText(String.format("%s%%", percent));
        }
        mBinding.tvOrderVolume.setText(StringUtil.formatString(Long.valueOf(infoBean.getClinchCount())));
        // Average confirm and pay times are turned into Double and formatted by
        // NumberUtils.decimal.
        mBinding.tvAverageRelease.setText(NumberUtils.decimal(Double.valueOf(infoBean.getAverageConfirmTime())));
        mBinding.tvAverageLoan.setText(NumberUtils.decimal(Double.valueOf(infoBean.getAveragePayTime())));
    }


    private void initFunctionAdapter() {
        mList.clear();
        // There are two fixed rows, comments received and payment method, and their ShowType
        // values pick the branch in the click handler below.
        mList.add(new FindFunctionBean(R.string.comments_received, R.drawable.vector_c2c_mine_comment, R.drawable.vector_mf_jump, FindFunctionBean.ShowType.C2C_COMMENT, true, false, true, true));
        mList.add(new FindFunctionBean(R.string.payment_method, R.drawable.vector_mine_collection, R.drawable.vector_mf_jump, FindFunctionBean.ShowType.C2C_PAYMENT_METHOD, true, true, false, true));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new FunctionHorizontalAdapter(mFragment.getActivity(), mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean bean, int postion) {
                switch (type) {
                    case C2C_COMMENT:
                        // The review screen opens only once the profile has loaded. The rate is
                        // praise count over praise plus negative count times 100, so 9 good
                        // reviews and 1 bad give 90 before formatting; with no reviews it is the
                        // fixed text "100.00%".
                        if(infoBean != null) {
                            startActivity(C2CEvaluationListActivity.class,
                                    BundleUtils.getBundle4String2Long("userId",
                                            infoBean.getUserId() + "",
                                            "avatarUrl",
                                            infoBean.getHeadImgUrl(),
                                            "nickName",
                                            infoBean.getNickname(),
                                            "rate",
                                            (infoBean.getPraiseCount() + infoBean.getNegativeCount()) == 0 ? "100.00%" : NumberUtils.intelligentNumberSaveTwoZero(
                                NumberUtils.decimalDouble(
                                        NumberUtils.decimalDouble(
                                                NumberUtils.decimalDouble(
                                                        "" + infoBean.getPraiseCount()
                                                ) /
                                                        NumberUtils.decimalDouble(infoBean.getPraiseCount() + infoBean.getNegativeCount())
                                        ) * 100)),
                                            "praiseCount",
                                            infoBean.getPraiseCount(),
                                            "badCount",
                                            infoBean.getNegativeCount()));
                        }
                        // The row is set enabled whether or not a screen was opened.
                        bean.setEnable(true);
                        break;
                    case C2C_PAYMENT_METHOD:
                        // A user who is not verified gets the verification dialog instead, and the
                        // return keeps the payment method screen from opening.
                        if(!LoginUserUtils.getUserVerified()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                            bean.setEnable(true);
                            return;
                        }
                        startActivity(C2CPaymentMethodActivity.class);
                        bean.setEnable(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean checked, int postion) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * 跳转更多信息
     */
    public BindingCommand more = new BindingCommand(() -> {
        // Repeated taps within the fast-click window are ignored.
        if(Utils.isFastDoubleClick()) {
            return;
        }
        // 用户信息尚未加载时不跳转
        if(infoBean == null) {
            return;
        }
        // The user id is passed as a string under "userId".
        startActivity(C2CUserMoreInfoActivity.class, BundleUtils.getBundleString("userId", "" + infoBean.getUserId()));
    });

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(messageEvent -> {
                    String key = messageEvent.getBussinessKey();
                    // Only the "c2c_refresh_chat" key reloads the profile; other keys are ignored.
                    switch (key) {
                        case "c2c_refresh_chat":
                            getUserInfo();
                            break;
                    }
                });
        // Adding the subscription to RxSubscriptions lets removeRxBus take off this same
        // subscription by reference.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
