/*
 * Lists customer-service users with an avatar and a nickname, and opens a one-to-one chat with a
 * user when the row is tapped. The avatar is loaded by ImageLoaderUtils, which also receives the
 * user's gender. Each holder records its bound position, which its click listener, set once, uses
 * to find the user.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.CustomerServicesBean;
import com.zenremex.easypay.utils.ChatUtils;

import java.util.List;

/**
 * 客服用户列表
 */
public class ShopUserServiceAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<CustomerServicesBean.CsUserListBean> mList;

    public ShopUserServiceAdapter(Activity context, List<CustomerServicesBean.CsUserListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_service_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CustomerServicesBean.CsUserListBean bean = mList.get(position);
        // Gender is passed along with the URL so the loader can pick a gender-based default
        // avatar.
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), viewHolder.ivImage, bean.getGender());
        viewHolder.tvName.setText(bean.getNickname());
        // Stored so that the click listener created in the constructor reads the current row.
        viewHolder.mPosition = position;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        CircleImageView ivImage;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            // The numeric user id becomes a string by concatenation with "", and the two other
            // arguments are empty strings.
            itemView.setOnClickListener(v -> {
                ChatUtils.jumpToSingleChat(mContext,  mList.get(mPosition).getId()+"" , "", "");
            });
        }
    }
}
