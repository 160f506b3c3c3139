/*
 * Shows a list of people, one per row, with an avatar and a nickname. onBindViewHolder loads the
 * avatar through ImageLoaderUtils, passing the person's gender along with the image URL. It shows
 * the nickname after CommonUtils.formatNull and attaches a click handler that sends the row
 * position to the listener set by setOnItemClickListener. The data list is held by reference, and
 * its size drives getItemCount.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.LovePeopleBean;

import java.util.List;

public class LovePeopleAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<LovePeopleBean> data;
    private OnItemClickListener onAdapterItemClickListener;


    public LovePeopleAdapter(Activity mContext, List<LovePeopleBean> data) {
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.adapter_love_people, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        LovePeopleBean bean = data.get(position);
        // The handler is attached again on each bind, so the captured position matches the row the
        // holder now shows. Taps go straight to the listener without the fast double-click check
        // the other adapters use.
        holder2.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), holder2.ivImage, bean.getGender());
        // The nickname passes through CommonUtils.formatNull before it reaches setText.
        holder2.tvName.setText(CommonUtils.formatNull(bean.getNickName()));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The listener is read when a row is tapped, not when it is bound, so setting it after the
     * list is shown still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        CircleImageView ivImage;
        LinearLayout ll_content;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImage = itemView.findViewById(R.id.iv_image);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
}
