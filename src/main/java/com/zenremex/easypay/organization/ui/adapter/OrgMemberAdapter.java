/*
 * Lists organization members with their nickname, avatar and a role badge whose colours and label
 * come from each bean's user type. The adapter keeps the caller's list reference and reads it on
 * every bind and count. A tap on a row's container forwards the tap-time adapter position to the
 * OnItemSelectListener given to setOnItemClick, and the caller maps that position back to a bean.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.listener.OnItemSelectListener;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgMemberAdapter extends BaseRecyclerViewAdapter {

    private final Activity mContext;
    /**
     * This is the caller's list reference, not a copy. The caller must notify the adapter after
     * changing it so the rows match.
     */
    private final List<OrgUserInfoBean> infoBeans;
    /**
     * This stays null until setOnItemClick is called, and taps made before then are ignored. It is
     * read at tap time, so it can be set after the rows are bound.
     */
    private OnItemSelectListener onItemClick;
    /**
     * These role codes are compared with getUserType(). Any value other than 1, 2 or 3 reaches the
     * final else branch.
     */
    private final int OWNER = 1;
    private final int MANAGER = 2;
    private final int MEMBER = 3;

    public OrgMemberAdapter(Activity context, List<OrgUserInfoBean> beans) {
        mContext = context;
        infoBeans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so layout attributes on the XML root element are
        // not resolved against the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_org_member, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrgUserInfoBean infoBean = infoBeans.get(position);
        viewHolder.getTvUser().setText(infoBean.getNickname());
        ImageLoaderUtils.loadHeadImage(mContext,
                infoBean.getHeadImgUrl(), viewHolder.getIvImage());
        // Every branch sets the background, the text colour and the label together. A recycled
        // holder therefore cannot keep part of the previous row's badge.
        if (infoBean.getUserType() == OWNER) {
            viewHolder.getTvUserType().setBackground(ResUtils.
                    getDrawable(R.drawable.corners_light_blue));
            viewHolder.getTvUserType().setTextColor(ResUtils.
                    getColor(R.color.org_light_blue_text));
            viewHolder.getTvUserType().setText(ResUtils.getString(R.string.org_owner));
        } else if (infoBean.getUserType() == MANAGER) {
            viewHolder.getTvUserType().setBackground(ResUtils.
                    getDrawable(R.drawable.corners_green));
            viewHolder.getTvUserType().setTextColor(ResUtils.
                    getColor(R.color.org_green_text));
            viewHolder.getTvUserType().setText(ResUtils.getString(R.string.org_manager));
        } else if (infoBean.getUserType() == MEMBER) {
            viewHolder.getTvUserType().setBackground(ResUtils.
                    getDrawable(R.drawable.corners_violet));
            viewHolder.getTvUserType().setTextColor(ResUtils.
                    getColor(R.color.org_violet_text));
            viewHolder.getTvUserType().setText(ResUtils.getString(R.string.org_user));
        } else {
            viewHolder.getTvUserType().setBackground(ResUtils.
                    getDrawable(R.drawable.corners_violet));
            viewHolder.getTvUserType().setTextColor(ResUtils.
                    getColor(R.color.org_violet_text));
            viewHolder.getTvUserType().setText(ResUtils.getString(R.string.org_user));
        }

    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUser;
        CircleImageView ivImage;
        TextView tvUserType;
        ImageView ivViewMode;
        RelativeLayout rlContainer;

        ViewHolder(View itemView) {
            super(itemView);
            tvUser = itemView.findViewById(R.id.tv_username);
            ivImage = itemView.findViewById(R.id.iv_user);
            tvUserType = itemView.findViewById(R.id.tv_user_type);
            // This view is cached and exposed through getIvViewMode. onBindViewHolder does not
            // change it, so it keeps whatever state the layout gives it.
            ivViewMode = itemView.findViewById(R.id.iv_view_more);

            rlContainer = itemView.findViewById(R.id.container);
            // The position is taken with getAdapterPosition() when the tap happens. It may be
            // RecyclerView.NO_POSITION (-1) if the row is being removed, and the listener receives
            // that value as is.
            rlContainer.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(getAdapterPosition());
                }
            });
        }

        public TextView getTvUser() {
            return tvUser;
        }

        public TextView getTvUserType() {
            return tvUserType;
        }

        public CircleImageView getIvImage() {
            return ivImage;
        }

        public ImageView getIvViewMode() {
            return ivViewMode;
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes later taps do nothing.
     */
    public void setOnItemClick(OnItemSelectListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
