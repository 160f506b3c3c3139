/*
 * Shows currency exchange records as rows with the target currency's icon and localized name, the
 * creation time, and a signed amount followed by the target currency code. Colours for gains and
 * losses are resolved once in the constructor and reused for every bind. A tap reports the bound
 * position to an optional OnItemClickListener, with a fast-double-click guard.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ExchangeRecordBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class RecentRecordAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<ExchangeRecordBean> mList;
    OnItemClickListener onItemClickListener;
    /**
     * Resolved once here rather than on every bind; the first is used for "+" amounts, the second
     * for "-".
     */
    private int addTextColor;
    private int reduceTextColor;
    public RecentRecordAdapter(Activity mContext, List<ExchangeRecordBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        addTextColor = ResUtils.getColor(R.color.app_theme_color);
        reduceTextColor = ResUtils.getColor(R.color.xui_config_color_red);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recent_record,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        ExchangeRecordBean bean = mList.get(position);
        CurrencyBean currency = bean.getTargetCurrency();
        // The title comes from the target currency, not from the record itself.
        viewHolder.tvTitle.setText(LanguageUtil.getShowContent(currency.getNameCn(),currency.getNameEn()));
        viewHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime()));

        double amount = bean.getAmount();
        // Only a strictly positive amount gets "+", so 0 is shown as "-0.0" in the reduce colour.
        String type =  amount> 0 ? "+" :"-";
        // The absolute value is printed with Java's default double formatting and the code is
        // appended with no space; an amount of -12.5 shows as "-12.5" followed by the code.
        viewHolder.tvMoney.setText(String.format("%s%s%s",type,Math.abs(amount),bean.getTargetCurrencyCode()));
        viewHolder.tvMoney.setTextColor(type.equals("+") ? addTextColor : reduceTextColor);
        // The icon comes from the target currency, the same source as the title.
        ImageLoaderUtils.loadHeadImage(mContext, currency.getIcon() ,viewHolder.ivImage);
        // Read by the click handler, so it must be updated on every bind for recycled holders.
        viewHolder.mPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        TextView tvBalance;
        int mPosition;

        private ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            // Rapid repeat taps are dropped; otherwise the listener, if set, receives the position
            // from the most recent bind.
            itemView.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) return;
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(mPosition);
            });
        }
    }
}
