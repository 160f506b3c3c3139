package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CBillDetailsActivity;
import com.zenremex.easypay.databinding.NewchatC2cHelperBinding;
import com.zenremex.easypay.databinding.NewchatDynamicMessageHelperBinding;
import com.zenremex.easypay.databinding.NewchatOtpNoticeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.adapter.DynamicMessageDataAdapter;
import com.zenremex.easypay.im.model.DynamicMessageBean;
import com.zenremex.easypay.im.model.DynamicMessageDataBean;
import com.zenremex.easypay.im.model.notice.C2CExtTWMessage;
import com.zenremex.easypay.im.model.notice.C2CNoticeBean;
import com.zenremex.easypay.im.model.notice.C2CNotifyMessage;
import com.zenremex.easypay.im.model.notice.C2COrderMessage;
import com.zenremex.easypay.im.model.notice.C2CTransferMessage;
import com.zenremex.easypay.im.model.notice.ExchangeNoticeMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AmountBean;
import com.zenremex.easypay.model.NoticeOTPBean;
import com.zenremex.easypay.model.ShopHelperBean;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private final Activity mActivity;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String event, int position);
    }

    private void displayDynamicMessageHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatDynamicMessageHelperBinding binding = (NewchatDynamicMessageHelperBinding) holder.getBinding();
        DynamicMessageBean dynamicMessageBean = (new Gson()).fromJson(mMessage.getExtra(), DynamicMessageBean.class);
        if (dynamicMessageBean.getMessageType() == 1) {
            binding.wvHeading.setVisibility(View.GONE);
            binding.clImage.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(CommonUtils.formatNull(dynamicMessageBean.getMessageData()));
            ImageUtils.loadImage(dynamicMessageBean.getHeaderImgUrl(), binding.ivHeadingImg);
            binding.tvHeading.setText(CommonUtils.formatNull(dynamicMessageBean.getTitle()));
        }
        if (dynamicMessageBean.getMessageType() == 2) {
            binding.wvHeading.setVisibility(View.VISIBLE);
            binding.clImage.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            WebSettings webSettings = binding.wvHeading.getSettings();
            webSettings.setJavaScriptEnabled(true);
            binding.wvHeading.loadDataWithBaseURL(null, dynamicMessageBean.getMessageData(), "text/html", "UTF-8", null);
            binding.wvHeading.setWebViewClient(new WebViewClient());
        }
        if (dynamicMessageBean.getDataList() == null || dynamicMessageBean.getDataList().size() == 0)
            return;
        binding.rvList.setVisibility(View.VISIBLE);
        DynamicMessageDataAdapter dynamicMessageDataAdapter = new DynamicMessageDataAdapter(mActivity, dynamicMessageBean.getDataList());
        dynamicMessageDataAdapter.setOnItemClickListener((event, position1) -> {
            // OPEN_HTML = 0, OPEN_URL = 1, OPEN_APP = 2, NONE = 3, anything else = -1
            int status = switch (event) {
                case "OPEN_URL" ->
                        1;
                case "OPEN_APP" ->
                        2;
                case "OPEN_HTML" ->
                        0;
                case "NONE" ->
                        3;
                default ->
                        -1;
            };
            if (status == 0) {
                AgreementUtils.jumpToHTML(mActivity, CommonUtils.formatNull(dynamicMessageBean.getDataList().get(position1).getOnclickData()));
            }
            if (status == 1) {
                AgreementUtils.jumpToSWebView(mActivity, CommonUtils.formatNull(dynamicMessageBean.getDataList().get(position1).getOnclickData()));
            }
        });
        binding.rvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.rvList.setAdapter(dynamicMessageDataAdapter);
        binding.cvItem.setOnClickListener(v -> {
            if (null != mItemClickListener) mItemClickListener.onItemClick(dynamicMessageBean.getOnclickFunction(), position);
        });
    }

    private void displayOTPNoticeHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatOtpNoticeBinding binding = (NewchatOtpNoticeBinding) holder.getBinding();
        updateOTPChatTime(binding.tvTime, mMessage, position);
        NoticeOTPBean otpBean = (new Gson()).fromJson(mMessage.getExtra(), NoticeOTPBean.class);
        binding.tvAppName.setText(otpBean.getAppName());
        binding.tvContent.setText(otpBean.getContent());
        try {
            SpannableStringBuilder spanStr = new SpannableStringBuilder(otpBean.getContent());
            int begin = otpBean.getContent().indexOf(otpBean.getOtp());
            int end = begin + otpBean.getOtp().length();
            StyleSpan normalStyle = new StyleSpan(Typeface.BOLD);//set bold
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
            RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(1.2f);//set bigger
            spanStr.setSpan(normalStyle, begin, end, 33);
            spanStr.setSpan(colorSpan, begin, end, 33);
            spanStr.setSpan(sizeSpan2, begin, end, 33);
            binding.tvContent.setText(spanStr);
        } catch (IndexOutOfBoundsException e) {
            Log.e("META-TAG URL", "IndexOutOfBoundsException: " + e);
        } catch (Exception e) {
            Log.e("META-TAG URL", "Exception: " + e);
        }

        if (!CommonUtils.isEmpty(otpBean.getImgUrl())) {
            ImageLoaderUtils.loadHeadImage((Activity) binding.ivAppImage.getContext(), otpBean.getImgUrl(), binding.ivAppImage);
        } else {
            binding.ivAppImage.setVisibility(View.GONE);
        }
    }

    private void displayC2CHelper(BindingHolder holder, MessageTable mMessage, int position) {
        NewchatC2cHelperBinding binding = (NewchatC2cHelperBinding) holder.getBinding();
        updateLastChatTime(binding.tvTime, mMessage, position);
        List<ShopHelperBean> mShopList = new ArrayList<>();
        AmountBean amountBean = new AmountBean();
        C2CNoticeBean c2cNoticeBean = (new Gson()).fromJson(mMessage.getExtra(), C2CNoticeBean.class);
        if (c2cNoticeBean == null) return;
        if (c2cNoticeBean.getType().equals("order")) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvWatch.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(R.string.order_notification);
        } else if (c2cNoticeBean.getType().equals("recharge")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.deposit_withdrawal);
        } else if (c2cNoticeBean.getType().equals("withdraw")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.deposit_withdrawal);
        } else if (c2cNoticeBean.getType().equals("notify")) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.c2c_notify);
            binding.tvOrderAmount.setVisibility(View.GONE);
            binding.tvMoney.setTextColor(ResUtils.getColor(R.color.red));
        } else if (c2cNoticeBean.getType().equals("exchange")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.c2c_exchange_order);
        } else if (c2cNoticeBean.getType().equals("c2cWalletTransfer")) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.wallet_transaction);
        } else {
            binding.vLine.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.wallet_transfer);
        }
        getC2CList(mShopList, c2cNoticeBean, amountBean, mMessage.getTime());

        binding.tvMoney.setText(C2CUtils.formatSymbolMoney(C2CUtils.intelligentNumberLimitCrypto(amountBean.getAmount()), amountBean.getCurrencyCode()));
        if (CommonUtils.isNull(amountBean.getSymbol())) {
            ImageUtils.loadImage(getCurrencyLogo(CommonUtils.formatNull(amountBean.getCurrencyCode())), ((binding.ivCurrency)));
        } else
            ImageUtils.loadImage(amountBean.getSymbol(), binding.ivCurrency);
        ShopHelperAdapter shopHelperAdapter = new ShopHelperAdapter(mActivity, mShopList);
        binding.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        binding.lvShow.setAdapter(shopHelperAdapter);
        binding.tvWatch.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            switch (c2cNoticeBean.getType()) {
                case "order":
                    jumpToC2CDetails(c2cNoticeBean);
                    break;
                case "transfer":
                    jumpToTransferDetails(c2cNoticeBean);
                    break;
            }
        });
    }

    private String getCurrencyLogo(String currencyCode){
        String currencyImg = "https://assets-one.example/system/currency/uknown.png";
        if (currencyCode == null){
            return currencyImg;
        }
        switch (currencyCode) {
            case "ADA":
            case "ATOM":
            case "AVAX":
            case "BNB":
            case "BSOL":
            case "BTC":
            case "DOT":
            case "ETH":
            case "LINK":
            case "LTC":
            case "SHIB":
            case "SOL":
            case "UNI":
            case "USDC":
            case "XRP":
                currencyImg = "https://assets-two.example/system/head_img/app/transfernotice.png";
                break;
            case "ICAN":
                currencyImg = "https://assets-two.example/system/currency/ICX.png";
                break;
            case "USDT":
                currencyImg = "https://assets-three.example/system/currency/1662635865000.png";
                break;
            case "TRX":
                currencyImg = "https://assets-three.example/system/currency/1662635330000.com.png";
                break;
            case "CNT":
                currencyImg = "https://assets-three.example/system/currency/1669705630000.png";
                break;
            case "CCNH":
                currencyImg = "https://assets-four.example/system/currency/DEFAULT.png";
                break;
            case "USD":
                currencyImg = "https://assets-three.example/system/currency/USD.png";
                break;
        }
        return currencyImg;
    }


    private void jumpToTransferDetails(C2CNoticeBean c2cNoticeBean) {
        C2CTransferMessage transferMessage = (new Gson()).fromJson(c2cNoticeBean.getMsgContent(), C2CTransferMessage.class);
        SystemUtils.startActivity(mActivity, C2CBillDetailsActivity.class, BundleUtils.getBundle2String("orderId", transferMessage.getOrderId(), "type", transferMessage.getType()));
    }

    private void jumpToC2CDetails(C2CNoticeBean c2cNoticeBean) {
        if (c2cNoticeBean.getType().equals("order")) {
            C2COrderMessage c2cOrderMessage = (new Gson()).fromJson(c2cNoticeBean.getMsgContent(), C2COrderMessage.class);
            C2CUtils.jumpToC2COrderDetails(mActivity, c2cOrderMessage.getAdOrderId());
        }
    }

    //Fill the amount and the detail rows for a C2C notice
    private void getC2CList(List<ShopHelperBean> mShopList, C2CNoticeBean c2CNoticeBean, AmountBean amountBean, long time) {
        if (c2CNoticeBean.getType().equals("order")) {
            C2COrderMessage c2cOrderMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2COrderMessage.class);
            amountBean.setAmount(c2cOrderMessage.getTotalCount());
            amountBean.setCurrencyCode(c2cOrderMessage.getLegalTender());
            amountBean.setSymbol(c2cOrderMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(c2cOrderMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), c2cOrderMessage.getOrderId(), 1));
            boolean isBuy = c2cOrderMessage.getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
            boolean isBuyUser = C2CUtils.isLoginUser(c2cOrderMessage.getBuyC2CUserId());
            boolean isSellUser = C2CUtils.isLoginUser(c2cOrderMessage.getSellC2CUserId());
            String orderType = "";
            if (isBuy && isBuyUser) {
                orderType = ResUtils.getString(R.string.buy_p2p);
            } else if (isBuy && isSellUser) {
                orderType = ResUtils.getString(R.string.offerForSale_p2p);
            } else if (!isBuy && isSellUser) {
                orderType = ResUtils.getString(R.string.offerForSale_p2p);
            } else if (!isBuy && isBuyUser) {
                orderType = ResUtils.getString(R.string.buy_p2p);
            }
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.genre), orderType, 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.condition), C2CUtils.getStatus(c2cOrderMessage.getStatus()), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_quantity),
                    C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(c2cOrderMessage.getQuantity()), c2cOrderMessage.getVirtualCurrency()), 1));
        } else if (c2CNoticeBean.getType().equals("recharge")
                || c2CNoticeBean.getType().equals("withdraw")) {
            C2CExtTWMessage c2cExtTWMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CExtTWMessage.class);
            amountBean.setAmount(c2cExtTWMessage.getAmount());
            amountBean.setCurrencyCode(c2cExtTWMessage.getCurrencyCode());
            amountBean.setSymbol(c2cExtTWMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(c2cExtTWMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), c2cExtTWMessage.getOrderId(), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transaction_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            if (c2cExtTWMessage.getType().equals("Withdraw")) {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.commission_rate), C2CUtils.formatMoney(c2cExtTWMessage.getHandlingFeeMoney(), c2cExtTWMessage.getCurrencyCode()), 1));
            }
            mShopList.add(new ShopHelperBean(true, ResUtils.getString(R.string.outgoing_address), c2cExtTWMessage.getToAddress(), 1, true));
            mShopList.add(new ShopHelperBean(true, ResUtils.getString(R.string.forwarding_address), c2cExtTWMessage.getFromAddress(), 1, false));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transaction_hash), c2cExtTWMessage.getTransactionHash(), 3, true));
        } else if (c2CNoticeBean.getType().equals("exchange")) {
            ExchangeNoticeMessage exchangeNotice = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), ExchangeNoticeMessage.class);
            amountBean.setAmount(exchangeNotice.getAmount());
            amountBean.setCurrencyCode(exchangeNotice.getCurrency());
            amountBean.setSymbol(exchangeNotice.getCurrencyIcon());
            if (exchangeNotice.getOrderType().equals("BUY")) {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.org_trans_type), exchangeNotice.getOrderType(), R.color.candle_green, 1));
            } else {
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.org_trans_type), exchangeNotice.getOrderType(), R.color.candle_red, 1));
            }
            String cost = String.format("%s %s", exchangeNotice.getCost().toString(), exchangeNotice.getCostCurrency());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.cost), cost, 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_id), exchangeNotice.getOrderId(), 1));
        }
        else if (c2CNoticeBean.getType().equals("c2cWalletTransfer")) {
            ExchangeNoticeMessage c2cExtTWMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), ExchangeNoticeMessage.class);
            amountBean.setAmount(c2cExtTWMessage.getAmount());
            amountBean.setCurrencyCode(c2cExtTWMessage.getCurrencyCode());
            amountBean.setSymbol(c2cExtTWMessage.getCurrencyIcon());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.reason),c2cExtTWMessage.getReason(), 1));
        } else if (c2CNoticeBean.getType().equals("notify")) {
            C2CNotifyMessage notifyMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CNotifyMessage.class);
            amountBean.setAmount(notifyMessage.getBalance());
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.order_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), notifyMessage.getRemark(), 2));
        } else if (c2CNoticeBean.getType().equals("transfer")) {
            C2CTransferMessage transferMessage = (new Gson()).fromJson(c2CNoticeBean.getMsgContent(), C2CTransferMessage.class);
            amountBean.setAmount(transferMessage.getAmount());
            amountBean.setCurrencyCode(transferMessage.getCurrencyCode());
            amountBean.setSymbol(transferMessage.getCurrencyIcon());
            if (!CommonUtils.isEmpty(transferMessage.getOrderId()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.shop_order_number), transferMessage.getOrderId(), 1));
            mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.transfer_time), DateFormatUtil.longToYYYYMMDDHHMMSS(time), 1));
            if (!CommonUtils.isEmpty(getOtherUserNickName(transferMessage.getFromNumberId())))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.organizer), C2CUtils.formatMoney(getOtherUserNickName(transferMessage.getFromNumberId())
                        , C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket), transferMessage.getFromNumberId(), ResUtils.getString(R.string.closing_bracket)))
                        , 1));
            else
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.organizer), transferMessage.getFromNumberId(), 1));

            if (!CommonUtils.isEmpty(getOtherUserNickName(transferMessage.getToNumberId())))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.receiver), C2CUtils.formatMoney(getOtherUserNickName(transferMessage.getToNumberId())
                        , C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket), transferMessage.getToNumberId(), ResUtils.getString(R.string.closing_bracket)))
                        , 1));
            else
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.receiver), transferMessage.getToNumberId(), 1));

            if (!CommonUtils.isEmpty(transferMessage.getRemark()))
                mShopList.add(new ShopHelperBean(ResUtils.getString(R.string.remark), transferMessage.getRemark(), 3));
        }
    }
}
