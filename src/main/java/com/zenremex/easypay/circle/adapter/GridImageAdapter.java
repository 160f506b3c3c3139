package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;

import java.util.List;

/**
 * Editable photo grid: the photos, then an add cell (view type 1) while fewer than 9 are chosen.
 * Photos under review carry a label until setHideAudit is called.
 */
public class GridImageAdapter extends BaseRecyclerViewAdapter {
    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;
    private static final int MAX_SIZE = 9;

    private Activity mContext;
    private List<ImageAuditBean> mList;
    private boolean hideAudit;
    private OnAddPicClickListener onAddPicClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public GridImageAdapter(Activity mContext, List<ImageAuditBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public List<ImageAuditBean> getData() {
        return mList;
    }

    public void setHideAudit() {
        hideAudit = true;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size() < MAX_SIZE ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_my_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.ivImage.setImageResource(R.drawable.vector_add_quick);
            viewHolder.tvAudit.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                if (onAddPicClickListener != null) onAddPicClickListener.onAddPicClick();
            });
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        ImageAuditBean bean = mList.get(position);
        ImageLoaderUtils.showOriginalImage(mContext, bean.getImage(), 180, viewHolder.ivImage);
        viewHolder.tvAudit.setVisibility(!hideAudit && bean.isAudit() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null)
                itemLongClickListener.onItemLongClick(viewHolder, viewHolder.getAdapterPosition(), v);
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvAudit;

        ViewHolder(@NonNull View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvAudit = view.findViewById(R.id.tv_audit);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
