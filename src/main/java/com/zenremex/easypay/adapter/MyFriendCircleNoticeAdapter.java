/*
 * Shows timeline notices, each a TimeLineTable row, with avatar, display name, relative time and a
 * title chosen by the notice's message type. onBindViewHolder resolves the name and title, then
 * hooks a row tap and a details-icon tap to an optional listener. Both taps pass the same stanza
 * id, user code, message type, time and post id.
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
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.TimeLineTable;

import java.util.List;

public class MyFriendCircleNoticeAdapter extends BaseRecyclerViewAdapter {


    private Activity mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder rather than copied, so changes must be
     * followed by an adapter notification.
     */
    private List<TimeLineTable> mList;

    private MyFriendCircleNoticeAdapter.onItemClickListener onItemClickListener;

    public MyFriendCircleNoticeAdapter(Activity context, List<TimeLineTable> friendCircles) {
        this.mContext = context;
        this.mList = friendCircles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //自定义的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_circle_notice, viewGroup, false);
        //实例化viewholder
        return new MyFriendCircleNoticeAdapter.FriendCircleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyFriendCircleNoticeAdapter.FriendCircleHolder viewHolder = (MyFriendCircleNoticeAdapter.FriendCircleHolder) holder;
        TimeLineTable bean = mList.get(i);
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getAvatar(), viewHolder.ivImage, bean.getGender());
        // The locally stored show name for the user code is preferred. When it is empty or the
        // placeholder --, the nickname carried in the notice is shown instead; for example, a
        // lookup returning -- leads to the nickname.
        String userName = UserInfoUtils.getUserShowName(CommonUtils.formatNull(bean.getUserCode()));
        if (CommonUtils.isEmpty(userName) || userName.equals("--")) {
            viewHolder.tvName.setText(bean.getNickName());
        } else {
            viewHolder.tvName.setText(userName);
        }
        // The raw notice time is turned into interval text by DateFormatUtil.getIntervalTime
        // instead of an absolute date.
        viewHolder.tvTime.setText(DateFormatUtil.getIntervalTime(bean.getTime()));
        viewHolder.tvTitle.setText(getTitle(bean));
        // Both handlers capture the notice and position from this bind and pass identical
        // arguments. They differ only in which listener method they call, so the receiver tells a
        // row tap from a more-icon tap by the method.
        viewHolder.layoutItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean.getStanzaId(), bean.getUserCode(), bean.getMessageType(),bean.getTime(),bean.getPostId(),i);
            }
        });
        viewHolder.ivDetails.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMoreClick(bean.getStanzaId(), bean.getUserCode(), bean.getMessageType(),bean.getTime(),bean.getPostId(),i);
            }
        });
    }

    /**
     * Builds the title by appending one string resource to an empty string, chosen by exact
     * message type: Message, Comment, Reply or Share. Any other type yields an empty title, and a
     * null type would make the string switch throw a NullPointerException.
     */
    private String getTitle(TimeLineTable notice) {
        String title = "";
        switch (notice.getMessageType()) {
            case "Message":
                title += ResUtils.getString(R.string.remind_post_you_hint);
                break;
            case "Comment":
                title += ResUtils.getString(R.string.comment_mentioned_you_hint);
                break;
            case "Reply":
                title += ResUtils.getString(R.string.reply_you_hint);
                break;
            case "Share":
                title += ResUtils.getString(R.string.transmit_your_friend_circle_hint);
                break;
        }
        return title;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the six row views, looked up once when the layout is inflated.
     */
    class FriendCircleHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvTime;
        TextView tvTitle;
        LinearLayout layoutItem;
        ImageView ivDetails;

        private FriendCircleHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDetails = itemView.findViewById(R.id.iv_details);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks take the same arguments, in the order the adapter reads them from the bound
     * TimeLineTable.
     */
    public interface onItemClickListener {
        void onItemClick(String id, String userCode, String msgType, long timestamp, long postId,int position);

        void onMoreClick(String id, String userCode, String msgType, long timestamp, long postId,int position);
    }

}
