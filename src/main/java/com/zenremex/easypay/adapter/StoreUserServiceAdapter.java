/*
 * Shows contacts as rows of avatar and nickname. Tapping a row opens that contact's friend details
 * page, keyed by its contact id. The holder's click handler reads the list entry at the position
 * saved during binding.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class StoreUserServiceAdapter extends BaseRecyclerViewAdapter {

    private List<ContactTable> mList;
    private Activity mContext;

    public StoreUserServiceAdapter(Activity mContext, List<ContactTable> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so it gets default layout params.
        View view = View.inflate(mContext, R.layout.item_service_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ContactTable bean = mList.get(mPosition);
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getAvatar(), viewHolder.ivImage, bean.getGender());
        viewHolder.tvName.setText(bean.getNickname());

        // This must be set on every bind because the click handler indexes mList with it; a stale
        // value would open the wrong contact.
        viewHolder.mPosition = mPosition;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The holder is a non-static inner class so that its click handler can reach the adapter's
     * mList and mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        CircleImageView ivImage;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (CircleImageView) itemView.findViewById(R.id.iv_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(v -> {
                // The entry is looked up at tap time, so the page that opens is for whatever mList
                // holds at mPosition at that moment, with a null contact id turned into a string
                // by formatNull.
                FriendsUtils.jumpToFriendDetails(mContext ,CommonUtils.formatNull(mList.get(mPosition).getContactJid()));
            });
        }
    }
}
