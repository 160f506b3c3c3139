/*
 * Shows a sectioned list of PCDContactBean entries: header rows carrying a character label, and
 * area rows showing a name that LanguageUtil picks from the area's local and English names. Each
 * entry's getMType value is used directly as its view type. onCreateViewHolder builds a
 * CharacterHolder for the ITEM_TYPE_CHARACTER ordinal and an area holder for any other value.
 * Tapping an area row reports its adapter position to the registered OnItemClickListener.
 */
package com.zenremex.easypay.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.circle.model.PCDContactBean;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class PCDContactAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PCDContactBean> resultList;
    private OnItemClickListener onItemClickListener;

    public PCDContactAdapter(Context context, List<PCDContactBean> result) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        resultList = result;
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list don't reach the
     * adapter, then redraws every row; ArrayList.addAll throws on a null list.
     */
    public void searchRefresh(List<PCDContactBean> list) {
        resultList = new ArrayList<>();
        resultList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; after searchRefresh this is the copy that call
     * made.
     */
    public List<PCDContactBean> getData() {
        return resultList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Entries must store ITEM_TYPE_CHARACTER.ordinal() as their type to get a header row;
        // every other value gets the area layout.
        if (viewType == CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        } else {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_area_code, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PCDContactBean contactBean = resultList.get(position);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Area rows need a non-null AreaDataBean; header entries never reach this branch.
            AreaDataBean cityInfoBean = contactBean.getDataBean();
            viewHolder.tvCountry.setText(LanguageUtil.getShowContent(cityInfoBean.getAreaName(),cityInfoBean.getAreaNameEn()));
            // The code field of the shared area layout is always hidden in this adapter.
            viewHolder.tvCode.setVisibility(View.GONE);
            // The listener is set again on each bind and captures the position of that bind.
            viewHolder.layoutItem.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is returned unchanged and compared with enum ordinals in
        // onCreateViewHolder.
        return resultList.get(position).getMType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.character);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountry;
        TextView tvCode;
        LinearLayout layoutItem;


        public ViewHolder(View itemView) {
            super(itemView);
            tvCountry = itemView.findViewById(R.id.tv_country);
            tvCode = itemView.findViewById(R.id.tv_code);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }
}
