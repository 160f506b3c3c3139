/*
 * Binds organization transaction records to rows of item_org_trans_member. Each row shows the
 * counterparty from getTo, a readable transaction type, a formatted timestamp and the amount with
 * its unit, with only the number tinted light blue. The list is held by reference, so the owner
 * changes its contents and notifies the adapter itself, while getItemCount reports its current
 * size. Row taps go through an optional OnItemClickListener with the tapped adapter position.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.organization.listener.OnItemClickListener;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgMemberTransactionsAdapter extends BaseRecyclerViewAdapter {
    /**
     * Held by reference and not copied, so after changing it the caller must notify the adapter,
     * or the reported size and the bound rows fall out of step.
     */
    private final List<OrgTransactionBean.Content> mList;
    private final Activity mContext;
    /**
     * Null until setOnItemClick is called. The click handler reads it at tap time, so it may be
     * set after rows already exist.
     */
    private OnItemClickListener onItemClick;

    public OrgMemberTransactionsAdapter(Activity mContext, List<OrgTransactionBean.Content> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, and the RecyclerView attaches the returned view itself.
        // viewType is ignored because every row uses one layout.
        return new ViewHolder(View.inflate(mContext, R.layout.item_org_trans_member, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        OrgTransactionBean.Content content = mList.get(position);
        holder1.getTvUser().setText(content.getTo());
        // Known type codes map to localized labels, and any other code is shown as the raw string.
        // The type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (content.getTransactionType()) {
            case "RED_PACKET":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_type_red_packet));
                break;
            case "P2P":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_type_p2p));
                break;
            case "C2C_TRANSFER":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_wallet_trans));
                break;
            case "C2C_WITHDRAWAL":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_blockchain_withdraw));
                break;
            case "UTIL_PAY":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_utility_pay));
                break;
            case "C2C_UTIL_PAY":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_wallet_util_pay));
                break;
            case "WITHDRAWAL":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.org_withdrawals));
                break;
            case "TRANSFER":
                holder1.getTvTransType().setText(ResUtils.getString(R.string.transfer_hint));
                break;
            default:
                holder1.getTvTransType().setText(content.getTransactionType());
                break;
        }
        holder1.getTvTransDate().setText(DateFormatUtil.longToYYYYMMDDHHMMSS(content.getTime()));
        // Builds "<amount> <unit>". For example, if decimal gives "12.50" and the unit is "USDT",
        // the text is "12.50 USDT".
        String text = String.format("%s %s", NumberUtils.decimal(Double.valueOf(content.getActualAmount())), content.getActualUnit());
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.org_light_blue_text));
        // The text starts with the formatted amount, so indexOf returns 0 here. The span then
        // covers characters 0 to 5 in the example above, which tints only the number and leaves
        // the unit in the default colour.
        int start = text.indexOf(NumberUtils.decimal(Double.valueOf(content.getActualAmount())));
        ss.setSpan(span, start, start + NumberUtils.decimal(Double.valueOf(content.getActualAmount())).length(), 0);
        holder1.getTvAmount().setText(ss);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUser;
        TextView tvAmount;
        TextView tvTransType;
        TextView tvTransDate;
        LinearLayout llItemLayout;

        ViewHolder(View view) {
            super(view);
            tvUser = view.findViewById(R.id.tv_user_name);
            tvAmount = view.findViewById(R.id.tv_trans_amount);
            tvTransType = view.findViewById(R.id.tv_trans_type);
            tvTransDate = view.findViewById(R.id.tv_trans_date);
            llItemLayout = view.findViewById(R.id.layout_item);
            // getAdapterPosition is read at tap time, so the listener gets the row's current
            // position, or RecyclerView.NO_POSITION if the row is being removed.
            llItemLayout.setOnClickListener(v -> {
                if (onItemClick != null)
                    onItemClick.onItemClick(getAdapterPosition());
            });
        }

        public TextView getTvUser() {
            return tvUser;
        }

        public TextView getTvAmount() {
            return tvAmount;
        }

        public TextView getTvTransType() {
            return tvTransType;
        }

        public TextView getTvTransDate() {
            return tvTransDate;
        }

        public LinearLayout getLlItemLayout() {
            return llItemLayout;
        }
    }
}
