/*
 * Shows user search results with the shared contact row layout: a gender-based avatar and a
 * display name. The name comes from UserInfoUtils by user id, and the bean's nickname is used when
 * that lookup gives "--". Taps pass the row position to the OnItemClickListener set through
 * setOnItemClickListener.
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
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.UserInfoBean;

import java.util.List;

public class SearchUserAdapter extends BaseRecyclerViewAdapter {
    private List<UserInfoBean> data;
    private Activity mContext;

    public SearchUserAdapter(Activity mContext, List<UserInfoBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_contact, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        UserInfoBean one = data.get(mPosition);
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Gets the position from bind time, not the row's current adapter position.
                onItemClickListener.onItemClick(mPosition);
            }
        });
        // The gender is passed with the URL, so ImageLoaderUtils chooses the avatar by gender.
        ImageLoaderUtils.loadHeadImageGender(mContext, one.getHeadImgUrl(), viewHolder.ivImage, one.getGender());
        // getId() returns a boxed number that is unboxed with longValue(), so an entry with a null
        // id throws NullPointerException here.
        String showSourceTitle = UserInfoUtils.getUserShowName(one.getId().longValue());
        // "--" is the value getUserShowName gives when it has no name; the nickname, with null
        // handled by formatNull, is used instead.
        if (showSourceTitle.equals("--")) {
            showSourceTitle = CommonUtils.formatNull(one.getNickname());
        }
        viewHolder.tvName.setText(showSourceTitle);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CircleImageView ivImage;
        ImageView ivCheck;
        LinearLayout ll_content;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.contact_name);
            ivImage = itemView.findViewById(R.id.contact_photo);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
