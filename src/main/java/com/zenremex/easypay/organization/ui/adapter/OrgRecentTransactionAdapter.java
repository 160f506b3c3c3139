/*
 * Renders organization transaction records as rows of item_org_trans_self. Each row shows the
 * counterparty name, a circular head image loaded from the record's URL, a localized type label,
 * the timestamp, and the amount followed by its unit with only the number tinted. onBindViewHolder
 * fills a ViewHolder whose views are looked up once, when the holder is created. The click
 * listener stored on the adapter is consulted on each row tap and receives the adapter position.
 * The backing list is the caller's own instance.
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
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.listener.OnItemClickListener;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgRecentTransactionAdapter extends BaseRecyclerViewAdapter {
    /**
     * This is the same instance the caller passed in. Add or remove entries through the caller and
     * then notify the adapter, since getItemCount reads the list's live size.
     */
    private final List<OrgTransactionBean.Content> mList;
    private final Activity mContext;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener onItemClick;

    public OrgRecentTransactionAdapter(Activity mContext, List<OrgTransactionBean.Content> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves all rows, so viewType plays no part.
        return new ViewHolder(View.inflate(mContext, R.layout.item_org_trans_self, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        OrgTransactionBean.Content content = mList.get(position);
        holder1.getTvUser().setText(content.getTo());
        // Called on every bind, including for recycled holders, with this record's URL.
        ImageLoaderUtils.loadHeadImageGender(mContext, content.getHeadImgUrl(), holder1.getIvImage(), 1);
        // Unknown codes fall through to default and appear verbatim. A null code would throw
        // NullPointerException from the String switch.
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
        // The format is amount, one space, unit. With a formatted amount of "3.00" and unit "ETH",
        // the text is "3.00 ETH".
        String text = String.format("%s %s", NumberUtils.decimal(Double.valueOf(content.getActualAmount())), content.getActualUnit());
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.org_light_blue_text));
        // indexOf finds the formatted amount at the start of the text, giving a start of 0. The
        // span then runs for the amount's length, 4 for "3.00", so the unit keeps the default
        // colour.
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
        CircleImageView ivImage;
        LinearLayout llItemLayout;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvUser = view.findViewById(R.id.tv_user_name);
            tvAmount = view.findViewById(R.id.tv_trans_amount);
            tvTransType = view.findViewById(R.id.tv_trans_type);
            tvTransDate = view.findViewById(R.id.tv_trans_date);
            llItemLayout = view.findViewById(R.id.layout_item);
            // The position is fetched when the tap happens rather than captured at bind time, so
            // it stays correct after items shift.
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

        public CircleImageView getIvImage() {
            return ivImage;
        }

        public LinearLayout getLlItemLayout() {
            return llItemLayout;
        }
    }
}
