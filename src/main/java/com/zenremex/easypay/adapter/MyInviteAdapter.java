/*
 * Lists invited users as numbered rows showing a display name and number id, and reports row taps
 * by position to an OnItemClickListener. The click listener is attached once per holder and reads
 * the holder's mPosition. onBindViewHolder updates mPosition on each bind, so a tap reports the
 * position last bound into that row.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.InvitedListBean;

import java.util.List;

/**
 * 我的邀请
 */
public class MyInviteAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;

    private OnItemClickListener onItemClickListener;
    private List<InvitedListBean> data;

    public MyInviteAdapter(Context context, List<InvitedListBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout's own root layout attributes are not applied, so the row
        // gets default layout params from the RecyclerView.
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_my_invite, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        InvitedListBean data = this.data.get(i);

        // Rows are numbered from one: position 0 shows 1 and position 9 shows 10.
        viewHolder.tvIndex.setText(String.format("%d", (i + 1)));
        // Name resolution is left to UserInfoUtils, which receives both the user id and the
        // nickname from the invite data.
        viewHolder.tvNickName.setText(UserInfoUtils.getUserShowName(CommonUtils.formatNull(data.getId()), CommonUtils.formatNull(data.getNickname())));
        viewHolder.tvNumberId.setText(CommonUtils.formatNull(data.getNumberId()));
        // Read by the click listener set up in the ViewHolder constructor, which has no other way
        // to know the row's position.
        viewHolder.mPosition=i;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNickName;
        TextView tvIndex;
        TextView tvNumberId;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvNumberId = itemView.findViewById(R.id.tv_number_id);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mPosition);
                    }
                }
            });
        }

    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
