/*
 * Lists gift-card purchase records, showing for each one its order id, name, creation time, image,
 * amount with a yuan suffix, and a status label. The status text comes from a fixed set of
 * order-status codes, and any other code hides the label. Taps report only the position to an
 * optional listener. The record list from the constructor is used as is, without a copy.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.GiftCardRecordBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class EntertainmentBuyRecordAdapter extends BaseRecyclerViewAdapter {

    private OnItemClickListener onItemClickListener;
    private Activity mContext;
    private List<GiftCardRecordBean> data;
    /**
     * Never assigned or read by this adapter.
     */
    private String url;

    public EntertainmentBuyRecordAdapter(Activity context, List<GiftCardRecordBean> list) {
        mContext = context;
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_entertainment_buy_record, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        GiftCardRecordBean bean = data.get(position);
        vh.tvOrder.setText(bean.getOrderId());
        vh.tvTitle.setText(bean.getName());
        vh.tvTime.setText(bean.getCreateTime());

        MyGlideImageLoader.getInstance(mContext)
                .showImage(mContext, CommonUtils.formatNull(bean.getImgUrl()), vh.ivImage);
        // The amount is turned into a Double and then formatted together with the yuan string
        // resource.
        vh.tvMoney.setText(StringUtil.format2String(Double.valueOf(bean.getAmount()), ResUtils.getString(R.string.yuan)));
        vh.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Holders are recycled, so the label is made visible again first. Otherwise a row hidden
        // by the default branch would stay hidden when it is reused for a record that has a known
        // status.
        vh.tvStatus.setVisibility(View.VISIBLE);
        // Matching is exact and case-sensitive. For example, "Refunded" shows the refunded string,
        // but "refunded" or an empty value falls to default and hides the label.
        switch (CommonUtils.formatNull(bean.getOrderStatus())) {
            case "Processing":
                vh.tvStatus.setText(ResUtils.getString(R.string.processing));
                break;
            case "Success":
                vh.tvStatus.setText(ResUtils.getString(R.string.success));
                break;
            case "Cancel":
                vh.tvStatus.setText(ResUtils.getString(R.string.cancelled));
                break;
            case "Paid":
                vh.tvStatus.setText(ResUtils.getString(R.string.paid));
                break;
            case "Refunding":
                vh.tvStatus.setText(ResUtils.getString(R.string.refunding));
                break;
            case "RefundFail":
                vh.tvStatus.setText(ResUtils.getString(R.string.refundfail));
                break;
            case "Refunded":
                vh.tvStatus.setText(ResUtils.getString(R.string.refunded));
                break;
            default:
                vh.tvStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvTitle, tvTime, tvMoney, tvOrder, tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvOrder = itemView.findViewById(R.id.tv_order);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
