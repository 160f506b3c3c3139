/*
 * Fills a list of user cards from MFUserInfoBean entries: nickname, avatar, distance, age with a
 * gender icon and background, an optional signature, a follow or followed button and an optional
 * horizontal strip of photo-wall images. The full bind draws every field, while the payload bind
 * redraws only the follow buttons when a row is notified with the "attention" payload. Taps on the
 * card or the strip open the user's details through CircleUtils. The follow and unfollow buttons
 * send requests through CircleUtils and, on success, flip the bean's isMeLike flag and notify that
 * row so initButtonStatus runs again. Each holder keeps the position it was last bound at, and its
 * click handlers use it to index mList.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.CircleUtils.ShowUserModel;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.model.PhotoModelBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;
import java.util.stream.Collectors;

public class MakeFriendUserAdapter extends BaseRecyclerViewAdapter {

    /**
     * Backing data is held by reference, not copied; getItemCount, every bind and every click
     * handler read it, so changes made by the caller need a matching notify call.
     */
    private List<MFUserInfoBean> mList;
    private Activity mContext;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Screen mode: it decides whether a follow button can appear at all, and in I_LIKE mode a
     * successful unfollow leaves the row unchanged.
     */
    private ShowUserModel userModel;
    /**
     * When false, the photo strip is hidden on every row, whatever photos the user has.
     */
    private boolean showImage;
    /**
     * Loaded once here and passed to ImageLoaderUtils.loadHeadImage on each avatar load instead of
     * being fetched on every bind.
     */
    private Drawable defaultAvatar;

    public MakeFriendUserAdapter(Activity context, List<MFUserInfoBean> list, ShowUserModel userModel, boolean showImage) {
        mContext = context;
        mList = list;
        this.userModel = userModel;
        this.showImage = showImage;
        defaultAvatar = ResUtils.getDrawable(R.drawable.vector_head_portrait);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_user, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Recorded so the listeners, attached once in the ViewHolder constructor, know which entry
        // this view shows now.
        viewHolder.mPosition = position;
        MFUserInfoBean infoBean = mList.get(position);
        viewHolder.tvName.setText(infoBean.getNickname());
        // TextUtils.isEmpty is true for both null and "", so only a real URL reaches the image
        // loader; the else branch sets the bundled picture, which also replaces an image left from
        // a previous user when the view is recycled.
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            ImageLoaderUtils.loadHeadImage(mContext, infoBean.getAvatar(),viewHolder.ivImage,defaultAvatar);
        } else {
            viewHolder.ivImage.setImageResource(R.mipmap.mf_head_portrait);
        }
        viewHolder.tvDistance.setText(infoBean.getDistanceContent());
        // Appending an empty string turns the age into a String, so the CharSequence overload of
        // setText is used.
        viewHolder.tvAge.setText(infoBean.getAge() + "");
        viewHolder.tvAge.setBackground(infoBean.getBgDrawable());
        // setCompoundDrawables draws the gender icon only if its bounds are already set, unlike
        // setCompoundDrawablesWithIntrinsicBounds.
        viewHolder.tvAge.setCompoundDrawables(infoBean.getGenderDrawable(), null, null, null);
        // Visibility is set in both branches because a recycled view may still carry the previous
        // user's state.
        if (CommonUtils.isEmpty(infoBean.getSignature())) {
            viewHolder.tvSignature.setVisibility(View.GONE);
        } else {
            viewHolder.tvSignature.setVisibility(View.VISIBLE);
            viewHolder.tvSignature.setText(CommonUtils.formatNull(infoBean.getSignature()));
        }
        initButtonStatus(viewHolder, infoBean);
        initImageList(viewHolder, infoBean);
        viewHolder.ivYue.setVisibility(infoBean.isYue() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the photo strip only when showImage is set and the user has photos, otherwise hides it
     * and returns early. Each bind builds a fresh horizontal layout manager and a new
     * MFGvImageHorizontalAdapter over the photo URLs, so nothing carries over from the row's
     * previous user.
     */
    private void initImageList(ViewHolder viewHolder, MFUserInfoBean infoBean) {
        if (!showImage || CommonUtils.isEmpty(infoBean.getPhotoWalls())) {
            viewHolder.lvList.setVisibility(View.GONE);
            return;
        }
        viewHolder.lvList.setVisibility(View.VISIBLE);
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setStackFromEnd(true);
        // Turning off nested scrolling and focus keeps the inner strip from taking scroll or focus
        // from the outer list.
        viewHolder.lvList.setNestedScrollingEnabled(false);
        viewHolder.lvList.setHasFixedSize(true);
        viewHolder.lvList.setFocusable(false);
        viewHolder.lvList.setLayoutManager(manager);
        // Keeps the photo order; three PhotoModelBean entries give a three-entry URL list.
        List<String> imageList = infoBean.getPhotoWalls().stream().map(PhotoModelBean::getUrl).collect(Collectors.toList());
        MFGvImageHorizontalAdapter adapter = new MFGvImageHorizontalAdapter(mContext, imageList);
        // A tap on any image opens this user's details; the image position passed in is ignored.
        adapter.setOnItemClick(position -> {
            CircleUtils.jumpToMFUserDetails(mContext, infoBean.getId());
        });
        viewHolder.lvList.setAdapter(adapter);
        // The stack-from-end layout would otherwise leave the strip at its far end, so the first
        // photo is brought into view.
        viewHolder.lvList.scrollToPosition(0);
    }

    /**
     * RecyclerView calls this with the payloads given to notifyItemChanged. An empty list means a
     * full rebind, handed to the super implementation. Only the "attention" payload is acted on,
     * redrawing the follow buttons; other payload values leave the row as drawn.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        MFUserInfoBean infoBean = mList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        for (Object pos : payloads) {
            // String.valueOf lets any payload object be compared as text without a cast; null
            // becomes "null" and matches no case.
            switch (String.valueOf(pos)) {
                case "attention": {
                    initButtonStatus(holder, infoBean);
                }
                break;
            }
        }
    }

    /**
     * Hides both buttons first, then for the four listed modes shows exactly one: Followed when
     * isMeLike is true, Attention otherwise. A mode not listed leaves both hidden.
     */
    private void initButtonStatus(ViewHolder holder, MFUserInfoBean infoBean) {
        boolean attention = infoBean.isMeLike();
        holder.tvFollowed.setVisibility(View.GONE);
        holder.tvAttention.setVisibility(View.GONE);
        switch (userModel) {
            case I_LIKE:
            case RECOMMEND:
            case NOT_INTERESTED:
            case LIKE_MINE:{
                if (attention) {
                    holder.tvFollowed.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAttention.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Listeners are attached once per holder and read mPosition at tap time, so they follow
     * whatever entry the holder was last bound to.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        TextView tvAge;
        TextView tvProfession;
        TextView tvDistance;
        TextView tvSignature;
        TextView tvAttention;
        TextView tvFollowed;
        ImageView ivYue;
        int mPosition;
        DefaultRecyclerView lvList;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvProfession = itemView.findViewById(R.id.tv_profession);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvSignature = itemView.findViewById(R.id.tv_signature);
            tvAttention = itemView.findViewById(R.id.tv_attention);
            tvFollowed = itemView.findViewById(R.id.tv_followed);
            ivYue = itemView.findViewById(R.id.iv_yue);
            lvList = itemView.findViewById(R.id.lv_list);
            lvList.setOnClickListener(v -> {
                // Taps that Utils.isFastDoubleClick reports as too quick are dropped.
                if (Utils.isFastDoubleClick()) return;
                CircleUtils.jumpToMFUserDetails(mContext, mList.get(mPosition).getId());
            });
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                CircleUtils.jumpToMFUserDetails(mContext, mList.get(mPosition).getId());
            });
            itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(mPosition, v);
                }
                // The long press is consumed even when no long-click listener is set.
                return true;
            });
            tvAttention.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                // The bean is captured now, so the success callback updates this bean even if the
                // holder is rebound before it runs.
                MFUserInfoBean bean = mList.get(mPosition);
                // The like request is handed to CircleUtils.checkUserInfo as a callback instead of
                // being sent here directly.
                CircleUtils.checkUserInfo(mContext, () -> CircleUtils.addLikeUser(bean.getId(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        bean.setMeLike(true);
                        // The row is found again with indexOf because the list may have shifted
                        // since the tap; if the bean is gone, nothing is notified.
                        int index = mList.indexOf(bean);
                        if (index >= 0) {
                            notifyItemChanged(index, "attention");
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                }));
            });
            tvFollowed.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                MFUserInfoBean bean = mList.get(mPosition);
                CircleUtils.removeLikeUser(bean.getId(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        // In I_LIKE mode the bean keeps its isMeLike flag and the row is not
                        // redrawn after a successful unfollow.
                        if (userModel.equals(ShowUserModel.I_LIKE)) {
                            return;
                        }
                        bean.setMeLike(false);
                        int index = mList.indexOf(bean);
                        if (index >= 0) {
                            notifyItemChanged(index, "attention");
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            });
        }
    }

}
