/*
 * Lays out photo-wall sections from SortBean entries, using each entry's ShowType ordinal as its
 * view type. TITLE entries become text rows and List entries become a nested three-column grid
 * backed by a PhotoImageAdapter. The edit flag and click listener held here are passed to each
 * nested adapter when its row is bound, so setEdit rebuilds every grid in the new mode. A "check"
 * payload on a row rebuilds its grid from the row's photo list, which is how selection changes
 * reach the inner tiles.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.PhotoModelBean;
import com.zenremex.easypay.circle.model.SortBean;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;

import java.util.List;

public class PhotoWallAdapter extends BaseRecyclerViewAdapter {

    private List<SortBean> mList;
    private Activity mContext;
    private boolean isEdit;
    private LayoutInflater mLayoutInflater;
    /**
     * Handed to each inner PhotoImageAdapter at bind time, so grids bound before it is set keep
     * the earlier value until they are rebound.
     */
    PhotoImageAdapter.OnPhotoImageClickListener onPhotoImageClickListener;

    public PhotoWallAdapter(Activity context, List<SortBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * notifyDataSetChanged rebinds every row, and initList then gives the new flag to a fresh
     * inner adapter.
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
        // Any ShowType other than TITLE and List falls back to the text row layout.
        if (viewType == SortBean.ShowType.TITLE.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_content_only, viewGroup, false));
        } else if (viewType == SortBean.ShowType.List.ordinal()) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclew_only, viewGroup, false));
        }else {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_content_only, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SortBean rechargeBean = mList.get(position);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).tvContent.setText(rechargeBean.getName());
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mPosition = position;
            // For List rows, getDataBean must hold a list of PhotoModelBean; the cast is
            // unchecked.
            initList(viewHolder, (List<PhotoModelBean>) rechargeBean.getDataBean(), position);
        }

    }

    /**
     * Rebuilds one row's grid: it swaps the spacing decoration, sets a new three-column layout
     * manager and attaches a new PhotoImageAdapter for the group, tagged with this row's position
     * and carrying the current edit flag and listener.
     */
    private void initList(ViewHolder holder, List<PhotoModelBean> photoModelBeans, int position) {
        // A recycled holder already has a decoration, so the one at index 0 is removed first;
        // without this, spacing would pile up with each rebind.
        if (holder.lvList.getItemDecorationCount() != 0) {
            holder.lvList.removeItemDecorationAt(0);
        }
        holder.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        DefaultGridLayoutManager layoutManager = new DefaultGridLayoutManager(mContext, 3);
        holder.lvList.setLayoutManager(layoutManager);
        PhotoImageAdapter adapter = new PhotoImageAdapter(mContext, photoModelBeans,position);
        adapter.setEdit(isEdit);
        adapter.setHasStableIds(true);
        adapter.setOnPhotoImageClickListener(onPhotoImageClickListener);
        holder.lvList.setAdapter(adapter);
        // With no item animator, a grid rebuilt on a check change is redrawn at once, without
        // change animations.
        holder.lvList.setItemAnimator(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        SortBean rechargeBean = mList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        for (Object pos : payloads) {
            switch (String.valueOf(pos)) {
                case "check": {
                    initList(holder, (List<PhotoModelBean>) rechargeBean.getDataBean(),position);
                }
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type, so onCreateViewHolder compares against the same
        // ShowType ordinals.
        return mList.get(position).getShowType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        CharacterHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }

    public void setOnPhotoImageClickListener(PhotoImageAdapter.OnPhotoImageClickListener onPhotoImageClickListener) {
        this.onPhotoImageClickListener = onPhotoImageClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        MyDefaultRecyclerView lvList;
        int mPosition;

        ViewHolder(View view) {
            super(view);
            lvList = view.findViewById(R.id.lv_list);
        }
    }
}
