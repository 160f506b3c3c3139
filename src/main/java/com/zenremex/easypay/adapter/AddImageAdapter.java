package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.listener.OnAddImageClickListener;

import java.util.List;

/**
 * Grid of chosen images, each with a delete button, followed by an "add" cell while fewer than
 * maxCount images are chosen and adding is allowed.
 */
public class AddImageAdapter extends BaseRecyclerViewAdapter {
    private final Activity mActivity;
    private final List<String> mList;
    private final int maxCount;
    private boolean needAdd;
    private OnAddImageClickListener onAddImageClickListener;

    public AddImageAdapter(Activity activity, List<String> list, boolean needAdd) {
        this(activity, list, 9, needAdd);
    }

    public AddImageAdapter(Activity activity, List<String> list, int maxCount, boolean needAdd) {
        this.mActivity = activity;
        this.mList = list;
        this.maxCount = maxCount;
        this.needAdd = needAdd;
    }

    public void setNeedAdd(boolean needAdd) {
        this.needAdd = needAdd;
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    private boolean showAdd() {
        return needAdd && mList.size() < maxCount;
    }

    @Override
    public int getItemCount() {
        return mList.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder holder = (ImageHolder) viewHolder;
        if (position == mList.size()) {
            holder.ivImage.setImageResource(R.drawable.vector_chat_add);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivImage.setOnClickListener(v -> {
                if (onAddImageClickListener != null) {
                    onAddImageClickListener.onAdd(position);
                }
            });
            return;
        }
        ImageUtils.loadImage(mActivity, mList.get(position), holder.ivImage);
        holder.ivDelete.setVisibility(needAdd ? View.VISIBLE : View.GONE);
        holder.ivImage.setOnClickListener(v -> {
            if (onAddImageClickListener != null) {
                onAddImageClickListener.onItemClick(v, position);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (onAddImageClickListener != null) {
                onAddImageClickListener.onDeleteClick(position);
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        ImageHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
