/*
 * Shows one group's photos as image tiles with an optional check mark, and routes taps to an
 * OnPhotoImageClickListener along with the group's index in the parent list. setEdit toggles edit
 * mode and redraws all tiles. In edit mode a tap reports the photo-wall id for selection;
 * otherwise it reports the photo URL. A "check" payload redraws only the check icon from the
 * bean's isCheck flag, so a selection can change without reloading the images.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.PhotoModelBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class PhotoImageAdapter extends BaseRecyclerViewAdapter {

    private List<PhotoModelBean> mList;
    private Activity mContext;
    /**
     * The two check-mark drawables are loaded once per adapter and shared by all of its tiles.
     */
    private Drawable select;
    OnPhotoImageClickListener onPhotoImageClickListener;
    /**
     * Index of this group's row in the outer list, passed back with every tap so the listener
     * knows which group the photo belongs to.
     */
    private int mParentPosition;
    private Drawable unSelect;
    private boolean isEdit;

    public PhotoImageAdapter(Activity context, List<PhotoModelBean> list, int parentPosition) {
        mContext = context;
        mList = list;
        mParentPosition = parentPosition;
        select = ResUtils.getDrawable(R.drawable.vector_news_received);
        unSelect = ResUtils.getDrawable(R.drawable.vector_mf_photo_choice_no);
    }

    /**
     * Rebinds every tile so the check icons appear or vanish together.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoModelBean svipBean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Recorded so the tap handlers, attached once per holder, index the entry this view shows
        // now.
        viewHolder.mPosition = position;
        ImageLoaderUtils.loadOriginalImage(mContext, svipBean.getUrl(), viewHolder.ivImage);
        // The check icon is visible only in edit mode, but its drawable is kept current either
        // way.
        viewHolder.ivCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        initCheck(viewHolder, svipBean);
    }

    private void initCheck(ViewHolder holder, PhotoModelBean svipBean) {
        holder.ivCheck.setImageDrawable(svipBean.isCheck() ? select : unSelect);
    }

    /**
     * Without payloads the super implementation runs the full bind; with a "check" payload only
     * the check icon is redrawn, and other payload values change nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        PhotoModelBean svipBean = mList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        for (Object pos : payloads) {
            switch (String.valueOf(pos)) {
                case "check": {
                    initCheck(holder, svipBean);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnPhotoImageClickListener(OnPhotoImageClickListener onPhotoImageClickListener) {
        this.onPhotoImageClickListener = onPhotoImageClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivCheck;
        int mPosition;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            ivCheck = view.findViewById(R.id.iv_check);
            // isEdit is read at tap time, not bind time. The listener is called without a null
            // check, so it has to be set before the first tap.
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                if (isEdit) {
                    onPhotoImageClickListener.onItemSelectClick(mParentPosition, mList.get(mPosition).getPhotoWallId(), mPosition);
                } else {
                    onPhotoImageClickListener.onItemClick(mParentPosition, mList.get(mPosition).getUrl(), mPosition);
                }
            });
            // Returning true consumes the long press, so no click follows it.
            view.setOnLongClickListener(v -> {
                onPhotoImageClickListener.onItemLongClick(v);
                return true;
            });

        }
    }

    /**
     * The tap callbacks get the group index, the photo's URL or photo-wall id, and the tile's
     * position; onItemLongClick gets only the pressed view.
     */
    public interface OnPhotoImageClickListener {
        void onItemClick(int parent, String url, int position);

        void onItemLongClick(View view);

        void onItemSelectClick(int parent, long id, int position);
    }
}
