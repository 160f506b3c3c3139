/*
 * RecyclerView adapter for a list that mixes header rows and business-type rows. Each row's layout
 * is chosen by comparing its bean's getMType with the ITEM_TYPE_CHARACTER ordinal. Header rows
 * show the bean's name. Other rows show the business type through LanguageUtil, hide the code
 * field and report their position to the click listener. searchRefresh swaps in a new list and
 * redraws everything.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.BusinessTypeDataBean;
import com.zenremex.easypay.circle.model.PCDContactBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessContactAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PCDContactBean>resultList;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference, so outside changes to it show up on the next refresh.
     */
    public BusinessContactAdapter(Context mContext, List<PCDContactBean>mContactList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.resultList = mContactList;
    }

    public void searchRefresh(List<PCDContactBean> resultList){
        // Copies the given items into a fresh list, so later changes to the search result list do
        // not leak in. A null argument throws at addAll.
        this.resultList = new ArrayList<>();
        this.resultList.addAll(resultList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so item positions from clicks can be looked up directly.
     */
    public List<PCDContactBean> getData() {
        return resultList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()){
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character,parent ,false));
        }else{
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_area_code,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PCDContactBean mContactPCD = resultList.get(position);
        if (holder instanceof CharacterHolder){
            ((CharacterHolder)holder).mTextView.setText(mContactPCD.getName());
        }else if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;

            // Non-header rows must carry a type bean; its business type and English form are both
            // handed to LanguageUtil.getShowContent.
            BusinessTypeDataBean typeDataBean = mContactPCD.getTypeDataBean();
            viewHolder.tvBusiness.setText(LanguageUtil.getShowContent(typeDataBean.getBusinessType(), typeDataBean.getBusinessTypeEn()));
            // The row layout is shared with area-code items, so its code field is hidden here.
            viewHolder.tvCode.setVisibility(View.GONE);

            viewHolder.layoutItem.setOnClickListener(v -> {
                if (onItemClickListener != null){
                    // Reports the position captured at bind time; the listener looks the row up
                    // through getData.
                    onItemClickListener.onItemClick(position);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return resultList.get(position).getMType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvBusiness, tvCode;
        LinearLayout layoutItem;
        public ViewHolder(View itemView) {
            super(itemView);
            // The business name is shown in the layout's country text field.
            tvBusiness = itemView.findViewById(R.id.tv_country);
            tvCode = itemView.findViewById(R.id.tv_code);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder{

        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }
}
