/*
 * Shows UserInfoBean entries as compact tiles with a gender-aware avatar and a nickname. The whole
 * tile is the click target. The caller owns the list passed in, and the row count follows its size
 * each time RecyclerView asks. A tap reports the row position to the listener installed with
 * setOnAdapterClick and is ignored while no listener is set.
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
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;

import java.util.List;

public class GvHomeContactsAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<UserInfoBean> data;
    private int limit = 999;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    private Drawable femaleDrawable, manDrawable;// 性别图片

    public GvHomeContactsAdapter(Activity context, List<UserInfoBean> list) {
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
                .inflate(R.layout.item_gv_recommend_contacts, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The listener is set on itemView, so a tap anywhere on the tile counts. It is reassigned on
     * each bind so that a recycled holder reports the position it now shows.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        UserInfoBean bean = data.get(position);
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivImage, bean.getGender());
        holder.tvName.setText(CommonUtils.formatNull(bean.getNickname()));// 昵称
        holder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });



    }



    /**
     * Holds the views found once per inflated tile, so binding does not repeat findViewById.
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
     * The only callback. Its position indexes the list given to the constructor.
     */
    public interface OnAdapterItemClickListener {
        void onAddClick(int position);// 添加好友
    }

}
