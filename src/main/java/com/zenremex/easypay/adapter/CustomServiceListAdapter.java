/*
 * Lists service contacts with an avatar chosen by gender and a name, and reports taps by position
 * to an OnItemClickListener. The shown name is the remark stored for the contact's id through
 * UserInfoUtils when one exists, and the nickname otherwise. The constructor keeps the caller's
 * list by reference.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ServiceListBean;

import java.util.List;

public class CustomServiceListAdapter extends BaseRecyclerViewAdapter {
    private List<ServiceListBean> data;
    private Activity mContext;
    private OnItemClickListener onAdapterItemClickListener;

    public CustomServiceListAdapter(Activity context, List<ServiceListBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the XML root are not applied to the
        // row.
        return new ViewHolder(View.inflate(mContext, R.layout.item_service_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceListBean dataBean = data.get(position);
        // The id goes through formatNull before it is used as the key for the remark lookup.
        String userId = CommonUtils.formatNull(dataBean.getId());
        ImageLoaderUtils.loadHeadImageGender(mContext, dataBean.getHeadImgUrl(), viewHolder.ivImage,dataBean.getGender());
        // The remark is read on every bind, so a changed remark appears the next time the row is
        // bound.
        String userRemark = UserInfoUtils.getUserRemark(userId);
        if (CommonUtils.isEmpty(userRemark)) {
            viewHolder.tvName.setText(dataBean.getNickname());
        } else {
            viewHolder.tvName.setText(userRemark);
        }
        // A new click handler is set on each bind, capturing the position at the time of that
        // bind.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;
        TextView tvName;
        LinearLayout layoutItem;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onAdapterItemClickListener = listener;
    }
}
