/*
 * Shows nearby people with avatar, name, gender icon, a rounded distance, and a button labelled
 * chat or add friend depending on isFriend. Tapping the button or the row opens a single chat for
 * friends and the friend details screen otherwise. The number of rows can be capped by the limit
 * given at construction.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.NearbyBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 附近的人
 */
public class NearbyAdapter extends BaseRecyclerViewAdapter {


    private final Activity mContext;
    private final List<NearbyBean> data;
    /**
     * Both gender drawables are fetched once in the constructor and shared by every row.
     */
    private final Drawable femaleDrawable;
    private final Drawable manDrawable;
    /**
     * 999 means no cap; any other value caps the row count.
     */
    private final int limit;
    private OnItemClickListener onItemClickListener;

    public NearbyAdapter(Activity context, List<NearbyBean> data, int limit) {
        mContext = context;
        this.data = data;
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // For example, 20 entries with limit 5 give 5 rows, while limit 999 shows all 20.
        if (limit == 999) {
            return data.size();
        } else {
            return Math.min(data.size(), limit);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_nearby_people, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NearbyBean data = this.data.get(i);
        String id = CommonUtils.formatNull(data.getId());
        int gender = CommonUtils.formatInt(data.getGender());
        ImageLoaderUtils.loadHeadImageGender(mContext, data.getHeadImgUrl(), viewHolder.ivImage, gender);
        // The local remark for the user id wins; the nickname from the data is used only when the
        // remark is empty.
        String name = UserInfoUtils.getUserRemark(id);
        if (CommonUtils.isEmpty(name)) {
            name = data.getNickname();
        }
        viewHolder.tvName.setText(name);
        // name is reassigned above, so the lambdas need this effectively final copy.
        String finalName = name;
        viewHolder.tvAdd.setOnClickListener(v -> {
            // Each handler returns early when Utils.isFastDoubleClick reports true. Both send
            // isFriend == 1 to the chat and every other value to friend details.
            if (Utils.isFastDoubleClick()) return;
            if (data.getIsFriend() == 1) {
                ChatUtils.jumpToSingleChat(mContext, id, finalName, data.getHeadImgUrl());
            } else {
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(data.getId()));
            }
        });
        viewHolder.itemView.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (data.getIsFriend() == 1) {
                ChatUtils.jumpToSingleChat(mContext, id, finalName, data.getHeadImgUrl());
            } else {
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(data.getId()));
            }
        });
        viewHolder.tvAdd.setText(data.getIsFriend() == 1 ? R.string.chat : R.string.add_to_friends);
        // Gender 2 selects the female icon; every other value gets the male one.
        viewHolder.ivGender.setImageDrawable(gender == 2 ? femaleDrawable : manDrawable);

        // The distance is multiplied by 1000 for the metre string and passed as is to the km
        // string, so it is taken in kilometres. Below 0.1 the text is fixed at 100. From 0.1 up to
        // 1 it is distance + 0.1, passed through NumberUtils.decimalDoubleOne, times 1000, rounded
        // to an int. From 1 up it is rounded up with Math.ceil, so 2.3 gives 3.0.
        double distance = data.getDistance();
        if (distance < 0.1) {
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), 100));
        } else if (distance < 1) {
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), (int) Math.round(NumberUtils.decimalDoubleOne(distance + 0.1) * 1000)));
        } else {
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_km), Math.ceil(distance)));
        }
        viewHolder.mPosition = i;
        // The listener is called here during binding, once per bind, with the bound position; no
        // tap calls it.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(viewHolder.mPosition);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        ImageView ivGender;
        TextView tvRemark;
        TextView tvAdd;
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            ivGender = itemView.findViewById(R.id.iv_gender);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
