package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.ui.activity.C2CAppealActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CCancelOrderActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CConfirmReceiptActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2COrderDetailsBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.CountDownTextView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows one C2C order, identified by the "adOrderId" intent extra. It reloads on pull-to-refresh
 * and on bus events that carry the same id.
 */
public class C2COrderDetailsViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityC2COrderDetailsBinding mBinding;
    private C2COrderBean bean;
    private Disposable mSubscription;
    private String adOrderId;

    public C2COrderDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the hosting activity's binding to be an
        // ActivityC2COrderDetailsBinding.
        mBinding = (ActivityC2COrderDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.order_details);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // This id is used both for the request and for filtering bus events, so it must stay the
        // same for the life of the screen.
        adOrderId = mActivity.getIntent().getStringExtra("adOrderId");
        getOrderDetails(adOrderId);
        mBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getOrderDetails(adOrderId);
    }

    private void getOrderDetails(String orderId) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getOrderDetails(orderId).enqueue(new C2CHttpCallback<C2COrderBean>() {
            @Override
            public void onResult(C2COrderBean data) {
                // The currency symbol must be set on the bean before initInfo, because every money
                // label reads getLegalTenderSymbol.
                bean = data;
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                initInfo();
                // This runs after bean is assigned because it reads the buyer from the new
                // response.
                getBuyerAuthInfo();
                // The spinner is cleared on success and on error, so a failed reload never leaves
                // it spinning.
                mBinding.plRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String err) {
                MyToastUtils.show(err);
                mBinding.plRefresh.setRefreshing(false);
            }
        });
    }

    private void initInfo() {
        mBinding.tvLumpSum.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mBinding.tvPrice.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTender(bean.getUnitPrice())));
        mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney((bean.getQuantity())), bean.getVirtualCurrency()));
        mBinding.tvOrderNumber.setText(bean.getOrderId());
        mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime()));
        mBinding.tvCode.setText(bean.getVirtualCurrency());
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(bean.getVirtualCurrency()), mBinding.ivIcon);
        // The fee rate is multiplied by 100 before formatting, so a rate of 0.002 is shown as 0.2
        // followed by "%".
        mBinding.tvCommissionRate.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(C2CUtils.multiply(bean.getHandlingFee(), new BigDecimal(100))), "%"));
        mBinding.tvHandlingFee.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getHandlingFeeMoney()), bean.getVirtualCurrency()));
        // The nickname shown is always the other party's. layoutFree is visible only when the user
        // is on the opposite side from the order type: the seller of a buy order, or the buyer of
        // a sell order. If the user matches neither id, no branch runs and these views keep their
        // previous state.
        boolean isBuyOrder = C2CUtils.isBuyOrder(bean.getTransactionType());
        boolean isLoginBuy = C2CUtils.isLoginUser(bean.getBuyUserId());
        boolean isLoginSell = C2CUtils.isLoginUser(bean.getSellUserId());
        if (isBuyOrder && isLoginBuy) {
            mBinding.tvNameTitle.setText(R.string.seller_s_nickname);
            mBinding.tvSaleTitle.setVisibility(View.GONE);
            mBinding.tvBuyTitle.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(bean.getSellUser().getNickname());
            mBinding.layoutFree.setVisibility(View.GONE);
        } else if (isBuyOrder && isLoginSell) {
            mBinding.tvNameTitle.setText(R.string.buyer_s_nickname);
            mBinding.tvSaleTitle.setVisibility(View.VISIBLE);
            mBinding.tvBuyTitle.setVisibility(View.GONE);
            mBinding.tvName.setText(bean.getBuyUser().getNickname());
            mBinding.layoutFree.setVisibility(View.VISIBLE);
        } else if (!isBuyOrder && isLoginSell) {
            mBinding.tvNameTitle.setText(R.string.buyer_s_nickname);
            mBinding.tvSaleTitle.setVisibility(View.VISIBLE);
            mBinding.tvBuyTitle.setVisibility(View.GONE);
            mBinding.tvName.setText(bean.getBuyUser().getNickname());
            mBinding.layoutFree.setVisibility(View.GONE);
        } else if (!isBuyOrder && isLoginBuy) {
            mBinding.tvNameTitle.setText(R.string.seller_s_nickname);
            mBinding.tvSaleTitle.setVisibility(View.GONE);
            mBinding.tvBuyTitle.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(bean.getSellUser().getNickname());
            mBinding.layoutFree.setVisibility(View.VISIBLE);
        }
        // This check runs on every successful load. Each refresh of a Paid sell order viewed by
        // its seller opens the confirm-receipt screen again.
        if (bean.getStatus().equals("Paid") && !isBuyOrder && isLoginSell) {
            SystemUtils.startActivity(mContext, C2CConfirmReceiptActivity.class,
                    BundleUtils.getBundleSerializableString("bean", bean, "adOrderId", adOrderId));
        }
        initStatus();
        initChatRemind();
        initAppeal();
    }

    /**
     * Does nothing when the order has no buyer. Only the first returned user is used, and errors
     * are ignored, so the labels keep their earlier text.
     */
    private void getBuyerAuthInfo() {
        if (bean.getBuyUser() != null) {
            UserInfoUtils.getUserInfoWithNumberId(bean.getBuyUser().getNumberId()).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> data) {
                    if (!CommonUtils.isEmpty(data)) {
                        UserInfoUtils.saveUserInfo(data.get(0));
                        mBinding.tvRealName.setText(UserInfoUtils.getUserAuthName(data.get(0).getId() + ""));
                        mBinding.tvCertificateNumber.setText(data.get(0).getCardId());
                        // The null check guards the getPaymentMethodType call. Cash payments use a
                        // different hint text than other methods.
                        if (!CommonUtils.isNull(bean.getSellPaymentMethod()) && bean.getSellPaymentMethod().getPaymentMethodType().equals("Cash"))
                            mBinding.tvUser.setText(String.format(ResUtils.getString(R.string.c2c_hint_57), UserInfoUtils.getUserAuthName(data.get(0).getId() + "")));
                        else
                            mBinding.tvUser.setText(String.format(ResUtils.getString(R.string.c2c_hint_13), UserInfoUtils.getUserAuthName(data.get(0).getId() + "")));

                    }
                }

                @Override
                public void onError(String err) {
                }
            });
        }
    }

    /**
     * An existing appeal always enables the button. Otherwise the user must wait a number of
     * minutes after the transaction time. The wait comes from the stored buyerAppealTime or
     * sellerAppealTime; anyone who is not the buyer gets the seller wait. A stored value of 0
     * means no wait.
     */
    private void initAppeal() {
        if (bean.getAdOrderAppeal() != null) {
            mBinding.tvAppeal.setEnabled(true);
        } else {
            // With no transaction time the window cannot be computed, so the button is left as it
            // is.
            if (bean.getTransactionTime() <= 0)
                return;
            boolean isLoginBuy = C2CUtils.isLoginUser(bean.getBuyUserId());
            int buyerAppealTime = SpUtil.getInt("buyerAppealTime", 0);
            int sellerAppealTime = SpUtil.getInt("sellerAppealTime", 0);
            if (System.currentTimeMillis() - bean.getTransactionTime()
                    > (isLoginBuy ? buyerAppealTime : sellerAppealTime) * 60 * 1000) {
                mBinding.tvAppeal.setEnabled(true);
            } else {
                mBinding.tvRemain.setVisibility(View.VISIBLE);
                // Example: a 15-minute wait is 900000 ms. Ten minutes after the transaction,
                // 300000 ms remain on the countdown.
                long remainTime = bean.getTransactionTime() +
                        (isLoginBuy ? buyerAppealTime : sellerAppealTime) * 60 * 1000
                        - System.currentTimeMillis();
                mBinding.tvRemain.startTimer(remainTime, "%s");
                // When the countdown ends, the timer is hidden and appealing becomes possible
                // without a reload.
                mBinding.tvRemain.setCountDownCallback(new CountDownTextView.CountDownCallback() {
                    @Override
                    public void onFinish() {
                        mBinding.tvRemain.setVisibility(View.GONE);
                        mBinding.tvAppeal.setEnabled(true);
                    }
                });
            }
        }
    }

    /**
     * Recomputes the bean's unread count and shows the red dot only when it is above zero.
     */
    private void initChatRemind() {
        C2CUtils.initUnReadCount(bean);
        mBinding.ivRemind.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initStatus() {
        mBinding.tvStatus.setText(C2CUtils.getOrderStatusName(bean.getStatus()));
        mBinding.tvDescribe.setText(C2CUtils.getOrderDetailsStatusName(bean.getStatus()));
        // The appeal button is hidden while the order is unpaid or already under appeal.
        if (bean.getStatus().equals("Unpaid") || bean.getStatus().equals("Appeal")) {
            mBinding.tvAppeal.setVisibility(View.GONE);
        } else {
            mBinding.tvAppeal.setVisibility(View.VISIBLE);
        }
        if (bean.getStatus().equals("Cancelled")) {
            mBinding.tvDescribe.setText(C2CUtils.getCancelReason(CommonUtils.formatNull(bean.getCancelReason())));
        } else if (bean.getStatus().equals("Appeal")) {
            mBinding.tvDescribe.setText(C2CUtils.getAppealReason(bean.getAdOrderAppeal().getReason()));
            mBinding.tvUnderAppeal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the commands below, this one reads bean, which stays null until the first response
     * arrives.
     */
    public BindingCommand copy = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Utils.copyToast(mActivity, bean.getOrderId());
    });

    public BindingCommand nickName = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The counterparty's C2C code is chosen from the transaction type and the two user ids.
        C2CUtils.jumpC2CUserInfo(mActivity, C2CUtils.getOtherC2CUserCode(bean.getTransactionType(), bean.getBuyUserId(), bean.getSellUserId()));
    });

    public BindingCommand contact = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isEmpty(bean) || CommonUtils.isEmpty(bean.getTransactionType())) {
            return;
        }
        C2CUtils.contactUser(mActivity,
                C2CUtils.getOtherUserCode(bean.getTransactionType(), bean.getBuyUserId(), bean.getSellUserId(), bean.getBuyUser(), bean.getSellUser()),
                C2CUtils.getOtherC2CUserCode(bean.getTransactionType(), bean.getBuyUserId(), bean.getSellUserId()),
                bean.getOrderId(),
                C2CUtils.getOtherC2CUserAvatar(bean.getTransactionType(), bean.getBuyUserId(), bean.getSellUserId(), bean.getBuyUser(), bean.getSellUser()));
    });

    public BindingCommand appeal = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // showAppeal decides from the status and any existing appeal whether to go on. The
        // callback opens the appeal form with the whole bean.
        C2CUtils.showAppeal(mActivity, bean.getStatus(), bean.getAdOrderAppeal(),
                () -> {
                    /**跳转申述页面**/
                    startActivity(C2CAppealActivity.class, BundleUtils.getBundleSerializable("bean", bean));

                });

    });

    public BindingCommand cancel = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The cancel screen receives the id as a string extra.
        startActivity(C2CCancelOrderActivity.class, BundleUtils.getBundleString("adOrderId", bean.getAdOrderId() + ""));
    });

    public BindingCommand contactService = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        C2CUtils.jumpToService(mActivity, null);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "c2c_refresh_single_order":
                case "c2c_appeal_success":
                    // Refresh events apply only when their value is this screen's adOrderId.
                    if (msgEvent.getOneValue().equals(adOrderId)) {
                        onRefresh();
                    }
                    break;
                case "c2c_refresh_chat":
                    // The dot is updated through the UI thread because bus events may arrive on
                    // another thread.
                    ThreadPool.newUITask(this::initChatRemind);
                    break;
                case "refresh_c2c_char_record":
                    if (!CommonUtils.isEmpty(msgEvent.getOneValue())) {
                        // This event carries the orderId, not the adOrderId, so it is compared
                        // against bean.getOrderId().
                        if (msgEvent.getOneValue().equals(bean.getOrderId()))
                            ThreadPool.newUITask(this::initChatRemind);
                    }
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Must pair with registerRxBus so the subscription does not outlive the screen.
        RxSubscriptions.remove(mSubscription);
    }
}
