/*
 * Shows bank cards as rows with a masked card name and a checkmark shown only on entries whose
 * checked flag is set. Clicks go to the nested OnItemClickListener with the clicked view and the
 * position captured at bind time. The adapter only reads the checked flags; changing them and
 * refreshing the list is left to the caller.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.model.UsuallyBankCardsBean;

import java.util.List;

public class UsedBankCardAdapter extends RecyclerView.Adapter<UsedBankCardAdapter.ViewHolder> {
    private List<UsuallyBankCardsBean> mData;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener = null;

    public UsedBankCardAdapter(Context mContext, List<UsuallyBankCardsBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_used_bank_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener replaces the old one on every bind, so the captured position is the one
        // this holder was most recently bound to.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick( v, position);
            }
        });

        UsuallyBankCardsBean data = mData.get(position);
        boolean isSelect = data.isChecked();
        holder.tvContent.setText(NumberUtils.hideCardNo(data.getBankCardName()));

        // Hidden first and shown again only for checked items, so a holder recycled from a checked
        // row does not carry its checkmark into an unchecked one.
        holder.cbSelect.setVisibility(View.GONE);

        if(isSelect){
            holder.cbSelect.setVisibility(View.VISIBLE);
            holder.cbSelect.setImageResource(R.drawable.vector_news_success);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvContent;
        private ImageView cbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            cbSelect = itemView.findViewById(R.id.cb_select_delete);
        }
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the row's item view and the position captured when that row was bound.
         */
        void onItemClick(View view, int position);
    }
}
