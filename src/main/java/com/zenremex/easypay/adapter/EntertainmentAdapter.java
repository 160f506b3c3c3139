/*
 * Shows product tiles, each with an image from the product's second image URL and its name. A tap
 * on a tile reports only the position, so the caller looks the product up in its own list. The
 * list passed to the constructor is read directly on every bind and count.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ProductsBean;

import java.util.List;

public class EntertainmentAdapter extends BaseRecyclerViewAdapter {

    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private OnItemClickListener onItemClickListener;
    private Activity mContext;
    private List<ProductsBean> mList;

    public EntertainmentAdapter(Activity context, List<ProductsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntertainmentViewHolder(View.inflate(mContext, R.layout.item_more_entertainment, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EntertainmentViewHolder vh = (EntertainmentViewHolder) holder;
        ProductsBean bean = mList.get(position);
        // Loads imgUrl2, not the first image field, after passing it through
        // CommonUtils.formatNull.
        MyGlideImageLoader.getInstance(mContext)
                .showImage(mContext, CommonUtils.formatNull(bean.getImgUrl2()), vh.ivImage);
        vh.tvTitle.setText(bean.getName());
        // The listener is attached to layoutItem inside the row, so taps outside that layout do
        // nothing.
        vh.layoutItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class EntertainmentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutItem;
        ImageView ivImage;
        TextView tvTitle;

        private EntertainmentViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
