/*
 * Shows a short list of recent transfer and receipt flows. Each row has a coloured dot and type
 * label, a sentence built from the direction, the other user's nickname, the absolute amount and
 * the currency code, and a time text. The constructor takes a row limit, where 999 means no cap.
 * The dot drawables and label colours are loaded once in the constructor and reused for every row.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;

import java.math.BigDecimal;
import java.util.List;

public class C2CFlowTransferAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<C2CFlowBean> mList;
    private Drawable blue;
    private Drawable orange;
    private int blueTextColor;
    private int orangeTextColor;
    /**
     * This default is always replaced by the constructor's argument.
     */
    private int limit = 999;

    public C2CFlowTransferAdapter(Activity mContext, List<C2CFlowBean> mList, int limit) {
        this.mContext = mContext;
        this.mList = mList;
        blue = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
        orange = ResUtils.getDrawable(R.drawable.bg_orange_circle);
        blueTextColor = ResUtils.getColor(R.color.app_theme_color);
        orangeTextColor = ResUtils.getColor(R.color.color_f58220);
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // Example: limit 5 with 8 flows shows 5 rows; limit 5 with 2 flows shows 2.
        if (limit == 999) {
            return mList.size();
        } else if (mList.size() > limit) {
            return limit;
        }
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_flow_transfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder holder2 = (ViewHolder) holder;
        C2CFlowBean bean = mList.get(mPosition);
        initContent(holder2, bean);
        // The creation time is formatted through getIntervalTime before display.
        holder2.tvTime.setText(DateFormatUtil.getIntervalTime(bean.getCreateTime()));
        holder2.mPosition = mPosition;
    }

    private void initContent(ViewHolder holder, C2CFlowBean bean) {
        String userName = bean.getSimpleUserDTO().getNickname();
        // Only QrcodePayFlow gets the receipt label with the orange dot and text; every other
        // type, including withdrawals, is shown as a blue transfer.
        if (bean.getFlowType().equals("QrcodePayFlow")) {
            holder.tvType.setText(R.string.receipt);
            holder.ivPoint.setBackground(orange);
            holder.tvType.setTextColor(orangeTextColor);
        } else {
            holder.tvType.setText(R.string.transfer);
            holder.ivPoint.setBackground(blue);
            holder.tvType.setTextColor(blueTextColor);
        }

        StringBuilder builder = new StringBuilder();
        // A positive amount is shown as money received; zero or negative is shown as a transfer to
        // the other user.
        if (bean.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            builder.append(ResUtils.getString(R.string.received));
        } else{
            builder.append(ResUtils.getString(R.string.transfer_to));
        }

        // The sign is dropped with abs because the prefix already gives the direction; for
        // example, an amount of -12.50 in USD gives the transfer_to text, the nickname, the
        // formatted 12.50, a space and USD, with no other separators added.
        builder.append(userName).append(C2CUtils.decimalVirtualMoney(bean.getAmount().abs())).append(" ").append(bean.getCurrencyCode());
        holder.tvContent.setText(builder.toString());


    }


    /**
     * A listener can be stored here, but no click handler in this file calls it.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        View ivPoint;
        TextView tvContent;
        TextView tvTime;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            ivPoint = view.findViewById(R.id.iv_point);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }


}
