/*
 * Adapter for the category icon strip. Each row shows the bean's icon and shows the v_bg highlight
 * only when the bean is selected. This adapter never changes the selection: the helpers set the
 * flags in the shared list and call notifyDataSetChanged. A click reports the row's last bound
 * position to MyOnItemClickListener, if one is set.
 */
package com.zenremex.easypay.utils.emjoy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.listener.MyOnItemClickListener;

import java.util.List;

public class ShowModelAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * The helper's own list, not a copy, so flag changes made there appear on the next rebind.
     */
    private List<EmoInfoBean> mList;

    private MyOnItemClickListener listener;

    public ShowModelAdapter(Context mContext, List<EmoInfoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_show_model, parent, false);
        return new ShowModelAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        EmoInfoBean data = mList.get(position);

        // Updated on every bind because holders are recycled, so a click always reports the
        // position the holder is showing now.
        mHolder.mPosition = position;
        mHolder.ivImage.setImageResource(data.getIconId());
        // GONE removes the highlight from layout entirely for unselected categories, not just from
        // view.
        mHolder.vBg.setVisibility(data.isSelect()? View.VISIBLE:View.GONE);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        ImageView ivImage;
        View vBg;

        private ViewHolder(View itemView) {
            super(itemView);
            vBg = itemView.findViewById(R.id.v_bg);
            ivImage = itemView.findViewById(R.id.iv_image);
            itemView.setOnClickListener(v -> {
                // A null listener makes icon taps do nothing; both helpers set a listener before
                // the strip gets its adapter.
                if (listener != null){
                    listener.onItemClick(mPosition);
                }
            });
        }
    }

    public void setEmoItemClickListener(MyOnItemClickListener listener) {
        this.listener = listener;
    }
}
