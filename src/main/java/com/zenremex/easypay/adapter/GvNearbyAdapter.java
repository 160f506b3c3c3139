/*
 * Lists nearby users with a gender-aware avatar, a display name, a gender icon and a rounded
 * distance line, plus an add button that reports the row position. The display name is chosen in
 * layers. A remark looked up by user id through UserInfoUtils comes first, otherwise the nickname
 * is used, and the bean's own remark name overrides both when present. The caller's list is read
 * directly for both the count and binding.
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
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class GvNearbyAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<UserInfoBean> data;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    private Drawable femaleDrawable, manDrawable;// 性别图片

    public GvNearbyAdapter(Activity context, List<UserInfoBean> list) {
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
                .inflate(R.layout.item_gv_nearby_people, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        UserInfoBean bean = data.get(position);
        String userId = CommonUtils.formatNull(bean.getId());// 用户ID
        // Gender goes through formatInt first, so the same int drives both the avatar load and the
        // icon choice below.
        int gender = CommonUtils.formatInt(bean.getGender());
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder.ivImage, gender);
        String remark = UserInfoUtils.getUserRemark(userId);//好友备注名 从数据库查找
        if (CommonUtils.isEmpty(remark)) {
            holder.tvName.setText(bean.getNickname());
        } else {
            holder.tvName.setText(remark);
        }

        // Gender 2 selects the female icon; every other value selects the male icon.
        holder.tvName.setCompoundDrawables(null, null,
                gender == 2 ? femaleDrawable : manDrawable, null);

        // 备注名
        String remarkName = bean.getRemarkName();
        // Runs after the lookup, so a non-empty remark name on the bean wins over both the
        // looked-up remark and the nickname.
        if (!CommonUtils.isEmpty(remarkName)) {
            holder.tvName.setText(remarkName);
        }
        holder.tvAdd.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAddClick(position);
            }
        });

        // Values under 1 are shown through the metre string and larger ones through the kilometre
        // string, so distanceValue is read as kilometres.
        double distanceValue = bean.getDistanceValue();// 距离
        // Anything under 0.1 shows the fixed figure 100 instead of a smaller number.
        if (distanceValue < 0.1) {
            holder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), 100));
        } else if (distanceValue < 1d) {
            // Adds 0.1 before NumberUtils.decimalDoubleOne, then multiplies by 1000 and rounds to
            // an int. For example, 0.5 enters that call as 0.6.
            double value = NumberUtils.decimalDoubleOne(distanceValue + 0.1);
            holder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), (int) Math.round(value * 1000)));
        } else {
            // Math.ceil rounds up to the next whole kilometre, so 2.3 is formatted as 3.0.
            holder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_km), Math.ceil(distanceValue)));
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName, tvRemark, tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);

            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public interface OnAdapterItemClickListener {
        void onAddClick(int position);// 添加好友
    }

}
