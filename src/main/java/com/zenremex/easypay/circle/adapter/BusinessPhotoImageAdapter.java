/*
 * Adapter for one grid of photos inside the photo-wall list. The parent row position is fixed at
 * construction and passed back with every callback. In edit mode each cell shows a check icon, and
 * taps report the photo-wall id. Otherwise taps report the photo address, falling back to
 * checkPhoto when photo is null. A partial rebind with the "check" payload redraws only the check
 * icon.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class BusinessPhotoImageAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<BusinessPhotoWallList> mList;
    private int mParentPosition;
    OnPhotoImageClickListener onPhotoImageClickListener;
    private boolean isEdit;
    private Drawable select, unSelect;

    public BusinessPhotoImageAdapter(Activity mContext, List<BusinessPhotoWallList> mList, int mParentPosition) {
        this.mContext = mContext;
        this.mList = mList;
        this.mParentPosition = mParentPosition;

        // Both check drawables are loaded once and shared by every cell.
        select = ResUtils.getDrawable(R.drawable.vector_news_received);
        unSelect = ResUtils.getDrawable(R.drawable.vector_mf_photo_choice_no);

    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * A full refresh is needed because edit mode changes both the check icon visibility and what a
     * tap reports.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
        BusinessPhotoWallList mPhotoWallList = mList.get(mPosition);

        ViewHolder mViewHolder = (ViewHolder) holder;
        // Stored in the holder so the click listener, set once at creation, reads the row
        // currently bound.
        mViewHolder.mPosition = mPosition;

        // The photo is preferred unless CommonUtils.isNull reports it null, in which case
        // checkPhoto is loaded.
        ImageLoaderUtils.loadOriginalImage(mContext, !CommonUtils.isNull(mPhotoWallList.getPhoto()) ? mPhotoWallList.getPhoto() : mPhotoWallList.getCheckPhoto(), mViewHolder.ivImage);
        mViewHolder.ivCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        initCheck(mViewHolder, mPhotoWallList);
    }

    private void initCheck(ViewHolder mViewHolder, BusinessPhotoWallList mPhotoWallList) {
        mViewHolder.ivCheck.setImageDrawable(mPhotoWallList.isCheck() ? select : unSelect);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        System.out.println(">>>>payloads"+payloads);
        if (payloads.isEmpty()){
            // With no payload, the superclass handling runs, which in RecyclerView.Adapter is a
            // full bind.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        BusinessPhotoWallList mPhotoWallList = mList.get(position);

        ViewHolder mViewHolder = (ViewHolder) holder;

        for (Object payload : payloads){
            // Payloads are compared by their string form, so any object printing as "check"
            // qualifies. Other keys are ignored, and mPosition is not refreshed on this path.
            String payloadKey = String.valueOf(payload);
            switch (payloadKey){
                case "check":
                    initCheck(mViewHolder, mPhotoWallList);
                    break;
            }
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage, ivCheck;
        int mPosition;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivCheck = itemView.findViewById(R.id.iv_check);

            itemView.setOnClickListener(v -> {
                // Taps flagged by Utils.isFastDoubleClick are dropped so one gesture is not
                // reported twice.
                if (Utils.isFastDoubleClick())
                    return;

                // A click listener must be set before the first tap, since it is called without a
                // null check.
                if (isEdit){
                    onPhotoImageClickListener.onItemSelectClick(mParentPosition, mList.get(mPosition).getPhotoWallId(),mPosition);
                }else{
                    onPhotoImageClickListener.onItemClick(mParentPosition, CommonUtils.isNull(mList.get(mPosition).getPhoto()) ? mList.get(mPosition).getCheckPhoto() : mList.get(mPosition).getPhoto(), mPosition);
                }
            });

            itemView.setOnLongClickListener(v -> {
                onPhotoImageClickListener.onItemLongClick(v);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    public interface OnPhotoImageClickListener{
        void onItemClick(int parentPosition, String item, int position);
        void onItemSelectClick(int parentPosition, long selectId, int position);
        void onItemLongClick(View view);
    }

    public void setOnPhotoImageClickListener(OnPhotoImageClickListener onPhotoImageClickListener){
        this.onPhotoImageClickListener = onPhotoImageClickListener;
    }
}
