/*
 * Shows utility services as rows with a title and a drawable resource icon and forwards taps to an
 * OnItemClickListener with the tapped row's index. Rapid repeat taps are filtered through
 * Utils.isFastDoubleClick. The listener is read from the adapter field at tap time, so it can be
 * installed after binding.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.UtilityServiceBean;

import java.util.List;

public class UtilityServiceAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<UtilityServiceBean> mList;
    private OnItemClickListener onItemClickListener;

    public UtilityServiceAdapter(Context mContext, List<UtilityServiceBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_utility_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder mHolder = (ViewHolder) holder;
        UtilityServiceBean item = mList.get(i);
        mHolder.tvTitle.setText(item.getName());
        // The icon comes straight from a resource id on the bean, with no url loading involved.
        mHolder.ivImage.setImageResource(item.getResId());
        // The click lambda built in the constructor reads this field, so each rebind keeps a
        // recycled holder reporting the row it now shows.
        mHolder.mPosition = i;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView ivImage;

        int mPosition;

        private ViewHolder(View inflate) {
            super(inflate);
            tvTitle = inflate.findViewById(R.id.tv_title);
            ivImage = inflate.findViewById(R.id.iv_image);

            inflate.setOnClickListener(v -> {
                // A tap judged too quick after a previous one is ignored before the listener is
                // checked.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }
}
