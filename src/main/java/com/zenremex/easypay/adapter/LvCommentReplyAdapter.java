/*
 * Shows the replies under one comment as RecyclerView rows, each with an avatar, a display name,
 * emoji-rendered content, a relative time and reply and delete actions. The name comes from the
 * locally stored show name, falling back to the reply's nickname when that lookup is empty or
 * "--". Only replies whose author id matches the logged-in user show the delete action. Reply and
 * delete taps go to the listener registered with setOnItemClickListener, while an avatar tap opens
 * that author's friend details. The caller keeps the list it passed in and must notify the adapter
 * after changing it.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.FriendCircleDetailsBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;

import java.util.List;

public class LvCommentReplyAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<FriendCircleDetailsBean.CommentsBean.ReplyVOsBean> mList;

    /**
     * May stay null; every click handler checks it before calling, so taps are ignored until a
     * listener is set.
     */
    private onItemClickListener onItemClickListener;

    /**
     * Positions passed to these callbacks are the adapter positions captured when the row was last
     * bound.
     */
    public interface onItemClickListener {

        void onDelete(long commentId, int position);

        void onReply(long id, String name, int position);

        void onItemClick(int position);

    }

    public void setOnItemClickListener(LvCommentReplyAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LvCommentReplyAdapter(Activity activity, List<FriendCircleDetailsBean.CommentsBean.ReplyVOsBean> list) {
        this.mContext = activity;
        this.mList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View itemView = null;

        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_comment_reply, parent, false);
        holder = new FriendCircleHolder(itemView);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {

        FriendCircleHolder myViewHolder = (FriendCircleHolder) holder;
        // Saved on the holder because the avatar click handler is created once in the holder
        // constructor and must find the row it currently shows.
        myViewHolder.mPosition = mPosition;
        FriendCircleDetailsBean.CommentsBean.ReplyVOsBean commentsBean = mList.get(mPosition);

        String showName = UserInfoUtils.getUserShowName(CommonUtils.formatNull(commentsBean.getBelongsId()));
        // "--" counts as no usable name, just like an empty result, so the nickname sent with the
        // reply is shown instead.
        if (!CommonUtils.isEmpty(showName) && !showName.equals("--")) {
            myViewHolder.tvName.setText(showName);
        } else {
            myViewHolder.tvName.setText(commentsBean.getBelongsNickName());
        }
        ImageLoaderUtils.loadHeadImageGender(mContext, commentsBean.getBelongsHeadImgUrl(), myViewHolder.ivImage, commentsBean.getBelongsGender());

        String userId = CommonUtils.formatNull(commentsBean.getBelongsId());

        // Reset to hidden on every bind because holders are recycled; without this a row that once
        // showed a delete button would keep it for another user's reply.
        myViewHolder.tvDelete.setVisibility(View.GONE);
        if (LoginUserUtils.isLoginUser(userId)) {
            myViewHolder.tvDelete.setVisibility(View.VISIBLE);
        }

        // Turns emoji markers in the raw content into image spans before setting the text.
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, commentsBean.getContent(), 0);
        myViewHolder.tvContent.setText(spannableString);
        FriendCircleUtils.initSelectAllTextHelper(myViewHolder.tvContent);

        // The publish time is turned into an interval text relative to now, so the label only
        // changes when the row is bound again.
        myViewHolder.tvTime.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(commentsBean.getPublishTime())));

        // Both handlers are replaced on each bind and capture this bind's bean and position, so a
        // recycled row always reports its current reply id.
        myViewHolder.tvDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(commentsBean.getId(), mPosition);
            }
        });

        myViewHolder.tvReply.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Passes the reply's nickname, not the show name that may be displayed in tvName.
                onItemClickListener.onReply(commentsBean.getId(), commentsBean.getBelongsNickName(), mPosition);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class FriendCircleHolder extends RecyclerView.ViewHolder {

        /**
         * Written by onBindViewHolder and read by the avatar click handler.
         */
        int mPosition;
        CircleImageView ivImage;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;
        TextView tvReply;
        TextView tvDelete;

        private FriendCircleHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivImage.setOnClickListener(v -> {
                // Rapid repeated taps are dropped so the details screen is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                FriendsUtils.jumpToFriendDetails(mContext, mList.get(mPosition).getBelongsId());
            });
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }


}
