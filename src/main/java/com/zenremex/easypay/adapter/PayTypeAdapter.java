/*
 * Lists payment channels, each row with a name, a channel icon and a checked or unchecked marker.
 * onBindViewHolder reads each ChannelBean and picks the marker from isChecked. It picks the icon
 * from the pay type string, matched against the PAY_TYPE constants, and forwards row taps, with
 * the view and position, to an OnItemClickListener. setSelectBank records a position and a card
 * string, then redraws all rows.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.ViewHolder> {

    /**
     * These pay type strings are compared in onBindViewHolder. USDT has no case of its own there,
     * so it falls into the default icon branch.
     */
    public static final String PAY_TYPE_ALI_PAY = "AliPay";
    public static final String PAY_TYPE_WE_CHAT = "WeChatPay";
    public static final String PAY_TYPE_BANK = "BankCard";
    public static final String PAY_TYPE_CNT_TO_WALLET = "CNT to Wallet";
    public static final String PAY_TYPE_USDT = "USDT";


    /**
     * 数据
     */
    private List<ChannelBean> mData;
    private Context mContext;

    public PayTypeAdapter(Context context, List<ChannelBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化布局
        View positionView = LayoutInflater.from(mContext).inflate(R.layout.adapter_pay_type, viewGroup, false);
        //实例化viewholder
        return new ViewHolder(positionView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        ChannelBean channelBean = mData.get(position);
        // formatNull is applied here because a switch on a null String throws a
        // NullPointerException.
        String channelId = CommonUtils.formatNull(channelBean.getPayType());
        boolean channelChecked = channelBean.isChecked();


        viewHolder.tv_content.setText(channelBean.getChannelName());
        // The bank-selection text is hidden on every row, whatever the channel.
        viewHolder.tvSelectBank.setVisibility(View.GONE);

        // The marker drawable is chosen from the bean's checked flag on each bind, so the
        // selection lives in the data and survives view recycling.
        if (channelChecked) {
            viewHolder.cb_select_delete.setImageResource(R.drawable.vector_news_received);
        } else {
            viewHolder.cb_select_delete.setImageResource(R.drawable.vector_news_default);
        }


        switch (channelId) {
            case PAY_TYPE_ALI_PAY:
                MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.drawable.vector_pay_ali);
                break;
            case PAY_TYPE_WE_CHAT:
                MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.drawable.vector_pay_wechat);
                break;
            case PAY_TYPE_CNT_TO_WALLET:
                MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.mipmap.ic_usdt);
                break;
            // Bank cards and any unmatched type, including USDT, load the channel's logo URL when
            // one is present, otherwise the union pay vector. The logo path casts mContext to
            // Activity, so this branch needs an Activity context.
            case PAY_TYPE_BANK:
            default:
                if (!CommonUtils.isEmpty(channelBean.getLogo())) {
                    ImageLoaderUtils.loadHeadImage(((Activity) mContext), channelBean.getLogo(), viewHolder.ivImage);
                } else {
                    MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.drawable.vector_pay_unionpay);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private ImageView cb_select_delete;
        private ImageView ivImage;
        private TextView tvSelectBank;

        public ViewHolder(View viewHolder) {
            super(viewHolder);
            tv_content = (TextView) viewHolder.findViewById(R.id.tv_content);
            cb_select_delete = (ImageView) viewHolder.findViewById(R.id.cb_select_delete);
            ivImage = (ImageView) viewHolder.findViewById(R.id.iv_image);
            tvSelectBank = (TextView) viewHolder.findViewById(R.id.tv_select_bank);
        }
    }

    private OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts at -1 and changes only when setSelectBank is called.
     */
    private int selectPosition = -1;
    private String bankCard;

    /**
     * Stores the chosen position and card string, then calls notifyDataSetChanged so every row is
     * bound again.
     */
    public void setSelectBank(int position, String bankCard) {
        this.selectPosition = position;
        this.bankCard = bankCard;
        notifyDataSetChanged();
    }

}
