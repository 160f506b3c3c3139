/*
 * Shows a list of business types, one text row per bean, and marks the selected entry with a
 * visible line. The caller owns the list and each bean's select flag, and this adapter only reads
 * them, so changing the selection means updating the beans and then notifying the adapter. A tap
 * reaches the listener as the row position.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.BusinessTypeDataBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class BusinessTypeSelectAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<BusinessTypeDataBean> mList;
    private OnItemClickListener onItemClickListener;

    public BusinessTypeSelectAdapter(Context context, List<BusinessTypeDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_area_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = ((ViewHolder) holder);
        // Stored on every bind so the click handler reports the row this holder currently shows; a
        // holder rebound from row 2 to row 7 then reports 7.
        mHolder.mPosition = mPosition;
        BusinessTypeDataBean bean = mList.get(mPosition);
        mHolder.tvContent.setText(LanguageUtil.getShowContent(bean.getBusinessType(), bean.getBusinessTypeEn()));
        mHolder.vLine.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        TextView tvContent;
        View vLine;

        private ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            vLine = view.findViewById(R.id.v_line);
            // The listener is called without a null check, so it has to be set before rows can be
            // tapped.
            view.setOnClickListener(v -> onItemClickListener.onItemClick(mPosition));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
