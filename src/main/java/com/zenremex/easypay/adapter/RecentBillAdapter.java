/*
 * Binds a list of payment flow records to rows showing a localized type label, the time, the
 * amount without its minus sign plus a currency symbol, an optional balance and a reason. The row
 * count can be capped through the constructor's limit. Each bind stores the row position in its
 * holder, and a tap on the row opens BillDetailsActivity for the record at that position. The
 * static initTitle builds the type label and is public, so other screens can reuse it on their own
 * TextView.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.ui.activity.BillDetailsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class RecentBillAdapter extends BaseRecyclerViewAdapter {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<FlowsBean.ContentBean> mList;
    /**
     * Cap on visible rows; the value 999 disables the cap entirely.
     */
    private int limit;

    public RecentBillAdapter(Context context, List<FlowsBean.ContentBean> list, int limit) {
        this.mContext = context;
        this.mList = list;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // With limit 3, a 10-item list shows 3 rows and a 2-item list shows 2; with limit 999 all
        // 10 show.
        if (limit == 999) {
            return mList.size();
        } else {
            if (mList.size() > limit) {
                return limit;
            } else {
                return mList.size();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_recent_bill, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        FlowsBean.ContentBean contentBean = mList.get(position);
        // Refreshed on every bind because holders are recycled; the click handler reads it to find
        // which record to open.
        holder.mPosition = position;
        holder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(contentBean.getTime()));
        double actualAmount = contentBean.getActualAmount();
        // The sign is removed from the formatted amount, so an amount of -25 and one of 25 read
        // the same; direction is shown only through the type label's colour below.
        holder.tvMoney.setText(String.format("%s %s", NumberUtils.decimal(actualAmount).replace("-", ""), C2CCurrencyUtils.getCurrencySymbol(C2CStringUtils.C2C_CNT_CODE)));
        // Zero falls into the else branch and gets the same colour as an outgoing amount.
        if (actualAmount > 0) {
            holder.tvType.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            holder.tvType.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
        }

        // Visibility is set in both branches so that a recycled row that showed a balance does not
        // keep it for a record without one.
        if (contentBean.getBalance() != null) {
            holder.tvBalance.setText(StringUtil.format2String(ResUtils.getString(R.string.balance_colon), NumberUtils.decimal(contentBean.getBalance())));
            holder.tvBalance.setVisibility(View.VISIBLE);
        } else {
            holder.tvBalance.setVisibility(View.GONE);
        }
        // Called after the colour is set, and sets only the text, so the colour chosen above
        // stays.
        initTitle(mContext, holder.tvType, contentBean);


        holder.tvContent.setText(LanguageUtil.getShowContent(contentBean.getReason(), contentBean.getReasonEn()));
    }

    /**
     * A non-empty localized title wins. Otherwise a known flowType maps to a fixed string
     * resource, and an unknown one falls back to the localized content text. For example, flowType
     * "Withdraw" with empty titles shows the cash_out string, while a non-empty title shows that
     * title whatever the flowType.
     */
    public static void initTitle(Context mContext, TextView tvType, FlowsBean.ContentBean bean) {
        String content = CommonUtils.formatNull(bean.getContent());
        String contentEn = CommonUtils.formatNull(bean.getContentEn());
        String flowType = CommonUtils.formatNull(bean.getFlowType());
        String title = CommonUtils.formatNull(bean.getTitle());
        String titleEn = CommonUtils.formatNull(bean.getTitleEn());
        String res;
        // Matching is exact and case-sensitive, so "withdraw" in lower case falls through to the
        // default branch.
        switch (flowType) {
            case "Transfer":
                res = ResUtils.getString(R.string.transfer);
                break;
            case "RedPacket":
                res = ResUtils.getString(R.string.send_red);
                break;
            case "ReceiveRedPacket":
                res = ResUtils.getString(R.string.receive_red);
                break;
            case "BalanceRecharge":
                res = ResUtils.getString(R.string.balance_recharge);
                break;
            case "Withdraw":
                res = ResUtils.getString(R.string.cash_out);
                break;
            case "QRCode_ReceivePayment":
                res = ResUtils.getString(R.string.receiving_code_transaction);
                break;
            case "QRCode_Payment":
                res = ResUtils.getString(R.string.payment_code_transaction);
                break;
            case "TransactionPayment":
                res = ResUtils.getString(R.string.transaction_payment);
                break;
            case "ThirdPartyPayment":
                res = ResUtils.getString(R.string.third_party_payment);
                break;
            case "ThirdPartyPaymentRefund":
                res = ResUtils.getString(R.string.transaction_refund);
                break;
            case "RefundRedPacket":
                res = ResUtils.getString(R.string.red_packet_back_up);
                break;
            case "BalancePayment":
                res = ResUtils.getString(R.string.balance_pay);
                break;
            case "OfflineRecharge":
                res = ResUtils.getString(R.string.offline_recharge);
                break;
            case "ShopCommission":
                res = ResUtils.getString(R.string.rebate);
                break;
            case "Dialog":
                res = ResUtils.getString(R.string.recharge_find);
                break;
            // Used for any flowType not listed above, including an empty one.
            default:
                res = LanguageUtil.getShowContent(content, contentEn);
                break;
        }
        // getShowContent is evaluated twice here, once for the emptiness check and again for the
        // text that is set.
        if (!CommonUtils.isEmpty(LanguageUtil.getShowContent(title, titleEn))) {
            tvType.setText(LanguageUtil.getShowContent(title, titleEn));
        } else {
            tvType.setText(res);
        }
    }

    /**
     * The listener is told only after the details screen has been started, and only if one has
     * been set.
     */
    public void setOnAdapterClick(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        View ivPoint;
        TextView tvContent;
        TextView tvTime;
        TextView tvMoney;
        TextView tvBalance;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            itemView.setOnClickListener(view -> {
                // Repeated taps within the fast-double-click window are ignored, so one tap starts
                // only one details screen.
                if (Utils.isFastDoubleClick()) return;
                FlowsBean.ContentBean contentBean = mList.get(mPosition);
                // The record is passed as a Serializable extra under the key "bean", which the
                // details screen must read with the same key.
                SystemUtils.startActivity(mContext, BillDetailsActivity.class, BundleUtils.getBundleSerializable("bean", contentBean));
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(mPosition);
            });

        }
    }
}
