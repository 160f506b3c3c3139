/*
 * Shows the user's images, each loaded through ImageLoaderUtils and topped by an audit label when
 * isAudit is true. A tap on a row calls ImageUtils.showImageList with the image of every item in
 * the list and the tapped item's image. Each holder keeps the position it was last bound to, which
 * lets the click handler, created once per holder, find the right item. The constructor stores the
 * caller's list, which is read at bind and tap time.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;
import java.util.stream.Collectors;

public class ShowMyImageAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<ImageAuditBean> mList;//数据源
    private String tag;

    public ShowMyImageAdapter(Activity mContext, List<ImageAuditBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_my_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageAuditBean imageAuditBean = mList.get(mPosition);
        ImageLoaderUtils.showOriginalImage(mContext, imageAuditBean.getImage(),180, viewHolder.ivImage);
        // Visibility is set on every bind so a recycled row never keeps another image's label.
        viewHolder.tvAudit.setVisibility(imageAuditBean.isAudit() ? View.VISIBLE : View.GONE);
        // Recorded on every bind so the click listener set in the holder constructor resolves the
        // row shown now.
        viewHolder.mPosition = mPosition;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        ImageView ivImage;
        TextView tvAudit;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvAudit = (TextView) view.findViewById(R.id.tv_audit);
            itemView.setOnClickListener(view1 -> {
                // Taps that Utils.isFastDoubleClick flags as too quick are dropped, so one burst
                // of taps opens the viewer only once.
                if (Utils.isFastDoubleClick())return;
                // The image list is rebuilt from mList on each tap, so it follows the list's
                // current contents and order.
                ImageUtils.showImageList(view1, mContext, mList.stream().map(ImageAuditBean::getImage).collect(Collectors.toList()), mList.get(mPosition).getImage());
            });
        }
    }


}
