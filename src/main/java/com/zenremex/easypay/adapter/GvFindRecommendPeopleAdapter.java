/*
 * Binds a list of RecommendBean entries into RecyclerView rows. Each row shows a gender-aware
 * avatar, a nickname with a gender icon and a signature, plus add and remove buttons. The adapter
 * reads the caller's list directly, so the caller must change that list and notify the adapter
 * itself. Both buttons pass only the row position to the single OnAdapterItemClickListener set
 * through setOnAdapterClick. Clicks made before a listener is set are dropped.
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

import java.util.List;

public class GvFindRecommendPeopleAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<RecommendBean> data;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    private Drawable femaleDrawable, manDrawable;// 性别图片

    /**
     * Both gender drawables are fetched once here and shared by every row, rather than looked up
     * on each bind.
     */
    public GvFindRecommendPeopleAdapter(Activity context, List<RecommendBean> list) {
        mContext = context;
        data = list;
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
    }

    public int getItemCount() {
        return data.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gv_recommend_people, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Runs on every bind, including for recycled holders. Each button listener is replaced here
     * and carries the position captured at this bind.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        RecommendBean bean = data.get(position);
        int gender = bean.getGender();
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivImage, gender);
        holder.tvName.setText(CommonUtils.formatNull(bean.getNickname()));// 昵称

        // Gender 2 selects the female icon, placed to the right of the name. Any other value, such
        // as 0 or 1, falls back to the male icon.
        holder.tvName.setCompoundDrawables(null, null,
                gender == 2 ? femaleDrawable : manDrawable, null);

        holder.tvAdd.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });
        holder.tvRemove.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onRemoveClick(position);
            }
        });

        String signature = bean.getSignature();// 个人简介
        holder.tvRemark.setText(CommonUtils.formatNull(signature));
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName, tvRemark, tvAdd, tvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);

            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvRemove = (TextView) itemView.findViewById(R.id.tv_remove);
        }
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * Callbacks receive only the adapter position, so the receiver looks up the bean in the list
     * it passed to the constructor.
     */
    public interface OnAdapterItemClickListener {
        void onAddClick(int position);// 添加好友

        void onRemoveClick(int position);// 忽略好友
    }

}
