/*
 * Shows bank search results as a plain list of names taken from BankCardsBean entries.
 * onBindViewHolder puts each name into a single text view and sets a click handler on the row
 * layout. The handler passes the position to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.BankCardsBean;

import java.util.List;

public class SearchBankAdapter extends BaseRecyclerViewAdapter {

    private List<BankCardsBean> data;
    private Context mContext;
    public SearchBankAdapter(Context mContext, List<BankCardsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_search_bank, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BankCardsBean one = data.get(position);
        // The click is set on layoutItem, so the tap area is that layout and not the whole item
        // view.
        viewHolder.layoutItem.setOnClickListener(view -> {
            // Checked on every tap, so a listener set after binding still gets taps.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        // formatNull handles a missing name before the name reaches the TextView.
        String name = CommonUtils.formatNull(one.getName());
        viewHolder.tvContent.setText(name);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        LinearLayout layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Package-private, unlike the other adapters' listener fields, so classes in this package can
     * set it directly.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
