/*
 * Lists transfer options, each built from a FindFunctionBean that holds an icon resource, a title
 * resource and a description. Taps pass through a fast-double-click guard and then report the
 * position saved at the latest bind to the listener set with setOnItemClick.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class TransferListAdapter extends BaseRecyclerViewAdapter {

    private List<FindFunctionBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public TransferListAdapter(Context mContext,List<FindFunctionBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so it gets default layout params.
        View view = View.inflate(mContext, R.layout.item_transfer_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;

        FindFunctionBean bean = data.get(mPosition);
        // Saved for the click handler in the holder, which is attached once and must know which
        // row a recycled view now shows.
        viewHolder.mPosition = mPosition;

        MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage , bean.getIconResId());
        // getTitleResId goes to setText as a resource id, so the title comes from string
        // resources, while getDescribe is shown as given.
        viewHolder.tvName.setText(bean.getTitleResId());
        viewHolder.tvHint.setText(bean.getDescribe());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        int mPosition;
        CircleImageView ivImage;
        TextView tvName;
        TextView tvHint;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);

            vLine = itemView.findViewById(R.id.v_line);
            tvHint = (TextView) itemView.findViewById(R.id.tv_hint);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivImage = (CircleImageView) itemView.findViewById(R.id.iv_image);

            itemView.setOnClickListener(v -> {
                // Taps that isFastDoubleClick flags are dropped, so a quick second tap does not
                // report the same item twice.
                if (Utils.isFastDoubleClick())
                    return;
                // The listener is read at tap time, so setOnItemClick can be called after holders
                // are created.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }
}
