/*
 * Shows a list of friend requests, each row with avatar, nickname, request message, and either
 * agree/refuse buttons or a final status label. onBindViewHolder fills a row from one RequestTable
 * and wires its clicks. Agree is handed to the NextListener set by the host. Refuse is written to
 * the database and the row is redrawn in place. A tap opens the contact's details and a long press
 * offers deletion. setState maps the request status ordinal to the controls that are shown. The
 * constructor keeps the caller's list by reference, so refreshData and deletions change that same
 * list.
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
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.RequestDbUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.RequestTable;

import java.util.List;

public class NewFriendListAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<RequestTable> dataList;

    public NewFriendListAdapter(Activity context, List<RequestTable> datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from item_new_friend_list with no parent view; the adapter has a
        // single view type.
        return new NewFriendListHolder(View.inflate(mContext, R.layout.item_new_friend_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RequestTable bean = dataList.get(position);
        NewFriendListHolder friendsHolder = (NewFriendListHolder) holder;

        // The avatar goes through formatNull before loading, and avatar_b_usr is passed as the
        // placeholder image.
        String headBitmap = CommonUtils.formatNull(bean.getAvatar());
        ImageLoaderUtils.loadHeadImage(mContext, headBitmap, friendsHolder.ivImage, R.drawable.avatar_b_usr);

        String userName = bean.getNickname();
        friendsHolder.tvName.setText(userName);

        String requestRemark = bean.getBody();//好友申请留言
        friendsHolder.tvRemark.setText(requestRemark);

        String contactJid = bean.getContactJid();

        // The enum's ordinal, not the constant itself, selects the case in setState, so reordering
        // StatusType changes which layout a status gets.
        setState(bean.getStatus().ordinal(), friendsHolder);

        // Agreeing is not done here: the row position and the agree button are only forwarded to
        // nextListener, and nothing happens if no listener is set.
        friendsHolder.tvAgree.setOnClickListener(v -> {
            if (nextListener != null) {
                nextListener.onNext(position, friendsHolder.tvAgree);
            }
        });
        // The stored request is updated by contact JID first, then the in-memory bean, so the
        // notifyItemChanged rebind reads the new status for this row.
        friendsHolder.tvRefuse.setOnClickListener(v -> {
            RequestDbUtils.updateRequestType(contactJid, RequestTable.StatusType.REFUSE);
            bean.setStatus(RequestTable.StatusType.REFUSE);
            this.notifyItemChanged(position);
        });

        friendsHolder.layoutItem.setOnClickListener(v -> {
            FriendsUtils.jumpToFriendDetails(mContext, contactJid);
        });
        friendsHolder.layoutItem.setOnLongClickListener(v -> {
            // isFastDoubleClick stops a quick repeated long press from opening a second dialog.
            // Both paths return true to consume the event, so no ordinary click follows.
            if (Utils.isFastDoubleClick()) {
                return true;
            }
            showDeleteDialog(bean, position);
            return true;
        });
    }

    /**
     * Case 0 shows both buttons and hides the label. Cases 1 and 2 hide the buttons and show the
     * accepted or rejected text. Refuse becomes INVISIBLE while agree becomes GONE, so refuse
     * keeps its space. Any other value leaves the recycled holder's previous visibility unchanged.
     */
    private void setState(int status, NewFriendListHolder friendsHolder) {
        switch (status) {
            case 0:
                friendsHolder.tvRefuse.setVisibility(View.VISIBLE);
                friendsHolder.tvAgree.setVisibility(View.VISIBLE);
                friendsHolder.tvAcceptDeny.setVisibility(View.GONE);
                break;
            case 1:
                friendsHolder.tvRefuse.setVisibility(View.INVISIBLE);
                friendsHolder.tvAgree.setVisibility(View.GONE);
                friendsHolder.tvAcceptDeny.setText(R.string.accepted_request);
                friendsHolder.tvAcceptDeny.setVisibility(View.VISIBLE);
                break;
            case 2:
                friendsHolder.tvAgree.setVisibility(View.GONE);
                friendsHolder.tvRefuse.setVisibility(View.INVISIBLE);
                friendsHolder.tvAcceptDeny.setText(R.string.rejected);
                friendsHolder.tvAcceptDeny.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class NewFriendListHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvRemark;
        CircleImageView ivImage;
        TextView tvRefuse;
        TextView tvAgree;
        TextView tvAcceptDeny;
        LinearLayout layoutItem;

        public NewFriendListHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvRefuse = itemView.findViewById(R.id.tv_refuse);
            tvAgree = itemView.findViewById(R.id.tv_agree);
            tvAcceptDeny = itemView.findViewById(R.id.tv_accept_deny);
            ivImage = itemView.findViewById(R.id.iv_head);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }

    }

    /**
     * Replaces the contents of the held list in place, then redraws every row.
     */
    public void refreshData(List<RequestTable> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * On confirmation, a request still in DEFAULT status also posts a refresh_friend_apply event
     * on RxBus. The record is then deleted by contact JID, the item at the bound position is
     * removed from the list, and the whole list is redrawn.
     */
    private void showDeleteDialog(RequestTable bean, int position) {
        DialogUtils.showConfirmDeleteDialog(mContext, () -> {
            if (bean.getStatus() == RequestTable.StatusType.DEFAULT) {
                RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
            }
            RequestDbUtils.deleteRequest(bean.getContactJid());
            dataList.remove(position);
            notifyDataSetChanged();
        });
    }

    private NextListener nextListener;

    public void setNextListener(NextListener listener) {
        this.nextListener = listener;
    }

    /**
     * Implemented by the host to carry out the agree action for the row at position; view is that
     * row's agree button.
     */
    public interface NextListener {
        void onNext(int position, View view);
    }
}
