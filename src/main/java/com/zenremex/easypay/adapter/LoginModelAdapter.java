/*
 * Shows one image per login option and reports which option was tapped. onBindViewHolder sets each
 * row's image from the bean's iconResId and attaches a click handler. That handler passes the
 * bean's ShowType, not the row position, to the listener registered through setSelectClick. Taps
 * are ignored while no listener is set.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.LoginModelBean;

import java.util.List;

public class LoginModelAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<LoginModelBean> mList;

    private onSelectClickListener onSelectClickListener;

    public LoginModelAdapter(final Context context, List<LoginModelBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_login_model, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder holder1 = (ViewHolder) holder;
        LoginModelBean loginModelBean = mList.get(position);

        holder1.ivImage.setImageResource(loginModelBean.iconResId);

        // The handler is replaced on every bind and captures that bind's bean, so a recycled
        // holder reports the option it now shows. Quick repeat taps are filtered out by
        // Utils.isFastDoubleClick.
        holder1.ivImage.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onSelectClickListener != null) {
                onSelectClickListener.onItemClick(loginModelBean.getShowType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The field is read at tap time, so a listener set after the rows are bound still receives
     * clicks.
     */
    public void setSelectClick(onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Callback that gives the tapped option as a ShowType.
     */
    public interface onSelectClickListener {

        void onItemClick(LoginModelBean.ShowType showType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        private ViewHolder(final View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);

        }
    }

}
