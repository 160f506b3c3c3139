/*
 * Shows wallet flow records as a RecyclerView list, one row per C2CFlowBean with its time, signed
 * and colored amount, currency code, and a title and icon chosen from the record's flow type.
 * onBindViewHolder formats each row and hands the title and icon to the static initTitleAndImage,
 * which needs no adapter instance. Each holder remembers the position it was last bound to. Its
 * click handler uses that position to open C2CBillDetailsActivity, but only for flow types that
 * C2CUtils.isHaveBillDetails accepts.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.ui.activity.C2CBillDetailsActivity;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.ResUtils;
import com.pribeza.exchange.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class C2CBillAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    /**
     * This is the caller's list, held by reference and not copied, so changes the caller makes
     * show up only after the matching notify call, and getItemCount reads its size directly.
     */
    private List<C2CFlowBean> mList;
    private OnItemClickListener onItemClickListener;

    public C2CBillAdapter(Activity context, List<C2CFlowBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // View.inflate gets no parent here, so the layout_* attributes on the root of item_bill
         // are not applied, and the row uses the layout params RecyclerView supplies.
         return new ViewHolder(View.inflate(mContext, R.layout.item_bill, null));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        C2CFlowBean bean = mList.get(position);
        // Stored so the click handler set up in the ViewHolder constructor can find this row's
        // bean, and rewritten on every bind because holders are recycled.
        viewHolder.mPosition = position;
        viewHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime()));
        BigDecimal amount = bean.getAmount();

        // The flow type must be non-null because equals is called on it. Exchange rows get the
        // same text and colors as other rows, and differ only in passing false to
        // initTitleAndImage, which the CurrencyExchange case never reads.
        if (bean.getFlowType().equals("CurrencyExchange")){
            String[] split = bean.getRemark().split(" to ", 2);
            // Only a strictly positive amount gets a leading plus and app_color, while zero and
            // negative amounts fall to the else branch. Example: 12.50 shows as a plus followed by
            // the formatted value, and 0 shows with no added sign in send_envelope_btn_normal.
            if (amount.compareTo(BigDecimal.ZERO)>0){
                viewHolder.tvMoney.setText(String.format("+%s",Utils.INSTANCE.formatCurrency(amount)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
            }else {
                viewHolder.tvMoney.setText(String.format("%s",Utils.INSTANCE.formatCurrency(amount)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
            }
            initTitleAndImage(mContext,viewHolder.tvTitle, viewHolder.ivImage,bean,false);

        }else {
            if (amount.compareTo(BigDecimal.ZERO)>0){
                viewHolder.tvMoney.setText(String.format("+%s",Utils.INSTANCE.formatCurrency(amount)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
            }else {
                viewHolder.tvMoney.setText(String.format("%s",Utils.INSTANCE.formatCurrency(amount)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
            }
            // For QR payment rows the sign of the amount picks the title: a positive amount gives
            // the receive-code wording and anything else gives the scan-code wording.
            initTitleAndImage(mContext,viewHolder.tvTitle, viewHolder.ivImage,bean,amount.compareTo(BigDecimal.ZERO)>0);
        }
        // tvBalance shows the record's currency code, not a balance figure.
        viewHolder.tvBalance.setText(bean.getCurrencyCode());
    }

    /**
     * Sets the title text and the icon for a flow type, and needs only an Activity for image
     * loading. Matching is exact and case-sensitive, including the space in labels such as "Earn
     * Stake". An unmatched type shows its raw flow type string with the generic c2c icon.
     * qrcodeFlag is read only in the QrcodePayFlow case.
     */
    public static void initTitleAndImage(Activity context, TextView title, ImageView ivImage, C2CFlowBean bean, boolean qrcodeFlag){
        String flag = bean.getFlowType();
        // Fallback nickname for records without a SimpleUserDTO, so the format call always gets
        // its argument.
        String s = "";
        // A null flow type throws here, because a switch on a String calls hashCode on it.
        switch (flag) {
            case "AdOrder":
                title.setText(ResUtils.getString(R.string.c2c_business));
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_ad_order);
                break;
            case "RedEnvelope":
                title.setText(ResUtils.getString(R.string.send_red_packet_hint_2));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_receive_redpacket);
                break;
            case "RedEnvelopeReturn":
                title.setText(ResUtils.getString(R.string.red_back));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_receive_redpacket);
                break;
            case "RedEnvelopeReceive":
                title.setText(ResUtils.getString(R.string.receive_red_packet_hint_2));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_receive_redpacket);
                break;
            case "OfflineRecharge":
                title.setText(ResUtils.getString(R.string.offline_recharge));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_offline_recharge);
                break;
            case "ExternalRecharge":
                title.setText(ResUtils.getString(R.string.extranet_recharge));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_external_recharge);
                break;
            case "ExternalWithdraw":
                title.setText(ResUtils.getString(R.string.cash_out));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_external_withdraw);
                break;
            case "ExtPaymentOrder":
                title.setText(ResUtils.getString(R.string.third_party_payment));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_external_payment_order);
                break;
            case "ExtPaymentOrderRefund":
                title.setText(ResUtils.getString(R.string.third_party_payment_refund));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_third_party);
                break;
            case "QrcodePayFlow":
                if (qrcodeFlag){
                    title.setText(String.format(ResUtils.getString(R.string.receive_code_to_pay), bean.getSimpleUserDTO() != null ? bean.getSimpleUserDTO().getNickname() : s));
                }else {
                    title.setText(String.format(ResUtils.getString(R.string.scan_code_to_pay), bean.getSimpleUserDTO() != null ? bean.getSimpleUserDTO().getNickname() : s));
                }
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_qr);
                break;
            case "TransferRecord":
                // Uses the same nickname fallback as the QR case, but the transfer title has no
                // direction variant.
                title.setText(String.format(ResUtils.getString(R.string.transfer_to_hint), bean.getSimpleUserDTO() != null ? bean.getSimpleUserDTO().getNickname() : s));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_transfer_record);
                break;
            case "CurrencyExchange":
                title.setText(ResUtils.getString(R.string.flash_exchange));
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_image_synchronize);
                break;
            case "FundsTransfer":
                title.setText(ResUtils.getString(R.string.swipe));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.ic_funds_transfer);
                break;
            case "TokenBurn":
                title.setText(ResUtils.getString(R.string.token_burn));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            case "Earn Stake":
                title.setText(ResUtils.getString(R.string.earn_stake));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.vc_earn);
                break;
            case "Earn Redeem":
                title.setText(ResUtils.getString(R.string.earn_redeem));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.vc_earn);
                break;
            case "Earn Interest":
                title.setText(ResUtils.getString(R.string.earn_interest));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.vc_earn);
                break;
            case "ExchangeOrder":
                title.setText(ResUtils.getString(R.string.c2c_exchange_order));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.vc_exchange_order);
                break;
            case "MiningMachinePurchase":
                title.setText(ResUtils.getString(R.string.mining_machine_purchase));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            case "MiningMachineReward":
                title.setText(ResUtils.getString(R.string.mining_machine_reward));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            case "Mining Stake":
                title.setText(ResUtils.getString(R.string.mining_stake));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            case "Mining Redeem":
                title.setText(ResUtils.getString(R.string.mining_stake_redeem));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            case "Mining Reward":
                title.setText(ResUtils.getString(R.string.mining_stake_reward));
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.mine);
                break;
            default:
                title.setText(bean.getFlowType());
                MyImageLoader.loadImageDefault(context, ivImage,R.drawable.vector_c2c);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * A non-static inner class, so its click handler can read the adapter's mList and mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMoney;
        TextView tvTime;
        TextView tvBalance;
        CircleImageView ivImage;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvBalance = itemView.findViewById(R.id.tv_balance);

            // The listener is attached once per holder, not once per bind, so it looks the bean up
            // through mPosition instead of capturing one. isFastDoubleClick drops rapid repeat
            // taps.
            itemView.setOnClickListener(v -> {
                if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) {
                    return;
                }
                C2CFlowBean bean = mList.get(mPosition);
                if (C2CUtils.isHaveBillDetails(bean.getFlowType())) {
                    // The whole bean goes to the details screen as a Serializable under the key
                    // "bean".
                    SystemUtils.startActivity(mContext, C2CBillDetailsActivity.class, BundleUtils.getBundleSerializable("bean", bean));
                }
            });
        }
    }

    public void setOnAdapterClick(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
