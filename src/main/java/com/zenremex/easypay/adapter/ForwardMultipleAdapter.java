/*
 * Shows a strip of avatars for a list of SendFriendBean entries. Entries whose chat type is CHAT
 * get a gender-based default avatar, and all others get the group placeholder. Tapping an avatar
 * passes its position to the onDeleteClick callback.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.objectbox.MessageTable;

import java.util.List;

public class ForwardMultipleAdapter extends RecyclerView.Adapter<ForwardMultipleAdapter.ViewHolder> {

    private Activity mContext;
    private List<SendFriendBean> beans;
    /**
     * Read only during binding, so it must be set before rows are bound; rows bound earlier get no
     * delete listener.
     */
    onDeleteClick onDeleteClick;

    public ForwardMultipleAdapter(Activity context, List<SendFriendBean> beans) {
        this.mContext = context;
        this.beans = beans;
    }

    public void setonDeleteClick(ForwardMultipleAdapter.onDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public interface onDeleteClick {
        void onDelete(int position);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public ForwardMultipleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_more, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SendFriendBean bean = beans.get(position);
        MessageTable.MsgType chatType = bean.getChatType();
        String avatarUrlSmall = CommonUtils.formatNull(bean.getAvatar());
        // The chat type must be non-null, since equals is called on it; for any type other than
        // CHAT the group placeholder is used.
        if (chatType.equals(MessageTable.MsgType.CHAT)) {
            ImageLoaderUtils.loadHeadImageGender(mContext, avatarUrlSmall,
                    holder.ivImage, bean.getGender());
        } else {
            ImageLoaderUtils.loadHeadImage(mContext, avatarUrlSmall,
                    holder.ivImage, R.drawable.avatar_group_usr);
        }

        if (onDeleteClick != null) {
            // The position is captured when the row is bound, so removing items without notifying
            // the adapter can hand the callback a stale or out-of-range index.
            holder.ivImage.setOnClickListener(v -> onDeleteClick.onDelete(position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_avatar);
        }
    }
}
