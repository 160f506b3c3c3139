/*
 * Shows transfer-history contacts, with the numberId as the title, the nickname below it, a masked
 * real name, an avatar and an add-friend button. Each bind looks up the locally stored contact by
 * numberId through UserInfoUtils. When a contact is found, it supplies the avatar and decides
 * whether add-friend is hidden. Two listeners receive the stored position: one for the row and one
 * for the add-friend button. Neither is null-checked, so both must be set before the user can tap.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.TransferHistoryBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class C2CUserContactAdapter extends BaseRecyclerViewAdapter {

    private final Activity mContext;
    private final List<TransferHistoryBean> mList;

    public C2CUserContactAdapter(Activity context, List<TransferHistoryBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_user_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder pHolder = (ViewHolder) holder;
        TransferHistoryBean bean = mList.get(position);
        // Looked up by numberId on every bind. When this is null, the default avatar is shown and
        // add-friend is shown, as the user is no friend.
        ContactTable user = UserInfoUtils.getUserWithNumberId (bean.getNumberId());
        // Reported by both click handlers.
        pHolder.mPosition = position;

        // The numberId goes in the name view and the nickname in the describe view.
        pHolder.tvName.setText(bean.getNumberId());
        pHolder.tvDescribe.setText(bean.getNickname());
        // The real name is shown masked with stars and wrapped in the bracket strings. An empty
        // real name clears this text.
        if (!bean.getRealName().isEmpty()) {
            pHolder.tvRealName.setText(C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket) , CommonUtils.hideWithStars(bean.getRealName(),true), ResUtils.getString(R.string.closing_bracket) ));
        } else {
            pHolder.tvRealName.setText("");
        }
        if (user != null) {
            // Add-friend is hidden only when the found contact is already a friend.
            pHolder.tvAddFriend.setVisibility(UserInfoUtils.isFriend(user.getUserId()) ? View.GONE : View.VISIBLE);
            // The gender argument is 1 in both branches.
            ImageLoaderUtils.loadHeadImageGender(mContext, user.getAvatar(), pHolder.ivImage, 1);
        } else {
            pHolder.tvAddFriend.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadHeadImageGender(mContext, null, pHolder.ivImage, 1);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Kept apart from the row listener so the add-friend button can trigger a different action.
     */
    OnItemClickListener onAddFriendClickListener;

    public void setOnAddFriendClickListener(OnItemClickListener onAddFriendClickListener) {
        this.onAddFriendClickListener = onAddFriendClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView ivImage;
        TextView tvName, tvRealName, tvDescribe, tvAddFriend;
        LinearLayout layoutItem;

        int mPosition;

        public ViewHolder(View view) {
            super(view);

            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvRealName = view.findViewById(R.id.tv_real_name);
            tvDescribe = view.findViewById(R.id.tv_describe);
            tvAddFriend = view.findViewById(R.id.tv_add_friend);


            view.setOnClickListener(v -> {
                if(Utils.isFastDoubleClick()) return;

                onItemClickListener.onItemClick(mPosition);
            });

            // Because the button has its own click listener, a tap on it is handled there and does
            // not also fire the row click.
            tvAddFriend.setOnClickListener(v -> {
                if(Utils.isFastDoubleClick()) return;

                onAddFriendClickListener.onItemClick(mPosition);
            });
        }
    }

}
