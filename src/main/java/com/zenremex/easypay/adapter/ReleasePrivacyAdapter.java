/*
 * Lists privacy options from a list of ReleasePrivacyBean, each row showing an icon, a title, a
 * content text, an optional arrow and a selected or unselected mark. The title, content and icon
 * come from resource ids stored in each bean. When the bean carries extra text, it is added to the
 * content. Taps are passed by position to the OnAdapterItemClickListener set through
 * setOnAdapterClick.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.ReleasePrivacyBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class ReleasePrivacyAdapter extends BaseRecyclerViewAdapter {

    private List<ReleasePrivacyBean> data;
    private Context mContext;

    public ReleasePrivacyAdapter(Context mContext, List<ReleasePrivacyBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_release_privacy, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReleasePrivacyBean one = data.get(position);
        // Only layoutItem takes the click, not the whole itemView, so taps outside that layout do
        // nothing.
        viewHolder.layoutItem.setOnClickListener(view -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
        // The arrow shows only for beans whose isShow is true; GONE frees its space.
        viewHolder.ivJump.setVisibility(one.isShow() ? View.VISIBLE : View.GONE);
        viewHolder.tvType.setText(one.getTitleResId());
        // Content with extra text becomes "<content>,<extra>", so content "Friends" and extra "3"
        // give "Friends,3". With no extra, the resource id is set directly.
        if (!CommonUtils.isEmpty(CommonUtils.formatNull(one.getExtra()))) {
            viewHolder.tvContent.setText(String.format("%s,%s", ResUtils.getString(one.getContentResId()), CommonUtils.formatNull(one.getExtra())));
        } else {
            viewHolder.tvContent.setText(one.getContentResId());
        }
        viewHolder.ivIcon.setImageResource(one.getIconResId());

        // ivSelect is the view with id iv_check; it shows one of two drawables, chosen by
        // isSelect.
        viewHolder.ivSelect.setImageResource(one.isSelect() ? R.drawable.vector_news_received : R.drawable.vector_default_circle);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvType;
        LinearLayout layoutItem;
        ImageView ivSelect;
        ImageView ivIcon;
        ImageView ivJump;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_check);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            ivJump = itemView.findViewById(R.id.iv_jump);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    private OnAdapterItemClickListener onAdapterItemClickListener;

    public void setOnAdapterClick(OnAdapterItemClickListener listener) {
        this.onAdapterItemClickListener = listener;
    }

    /**
     * Gets the adapter position of the tapped row.
     */
    public interface OnAdapterItemClickListener {
        void onItemClick(int position);
    }
}
