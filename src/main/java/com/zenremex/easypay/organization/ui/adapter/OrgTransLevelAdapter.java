/*
 * Lists approval levels in item_org_approve_flow rows, one text per row, with a delete icon on
 * every row except the first. Tapping a delete icon reports that row's adapter position to the
 * optional OnItemClickListener. The adapter itself removes nothing from its list.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.organization.listener.OnItemClickListener;

import java.util.List;

public class OrgTransLevelAdapter extends BaseRecyclerViewAdapter {
    private final List<String> mList;
    private final Activity mContext;
    private OnItemClickListener onItemClick;

    public OrgTransLevelAdapter(Activity mContext, List<String> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_org_approve_flow, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        String level = mList.get(position);
        holder1.getTvLevel().setText(level);

        // The first level never shows a delete icon, so it cannot be removed through this adapter.
        // Both branches set visibility because a holder recycled from position 0 would otherwise
        // keep the icon hidden.
        if(position == 0) holder1.getIvDelete().setVisibility(View.GONE);
        else holder1.getIvDelete().setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            tvLevel = view.findViewById(R.id.tv_level);
            ivDelete = view.findViewById(R.id.iv_delete);

            // Only the delete icon gets a click handler here. The position is read at tap time, so
            // it reflects the row's place after earlier deletions.
            ivDelete.setOnClickListener(v -> {
                if (onItemClick != null)
                    onItemClick.onItemClick(getAdapterPosition());
            });
        }

        public TextView getTvLevel() {
            return tvLevel;
        }

        /**
         * Replacing the view here does not move the click handler, which stays on the icon found
         * in the constructor.
         */
        public void setTvLevel(TextView tvLevel) {
            this.tvLevel = tvLevel;
        }

        public ImageView getIvDelete() {
            return ivDelete;
        }

        public void setIvDelete(ImageView ivDelete) {
            this.ivDelete = ivDelete;
        }
    }
}
