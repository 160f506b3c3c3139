/*
 * Lists red packets the user has grabbed, with each row showing the formatted amount, the grab
 * date and a lucky or normal title. The currency code from setCurrencyCode is read on every bind,
 * so it should be set before the rows are shown or be followed by a refresh. Tapping a row passes
 * its position, an id kind and a number to OnAdapterItemClickListener. The kind is "g" with the
 * belongs value when belongs is nonzero; otherwise it is the two halves of the bean id split at a
 * colon.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.model.GrabRedRecordBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder casts each holder to its own ViewHolder.
 */
public class ReceiveRedPacketRecordAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<GrabRedRecordBean> data;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    private Drawable pinDrawable;
    /**
     * Null until setCurrencyCode is called.
     */
    private String currencyCode;

    public ReceiveRedPacketRecordAdapter(Context context, List<GrabRedRecordBean> list) {
        this.mContext = context;
        this.data = list;
        pinDrawable = ResUtils.getDrawable(R.drawable.vector_red_pin);
        pinDrawable.setBounds(0, 0, pinDrawable.getMinimumWidth(), pinDrawable.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the item root are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_receive_red_packet_record,null));
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GrabRedRecordBean bean = data.get(position);
        // The money string is parsed with Double.valueOf and passed through NumberUtils.decimal,
        // then formatted with currencyCode. A non-numeric string throws NumberFormatException
        // during bind.
        viewHolder.tvMoney.setText(StringUtil.format2String(NumberUtils.decimal(Double.valueOf(bean.getMoney())),currencyCode));
        viewHolder.tvTime.setText(DateFormatUtil.longToMMDD(bean.getGrabTime()));
        // Only the exact value "RANDOM" gets the lucky title and the pin. Any other type,
        // including unrecognised ones, is shown as normal.
        String type = CommonUtils.formatNull(bean.getType());
        // The pin is hidden first, so a recycled holder from a lucky row does not keep it.
        viewHolder.ivPin.setVisibility(View.GONE);
        if ("RANDOM".equals(type)) {
            viewHolder.tvTitle.setText(R.string.luck_red);
            viewHolder.ivPin.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvTitle.setText(R.string.normal_red);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            // belongs is read when the row is tapped, not when it is bound.
            long belongs = CommonUtils.formatLong(bean.getBelongs());
            if (belongs != 0) {
                if (onAdapterItemClickListener != null) {
                    onAdapterItemClickListener.onItemClick(position, "g", belongs);
                }
            } else {
                // The id must hold a colon: "p:42" yields the kind "p" and the number 42. Without
                // a colon, split has no second element and split[1] throws.
                String idType = bean.getId();
                String[] split = idType.split(":");
                if (onAdapterItemClickListener != null) {
                    onAdapterItemClickListener.onItemClick(position, split[0], CommonUtils.formatLong(split[1]));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, since its size is read directly.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMoney, tvTime,  tvStatus;
        ImageView ivPin;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivPin = itemView.findViewById(R.id.iv_pin);
        }
    }
    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public interface OnAdapterItemClickListener {
        /**
         * id is the kind ("g" or the id's prefix) and belongs is the number that goes with it.
         */
        void onItemClick(int position, String id, long belongs);
    }
}
