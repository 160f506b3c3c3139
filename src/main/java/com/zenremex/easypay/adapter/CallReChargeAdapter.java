/*
 * Lists phone recharge amounts. Each row shows a name with a yuan suffix and, when set, a selling
 * price. The bean's select flag chooses the background and text colors. Taps only forward the
 * position to an OnItemClickListener, so changing the selection and refreshing are left to the
 * caller.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CallRechargeBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class CallReChargeAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<CallRechargeBean> mList;

    /**
     * The selected and unselected looks are loaded once and shared by every row.
     */
    private Drawable unSelectBg, selectBg;
    private int selectTextColor, unSelectTextColor;
    private OnItemClickListener onItemClickListener;

    public CallReChargeAdapter(Context mContext, List<CallRechargeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        unSelectBg = ResUtils.getDrawable(R.drawable.corners_gray);
        selectBg = ResUtils.getDrawable(R.drawable.corners_blue_6);
        selectTextColor = ResUtils.getColor(R.color.white);
        unSelectTextColor = ResUtils.getColor(R.color.gray_99);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout attributes are not applied by this
        // call.
        return new GroupDetailHolder(View.inflate(mContext, R.layout.item_call_recharge_money, null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupDetailHolder myHolder = (GroupDetailHolder) holder;
        myHolder.tvName.setVisibility(View.VISIBLE);
        CallRechargeBean callRechargeBean = mList.get(position);
        myHolder.tvName.setText(StringUtil.format2String(callRechargeBean.getName(), ResUtils.getString(R.string.yuan)));

        String price = CommonUtils.formatNull(callRechargeBean.getPrice());

        // Hidden first and shown only in the else branch, so a recycled row loses a price it no
        // longer has.
        myHolder.tvPrice.setVisibility(View.GONE);
        // Only an empty price or exactly "0.0" hides it. For example, "9.8" shows the sell string,
        // then 9.8, then the yuan string.
        if (CommonUtils.isEmpty(price) || price.equals("0.0")) {
            myHolder.tvPrice.setText("");
        } else {
            myHolder.tvPrice.setVisibility(View.VISIBLE);
            myHolder.tvPrice.setText(String.format("%s%s%s", ResUtils.getString(R.string.sell), price, ResUtils.getString(R.string.yuan)));
        }

        // A new listener is set on every bind and captures that bind's position, replacing the one
        // from the row's previous use.
        myHolder.itemView.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(position);
            }
        });

        // The unselected look is applied first and then overridden for a selected bean, so a
        // recycled row never keeps a selected look by mistake.
        myHolder.layoutItem.setBackground(unSelectBg);
        myHolder.tvName.setTextColor(unSelectTextColor);
        myHolder.tvPrice.setTextColor(unSelectTextColor);
        if(callRechargeBean.getSelect()) {
            myHolder.layoutItem.setBackground(selectBg);
            myHolder.tvName.setTextColor(selectTextColor);
            myHolder.tvPrice.setTextColor(selectTextColor);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives row taps with the adapter position; without a listener, taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class GroupDetailHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        LinearLayout layoutItem;


        private GroupDetailHolder(View view) {
            super(view);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
        }
    }

}
