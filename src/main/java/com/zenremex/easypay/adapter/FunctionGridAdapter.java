/*
 * Shows grid cells with a title and an optional icon, and icon resource ID 0 hides the icon. A tap
 * is ignored if it comes too fast after another one or if the cell's bean is disabled. Otherwise
 * the bean is disabled first, and then the listener gets its show type, the bean itself and the
 * position. Nothing in this adapter sets enable back to true, so a tapped cell stays inert until
 * its bean is re-enabled.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;

import java.util.List;

public class FunctionGridAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<FindFunctionBean> mList;
    private OnFunctionClickListener listener;

    public FunctionGridAdapter(Activity context, List<FindFunctionBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function_tab, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {

        ViewHolder viewHolder = (ViewHolder) holder;

        FindFunctionBean bean = mList.get(mPosition);
        viewHolder.mPosition = mPosition;
        // The title is a string resource ID handed to setText(int), so an invalid ID throws
        // Resources.NotFoundException while binding.
        viewHolder.tvContent.setText(bean.getTitleResId());
        initImageIcon(viewHolder, bean.getIconResId());
    }

    private void initImageIcon(ViewHolder holder, int functionRes) {

        // Zero is never a real resource ID, so it means "no icon", and GONE lets the text take the
        // space.
        if (functionRes == 0) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            holder.ivImage.setVisibility(View.VISIBLE);

            holder.ivImage.setImageResource(functionRes);
        }
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        ImageView ivImage;
        TextView tvContent;

        private ViewHolder(View view) {
            super(view);

            ivImage = view.findViewById(R.id.iv_image);
            tvContent = view.findViewById(R.id.tv_content);

            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                // The lookups use the position stored at the last bind, so the bean consulted is
                // the one this cell currently shows.
                if (!mList.get(mPosition).isEnable()) return;
                // Disabling the bean before the callback blocks a second tap during handling, even
                // one that comes after the double-click window.
                mList.get(mPosition).setEnable(false);
                // With no listener set, the tap still disables the bean, so the cell stops
                // responding without any action taking place.
                if (listener != null) {
                    listener.onItemClick(mList.get(mPosition).getShowType(), mList.get(mPosition), mPosition);
                }
            });
        }

    }

    public void setFunctionListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }
}
