/*
 * Shows chat search results as rows and sends the tapped row's position to a registered listener.
 * Each bind picks a person or group avatar by message type, adds a count to the name when it is
 * non-zero, and either highlights the stored keyword in the body or fits the body into a
 * related-chats string. The list given to the constructor is kept and reused by refresh and
 * getDataList.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.MessageSearchBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.objectbox.MessageTable;

import java.util.List;

public class MessageSearchAdapter extends RecyclerView.Adapter<MessageSearchAdapter.ViewHolder> {

    private Activity mContext;
    /**
     * The caller's own list object; refresh empties and refills it in place, so the caller sees
     * every change.
     */
    private List<MessageSearchBean> mList;
    private OnItemClickListener onItemClickListener;
    private boolean isMultiple;//是否可多选
    /**
     * Used only for rows whose isOnly flag is set; setKeyword does not redraw, so set it before
     * refresh or notify afterwards.
     */
    private String keyword;

    public MessageSearchAdapter(Activity context, List<MessageSearchBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 子项视图加载器
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_recent, parent, false);
        // 视图持有者
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 获取数据
        MessageSearchBean data = mList.get(position);

        // Kept so the click listener, which is set once per holder, reports the position of the
        // data last bound into this recycled row.
        holder.mPosition = position;
        // getMsgType must not be null, since equals is called on it; only CHAT rows use the gender
        // avatar, and all others use the group placeholder.
        if (data.getMsgType().equals(MessageTable.MsgType.CHAT)) {
            ImageLoaderUtils.loadHeadImageGender(mContext, data.getAvatar(), holder.ivImage, data.getGender());
        } else {
            ImageLoaderUtils.loadHeadImage(mContext, data.getAvatar(), holder.ivImage, R.drawable.avatar_group_usr);
        }

        String nickName = data.getNickName();
        long count = data.getCount();
        // With count 0 only the name shows; name Team with count 3 shows Team(3).
        if (count == 0) {
            holder.tvUsername.setText(nickName);
        } else {
            holder.tvUsername.setText(String.format("%s(%d)", nickName, count));
        }
        holder.tvExtra.setVisibility(View.VISIBLE);
        holder.ivCheck.setVisibility(View.GONE);

        String body = data.getBody();
        boolean isOnly = data.isOnly();
        // True shows the body with the keyword in the app colour; false puts the body into the
        // related-chats format string.
        if (isOnly) {
            holder.tvExtra.setText(UIUtils.matcherKeyWordColorContent(ResUtils.getColor(R.color.app_color), body, keyword));
        } else {
            holder.tvExtra.setText(String.format(ResUtils.getString(R.string.related_chats_number), body));
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        ImageView ivCheck;
        TextView tvUsername;
        TextView tvExtra;
        LinearLayout layoutMember;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCheck = itemView.findViewById(R.id.iv_check);//check
            ivImage = itemView.findViewById(R.id.iv_head);//头像
            layoutMember = itemView.findViewById(R.id.layout_member);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvUsername = itemView.findViewById(R.id.tv_username);

            // Repeat taps caught by the double-click check are dropped before the listener is
            // reached; with no listener set, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    //如果是被限制的点击事件，则直接return
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });

        }
    }

    public void refresh(List<MessageSearchBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<MessageSearchBean> getDataList() {
        return mList;
    }

}
