/*
 * Shows rows with a title taken from a string resource, a description, and an icon that is hidden
 * when the bean's icon resource ID is 0. Each bind stores the position on the holder. A click is
 * dropped while Utils.isFastDoubleClick reports a rapid repeat, and otherwise that position is
 * passed to the listener.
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
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.FindFunctionBean;

import java.util.List;

public class FriendFunctionAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private OnItemClickListener listener;
    private List<FindFunctionBean> mList;

    public FriendFunctionAdapter(Activity context, List<FindFunctionBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_function, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {

        ViewHolder viewHolder = (ViewHolder) holder;

        FindFunctionBean bean = mList.get(mPosition);
        viewHolder.mPosition = mPosition;
        // The title is passed to setText(int), so it must be a valid string resource ID or Android
        // throws Resources.NotFoundException.
        viewHolder.tvTitle.setText(bean.getTitleResId());
        viewHolder.tvDescribe.setText(bean.getDescribe());
        initImageIcon(viewHolder, bean.getIconResId());
    }

    private void initImageIcon(ViewHolder holder, int functionRes) {

        // Android never assigns resource ID 0, so it serves as "no icon" here, and the icon view
        // is removed from the layout instead of being left blank.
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
        View vLine;
        ImageView ivImage;
        TextView tvTitle;
        TextView tvDescribe;

        private ViewHolder(View view) {
            super(view);

            vLine = view.findViewById(R.id.v_line);
            ivImage = view.findViewById(R.id.iv_image);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDescribe = view.findViewById(R.id.tv_describe);

            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;

                // The listener is not null-checked, so setOnItemClick must be called before the
                // first non-debounced click or the tap throws a NullPointerException.
                listener.onItemClick(mPosition);
            });
        }

    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }
}
