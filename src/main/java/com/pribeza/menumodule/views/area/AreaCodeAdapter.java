/*
 * A RecyclerView adapter that draws a flat list of AreaContactBean rows as either letter headers
 * or country rows with name, code and flag. Each row's view type comes from the bean's mType.
 * searchRefresh swaps in a copy of a new list and redraws everything, while the activity sets
 * characterList alongside so that getScrollPosition can locate the header for a tapped index
 * letter. Row taps are reported as adapter positions, which the caller resolves through getData().
 */
package com.pribeza.menumodule.views.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.AreaCodeBean;
import com.pribeza.menumodule.model.data.AreaContactBean;
import com.pribeza.menumodule.utill.AreaUtils;
import com.murgupluoglu.flagkit.FlagKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家区号适配器
 */
public class AreaCodeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<AreaContactBean> resultList;
    private LayoutInflater mLayoutInflater;
    OnAdapterItemClickListener onAdapterItemClickListener;

    public AreaCodeAdapter(Context context, List<AreaContactBean> resultList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The constructor keeps the caller's list itself until the first searchRefresh replaces
        // it.
        this.resultList = resultList;
    }

    public void searchRefresh(List<AreaContactBean> resultList) {
        // The rows are copied into a fresh list, so later edits to the caller's list do not change
        // what is shown. notifyDataSetChanged then redraws every row without item animations.
        this.resultList = new ArrayList<>();
        this.resultList.addAll(resultList);
        notifyDataSetChanged();
    }

    public List<AreaContactBean> getData() {
        return this.resultList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is an ITEM_TYPE ordinal taken from getItemViewType; any value other than the
        // header ordinal gets a country row.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_menu_character, parent, false));
        }
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_menu_area_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AreaContactBean contactBean = resultList.get(position);
        // Headers show only the name, which is the letter. Country rows read dataBean, which is
        // null for header beans.
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
        } else if (holder instanceof ViewHolder) {
            ViewHolder contactHolder = (ViewHolder) holder;
            AreaCodeBean dataBean = contactBean.getDataBean();
            contactHolder.tvCountry.setText(dataBean.getArea());
            contactHolder.tvCode.setText(dataBean.getCode());
            // The code without "+" is mapped by AreaUtils.getCountryCodeByZipCode to a country
            // code, then FlagKit turns that into a drawable resource id.
            contactHolder.countryFlag.setImageResource(FlagKit.INSTANCE.getResId(contactHolder.itemView.getContext(), AreaUtils.getCountryCodeByZipCode(dataBean.getCode().replace("+", ""))));
            contactHolder.layoutItem.setOnClickListener(view -> {
                if (onAdapterItemClickListener != null) {
                    // The position is captured when the row is bound and is passed on as it
                    // stands.
                    onAdapterItemClickListener.onClick(position);
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // mType must hold an ITEM_TYPE ordinal, as handleContact sets it.
        return resultList.get(position).getMType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    List<String> characterList = new ArrayList<>();

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    public int getScrollPosition(String character) {
        // An unknown letter returns -1 without scanning. Otherwise the first row whose name equals
        // the letter is returned; country rows have the name "", so only headers can match. For
        // rows [A header, country, B header, …], "B" gives 2.
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getName().equals(character)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * The ordinals serve as view type values: 0 for a header and 1 for a country row.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountry, tvCode;
        LinearLayout layoutItem;
        ImageView countryFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCountry = itemView.findViewById(R.id.tv_country);
            tvCode = itemView.findViewById(R.id.tv_code);
            layoutItem = itemView.findViewById(R.id.layout_item);
            countryFlag = itemView.findViewById(R.id.iv_country_flag);
        }
    }

    public interface OnAdapterItemClickListener {
        void onClick(int position);
    }
}
