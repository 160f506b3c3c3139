package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.ui.activity.GroupListActivity;
import com.zenremex.easypay.ui.activity.NewFriendActivity;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Address book: two entry rows (new friends with the friend request count, group chats with the
 * group request count), then letter headers and contacts, then a footer with the friend count.
 * Click positions given to the listener are indexes into getDataList().
 */
public class AddressBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEAD_COUNT = 2;

    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private List<ContactBean> resultList = new ArrayList<>();
    private int userCount;
    private int friendApplyCount;
    private long groupApplyCount;
    private OnItemClickListener listener;

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT, ITEM_TYPE_FOOT, ITEM_TYPE_HEAD
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AddressBookAdapter(Activity activity, List<ContactBean> list) {
        mContext = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        resultList.addAll(list);
    }

    public void searchRefresh(List<ContactBean> list) {
        resultList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void searchRefreshInit(List<ContactBean> list) {
        searchRefresh(list);
    }

    public List<ContactBean> getDataList() {
        return resultList;
    }

    public void setUserCount(int count) {
        this.userCount = count;
    }

    public void setFriendApplyCount(int friendApplyCount, long groupApplyCount) {
        this.friendApplyCount = friendApplyCount;
        this.groupApplyCount = groupApplyCount;
        notifyItemRangeChanged(0, HEAD_COUNT);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return HEAD_COUNT + resultList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < HEAD_COUNT) {
            return ITEM_TYPE.ITEM_TYPE_HEAD.ordinal();
        }
        if (position == getItemCount() - 1) {
            return ITEM_TYPE.ITEM_TYPE_FOOT.ordinal();
        }
        return resultList.get(position - HEAD_COUNT).getMType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEAD.ordinal()) {
            return new HeadHolder(mLayoutInflater.inflate(R.layout.item_address_book_head, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_FOOT.ordinal()) {
            return new FootHolder(mLayoutInflater.inflate(R.layout.item_contact_foot, parent, false));
        }
        return new ContactHolder(mLayoutInflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            HeadHolder head = (HeadHolder) holder;
            boolean friends = position == 0;
            long count = friends ? friendApplyCount : groupApplyCount;
            head.tvName.setText(friends ? R.string.new_friend : R.string.group_chat);
            head.tvCount.setText(String.valueOf(count));
            head.tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            head.itemView.setOnClickListener(v -> mContext.startActivity(
                    new Intent(mContext, friends ? NewFriendActivity.class : GroupListActivity.class)));
        } else if (holder instanceof FootHolder) {
            ((FootHolder) holder).tvStatistics.setText(String.format(ResUtils.getString(R.string.friend_contact_statistic_hint), userCount));
        } else {
            int dataPosition = position - HEAD_COUNT;
            ContactBean contactBean = resultList.get(dataPosition);
            if (holder instanceof CharacterHolder) {
                ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
            } else if (holder instanceof ContactHolder) {
                ContactHolder contactHolder = (ContactHolder) holder;
                ContactTable dataBean = (ContactTable) contactBean.getDataBean();
                String remark = dataBean.getRemark();
                contactHolder.mTextView.setText(CommonUtils.isEmpty(remark) ? dataBean.getNickname() : remark);
                ImageLoaderUtils.loadHeadImageGender(mContext, CommonUtils.formatNull(dataBean.getAvatar()), contactHolder.contactPhoto, dataBean.getGender());
                contactHolder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(v, dataPosition);
                    }
                });
            }
        }
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCount;

        HeadHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }

    static class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.character);
        }
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        CircleImageView contactPhoto;

        ContactHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.contact_name);
            contactPhoto = view.findViewById(R.id.contact_photo);
        }
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        TextView tvStatistics;

        FootHolder(View view) {
            super(view);
            tvStatistics = view.findViewById(R.id.tv_statistics);
        }
    }
}
