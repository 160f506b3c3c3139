/*
 * Lists earlier search strings stored as SearchTable rows, one text per row. It reuses the
 * item_recharge_money layout and only fills its tv_name view. Taps pass the row's position to the
 * lower-case onItemClickListener interface declared in this class.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.objectbox.SearchTable;

import java.util.List;

public class SearchHistoryAdapter extends BaseRecyclerViewAdapter {
    private List<SearchTable> mList;
    private Context mContext;

    public SearchHistoryAdapter(Context context, List<SearchTable> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The recharge-money row layout is reused here; only its tv_name child is filled.
        return new GroupDetailHolder(View.inflate(mContext, R.layout.item_recharge_money, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupDetailHolder viewHolder = (GroupDetailHolder) holder;
        // Set to VISIBLE on every bind, whatever visibility the reused layout gives tv_name.
        viewHolder.tvName.setVisibility(View.VISIBLE);
        SearchTable one = mList.get(position);
        // The stored search text is shown as is, without formatNull.
        viewHolder.tvName.setText(one.getSearch());
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class GroupDetailHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutItem;
        TextView tvName;

        private GroupDetailHolder(View itemView) {
            super(itemView);
            try {
                // findViewById is generic, so the assignment casts to RelativeLayout. If
                // layout_item is another view type, the ClassCastException is logged and
                // layoutItem stays null.
                layoutItem = itemView.findViewById(R.id.layout_item);
            } catch (
            ClassCastException e) {
                Log.e("error", "ClassCastException " + e);
            }
            // Runs after the catch, so tvName is still looked up when the cast above fails.
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Gets the adapter position of the tapped history entry.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
