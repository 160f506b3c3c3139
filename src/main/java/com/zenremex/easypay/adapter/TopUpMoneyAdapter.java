/*
 * Shows top-up amount options as rows with a name, a payment-method flag icon, and either selected
 * or unselected styling. Drawables and colors are resolved once in the constructor and shared by
 * every row. Each bind first resets the row to a default state, then applies the selection style,
 * then the flag, so later steps override earlier ones. Taps report the bound position to the
 * optional listener.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.TopUpPriceBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class TopUpMoneyAdapter extends BaseRecyclerViewAdapter {
    private List<TopUpPriceBean> mList;

    private OnItemClickListener onItemClickListener;
    private Context mContext;

    private Drawable unSelectBg;
    private Drawable selectBg;
    private Drawable skipBtnBg;
    private int selectTextColor;
    private int unSelectTextColor;
    private int skipBtnTextColor;

    public TopUpMoneyAdapter(Context mContext, List<TopUpPriceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // These are looked up once here rather than on every bind, and the same Drawable instances
        // are set on many rows.
        this.unSelectBg = ResUtils.getDrawable(R.drawable.bg_gray_stroke_white);
        this.selectBg = ResUtils.getDrawable(R.drawable.bg_blue_stroke_white);
        this.skipBtnBg = ResUtils.getDrawable(R.drawable.bg_orange_stroke_white);
        this.selectTextColor = ResUtils.getColor(R.color.tab_selected_color);
        this.unSelectTextColor = ResUtils.getColor(R.color.gray_99);
        this.skipBtnTextColor = ResUtils.getColor(R.color.orange_skip);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_topup_money, null);
        return new GroupDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupDetailHolder groupDetailHolder = (GroupDetailHolder) holder;
        // Visibility is reset before any branch because holders are recycled; an NA row hides the
        // name's neighbours, and without these resets a reused view would stay hidden.
        groupDetailHolder.tvName.setVisibility(View.VISIBLE);
        TopUpPriceBean bean = mList.get(position);
        groupDetailHolder.tvName.setText(bean.getName());
        // A new lambda is made on each bind and captures that bind's position; the listener field
        // itself is read at tap time.
        groupDetailHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });

        groupDetailHolder.ivFlag.setVisibility(View.VISIBLE);
        groupDetailHolder.cvFlag.setVisibility(View.VISIBLE);
        // The old icon is cleared first, so a flag that matches no branch leaves the icon area
        // visible but empty.
        groupDetailHolder.ivFlag.setImageDrawable(null);

        // Unselected styling is the default, and a selected bean then overrides both the
        // background and the text color.
        groupDetailHolder.layoutItem.setBackground(unSelectBg);
        groupDetailHolder.tvName.setTextColor(unSelectTextColor);
        if (bean.getSelect()) {
            groupDetailHolder.layoutItem.setBackground(selectBg);
            groupDetailHolder.tvName.setTextColor(selectTextColor);
        }

        // getFlag must not return null because equals is called on it. AliPay, WeChat, BankCard
        // and Cash each set their own icon.
        if (bean.getFlag().equals("AliPay")) {
            groupDetailHolder.ivFlag.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_alipay));
        }

        if (bean.getFlag().equals("WeChat")) {
            groupDetailHolder.ivFlag.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_pay_wechat));
        }
        if (bean.getFlag().equals("BankCard")) {
            groupDetailHolder.ivFlag.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_pay_unionpay));
        }
        if (bean.getFlag().equals("Cash")) {
            groupDetailHolder.ivFlag.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_bill_cash_out));
        }
        // Checked last, so an NA row gets the skip background and color even when selected: a
        // selected NA bean ends with skipBtnBg instead of selectBg, and with no flag shown.
        if (bean.getFlag().equals("NA")) {
            groupDetailHolder.ivFlag.setVisibility(View.GONE);
            groupDetailHolder.cvFlag.setVisibility(View.GONE);
            groupDetailHolder.layoutItem.setBackground(skipBtnBg);
            groupDetailHolder.tvName.setTextColor(skipBtnTextColor);
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class GroupDetailHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        TextView tvName;
        ImageView ivFlag;
        CardView cvFlag;

        private GroupDetailHolder(View itemView) {
            super(itemView);
            layoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivFlag = (ImageView) itemView.findViewById(R.id.iv_flag_image);
            cvFlag = (CardView) itemView.findViewById(R.id.cv_flag);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
