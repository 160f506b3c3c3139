/*
 * Shows RecommendBean entries as tiles with a gender-aware avatar and a nickname, with the whole
 * tile as the click target. The row count follows the caller's list, optionally capped by limit.
 * Each tap forwards the row position to the listener set through setOnAdapterClick, and taps are
 * ignored while no listener is set.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;

import java.util.List;

public class GvRecommendContactsAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<RecommendBean> data;
    /**
     * 999 means no cap on the number of tiles; getItemCount treats any other value as a maximum.
     */
    private int limit = 999;

    private OnAdapterItemClickListener onAdapterItemClickListener;
    private Drawable femaleDrawable, manDrawable;// 性别图片

    public GvRecommendContactsAdapter(Activity context, List<RecommendBean> list) {
        mContext = context;
        data = list;

        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
    }

    /**
     * With limit 999 all items show. With limit 4 and six items, only the first four are bound;
     * with limit 4 and two items, both show.
     */
    public int getItemCount() {
        if (limit == 999) {
            return data.size();
        } else {
            if (data.size() > limit) {
                return limit;
            } else {
                return data.size();
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gv_recommend_contacts, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        RecommendBean bean = data.get(position);
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivImage, bean.getGender());
        holder.tvName.setText(CommonUtils.formatNull(bean.getNickname()));// 昵称

        // Reassigned on each bind so that a recycled holder reports the position it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });
    }



    /**
     * Caches the tile's views once per inflation, so binding avoids repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName;
        RoundRelativeLayout rrlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

            rrlItem = (RoundRelativeLayout) itemView.findViewById(R.id.layout_item);
        }
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * The position indexes the list given to the constructor.
     */
    public interface OnAdapterItemClickListener {
        void onAddClick(int position);// 添加好友
    }

}
