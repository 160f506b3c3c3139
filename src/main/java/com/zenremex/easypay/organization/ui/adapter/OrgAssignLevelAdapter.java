/*
 * Binds a list of OrgUserInfoBean entries into rows that show the nickname, the avatar, a coloured
 * role badge and a selection check mark. The adapter keeps the caller's list reference and reads
 * each bean's user type and selected flag at bind time. It never changes selection itself. A tap
 * on a row's container is passed as the row's adapter position to the listener given to
 * setOnItemClick, and the caller decides what the tap means.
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
import com.zenremex.easypay.organization.listener.OnItemClickListener;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgAssignLevelAdapter extends BaseRecyclerViewAdapter {

    private final Activity mContext;
    /**
     * This is the caller's list reference, not a copy. After the caller changes the list or a
     * bean's selected flag, it must notify the adapter so the affected rows are rebound.
     */
    private final List<OrgUserInfoBean> infoBeans;
    /**
     * These role codes are compared with getUserType(). A value other than 1, 2 or 3 falls through
     * to the final else branch in onBindViewHolder.
     */
    private final int OWNER = 1;
    private final int MANAGER = 2;
    private final int MEMBER = 3;

    /**
     * This stays null until setOnItemClick is called, and taps made before then are ignored. The
     * field is read at tap time, so the listener can be set after the rows are created.
     */
    private OnItemClickListener onItemClick;

    public OrgAssignLevelAdapter(Activity context, List<OrgUserInfoBean> beans) {
        mContext = context;
        infoBeans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so layout attributes on the XML root element are
        // not resolved against the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_org_assign_level, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrgUserInfoBean infoBean = infoBeans.get(position);
        viewHolder.getTvUser().setText(infoBean.getNickname());
        ImageLoaderUtils.loadHeadImage(mContext,
                infoBean.getHeadImgUrl(), viewHolder.getIvImage());
        // Each branch sets the background, the text colour and the label together. A recycled
        // holder therefore never keeps part of another row's badge style.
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
        // Only owners lose the check mark: type 1 gives GONE, and any other type gives VISIBLE.
        // The owner row still forwards taps, because the container listener does not check the
        // type.
        viewHolder.getIvSelected().setVisibility(infoBean.getUserType() == OWNER ?
                View.GONE : View.VISIBLE);
        // The icon is recomputed from isSelected() on every bind. To toggle it, update the bean
        // and rebind that position.
        viewHolder.getIvSelected().setImageDrawable(
                ResUtils.getDrawable(infoBean.isSelected() ? R.drawable.ic_org_selected :
                        R.drawable.ic_org_unselected));

    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUser;
        CircleImageView ivImage;
        TextView tvUserType;
        ImageView ivSelected;
        RelativeLayout rlContainer;

        ViewHolder(View itemView) {
            super(itemView);
            tvUser = itemView.findViewById(R.id.tv_username);
            ivImage = itemView.findViewById(R.id.iv_user);
            tvUserType = itemView.findViewById(R.id.tv_user_type);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            rlContainer = itemView.findViewById(R.id.container);
            // The position is read with getAdapterPosition() at tap time, not captured at bind
            // time, so it stays correct after inserts or removals. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed, and that value is
            // passed on unchanged.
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

        public ImageView getIvSelected() {
            return ivSelected;
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
