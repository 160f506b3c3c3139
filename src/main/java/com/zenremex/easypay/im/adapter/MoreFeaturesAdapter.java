/*
 * Shows MoreFeaturesBean entries as icon-and-title cells and passes the tapped entry's ShowType to
 * a listener set through setSelectClick. The data list is the caller's own, read on each bind and
 * count. Each holder's single click listener looks up mList at mPosition, which onBindViewHolder
 * writes on each bind, so the reported ShowType follows whatever item the holder shows at the
 * time.
 */
package com.zenremex.easypay.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MoreFeaturesBean;

import java.util.List;

public class MoreFeaturesAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<MoreFeaturesBean> mList;
    private onSelectClickListener onSelectClickListener;

    public MoreFeaturesAdapter(Context context, List<MoreFeaturesBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_more_feature, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        MoreFeaturesBean mMoreFeaturesBean = mList.get(position);
        mViewHolder.IvImage.setImageResource(mMoreFeaturesBean.iconResId);
        // setText with titleResId resolves a string resource rather than showing the number.
        mViewHolder.tvTitle.setText(mMoreFeaturesBean.titleResId);
        // Without this store the constructor's click listener would read index 0, the field's
        // default, for every tap.
        mViewHolder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView IvImage;
        TextView tvTitle;
        int mPosition;

        private ViewHolder(View view) {
            super(view);
            IvImage = (ImageView) view.findViewById(R.id.iv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setOnClickListener(v -> {
                // Taps that Utils.isFastDoubleClick flags are ignored, as are taps before
                // setSelectClick is called.
                if (Utils.isFastDoubleClick()) return;
                if (onSelectClickListener != null) {
                    onSelectClickListener.onItemClick(mList.get(mPosition).getShowType());
                }
            });
        }
    }

    public void setSelectClick(onSelectClickListener selectClickListener) {
        this.onSelectClickListener = selectClickListener;
    }

    public interface onSelectClickListener {
        void onItemClick(MoreFeaturesBean.ShowType showType);
    }
}
