/*
 * Shows the details of one balance-flow record, which arrives in the activity's intent as a
 * serialized C2CFlowBean under the "bean" key. onCreate routes by flow type. Ten types are
 * rendered at once from the flow bean, six earn and mining types first fetch an EarnStakeResponse,
 * and every other type fetches a C2CBillDetailsBean. Each renderer clears the shared mList, sets
 * the header views on mBinding, appends label/value rows, and finishes with notifyDataSetChanged
 * on the adapter built over that list. The before and after balance rows are always appended last.
 * jumpToWeb is a static helper that opens ShowWebActivity with a title and a URL.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.C2CFlowDetailsListAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CBillDetailsBean;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.model.EarnStakeResponse;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CBillDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FlowDetailsListBean;
import com.zenremex.easypay.ui.activity.ShowWebActivity;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no data of its own beyond the fields below; everything shown is rebuilt from the intent
 * bean or from the detail callbacks each time a renderer runs.
 */
public class C2CBillDetailsViewModel extends BaseMVVMViewModel {


    /**
     * Cast from the activity's binding in onCreate and null before that, so initAdapter and every
     * renderer depend on onCreate having run first.
     */
    private ActivityC2CBillDetailsBinding mBinding;
    /**
     * Flow record read from the intent; only onCreate reads this field, because each renderer
     * takes its own bean parameter, which shadows it.
     */
    private C2CFlowBean bean;

    /**
     * Row data for the list; the same list object is handed to the adapter in initAdapter, and
     * renderers clear and refill it in place rather than assigning a new list.
     */
    private List<FlowDetailsListBean> mList = new ArrayList<>();
    /**
     * Created once in initAdapter and only told to refresh afterwards; it is never replaced.
     */
    private C2CFlowDetailsListAdapter mAdapter;

