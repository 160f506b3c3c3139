/*
 * Shows the user's groups, each with a group avatar, a name and an optional VIP banner. In
 * multi-select mode each row also shows a check icon that reflects the GroupTable's select flag.
 * Clicks and long presses report the bound position to an OnAdapterItemClickListener. Switching
 * the mode with setIsMultiple rebinds every row so the check icons appear or disappear at once.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.GroupTable;

import java.util.List;

public class GroupChatListAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<GroupTable> data;
    /**
     * When true, rows show a check icon driven by each table's isSelect(); it is changed only
     * through setIsMultiple.
     */
    private boolean isMultiple;


    public GroupChatListAdapter(Activity mContext, List<GroupTable> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_groupchat_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;

        //获取群信息
        GroupTable table = data.get(i);

        // formatNull is applied to the image URL before it is passed to the loader.
        initHeadImage(CommonUtils.formatNull(table.getGroupImage()), viewHolder.ivImage, i);
        viewHolder.tvContent.setText(table.getGroupName());

        viewHolder.itemView.setOnClickListener(view -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onClick(i);
            }
        });

        // Returning false leaves the long press unconsumed. Under Android's View touch handling,
        // the plain click listener can still fire when the finger lifts.
        viewHolder.itemView.setOnLongClickListener(view -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onLongClick(i);
            }
            return false;
        });

        // The check icon's visibility and image are set on every bind because holders are reused
        // between selected and unselected rows.
        if (isMultiple) {
            boolean select = table.isSelect();
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            if (select) {
                viewHolder.ivCheck.setImageResource(R.drawable.vector_select_choose);
            } else {
                viewHolder.ivCheck.setImageResource(R.drawable.vector_select_none);
            }
        } else {
            viewHolder.ivCheck.setVisibility(View.GONE);
        }

        //设置横幅
        String businessType = CommonUtils.formatNull(table.getBusinessType());
        // After formatNull, the banner shows only on an exact, case-sensitive match with "Vip".
        // "vip" or "VIP" hides it.
        if (businessType.equals("Vip")) {
            viewHolder.ivVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Calls notifyDataSetChanged so every visible row is rebound under the new mode.
     */
    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvContent;
        ImageView ivCheck;
        ImageView ivVip;

        public ViewHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_img);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
            ivVip = (ImageView) view.findViewById(R.id.iv_vip);
        }
    }

    /**
     * Package-private and possibly null. Both click handlers check it before use.
     */
    OnAdapterItemClickListener onAdapterItemClickListener;

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnAdapterItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * 设置群头像
     *
     * @param groupImgUrl
     * @param circleImageView
     */
    private void initHeadImage(String groupImgUrl, CircleImageView circleImageView, int position) {
        // The group avatar is loaded through ImageLoaderUtils with R.drawable.avatar_group_usr as
        // the extra drawable argument.
        ImageLoaderUtils.loadHeadImage(mContext, groupImgUrl, circleImageView, R.drawable.avatar_group_usr);
    }

}
