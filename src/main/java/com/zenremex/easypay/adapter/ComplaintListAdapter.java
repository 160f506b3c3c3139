/*
 * Shows a list of ReportTypeBean entries as rows of text, one per entry, and reports taps by index
 * to a single OnItemClickListener. The constructor keeps the caller's list by reference, so a
 * caller that changes that list has to notify the adapter itself.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ReportTypeBean;

import java.util.List;

public class ComplaintListAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ReportTypeBean> data;
    private OnItemClickListener onItemClickListener;

    public ComplaintListAdapter(Context context, List<ReportTypeBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complain_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReportTypeBean dataBean = data.get(position);
        viewHolder.tvContent.setText(CommonUtils.formatNull(dataBean.getValue()));
        // The divider under a row is hidden only on the last row. With 3 entries, positions 0 and
        // 1 show it and position 2 does not.
        viewHolder.vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The click handler built in the holder's constructor reads this field, so it is refreshed
        // on every bind. Without this, a recycled holder would report the index of the row it
        // showed before.
        viewHolder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        View vLine;
        /**
         * Index of the row most recently bound into this holder; it is what the listener receives
         * on a tap.
         */
        int mPosition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            vLine = itemView.findViewById(R.id.v_line);
            // The listener is read when the tap happens, so setOnItemClickListener still takes
            // effect if called after holders exist.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