    public C2CBillDetailsViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    /**
     * The steps run in order: the binding is read, then the adapter is built, then the record is
     * routed. The synchronous branch calls mAdapter.notifyDataSetChanged immediately, so the
     * adapter must exist before any routing happens.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CBillDetailsBinding) mActivity.mBinding;
        // Clears the toolbar title so that it stays empty unless a renderer sets one; the AdOrder
        // and QrcodePayFlow paths never set it.
        mBinding.toolBar.tvContent.setText("");
        // Back arrow simply finishes the activity; no result is returned to the caller.
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        initAdapter();
        // The activity must be started with a C2CFlowBean under "bean": getFlowType is called on
        // it below without a null check.
        bean = ((C2CFlowBean) mActivity.getIntent().getSerializableExtra("bean"));

        // Matching is exact and case-sensitive. "TransferRecord" lands here and is drawn without a
        // network call, while "AdOrder" or "ExternalWithdraw" fall through to the final else
        // branch and its bill-details fetch.
        if (bean.getFlowType().equals("TransferRecord") || bean.getFlowType().equals("OfflineRecharge")
                || bean.getFlowType().equals("CurrencyExchange") || bean.getFlowType().equals("ExtPaymentOrder")
                || bean.getFlowType().equals("WalletTransaction") || bean.getFlowType().equals("ExchangeOrder")
                || bean.getFlowType().equals("RedEnvelope") || bean.getFlowType().equals("RedEnvelopeReceive")
                || bean.getFlowType().equals("RedEnvelopeReturn") || bean.getFlowType().equals("QrcodePayFlow")) {
            // Calls the one-argument overload, which reads every value, balances included,
            // straight from the flow bean.
            initAdOrderFlowDetails(bean);
        } else if (bean.getFlowType().equals("Earn Stake") || bean.getFlowType().equals("Earn Redeem") || bean.getFlowType().equals("Earn Interest")|| bean.getFlowType().equals("Mining Stake") || bean.getFlowType().equals("Mining Redeem") || bean.getFlowType().equals("Mining Reward")) {
            // The earn and mining type names contain spaces, so "Earn Stake" matches but
            // "EarnStake" would reach the generic bill-details fetch in the else branch. The
            // before and after amounts come from the flow record, because neither detail response
            // is used for the balance rows.
            getEarnDetails(bean.getOrderId(), bean.getFlowType(), bean.getAfterAmount(), bean.getBeforeAmount());
        } else {
            //C2C订单详情
            getDetails(bean.getOrderId(), bean.getFlowType(), bean.getAfterAmount(), bean.getBeforeAmount());
        }
    }

    /**
     * Requires mBinding to be set already, since it attaches the adapter to lvList; the list is
     * empty until a renderer fills it.
     */
    private void initAdapter() {
        mAdapter = new C2CFlowDetailsListAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Only onSuccess is supplied here. On any other outcome this class draws nothing, and the
     * screen keeps the empty title set in onCreate.
     */
    private void getEarnDetails(String orderId, String type, BigDecimal afterAmount, BigDecimal beforeAmount) {
        C2CUtils.getEarnDetails(orderId, type, new C2CUtils.OnEarnDetailsListener() {
            @Override
            public void onSuccess(EarnStakeResponse bean) {
                // type, afterAmount and beforeAmount are captured from the enclosing call and
                // passed through unchanged; the response supplies only the order data.
                C2CBillDetailsViewModel.this.initEarnOrderFlowDetails(type, bean, afterAmount, beforeAmount);
            }
        });
    }

    /**
     * 获取C2C订单详情
     *
     * @param orderId 流水详情的orderId
     */
    private void getDetails(String orderId, String type, BigDecimal afterAmount, BigDecimal beforeAmount) {
        // The type string is sent with the request and also handed to the renderer, which chooses
        // its layout by that same string.
        C2CUtils.getBillDetails(orderId, type, new C2CUtils.OnBillDetailsListener() {
            @Override
            public void onSuccess(C2CBillDetailsBean bean) {
                // Goes to the four-argument overload, which switches on type rather than on the
                // response's own fields.
                C2CBillDetailsViewModel.this.initAdOrderFlowDetails(type, bean, afterAmount, beforeAmount);
            }
        });
    }

    /**
     * Picks the title from three fields: plan type (REGULAR or ON_CHAIN) crossed with transaction
     * type (STAKE, REDEEM, INTEREST) and status (SUCCESS, FAIL). Each check names a distinct pair,
     * so at most one title is set. Any other combination, for example status "PENDING", leaves the
     * title empty.
     */
    private void initEarnOrderFlowDetails(String type, EarnStakeResponse bean, BigDecimal afterAmount, BigDecimal beforeAmount) {
        mList.clear();
        // getPlanType, getTransactionType and getStatus are compared by calling equals on them, so
        // each must be non-null for this method to run.
        if (bean.getPlanType().equals("REGULAR")) {//定期
            if (bean.getTransactionType().equals("STAKE") && bean.getStatus().equals("SUCCESS")) {
                // String.format with no arguments only applies format processing to the resource
                // text; no values are inserted.
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_stake_success)));
            }

