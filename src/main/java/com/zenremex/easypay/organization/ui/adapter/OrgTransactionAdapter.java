/*
 * Binds organization transaction records to item_org_trans rows, adding approval handling to the
 * usual name, avatar, type, date and tinted amount. For each record, its status and two flags
 * decide what appears. Approve and reject buttons show only for PENDING records when the stored
 * ORG_APPROVE_TRANSACTION preference is true and the list is not the viewer's own. Decided records
 * get an approved-by or rejected-by line naming the last operator. Taps on the row body and on
 * both buttons all go to one OnSelectItemClickListener, tagged with an OperationType so the
 * listener can tell them apart.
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
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.listener.OnSelectItemClickListener;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgTransactionAdapter extends BaseRecyclerViewAdapter {
    private final List<OrgTransactionBean.Content> mList;
    private final Activity mContext;
    /**
     * Null until setOnItemClick is called. Each click handler checks it, so taps before then are
     * ignored.
     */
    private OnSelectItemClickListener onSelectItem;
    /**
     * Set once, from the constructor. When true, the approve and reject buttons stay hidden on
     * every row.
     */
    private boolean isSelf = false;

    /**
     * self is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public OrgTransactionAdapter(Activity mContext, List<OrgTransactionBean.Content> mList, Boolean self) {
        super();
        this.mContext = mContext;
        this.mList = mList;
        this.isSelf = self;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_org_trans, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        OrgTransactionBean.Content content = mList.get(position);
        // The header shows the record's nickname, while getTo feeds the remark line below.
        holder1.getTvUser().setText(content.getNickName());
        ImageLoaderUtils.loadHeadImage(mContext, content.getHeadImgUrl(), holder1.getIvImage());
        // Known codes get localized labels, and anything else is shown verbatim.
        // getTransactionType must not return null, or the String switch throws.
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
        // The remark reads the localized "to" prefix, a space, then the counterparty.
        holder1.getTvRemark().setText(String.format("%s %s", ResUtils.getString(R.string.org_trans_to), content.getTo()));
        // The preference is read through SpUtil on every bind, so a change to it shows on the next
        // rebind. With the flag true, status PENDING and isSelf false the result is VISIBLE, and
        // making any one of the three false gives GONE. getStatus must not be null, because equals
        // is called on it.
        holder1.getLlOperations().setVisibility(SpUtil.getBoolean(SpUtil.ORG_APPROVE_TRANSACTION, false) &&
                content.getStatus().equals("PENDING") && !isSelf ? View.VISIBLE : View.GONE);
        // First pass: the label is visible only for REJECTED or APPROVED, and hidden for PENDING
        // or any other status.
        holder1.getTvApprovedBy().setVisibility(!content.getStatus().equals("REJECTED") &&
                !content.getStatus().equals("APPROVED") ? View.GONE : View.VISIBLE);
        // The second pass can only fill or hide the label. With status APPROVED and a last
        // operator nickname of "ops1", the label becomes the approved-by string, a space and
        // "ops1", and REJECTED picks the rejected-by string instead. A status outside these three
        // with a nickname set gets text but stays hidden from the first pass.
        if (!content.getStatus().equals("PENDING") && !CommonUtils.formatNull(content.getLastOperateNickName()).isEmpty()) {
            holder1.getTvApprovedBy().setText(String.format("%s %s", ResUtils.
                            getString(content.getStatus().equals("REJECTED") ? R.string.org_rejected_by : R.string.org_approved_by),
                    content.getLastOperateNickName()));
        } else {
            // Reached for PENDING records or when the formatted nickname is empty, so the label is
            // never shown without a name.
            holder1.getTvApprovedBy().setVisibility(View.GONE);
        }
        // The amount text is the formatted number, a space and the unit, for example "100.00 USDT"
        // when decimal yields "100.00".
        String text = String.format("%s %s", NumberUtils.decimal(Double.valueOf(content.getActualAmount())), content.getActualUnit());
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.org_light_blue_text));
        // The formatted amount opens the text, so start is 0 and the tint covers just the number,
        // 6 characters in the example.
        int start = text.indexOf(NumberUtils.decimal(Double.valueOf(content.getActualAmount())));
        ss.setSpan(span, start, start + NumberUtils.decimal(Double.valueOf(content.getActualAmount())).length(), 0);
        holder1.getTvAmount().setText(ss);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnSelectItemClickListener onSelectItem) {
        this.onSelectItem = onSelectItem;
    }

    /**
     * Tells the listener which control was tapped: ITEM for the row body, and APPROVE or REJECT
     * for the two buttons shown on pending rows.
     */
    public enum OperationType {
        ITEM, APPROVE, REJECT
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUser;
        TextView tvAmount;
        TextView tvTransType;
        TextView tvTransDate;
        TextView tvRemark;
        TextView tvApprovedBy;
        CircleImageView ivImage;
        LinearLayout llItemLayout, llOperations, llReject, llApprove;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvUser = view.findViewById(R.id.tv_user_name);
            tvAmount = view.findViewById(R.id.tv_trans_amount);
            tvTransType = view.findViewById(R.id.tv_trans_type);
            tvTransDate = view.findViewById(R.id.tv_trans_date);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvApprovedBy = view.findViewById(R.id.tv_approve_by);
            llItemLayout = view.findViewById(R.id.layout_item);
            llOperations = view.findViewById(R.id.ll_operations);
            llReject = view.findViewById(R.id.ll_reject);
            llApprove = view.findViewById(R.id.ll_approve);
            // All three handlers read getAdapterPosition at tap time, which gives
            // RecyclerView.NO_POSITION if the row is being removed.
            llItemLayout.setOnClickListener(v -> {
                if (onSelectItem != null)
                    onSelectItem.onItemClick(getAdapterPosition(), OperationType.ITEM);
            });
            llReject.setOnClickListener(v -> {
                if (onSelectItem != null)
                    onSelectItem.onItemClick(getAdapterPosition(), OperationType.REJECT);
            });
            llApprove.setOnClickListener(v -> {
                if (onSelectItem != null)
                    onSelectItem.onItemClick(getAdapterPosition(), OperationType.APPROVE);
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

        public TextView getTvRemark() {
            return tvRemark;
        }

        public TextView getTvApprovedBy() {
            return tvApprovedBy;
        }

        public CircleImageView getIvImage() {
            return ivImage;
        }

        public LinearLayout getLlItemLayout() {
            return llItemLayout;
        }

        public LinearLayout getLlOperations() {
            return llOperations;
        }

        public LinearLayout getLlReject() {
            return llReject;
        }

        public LinearLayout getLlApprove() {
            return llApprove;
        }
    }
}
