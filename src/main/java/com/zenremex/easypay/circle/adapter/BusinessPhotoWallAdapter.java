/*
 * Outer adapter for the photo wall, whose rows are either titles or photo grids. TITLE rows show
 * the bean's name, and List rows host a nested three-column grid. Each bind of a grid row builds a
 * fresh BusinessPhotoImageAdapter from the row's data bean. It passes along the row position as
 * the parent position, the current edit flag and the shared click listener. Toggling edit mode or
 * sending the "check" payload rebuilds the affected grids.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.circle.model.SortBean;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;

import java.util.List;

public class BusinessPhotoWallAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private List<SortBean> mList;
    /**
     * Handed to every inner adapter at bind time; setting it later does not reach grids that are
     * already bound.
     */
    BusinessPhotoImageAdapter.OnPhotoImageClickListener onPhotoImageClickListener;

    private boolean  isEdit;

    public BusinessPhotoWallAdapter(Activity mContext, List<SortBean> mList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinding every row is what pushes the new edit flag into each freshly built inner
        // adapter.
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SortBean.ShowType.TITLE.ordinal()){
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_content_only,parent ,false));
        }else if (viewType == SortBean.ShowType.List.ordinal()){
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclew_only,parent,false));
        }
        // Unrecognised show types fall back to the title layout and display the bean's name.
        return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_content_only,parent ,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int mPosition) {
        SortBean bean = mList.get(mPosition);

        if (holder instanceof CharacterHolder){
            ((CharacterHolder)holder).tvContent.setText(bean.getName());
        }else if (holder instanceof ViewHolder){
            ViewHolder mViewHolder = (ViewHolder) holder;
            mViewHolder.mPosition = mPosition;
            // For List rows the data bean must hold a list of BusinessPhotoWallList; the unchecked
            // cast does not verify it.
            initList(mViewHolder, (List<BusinessPhotoWallList>) bean.getDataBean(), mPosition);
        }
    }

    private void initList(ViewHolder mViewHolder, List<BusinessPhotoWallList> businessPhotoWallList, int parentPosition){
        // Recycled holders already carry one decoration, so it is removed first to keep spacing
        // from stacking on each bind.
        if (mViewHolder.lvList.getItemDecorationCount() != 0) {
            mViewHolder.lvList.removeItemDecorationAt(0);
        }

        // Spacing uses 3 columns to match the grid layout manager on the next line.
        mViewHolder.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        mViewHolder.lvList.setLayoutManager(new DefaultGridLayoutManager(mContext, 3));
        // A new inner adapter is created on every bind. Check state survives because it lives in
        // the BusinessPhotoWallList beans, not in the adapter.
        final BusinessPhotoImageAdapter businessPhotoImageAdapter = new BusinessPhotoImageAdapter(mContext, businessPhotoWallList, parentPosition);
        businessPhotoImageAdapter.setEdit(isEdit);
        // Stable ids must be enabled before the adapter is attached, which is why this precedes
        // setAdapter.
        businessPhotoImageAdapter.setHasStableIds(true);
        businessPhotoImageAdapter.setOnPhotoImageClickListener(onPhotoImageClickListener);
        mViewHolder.lvList.setAdapter(businessPhotoImageAdapter);
        // Removing the item animator stops the inner grid from animating changes when it is
        // redrawn.
        mViewHolder.lvList.setItemAnimator(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        System.out.println(">>>>payloads"+payloads);

        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        SortBean bean = mList.get(position);

        // The "check" payload must only be sent to grid rows; a title row would fail this cast.
        ViewHolder mViewHolder = (ViewHolder) holder;

        for (Object payload : payloads){
            String payloadKey = String.valueOf(payload);
            switch (payloadKey){
                case "check":
                    // Rebuilds the whole inner grid, which rereads each photo's check state from
                    // its bean.
                    initList(mViewHolder, (List<BusinessPhotoWallList>) bean.getDataBean(), position);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The show type's ordinal is the view type, matching the comparisons in
        // onCreateViewHolder.
        return mList.get(position).getShowType().ordinal();
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnPhotoImageClickListener(BusinessPhotoImageAdapter.OnPhotoImageClickListener onPhotoImageClickListener) {
        this.onPhotoImageClickListener = onPhotoImageClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        MyDefaultRecyclerView lvList;
        int mPosition;

        ViewHolder(View itemView) {
            super(itemView);
            lvList = itemView.findViewById(R.id.lv_list);

        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder{

        TextView tvContent;

        CharacterHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
