/*
 * Lists areas by country name for picking one. A tap on a row hands its telephone code and country
 * name to the listener set by `setSelectClick`. Taps that `Utils.isFastDoubleClick()` reports as
 * repeats are ignored, and a missing listener makes taps do nothing.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaListBean;

import java.util.List;

public class GvAreaAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Held by reference, so the caller's list is the one shown.
     */
    private List<AreaListBean.DataBean.ChildrenBeanX.ChildrenBean> mList;
    private onSelectClickListener onSelectClickListener;

    public GvAreaAdapter(Context mContext, List<AreaListBean.DataBean.ChildrenBeanX.ChildrenBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(mContext, R.layout.item_area, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;

        final AreaListBean.DataBean.ChildrenBeanX.ChildrenBean item = mList.get(position);
        ViewHolder.tvName.setText(item.getCountry_name());

        ViewHolder.layoutItem.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            if (onSelectClickListener!=null){
                // The `""+` concatenation turns the tel code into a String, e.g. 44 becomes "44",
                // to match the listener's `String` parameter.
                onSelectClickListener.onItemClick(""+item.getTel_code(),item.getCountry_name());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        LinearLayout layoutItem;

        private ViewHolder(View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            tvName = itemView.findViewById(R.id.tv_name);

        }
    }

    public void setSelectClick(GvAreaAdapter.onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Lower-case interface name used as it stands, and also the name of the field that holds it.
     */
    public interface onSelectClickListener {
        void onItemClick(String code,String name);
    }

}
