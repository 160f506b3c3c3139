/*
 * Shows the round avatars of group members who have read a chat message, capped at four. When the
 * authority type is secret, the shown image comes from ChatUtils.getShowImage with that flag set.
 * Avatar taps are reported by position through the nested onAdapterClick interface.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.List;

public class ChatReadMemberAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<GroupMemberTable> mList;
    /**
     * Fixed at construction; only its equality with the secret type is used when picking each
     * avatar.
     */
    private ChatUtils.AuthorityType authorityType;

    public ChatReadMemberAdapter(Activity context, List<GroupMemberTable> list, ChatUtils.AuthorityType authorityType) {
        this.mContext = context;
        this.mList = list;
        this.authorityType = authorityType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_chat_read_member, null);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberHolder memberHolder = (MemberHolder) holder;
        // These defaults apply when the list holds a null entry: an empty avatar string and gender
        // 1 are passed on to the image and gender loaders.
        String headImg = "";
        int gender = 1;
        GroupMemberTable memberTable = mList.get(position);
        if (memberTable != null) {
            headImg = CommonUtils.formatNull(memberTable.getAvatar());
            gender = memberTable.getGender();
        }
        // The flag is true only for the secret authority type; ChatUtils.getShowImage chooses the
        // image to load from that flag and the avatar.
        String showImage = ChatUtils.getShowImage(authorityType.equals(ChatUtils.AuthorityType.secret), headImg);
        ImageLoaderUtils.loadHeadImageGender(mContext, showImage, memberHolder.ivImage,gender);
        memberHolder.ivImage.setOnClickListener(view -> {
            if (onAdapterClick != null) {
                onAdapterClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row at four avatars: 7 members give 4 items and 3 members give 3. Members past
        // the fourth are never bound or tappable.
        if (mList.size() > 4) {
            return 4;
        }
        return mList.size();
    }

    class MemberHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;

        private MemberHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Null until setOnAdapterClick is called, and avatar taps are ignored until then.
     */
    private onAdapterClick onAdapterClick;

    public void setOnAdapterClick(ChatReadMemberAdapter.onAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    public interface onAdapterClick {
        void onClick(int position);
    }
}
