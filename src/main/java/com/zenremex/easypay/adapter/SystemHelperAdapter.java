package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;

import java.util.List;
import java.util.Map;

/**
 * Rows of a system notice: each map holds one entry, shown as title (key) and content (value).
 */
public class SystemHelperAdapter extends RecyclerView.Adapter<SystemHelperAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Map<String, String>> mList;

    public SystemHelperAdapter(Context context, List<Map<String, String>> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_shop_helper, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        for (Map.Entry<String, String> entry : mList.get(position).entrySet()) {
            holder.tvTitle.setText(entry.getKey());
            holder.tvContent.setText(entry.getValue());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            itemView.findViewById(R.id.tv_other).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_copy).setVisibility(View.GONE);
        }
    }
}
