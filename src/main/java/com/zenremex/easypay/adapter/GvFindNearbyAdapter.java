/*
 * Lists nearby people with avatar, name, gender icon, distance text and one action button. The
 * name is the user's stored remark when there is one, and the nickname otherwise. Friend status
 * from `UserInfoUtils` decides both the button label and its action: open a single chat, or open
 * the friend-details screen. The distance is shown in three bands: a flat 100 m, metres rounded
 * after an adjustment, or kilometres rounded up.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.RecommendAndNearbyBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class GvFindNearbyAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;

    private List<RecommendAndNearbyBean.NearbyBean> data;
    private Drawable femaleDrawable;
    private Drawable manDrawable;


    public GvFindNearbyAdapter(Activity mContext, List<RecommendAndNearbyBean.NearbyBean> data) {
        this.mContext = mContext;
        this.data = data;
        // Loaded once and shared by all rows, so each row's name gets the same drawable instance.
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gv_nearby_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RecommendAndNearbyBean.NearbyBean item = data.get(position);

        String userId = CommonUtils.formatNull(item.getId());
        int gender = CommonUtils.formatInt(item.getGender());
        ImageLoaderUtils.loadHeadImageGender(mContext, item.getHeadImgUrl(), viewHolder.ivImage,gender);


        // The remark lookup is keyed on the id after `formatNull`, and an empty remark falls back
        // to the nickname.
        String remark = UserInfoUtils.getUserRemark(userId);
        if (CommonUtils.isEmpty(remark)) {
            remark = item.getNickname();
        }

        final String displayName = remark;

        viewHolder.tvName.setText(remark);
         // Gender 2 gets the female icon, and any other value, including what `formatInt` returns
         // for a missing gender, gets the male icon.
         viewHolder.tvName.setCompoundDrawables(null,null,gender==2?femaleDrawable:manDrawable,null);
        viewHolder.tvAdd.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            // Friend status is checked again at click time, so it can differ from the label set at
            // bind time.
            if (UserInfoUtils.isFriend(userId)){
                ChatUtils.jumpToSingleChat(mContext, userId, displayName, item.getHeadImgUrl());
            }else {
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(Integer.valueOf(item.getId())));
            }

        });
        // Chosen by the same friend check as the click action: chat for friends, add for others.
        viewHolder.tvAdd.setText(UserInfoUtils.isFriend(userId)? R.string.chat: R.string.add_to_friends);


        // Multiplied by 1000 for the metre string. Below 0.1 the text always shows 100. From 0.1
        // to below 1, 0.1 is added before `decimalDoubleOne` and rounding, so 0.34 becomes 0.44
        // first. At 1 or more, `Math.ceil` rounds up, so 2.3 is shown as 3.0 in the km string.
        double distanceValue = item.getDistanceValue();
        if (distanceValue < 0.1) {
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), 100));
        } else if (distanceValue < 1) {
            distanceValue += 0.1;
            distanceValue = NumberUtils.decimalDoubleOne(distanceValue);
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_m), (int) Math.round(distanceValue * 1000)));
        } else {
            viewHolder.tvRemark.setText(String.format(ResUtils.getString(R.string.within_km),Math.ceil(distanceValue)));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName;
        TextView tvRemark;
        TextView tvAdd;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvAdd = view.findViewById(R.id.tv_add);
        }
    }
}
