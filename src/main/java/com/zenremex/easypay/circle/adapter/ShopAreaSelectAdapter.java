/*
 * Binds a RecyclerView of areas, where each row shows an area name and an underline that is
 * visible only when the area's isSelect is true. Each holder records the position it was last
 * bound to. A tap on the row passes that position to the listener from setOnItemClickListener.
 * Nothing here changes the selection flags, so moving the underline needs the caller to update the
 * beans and refresh the adapter.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class ShopAreaSelectAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<AreaDataBean> mList;
    private OnItemClickListener onItemClickListener;

    public ShopAreaSelectAdapter(Context mContext, List<AreaDataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_area_select, parent, false);
        return new ShopAreaSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Stored on the holder because its click listener is created once in the constructor; it
        // must report the row bound now, not the first row the holder showed.
        viewHolder.mPosition = mPosition;
        AreaDataBean areaDataBean = mList.get(mPosition);
        viewHolder.tvContent.setText(LanguageUtil.getShowContent(areaDataBean.getAreaName(),areaDataBean.getAreaNameEn()));
        // Set on every bind so a recycled row does not keep a previous row's underline.
        viewHolder.vLine.setVisibility(areaDataBean.isSelect()? View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvContent;
        View vLine;

        private ViewHolder(@NonNull View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            vLine = view.findViewById(R.id.v_line);
            // The listener field is read at tap time, so it has to be set before the first tap.
            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(mPosition);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
