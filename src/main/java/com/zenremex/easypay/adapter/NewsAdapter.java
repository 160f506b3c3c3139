/*
 * Shows news items in two layouts: a row with one thumbnail and a row with three. getItemViewType
 * reads each item's mType. onCreateViewHolder inflates the one-image layout only when that value
 * equals the ITEM_TYPE_ONE ordinal, and the three-image layout otherwise. onBindViewHolder fills
 * the holder from the NewsBean wrapped in each NewsModelBean. An optional limit caps the count
 * getItemCount reports, and the divider under the last shown row is hidden using that capped
 * count. Row taps are forwarded by position to an OnItemClickListener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.NewsBean;
import com.zenremex.easypay.model.NewsModelBean;

import java.util.List;

/**
 * 新闻adapter
 */

public class NewsAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private OnItemClickListener onItemClickListener;
    private List<NewsModelBean> data;
    /**
     * Maximum number of rows to show; 0 means no cap is applied.
     */
    private int limit = 0;//数量限制

    public NewsAdapter(Activity context, List<NewsModelBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public NewsAdapter(Activity context, List<NewsModelBean> data, int limit) {
        this.mContext = context;
        this.data = data;
        this.limit = limit;
    }


    /**
     * Only ITEM_TYPE_ONE's ordinal (0) is checked in onCreateViewHolder. Any other view type,
     * including ITEM_TYPE_THREE's ordinal 1, gets the three-image holder.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ONE,
        ITEM_TYPE_THREE,
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerHolder;

        if (viewType == ITEM_TYPE.ITEM_TYPE_ONE.ordinal()) {
            recyclerHolder = new NewOneTypeHolder(View.inflate(mContext, R.layout.item_new_one_type, null));
        } else {
            recyclerHolder = new NewThreeTypeHolder(View.inflate(mContext, R.layout.item_new_three_type, null));
        }
        return recyclerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getDataBean is cast to NewsBean for both layouts, so every item must wrap a NewsBean or
        // this cast throws.
        NewsBean dataBean = (NewsBean) data.get(position).getDataBean();
        if (holder instanceof NewOneTypeHolder) {
            initOneTypeNews((NewOneTypeHolder) holder, dataBean, position);
        } else if (holder instanceof NewThreeTypeHolder) {
            initThreeTypeNews((NewThreeTypeHolder) holder, dataBean, position);
        }

        // The listener is read when the click happens, so a listener set after binding still
        // receives the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private void initOneTypeNews(NewOneTypeHolder holder, NewsBean dataBean, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvAuthor.setText(dataBean.getAuthor_name());
        holder.tvTime.setText(dataBean.getDate());

        MyGlideImageLoader.getInstance(mContext).showImage(mContext, dataBean.getThumbnail_pic_s(), holder.ivImage);


        // Visibility is reset to VISIBLE first because a recycled holder may last have been the
        // final row. With limit 3 and 10 items, getItemCount is 3, so the row at position 2 loses
        // its divider.
        holder.layoutLine.setVisibility(View.VISIBLE);
        if (getItemCount() - 1 == position) {
            holder.layoutLine.setVisibility(View.GONE);
        }
    }

    private void initThreeTypeNews(NewThreeTypeHolder holder, NewsBean dataBean, int position) {
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvAuthor.setText(dataBean.getAuthor_name());
        holder.tvTime.setText(dataBean.getDate());

        // Each image view gets its own thumbnail field from the bean: the first, second and third
        // pictures in order.
        MyGlideImageLoader.getInstance(mContext).showImage(mContext, dataBean.getThumbnail_pic_s(), holder.ivImage1);
        MyGlideImageLoader.getInstance(mContext).showImage(mContext, dataBean.getThumbnail_pic_s02(), holder.ivImage2);
        MyGlideImageLoader.getInstance(mContext).showImage(mContext, dataBean.getThumbnail_pic_s03(), holder.ivImage3);

        // Same last-row rule as the one-image layout: the divider is shown, then hidden only at
        // position getItemCount() - 1.
        holder.layoutLine.setVisibility(View.VISIBLE);
        if (getItemCount() - 1 == position) {
            holder.layoutLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value must equal an ITEM_TYPE ordinal, because onCreateViewHolder compares the
        // number it receives against ITEM_TYPE_ONE's ordinal.
        return data.get(position).getMType();
    }

    /**
     * A null list counts as empty. With a nonzero limit the count is the smaller of the list size
     * and the limit. For example, limit 5 with 3 items gives 3, and limit 5 with 8 items gives 5.
     */
    @Override
    public int getItemCount() {
        if (data != null) {
            if (limit != 0) {
                return data.size() <= limit ? data.size() : limit;
            }
            return data.size();
        } else {
            return 0;
        }
    }

    public class NewOneTypeHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        TextView tvTitle;
        TextView tvAuthor;
        ImageView ivImage;
        TextView tvTime;
        View layoutLine;

        NewOneTypeHolder(View view) {
            super(view);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            layoutLine = view.findViewById(R.id.layout_line);
        }
    }

    public class NewThreeTypeHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        TextView tvTitle;
        TextView tvAuthor;
        ImageView ivImage1;
        ImageView ivImage2;
        ImageView ivImage3;
        TextView tvTime;
        View layoutLine;

        NewThreeTypeHolder(View view) {
            super(view);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAuthor = (TextView) view.findViewById(R.id.tv_author);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivImage1 = (ImageView) view.findViewById(R.id.iv_image1);
            ivImage2 = (ImageView) view.findViewById(R.id.iv_image2);
            ivImage3 = (ImageView) view.findViewById(R.id.iv_image3);
            layoutLine = view.findViewById(R.id.layout_line);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
