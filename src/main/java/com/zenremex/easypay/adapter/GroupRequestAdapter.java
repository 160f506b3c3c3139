/*
 * Lists stored group join requests, showing avatar, nickname, body text, and buttons that depend
 * on status. Each holder keeps the position it was last bound to, and its click listeners read the
 * row through that position. Agree opens `GroupInvitedDetailsActivity` with the request. Delete
 * removes the request from the database and from the list, and posts a refresh event first if the
 * request was still pending.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupRequestDbUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.activity.GroupInvitedDetailsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.GroupRequestTable;

import java.util.List;

public class GroupRequestAdapter extends BaseRecyclerViewAdapter {

    private List<GroupRequestTable> mList;
    private Activity mContext;

    public GroupRequestAdapter(Activity mContext, List<GroupRequestTable> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout's own root layout params are not applied
        // against the RecyclerView.
        View View = android.view.View.inflate(mContext, R.layout.item_group_request, null);
        return new ViewHolder(View);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        final GroupRequestTable item = mList.get(mPosition);
        final ViewHolder mViewHolder = (ViewHolder) holder;
        // The click listeners are created once per holder in its constructor, so they find the
        // current row through this field and not through a captured position.
        mViewHolder.mPosition = mPosition;
        String avatar = CommonUtils.formatNull(item.getAvatar());
        ImageLoaderUtils.loadHeadImage(mContext, avatar, mViewHolder.ivImage,R.drawable.avatar_b_usr);
        String nickname = item.getNickname();
        mViewHolder.tvName.setText(nickname);
        mViewHolder.tvDescribe.setText(item.getBody());
        GroupRequestTable.StatusType status = item.getStatus();
        setState(status, mViewHolder);
    }

    /**
     * Only `DEFAULT` and `AGREE` change visibility. `DEFAULT` shows the agree and delete buttons.
     * `AGREE` shows the approved label, hides agree, and makes delete `INVISIBLE`, so its space in
     * the layout stays.
     */
    private void setState(GroupRequestTable.StatusType status, ViewHolder mViewHolder) {
        switch (status) {
            case DEFAULT:
                mViewHolder.tvAgree.setVisibility(View.VISIBLE);
                mViewHolder.tvApproved.setVisibility(View.GONE);
                mViewHolder.tvDelete.setVisibility(View.VISIBLE);
                break;
            case AGREE:
                mViewHolder.tvApproved.setVisibility(View.VISIBLE);
                mViewHolder.tvDelete.setVisibility(View.INVISIBLE);
                mViewHolder.tvAgree.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;
        TextView tvName;
        TextView tvDescribe;
        TextView tvDelete;
        TextView tvAgree;
        TextView tvApproved;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvDescribe = view.findViewById(R.id.tv_describe);
            tvDelete = view.findViewById(R.id.tv_delete);
            tvAgree = view.findViewById(R.id.tv_agree);
            tvApproved = view.findViewById(R.id.tv_approved);

            // Both buttons ignore a click that `Utils.isFastDoubleClick()` reports as a repeat.
            tvAgree.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                GroupRequestTable item = mList.get(mPosition);
                // The request is passed as a serializable extra under the key "bean".
                SystemUtils.startActivity(mContext, GroupInvitedDetailsActivity.class, BundleUtils.getBundleSerializable("bean", item));
            });
            tvDelete.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                GroupRequestTable item = mList.get(mPosition);
                showDeleteDialog(item, mPosition);
            });
        }
    }

    /**
     * Works without user confirmation. `refresh_friend_apply` is posted only for `DEFAULT`
     * requests, and the stored row is deleted by stanza id before the in-memory list changes.
     */
    private void showDeleteDialog(GroupRequestTable item, int mPosition) {
        if (item.getStatus() == GroupRequestTable.StatusType.DEFAULT) {
            RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
        }
        GroupRequestDbUtils.deleteRequest(item.getStanzaId());

        // `remove(int)` removes by index. The full refresh that follows rebinds every holder, so
        // each `mPosition` matches the shifted list again.
        mList.remove(mPosition);
        notifyDataSetChanged();

    }

}
