/*
 * Lists account flow records with time, signed amount, optional balance, an icon and a title, and
 * opens a detail screen when a row is tapped. getItemCount caps the rows at the limit given to the
 * second constructor, and onBindViewHolder formats each record. The static initTitleAndImage maps
 * the record's flow type to a localized label and an icon. The static initFlowType applies the
 * same label mapping to a single text view without touching any image. Each holder keeps the
 * position of its last bind, which its click handler uses to look up the record.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.ui.activity.BillDetailsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class BillAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<FlowsBean.ContentBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Row cap. getItemCount treats 999 as no cap at all, so the first constructor shows the whole
     * list.
     */
    private int limit = 999;


    public BillAdapter(Context mContext, List<FlowsBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public BillAdapter(Context mContext, List<FlowsBean.ContentBean> mList, int limit) {
        this.mContext = mContext;
        this.mList = mList;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of the list size and the limit unless the limit is the 999 sentinel.
        // For example, limit 5 shows 5 of 8 records and all 3 of 3 records.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(mContext, R.layout.item_bill, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = (ViewHolder) holder;
        // mPosition is stored on the holder so the click handler reads the record for the row it
        // currently shows.
        FlowsBean.ContentBean contentBean = mList.get(mPosition);

        mHolder.mPosition = mPosition;
        mHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(contentBean.getTime()));
        // The sign of the actual amount picks the color and whether a plus sign is shown. Zero
        // falls into the else branch, so it gets no plus sign and the normal color.
        double temp = contentBean.getActualAmount();
        if (temp > 0) {
            // Sets a first text right away using the symbol from MoneyUtils; for amount 12.5 this
            // is a plus sign, the symbol and 12.5. The callback below, when it runs, replaces that
            // text with the C2C symbol followed by " +12.5".
            mHolder.tvMoney.setText(String.format("+%s%s", MoneyUtils.getSymbol(contentBean.getActualUnit()), "" + temp));

            C2CCurrencyUtils.getCurrencySymbol(contentBean.getActualUnit(), (symbol) -> mHolder.tvMoney.setText(String.format("%s%s", symbol, " +" + temp)));

            mHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            mHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
            // For amounts of zero or below, the text comes only from this callback: the symbol, a
            // space, and the amount with its own minus sign. For example, -3.0 gives the symbol
            // then " -3.0".
            C2CCurrencyUtils.getCurrencySymbol(contentBean.getActualUnit(), (symbol) -> mHolder.tvMoney.setText(String.format("%s%s", symbol, " " + temp)));
        }
        // Passing true keeps the record's own content for ThirdPartyPayment records instead of the
        // generic third-party label.
        initTitleAndImage(mContext, mHolder.tvTitle, mHolder.ivImage, contentBean, true);

        // The balance line is hidden when the record has no balance. It is set back to visible
        // otherwise because holders are reused across rows.
        if (contentBean.getBalance() != null) {
            mHolder.tvBalance.setText(StringUtil.format2String(ResUtils.getString(R.string.balance_colon), NumberUtils.decimal(contentBean.getBalance())));
            mHolder.tvBalance.setVisibility(View.VISIBLE);
        } else {
            mHolder.tvBalance.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;

        CircleImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        TextView tvBalance;

        public ViewHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvBalance = (TextView) view.findViewById(R.id.tv_balance);

            view.setOnClickListener(v -> {
                // Returns early when Utils.isFastDoubleClick reports true, so a repeated tap does
                // nothing here.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                FlowsBean.ContentBean contentBean = mList.get(mPosition);
                // Passes the tapped record to BillDetailsActivity under the key "bean". The
                // optional listener is told of the tap only after the start request.
                SystemUtils.startActivity(mContext, BillDetailsActivity.class, BundleUtils.getBundleSerializable("bean", contentBean));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    /**
     * Sets a record's title text and icon. Known flow types replace the template content with a
     * fixed localized string and load a fixed icon. Any other type lets LanguageUtil choose
     * between the content and contentEn fields, and uses the cash-in icon for positive amounts and
     * the withdraw icon otherwise. The title shown is the record's own title in the current
     * language when that is not empty, with the template content only as a fallback. With
     * isShowBillType true, a ThirdPartyPayment record keeps its content field unchanged as that
     * fallback.
     */
    public static void initTitleAndImage(Context context, TextView tvTitle, ImageView ivImage, FlowsBean.ContentBean contentBean, boolean isShowBillType) {
        String templateContent = CommonUtils.formatNull(contentBean.getContent());
        String template_content_en = CommonUtils.formatNull(contentBean.getContentEn());
        double actualAmount = contentBean.getActualAmount();
        String flowType = CommonUtils.formatNull(contentBean.getFlowType());
        String flow_title = CommonUtils.formatNull(contentBean.getTitle());
        String flow_title_en = CommonUtils.formatNull(contentBean.getTitleEn());
        // Matching is exact and case-sensitive on the flow type string, so an unlisted or
        // differently spelled type goes to the default branch.
        switch (flowType) {

            case "RedPacket":
                templateContent = ResUtils.getString(R.string.send_red);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_receive_redpacket);
                break;
            case "ReceiveRedPacket":
                templateContent = ResUtils.getString(R.string.receive_red);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_receive_redpacket);
                break;
            case "RefundRedPacket":
                templateContent = ResUtils.getString(R.string.red_packet_back_up);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_refund_red_packet);
                break;
            case "BalancePayment":
                templateContent = ResUtils.getString(R.string.balance_pay);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_balance_payment);
                break;
            case "ThirdPartyPaymentRefund":
                templateContent = ResUtils.getString(R.string.transaction_refund);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.vector_bill_recharge);
                break;
            case "ThirdPartyPayment":
                // The content is replaced by the third-party label only when isShowBillType is
                // false; the icon is set either way.
                if (!isShowBillType) {
                    templateContent = ResUtils.getString(R.string.third_party_payment);
                }
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_transaction_paymnet_refund);
                break;
            case "Withdraw":
                templateContent = ResUtils.getString(R.string.cash_out);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_withdraw);
                break;
            case "BalanceRecharge":
                templateContent = ResUtils.getString(R.string.balance_recharge);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_balane_recharge);
                break;
            case "TransactionPayment":
                templateContent = ResUtils.getString(R.string.transaction_payment);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_transaction_paymnet_refund);
                break;
            case "Transfer":
                templateContent = ResUtils.getString(R.string.transfer);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.vector_bill_transfer);
                break;
            case "ExtPaymentOrder":
                templateContent = ResUtils.getString(R.string.third_party_payment);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.vector_bill_pay);
                break;

            //交易支付码
            case "QRCode_Payment":
                templateContent = ResUtils.getString(R.string.payment_code_transaction);
                if (actualAmount > 0) {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_qr_paymnet);
                } else {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_qr_paymnet);
                }
                break;
            //收款码
            case "QRCode_ReceivePayment":
                templateContent = ResUtils.getString(R.string.receiving_code_transaction);
                if (actualAmount > 0) {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_qr_paymnet);
                } else {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_qr_paymnet);
                }
                break;

            case "OfflineRecharge":
                templateContent = ResUtils.getString(R.string.offline_recharge);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_mine_bill_list_tips_cashout);
                break;

            case "Dialog":
                templateContent = ResUtils.getString(R.string.recharge_find);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_dialog);
                break;
            case "ShopCommission":
                templateContent = ResUtils.getString(R.string.rebate);
                MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_shop_commision);
                break;

            default:
                // Example: a record of an unlisted type with amount -20 gets LanguageUtil's choice
                // of content and contentEn as its label, plus the withdraw icon. Amount 20 would
                // get the cash-in icon instead.
                templateContent = LanguageUtil.getShowContent(templateContent, template_content_en);
                if (actualAmount > 0) {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_cash_in);

                } else {
                    MyImageLoader.loadImageDefault(context, ivImage, R.drawable.ic_withdraw);
                }
                break;
        }
        // A non-empty record title in the current language always wins over the mapped label; both
        // isShowBillType branches below set the same text.
        if (!CommonUtils.isEmpty(LanguageUtil.getShowContent(flow_title, flow_title_en))) {
            tvTitle.setText(LanguageUtil.getShowContent(flow_title, flow_title_en));
        } else {
            if (isShowBillType) {
                tvTitle.setText(templateContent);
            } else {
                tvTitle.setText(templateContent);

            }
        }

    }

    /**
     * Sets only a title, using the same flow-type-to-label mapping as initTitleAndImage but no
     * icons. Here the preferred text is the record's flowTypeCn and flowTypeEn pair in the current
     * language, and the mapped label is used only when that is empty.
     */
    public static void initFlowType(TextView tvTitle, FlowsBean.ContentBean contentBean, boolean isShowBillType) {
        String templateContent = CommonUtils.formatNull(contentBean.getContent());
        String template_content_en = CommonUtils.formatNull(contentBean.getContentEn());
        String flowType = CommonUtils.formatNull(contentBean.getFlowType());
        String flowTypeCn = CommonUtils.formatNull(contentBean.getFlowTypeCn());
        String flowTypeEn = CommonUtils.formatNull(contentBean.getFlowTypeEn());
        switch (flowType) {
            case "RedPacket":
                templateContent = ResUtils.getString(R.string.send_red);
                break;
            case "ReceiveRedPacket":
                templateContent = ResUtils.getString(R.string.receive_red);
                break;
            case "RefundRedPacket":
                templateContent = ResUtils.getString(R.string.red_packet_back_up);
                break;
            case "BalancePayment":
                templateContent = ResUtils.getString(R.string.balance_pay);
                break;
            case "ThirdPartyPaymentRefund":
                templateContent = ResUtils.getString(R.string.transaction_refund);
                break;
            case "ThirdPartyPayment":
                if (!isShowBillType) {
                    templateContent = ResUtils.getString(R.string.third_party_payment);
                }
                break;
            case "Withdraw":
                templateContent = ResUtils.getString(R.string.cash_out);
                break;
            case "BalanceRecharge":
                templateContent = ResUtils.getString(R.string.balance_recharge);
                break;
            case "TransactionPayment":
                templateContent = ResUtils.getString(R.string.transaction_payment);
                break;
            case "Transfer":
                templateContent = ResUtils.getString(R.string.transfer);
                break;
            case "ExtPaymentOrder":
                templateContent = ResUtils.getString(R.string.third_party_payment);
                break;

            //交易支付码
            case "QRCode_Payment":
                templateContent = ResUtils.getString(R.string.payment_code_transaction);
                break;
            case "QRCode_ReceivePayment":
                templateContent = ResUtils.getString(R.string.receiving_code_transaction);
                break;

            case "OfflineRecharge":
                templateContent = ResUtils.getString(R.string.offline_recharge);
                break;

            case "Dialog":
                templateContent = ResUtils.getString(R.string.recharge_find);
                break;
            case "ShopCommission":
                templateContent = ResUtils.getString(R.string.rebate);
                break;

            default:
                templateContent = LanguageUtil.getShowContent(templateContent, template_content_en);
                break;
        }
        if (!CommonUtils.isEmpty(LanguageUtil.getShowContent(flowTypeCn, flowTypeEn))) {
            tvTitle.setText(LanguageUtil.getShowContent(flowTypeCn, flowTypeEn));
        } else {
            tvTitle.setText(templateContent);
        }
    }

    /**
     * The listener is optional; row taps open the detail screen whether or not one is set.
     */
    public void setOnAdapterClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
