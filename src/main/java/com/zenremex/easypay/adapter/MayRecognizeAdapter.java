/*
 * Lists recommended people in a RecyclerView, each row showing an avatar, name, gender icon,
 * signature and add and remove buttons. The row count is capped by limit, with 999 meaning no cap.
 * The two gender icons are loaded once in the constructor and shared by every row. Add and remove
 * taps go to the OnAdapterItemClickListener registered with setOnAdapterClick, together with the
 * row's bind-time position.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class MayRecognizeAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<RecommendBean> data;
    private Drawable femaleDrawable;
    private Drawable manDrawable;
    /**
     * 999 means show all; any other value is an upper bound on the row count.
     */
    private int limit;
    private OnAdapterItemClickListener onAdapterItemClickListener;

    public MayRecognizeAdapter(Activity activity, List<RecommendBean> data, int limit) {
        this.mContext = activity;
        this.data = data;
        // Loaded once here so binding does not fetch a drawable for each row.
        this.femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        this.manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        if (limit == 999) {
            return data.size();
        } else {
            if (data.size() > limit) {
                // Example: 8 people with limit 3 show 3 rows; 2 people with limit 3 show 2.
                return limit;
            } else {
                return data.size();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied to the row.
        return new ViewHolder(View.inflate(mContext, R.layout.item_recommend_people, null));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;

        RecommendBean bean = data.get(position);
        int gender = bean.getGender();
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), myHolder.ivImage, gender);
        myHolder.tvName.setText(CommonUtils.formatNull(bean.getNickname()));
        // Only gender 2 gets the female icon; every other value, including unknown ones, gets the
        // male icon.
        myHolder.ivGender.setImageDrawable(gender == 2 ? femaleDrawable : manDrawable);

        // Handlers are replaced on each bind and capture this bind's position; no listener means
        // taps do nothing.
        myHolder.tvAdd.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        myHolder.tvRemove.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onRemoveClick(position);
            }
        });
        // A null signature is formatted before display, so a recycled row never keeps the previous
        // person's signature.
        myHolder.tvRemark.setText(CommonUtils.formatNull(bean.getSignature()));
    }

    public void setOnAdapterClick(OnAdapterItemClickListener listener) {
        this.onAdapterItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        ImageView ivGender;
        TextView tvRemark;
        TextView tvAdd;
        TextView tvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);

            tvName = itemView.findViewById(R.id.tv_name);
            ivGender = itemView.findViewById(R.id.iv_gender);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvRemove = itemView.findViewById(R.id.tv_remove);
        }
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnAdapterItemClickListener {
        void onAddClick(int position);

        void onRemoveClick(int position);
    }
}
