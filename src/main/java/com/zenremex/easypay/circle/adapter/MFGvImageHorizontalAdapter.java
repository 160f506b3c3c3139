/*
 * Shows a horizontal strip of images loaded from a list of strings, one image per row. Unlike the
 * other adapters here, it extends RecyclerView.Adapter with its own holder type, so binds receive
 * that holder without a cast. Taps pass through a fast double-click filter and reach the listener,
 * if one is set, as the tapped position.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;

import java.util.List;

public class MFGvImageHorizontalAdapter extends RecyclerView.Adapter<MFGvImageHorizontalAdapter.ViewHolder> {
    private Activity mContext;
    private List<String> mList;
    private OnItemClickListener onItemClickListener;

    public MFGvImageHorizontalAdapter(Activity context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gv_image_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int mPosition) {
        // The entry goes through CommonUtils.formatNull before ImageUtils loads it into this
        // holder's image view.
        ImageUtils.loadDefaultImage(mContext, CommonUtils.formatNull(mList.get(mPosition)),holder.ivImage);
        // Refreshed on each bind so the click handler reports the row last bound to this holder.
        holder.mPosition = mPosition;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        int mPosition;
        RelativeLayout layoutLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            layoutLine = itemView.findViewById(R.id.layout_line);
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    // Only the position is reported, so the listener has to look up the image
                    // itself.
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    public void setOnItemClick(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
