package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.AreaCodeBean;
import com.zenremex.easypay.model.AreaContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Area-code list mixing index-letter header rows with area rows, told apart by getMType() against
 * the ITEM_TYPE ordinals.
 */
public class AreaCodeAdapter extends BaseRecyclerViewAdapter {
    List<String> characterList = new ArrayList<>();
    private List<AreaContactBean> resultList;
    private LayoutInflater mLayoutInflater;
    OnAdapterItemClickListener onAdapterItemClickListener;

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    public interface OnAdapterItemClickListener {
        void onClick(int position);
    }

    public AreaCodeAdapter(Context context, List<AreaContactBean> resultList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.resultList = resultList;
    }

    public void searchRefresh(List<AreaContactBean> datas) {
        resultList = new ArrayList<>();
        resultList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<AreaContactBean> getData() {
        return resultList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        }
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_area_code, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AreaContactBean contactBean = resultList.get(position);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
        } else if (holder instanceof ViewHolder) {
            AreaCodeBean dataBean = contactBean.getDataBean();
            ((ViewHolder) holder).tvCountry.setText(dataBean.getArea());
            ((ViewHolder) holder).tvCode.setText(dataBean.getCode());
            ((ViewHolder) holder).layoutItem.setOnClickListener(v -> {
                if (onAdapterItemClickListener != null) {
                    onAdapterItemClickListener.onClick(position);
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

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Index of the header row for the given letter, or -1 when the letter is not in the index.
     */
    public int getScrollPosition(String character) {
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getName().equals(character)) {
                    return i;
                }
            }
        }
        return -1;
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

        ViewHolder(View view) {
            super(view);
            tvCountry = view.findViewById(R.id.tv_country);
            tvCode = view.findViewById(R.id.tv_code);
            layoutItem = view.findViewById(R.id.layout_item);
        }
    }
}
