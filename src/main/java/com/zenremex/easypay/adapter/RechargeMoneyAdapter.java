/*
 * Lays out selectable recharge amount options, each showing its name with a selected or unselected
 * background and text colour taken from the bean's select flag. The backgrounds and colours are
 * resolved once in the constructor. A tap only reports the position to the listener, so the caller
 * must update the select flags and refresh the list to move the highlight.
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
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.TestChoiceBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class RechargeMoneyAdapter extends BaseRecyclerViewAdapter {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<TestChoiceBean> mList;
    /**
     * These Drawable instances are shared by every row instead of being fetched again per bind.
     */
    private Drawable unSelectBg, selectBg;

    private int selectTextColor, unSelectTextColor;


    public RechargeMoneyAdapter(Context context, List<TestChoiceBean> list) {
        this.mContext = context;
        this.mList = list;
        unSelectBg = ResUtils.getDrawable(R.drawable.corners_gray);
        selectBg = ResUtils.getDrawable(R.drawable.corners_blue_6);
        selectTextColor = ResUtils.getColor(R.color.white);
        unSelectTextColor = ResUtils.getColor(R.color.gray_99);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupDetailHolder(View.inflate(mContext, R.layout.item_recharge_money, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupDetailHolder holder = (GroupDetailHolder) viewHolder;
        holder.tvName.setVisibility(View.VISIBLE);
        TestChoiceBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());


        // The lambda captures the position passed to this bind, so a new listener is attached each
        // time the holder is rebound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(position);
        });
        // Each bind resets the row to the unselected look first, so a recycled holder that was
        // highlighted before does not stay highlighted.
        holder.layoutItem.setBackground(unSelectBg);
        holder.tvName.setTextColor(unSelectTextColor);

        // Only rows whose bean reports select get the highlight; any number of beans can be
        // flagged at once, and all of them are drawn selected.
        if (bean.getSelect()) {
            holder.layoutItem.setBackground(selectBg);
            holder.tvName.setTextColor(selectTextColor);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    class GroupDetailHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        TextView tvName;

        private GroupDetailHolder(View view) {
            super(view);
            layoutItem = view.findViewById(R.id.layout_item);
            tvName = view.findViewById(R.id.tv_name);

        }
    }


}
