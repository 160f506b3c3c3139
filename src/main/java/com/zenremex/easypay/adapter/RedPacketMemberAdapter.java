/*
 * Shows one row per member who took a share of a red packet, with avatar, name, grab time, amount
 * with currency code and a luck label. onBindViewHolder reads every row's values from the list
 * given to the constructor, and the same currencyCode field for all rows. setCurrencyCode and
 * setOnAdapterClick are meant to be called before the list is shown, because binding reads both
 * fields.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.RedEnvelopMember;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.util.List;

public class RedPacketMemberAdapter extends BaseRecyclerViewAdapter {
    private List<RedEnvelopMember> data;
    private Activity mContext;
    /**
     * Stays null until setCurrencyCode is called; every amount line reads this one shared value.
     */
    private String currencyCode;

    public RedPacketMemberAdapter(Activity mContext, List<RedEnvelopMember> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the item's own layout params are not resolved against the RecyclerView,
        // so the row is sized from RecyclerView's default params.
        return new ViewHolder(View.inflate(mContext, R.layout.item_grab_red_packet_member, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RedEnvelopMember one = data.get(position);
        ImageLoaderUtils.loadHeadImageGender(mContext, one.getHeadImgUrl(), viewHolder.ivImage, one.getGender());

        // Fall back to the nickname when no display name is known
        String showName = UserInfoUtils.getUserShowName(one.getUserId());
        if ("--".equals(showName)) {
            // formatNull is applied because the nickname itself may be missing.
            showName = CommonUtils.formatNull(one.getNickname());
        }
        viewHolder.tvName.setText(showName);
        viewHolder.tvTime.setText(DateFormatUtil.longToMMDDHHmm(one.getGrabTime()));
        // The amount goes through NumberUtils.decimal and is then joined to the code by one space,
        // so an amount shown as 12.50 with code USD reads "12.50 USD".
        viewHolder.tvMoney.setText(String.format("%s %s", NumberUtils.decimal(Double.valueOf(one.getMoney())), currencyCode));
        // GONE, unlike INVISIBLE, also removes the label's space from the row.
        viewHolder.tvLuck.setVisibility(one.isGoodLuck() ? View.VISIBLE : View.GONE);
        // The lambda keeps the position from bind time, so the listener gets the index the row had
        // when it was last bound.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        TextView tvMoney;
        TextView tvTime;
        TextView tvLuck;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvLuck = itemView.findViewById(R.id.tv_luck);
        }
    }

    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnAdapterClick(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