            if (bean.getTransactionType().equals("STAKE") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_stake_fail)));

            }

            if (bean.getTransactionType().equals("REDEEM") && bean.getStatus().equals("SUCCESS")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_redeem_success)));
            }

            if (bean.getTransactionType().equals("REDEEM") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_redeem_fail)));
            }

            if (bean.getTransactionType().equals("INTEREST") && bean.getStatus().equals("SUCCESS")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_interest_success)));
            }

            if (bean.getTransactionType().equals("INTEREST") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.earn_interest_fail)));
            }
        } else if (bean.getPlanType().equals("ON_CHAIN")) { //矿
            if (bean.getTransactionType().equals("STAKE") && bean.getStatus().equals("SUCCESS")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_stake_success)));
            }

            if (bean.getTransactionType().equals("STAKE") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_stake_fail)));

            }

            if (bean.getTransactionType().equals("REDEEM") && bean.getStatus().equals("SUCCESS")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_redeem_success)));
            }

            if (bean.getTransactionType().equals("REDEEM") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_redeem_fail)));
            }

            if (bean.getTransactionType().equals("INTEREST") && bean.getStatus().equals("SUCCESS")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_interest_success)));
            }

            if (bean.getTransactionType().equals("INTEREST") && bean.getStatus().equals("FAIL")) {
                mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.mine_interest_fail)));
            }
        }


        // Only the exact status "FAIL" shows the rejected icon and red text. Any other status,
        // such as "SUCCESS" or "PROCESSING", shows the done icon with green success text.
        if ((bean.getStatus().equals("FAIL"))) {
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_rejected));
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.reject));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.red));
        } else {
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.success_hint));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
        }

        // Rows come in a fixed order: order number, amount, time, balance before, balance after.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderNumber()));
        // The currency symbol comes from the response's currency and is reused for both balance
        // rows, even though those amounts come from the flow record.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.fiat_currency_unit),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getCurrency()),
                        C2CUtils.decimalLegalTenderMoney(bean.getAmount()))));
        // getTime is passed to the formatter as a long timestamp.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getTime())));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.before_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getCurrency()),
                        C2CUtils.decimalLegalTenderMoney(beforeAmount))));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.after_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getCurrency()),
                        C2CUtils.decimalLegalTenderMoney(afterAmount))));

        // Refreshes once, after every row has been added, so the list never shows a partial set.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Renders server bill details for four types: AdOrder, ExternalRecharge, ExternalWithdraw and
     * ExtPaymentOrderRefund. Any other type adds no type-specific rows or header changes and ends
     * up showing only the two balance rows. The balance amounts are the ones forwarded from the
     * flow record.
     */
    private void initAdOrderFlowDetails(String type, C2CBillDetailsBean bean, BigDecimal afterAmount, BigDecimal beforeAmount) {
        mList.clear();
        // An ad order hides the title, status text and status icon, and shows the crypto quantity
        // in a large 32-size money text.
        if (type.equals("AdOrder")) {
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvMoney.setTextSize(32);
            mBinding.tvIsSuccess.setVisibility(View.GONE);
            mBinding.ivIsSuccess.setVisibility(View.GONE);

            mBinding.tvMoney.setText(C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getQuantity()), bean.getVirtualCurrency()));

            // The fiat total uses the legal tender's symbol and decimalLegalTenderMoney, while the
            // fee on the next row is formatted with decimalVirtualMoney.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.fiat_currency_unit),
                    C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()),
                            C2CUtils.decimalLegalTenderMoney(bean.getTotalCount()))));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.commission_rate), C2CUtils.decimalVirtualMoney(bean.getHandlingFeeMoney())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transaction_time_1), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            // The nickname row is added only when getSellUser is non-null. It then shows the
            // seller's nickname when isBuyOrder is true for the transaction type, and the buyer's
            // nickname otherwise.
            if (bean.getSellUser() != null) {
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.nickname), C2CUtils.isBuyOrder(bean.getTransactionType()) ? bean.getSellUser().getNickname() : bean.getBuyUser().getNickname()));
            }
            // The same isBuyOrder test chooses between the buy and offerForSale labels.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transaction_type_1), ResUtils.getString(C2CUtils.isBuyOrder(bean.getTransactionType()) ? R.string.buy : R.string.offerForSale)));
        } else if (type.equals("ExternalRecharge")) {
            // External recharges always get the success text, the done icon and a green "plus"
            // amount; no status field is consulted.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            // The channel code is formatted into the transfer_channel resource, so that string is
            // expected to hold a format placeholder.
            mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.transfer_channel), bean.getChannelCode()));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                    C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
            mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.tvMoney.setTextSize(16);

            // The address and hash rows pass true as a third constructor argument, which the
            // earlier plain rows omit.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.recharge_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.recharge_id), bean.getRechargeId() + ""));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.payment_address), bean.getFromAddress(), true));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.receiver_address), bean.getToAddress(), true));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.hash), bean.getTransactionHash(), true));
            // All explorer views are hidden first, so a channel code that contains neither
            // substring shows none of them. If a code contains both, both blocks below run and the
            // second one's logo, QR code and listeners win.
            mBinding.ivQr.setVisibility(View.GONE);
            mBinding.loJumToWeb.setVisibility(View.GONE);
            mBinding.tvCopyQr.setVisibility(View.GONE);
            mBinding.icChanelLogo.setVisibility(View.GONE);

            // The channel test is a substring match. The explorer URL is the fixed prefix plus the
            // transaction hash, and the same string feeds the QR image, the web jump and the copy
            // action.
            if (bean.getChannelCode().contains("TRC")) {
                mBinding.ivQr.setVisibility(View.VISIBLE);
                mBinding.loJumToWeb.setVisibility(View.VISIBLE);
                mBinding.tvCopyQr.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_tronscan));
                QrCodeUtils.loadCode(mActivity, "https://tronscan.org/#/transaction/" + bean.getTransactionHash(), mBinding.ivQr);
                // The web page title here is the blockchain_withdraw_channel text concatenated
                // with the channel code, not formatted with it as the toolbar title is.
                mBinding.loJumToWeb.setOnClickListener(v -> C2CBillDetailsViewModel.jumpToWeb(mActivity, ResUtils.getString(R.string.blockchain_withdraw_channel) + bean.getChannelCode(), "https://tronscan.org/#/transaction/" + bean.getTransactionHash()));
                mBinding.tvCopyQr.setOnClickListener(v -> {
                    // Drops a tap that Utils.isFastDoubleClick reports as too soon after the
                    // previous one, so a quick double tap copies and toasts only once.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Utils.copyToast(mContext, "https://tronscan.org/#/transaction/" + bean.getTransactionHash());
                });
            }
            // Same wiring as the TRC block, with the other explorer's logo and URL prefix.
            if (bean.getChannelCode().contains("ERC")) {
                mBinding.ivQr.setVisibility(View.VISIBLE);
                mBinding.loJumToWeb.setVisibility(View.VISIBLE);
                mBinding.tvCopyQr.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_etherscan));
                QrCodeUtils.loadCode(mActivity, "https://etherscan.io/tx/" + bean.getTransactionHash(), mBinding.ivQr);
                mBinding.loJumToWeb.setOnClickListener(v -> C2CBillDetailsViewModel.jumpToWeb(mActivity, ResUtils.getString(R.string.blockchain_withdraw_channel) + bean.getChannelCode(), "https://etherscan.io/tx/" + bean.getTransactionHash()));
                mBinding.tvCopyQr.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Utils.copyToast(mContext, "https://etherscan.io/tx/" + bean.getTransactionHash());
                });
            }
        } else if (type.equals("ExternalWithdraw")) {
            // External withdrawals always get the success text and icon, with a "minus" prefix and
            // red amount; the status is shown only as the raw getOrderStatus row.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            // Unlike the recharge branch, the title is formatted from blockchain_withdraw_channel
            // with the channel code.
            mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.blockchain_withdraw_channel), bean.getChannelCode()));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                    C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
            mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_status), bean.getOrderStatus()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.withdraw_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            // The arrive-time row is added only for a positive confirmTime; a value of 0 omits the
            // row.
            if (bean.getConfirmTime() > 0) {
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.arrive_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getConfirmTime())));
            }
            // The receiver address is listed before the payment address here, the reverse of the
            // recharge branch.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.receiver_address), bean.getToAddress(), true));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.payment_address), bean.getFromAddress(), true));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.hash), bean.getTransactionHash(), true));
            // Same reset-then-reveal pattern as the recharge branch, keyed on the same substrings.
            mBinding.ivQr.setVisibility(View.GONE);
            mBinding.loJumToWeb.setVisibility(View.GONE);
            mBinding.tvCopyQr.setVisibility(View.GONE);
            mBinding.icChanelLogo.setVisibility(View.GONE);

            if (bean.getChannelCode().contains("TRC")) {
                mBinding.ivQr.setVisibility(View.VISIBLE);
                mBinding.loJumToWeb.setVisibility(View.VISIBLE);
                mBinding.tvCopyQr.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_tronscan));
                QrCodeUtils.loadCode(mActivity, "https://tronscan.org/#/transaction/" + bean.getTransactionHash(), mBinding.ivQr);
                mBinding.loJumToWeb.setOnClickListener(v -> C2CBillDetailsViewModel.jumpToWeb(mActivity, ResUtils.getString(R.string.blockchain_withdraw_channel) + bean.getChannelCode(), "https://tronscan.org/#/transaction/" + bean.getTransactionHash()));
                mBinding.tvCopyQr.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Utils.copyToast(mContext, "https://tronscan.org/#/transaction/" + bean.getTransactionHash());
                });
            }
            if (bean.getChannelCode().contains("ERC")) {
                mBinding.ivQr.setVisibility(View.VISIBLE);
                mBinding.loJumToWeb.setVisibility(View.VISIBLE);
                mBinding.tvCopyQr.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setVisibility(View.VISIBLE);
                mBinding.icChanelLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_etherscan));
                QrCodeUtils.loadCode(mActivity, "https://etherscan.io/tx/" + bean.getTransactionHash(), mBinding.ivQr);
                mBinding.loJumToWeb.setOnClickListener(v -> C2CBillDetailsViewModel.jumpToWeb(mActivity, ResUtils.getString(R.string.blockchain_withdraw_channel) + bean.getChannelCode(), "https://etherscan.io/tx/" + bean.getTransactionHash()));
                mBinding.tvCopyQr.setOnClickListener(v -> {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Utils.copyToast(mContext, "https://etherscan.io/tx/" + bean.getTransactionHash());
                });
            }
            // The fee row is appended after the explorer setup, so it is the last type-specific
            // row, just before the balance rows.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.commission_rate), C2CUtils.decimalVirtualMoney(bean.getHandlingFeeMoney())));
        } else if (type.equals("ExtPaymentOrderRefund")) {
            // A refund hides the whole toolbar title view, whereas AdOrder hides tvTitle and only
            // leaves the toolbar text empty.
            mBinding.toolBar.tvContent.setVisibility(View.GONE);
            mBinding.tvMoney.setTextSize(32);
            mBinding.tvIsSuccess.setVisibility(View.GONE);
            mBinding.ivIsSuccess.setVisibility(View.GONE);

            // The header shows the actual amount and actual currency code, not getAmount or
            // getCurrencyCode.
            mBinding.tvMoney.setText(C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getActualAmount()), bean.getActualCurrencyCode()));

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.refund_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.shop_id), bean.getMerchantOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.refund_reason), bean.getRefundReason()));
            // The "original order" row reads getRefundTransactionId, and the "refund order" row on
            // the next line reads getTransactionId.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.original_order_id), bean.getRefundTransactionId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.refund_order_id), bean.getTransactionId()));

        }

        // Every type shares these two rows. The symbol comes from getLegalTender on the detail
        // bean, and the amounts are the ones forwarded from the flow record.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.before_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()),
                        C2CUtils.decimalLegalTenderMoney(beforeAmount))));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.after_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()),
                        C2CUtils.decimalLegalTenderMoney(afterAmount))));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Renders a flow record with no fetch. Each type sets the status text, title and icon, then a
     * signed amount, then its own rows. It shares its name with the four-argument overload but
     * reads every value, the balances included, from the C2CFlowBean.
     */
    private void initAdOrderFlowDetails(C2CFlowBean bean) {
        mList.clear();
        // For a transfer, the sign of the amount decides both the colour and whether the
        // counterparty rows are labelled as sender or as receiver.
        if (bean.getFlowType().equals("TransferRecord")) {
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.transfer));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            // signum is strictly greater than zero for incoming. An amount of 0 therefore takes
            // the else branch and shows as a red "minus" 0; an amount of -5 shows as "minus"
            // followed by 5, because abs drops the sign.
            if (bean.getAmount().signum() > 0) {
                // The positive path formats through formatSymbolMoney, while the negative path
                // uses formatMoney on the absolute value.
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
                mBinding.tvMoney.setTextSize(16);

                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
                // getSimpleUserDTO is dereferenced directly, so a TransferRecord must carry that
                // user object.
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.sender_id), bean.getSimpleUserDTO().getNumberId()));
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.sender_name), bean.getSimpleUserDTO().getNickname()));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
                mBinding.tvMoney.setTextSize(16);

                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.receiver_id), bean.getSimpleUserDTO().getNumberId()));
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.receiver_name), bean.getSimpleUserDTO().getNickname()));

            }
        } else if (bean.getFlowType().equals("OfflineRecharge")) {

        } else if (bean.getFlowType().equals("CurrencyExchange")) {
            // The remark must contain " to ". The split keeps at most two parts, with the source
            // amount before it and the target after it. For a remark "10 A to 9 B", the header
            // reads "+9 B", the from row "-10 A" and the to row "+9 B".
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.exchange_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.flash_exchange));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));
            String[] str = bean.getRemark().split(" to ", 2);

            // A literal "+" is used here rather than the plus resource that the other branches
            // use.
            mBinding.tvMoney.setText(String.format("+%s", str[1]));
            mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.from), String.format("-%s", str[0])));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.to), String.format("+%s", str[1])));
        } else if (bean.getFlowType().equals("ExtPaymentOrder")) {
            // Uses the same transfer title as TransferRecord, but lists the remark instead of any
            // counterparty rows.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.transfer));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            // The text size is set once after the sign branch, since both sides use 16.
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), bean.getRemark()));
        } else if (bean.getFlowType().equals("WalletTransaction")) {
            // A wallet transaction has no order id row; it shows only the time and an optional
            // remark.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.wallet_transaction));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            // The remark row is skipped when the remark is null or empty.
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();
                // The three known codes are matched case-insensitively and replaced by localized
                // labels, so "card" and "CARD" both show the card text. Any other remark is shown
                // exactly as received.
                if ("CARD".equalsIgnoreCase(remark)) {
                    remark = ResUtils.getString(R.string.card);
                } else if ("CARD_COMMISSION".equalsIgnoreCase(remark)) {
                    remark = ResUtils.getString(R.string.card_commission);
                } else if ("OTHER".equalsIgnoreCase(remark)) {
                    remark = ResUtils.getString(R.string.other);
                }
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }
        } else if (bean.getFlowType().equals("ExchangeOrder")) {
            // The time row comes before the order id row here, the reverse of the other branches
            // that show both.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.c2c_exchange_order));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));
            // Unlike WalletTransaction, the remark is shown verbatim with no code mapping.
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }
        } else if (bean.getFlowType().equals("RedEnvelope")) {
            // Although this is a sent envelope, the colour and sign still come from the amount's
            // signum, exactly as in the other branches.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.send_red_packet_hint_2));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.red_envelopes));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();

                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }
        } else if (bean.getFlowType().equals("RedEnvelopeReceive")) {
            // Differs from RedEnvelope only in its status hint text.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.receive_red_packet_hint_2));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.red_envelopes));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }
        } else if (bean.getFlowType().equals("RedEnvelopeReturn")) {
            // Differs from the other envelope branches only in its status hint text.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.red_back));
            mBinding.tvIsSuccess.setTextColor(ResUtils.getColor(R.color.main_green));
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.red_envelopes));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }
        } else if (bean.getFlowType().equals("QrcodePayFlow")) {
            // The QR pay flow sets neither a toolbar title nor a status text colour, so those keep
            // whatever they held before.
            mBinding.tvIsSuccess.setText(ResUtils.getString(R.string.transaction_succeeded));
            mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_done));


            // The order id row is added before the sign check, making it the first row for this
            // type.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.order_id), bean.getOrderId()));

            if (bean.getAmount().signum() > 0) {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.plus),
                        C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.main_green));
            } else {
                mBinding.tvMoney.setText(String.format("%s%s", ResUtils.getString(R.string.minus),
                        C2CUtils.formatMoney(C2CUtils.intelligentNumberLimitCrypto(bean.getAmount().abs()), bean.getCurrencyCode())));
                mBinding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
            }
            mBinding.tvMoney.setTextSize(16);

            // Uses the generic time label rather than transfer_time.
            mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime())));
            if (bean.getRemark() != null && !bean.getRemark().isEmpty()) {
                String remark = bean.getRemark();
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.remark), remark));
            }


        }

        // The balances come from the flow bean itself, and the symbol comes from getCurrencyCode,
        // whereas the detail-bean overload takes its symbol from getLegalTender.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.before_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getCurrencyCode()),
                        C2CUtils.decimalLegalTenderMoney(bean.getBeforeAmount()))));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.after_balance),
                C2CUtils.formatSymbolMoney(C2CCurrencyUtils.getCurrencySymbol(bean.getCurrencyCode()),
                        C2CUtils.decimalLegalTenderMoney(bean.getAfterAmount()))));
        // One refresh after all rows; the OfflineRecharge branch adds no rows of its own, so it
        // still shows the two balance rows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Static and public, so it needs no view-model instance. It packs the title, an empty "flag"
     * string and the URL into a Bundle and starts ShowWebActivity from the given activity.
     */
    public static void jumpToWeb(Activity activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("flag", "");
        bundle.putString("url", url);
        Intent intent = new Intent(activity, ShowWebActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
