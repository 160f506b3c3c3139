/*
 * Renders HomeFeaturesBean entries, each as an icon and a title taken from resource ids on the
 * bean, reusing the item_chat_more_keyboard row layout. Tapping a row passes that bean's ShowType,
 * not its position, to the onSelectClickListener. The listener therefore decides what to open from
 * the feature type alone, independent of row order.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.HomeFeaturesBean;

import java.util.List;

public class HomeFeaturesAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<HomeFeaturesBean> mList;
    private onSelectClickListener onSelectClickListener;

    public HomeFeaturesAdapter(Context mContext, List<HomeFeaturesBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the constructor's Context and no parent, so the row's root layout params
        // from the XML are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_chat_more_keyboard, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeFeaturesBean homeFeaturesBean = mList.get(position);
        viewHolder.ibImg.setImageResource(homeFeaturesBean.iconResId);
        // titleResId goes to setText(int), so it must be a string resource id, not a number to
        // display.
        viewHolder.tvTitle.setText(homeFeaturesBean.titleResId);
        // The listener is replaced on every bind and captures this bean, so a recycled row reports
        // the bean it currently shows. Double taps are filtered before the callback.
        viewHolder.layoutItem.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onSelectClickListener != null) {
                onSelectClickListener.onItemClick(homeFeaturesBean.getShowType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ibImg;
        TextView tvTitle, tvCount;
        RelativeLayout layoutItem;

        private ViewHolder(View itemView) {
            super(itemView);
            ibImg = (ImageView) itemView.findViewById(R.id.ib_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            layoutItem = (RelativeLayout) itemView.findViewById(R.id.layout_item);
        }
    }

    public interface onSelectClickListener {
        void onItemClick(HomeFeaturesBean.ShowType showType);
    }

    public void setSelectClick(onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
