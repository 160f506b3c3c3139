/*
 * Binds RecommendBean entries into item_gv_recommend_people rows, each showing an avatar, a
 * nickname with a gender icon and a signature, and can cap how many rows appear. Both constructors
 * load the two gender drawables once, so every bind reuses them. Taps on the add button, avatar,
 * name or whole row all report onAddClick; only the remove button reports onRemoveClick. Each
 * callback gets the position the row had when it was bound. Taps do nothing until a listener is
 * set through setOnAdapterClick.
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

public class GvRecommendPeopleAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<RecommendBean> data;
    private Drawable femaleDrawable;
    private Drawable manDrawable;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    /**
     * Row cap, where 999 marks "no cap": while it keeps this default, getItemCount shows the whole
     * list.
     */
    private int limit = 999;

    public GvRecommendPeopleAdapter(Activity ctx, List<RecommendBean> data) {
        this.mContext = ctx;
        this.data = data;
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
    }
    /**
     * Same setup as the two-argument constructor, plus a cap on how many rows are shown; passing
     * 999 behaves like no cap.
     */
    public GvRecommendPeopleAdapter(Activity ctx, List<RecommendBean> data,int limit) {
        this.mContext = ctx;
        this.data = data;
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
        this.limit = limit;

    }

    @Override
    public int getItemCount() {
        // Returns the list size unless a cap other than 999 is set and the list is longer. For
        // example, limit 4 with 10 beans gives 4, and limit 4 with 3 beans gives 3, so rows past
        // the cap are never bound.
        int size;
        if (limit == 999) {
            size = data.size();
        }else{
            if (data.size() > limit) {
                size = limit;
            } else {
                size = data.size();
            }
        }
        return size;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_recommend_people, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, final int position) {
        ViewHolder holder = (ViewHolder) holder0;

        RecommendBean bean = data.get(position);
        // Gender code 2 selects the female icon; every other value, including unexpected ones,
        // falls back to the male icon.
        int gender = bean.getGender();

        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivImage, bean.getGender());
        holder.tvName.setText(CommonUtils.formatNull(bean.getNickname()));
        // The icon goes in the right-hand compound slot; setCompoundDrawables draws each drawable
        // at its existing bounds rather than measuring its intrinsic size.
        holder.tvName.setCompoundDrawables(null, null, gender == 2 ? femaleDrawable : manDrawable, null);

        // 添加按钮
        holder.tvAdd.setOnClickListener((view) -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        // 头像点击
        holder.ivImage.setOnClickListener((view) -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        // 名字点击
        holder.tvName.setOnClickListener((view) -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        // 条目点击
        holder.rrlItem.setOnClickListener((view) -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        // 移除按钮
        holder.tvRemove.setOnClickListener((view) -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onRemoveClick(position);
            }
        });

        holder.tvRemark.setText(CommonUtils.formatNull(bean.getSignature()));
    }

    /**
     * Callback contract for row actions: onAddClick for every tap except the remove button, which
     * sends onRemoveClick.
     */
    public interface OnAdapterItemClickListener {
        void onAddClick(int position);
        void onRemoveClick(int position);
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName, tvAdd, tvRemove,tvRemark;
        RoundRelativeLayout rrlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark= (TextView) itemView.findViewById(R.id.tv_remark);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvRemove = (TextView) itemView.findViewById(R.id.tv_remove);
            rrlItem = (RoundRelativeLayout) itemView.findViewById(R.id.layout_item);
        }
    }
}
