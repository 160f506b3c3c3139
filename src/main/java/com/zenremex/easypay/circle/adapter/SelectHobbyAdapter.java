/*
 * Supplies rows for a list of hobby tags, drawn in one of two modes fixed at construction. In edit
 * mode (isCanUpdate true) a row shows the name in tvName next to a close icon, and tapping the
 * icon passes the row position to the listener set through setOnDeleteClickListener. Otherwise
 * only tvContent shows the name. The constructor stores the caller's list reference, and every
 * count and item is read from it.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class SelectHobbyAdapter extends BaseAdapter {

    private Context mContext;
    private List<HobbyTagBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Set once in the constructor; it picks the editable or the read-only layout for every row.
     */
    private boolean isCanUpdate;

    public SelectHobbyAdapter(Context mContext, List<HobbyTagBean> mList, boolean isCanUpdate) {
        this.mContext = mContext;
        this.mList = mList;
        this.isCanUpdate = isCanUpdate;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HobbyTagBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its views are found once; recycled rows reuse the holder kept
        // in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_hobby, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.ivClose = (ImageView) convertView.findViewById(R.id.iv_close);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        HobbyTagBean hobbyTagBean = getItem(position);
        // Visibility is reset on every bind because a recycled row keeps its last state; tvName
        // and ivClose are always the opposite of tvContent.
        viewHolder.tvName.setVisibility(isCanUpdate ? View.VISIBLE : View.GONE);
        viewHolder.ivClose.setVisibility(isCanUpdate ? View.VISIBLE : View.GONE);
        viewHolder.tvContent.setVisibility(isCanUpdate ? View.GONE : View.VISIBLE);
        viewHolder.tvContent.setText(LanguageUtil.getShowContent(hobbyTagBean.getName(),hobbyTagBean.getNameEn()));
        viewHolder.tvName.setText(LanguageUtil.getShowContent(hobbyTagBean.getName(),hobbyTagBean.getNameEn()));
        // The listener is replaced on each bind so the captured position matches the row now
        // shown; with no listener set, a tap does nothing.
        viewHolder.ivClose.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
        return convertView;
    }

    /**
     * Only reachable in edit mode, because the close icon is hidden otherwise.
     */
    public void setOnDeleteClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder {
        TextView tvName, tvContent;
        ImageView ivClose;
    }

}
