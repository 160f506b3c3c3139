/*
 * Binds a flat list of area-code entries to a RecyclerView, where each entry is either an index
 * header or a country row with a flag image, the country name and its phone code with a leading
 * plus. Each entry's getMType picks the row type. Only the value equal to ITEM_TYPE_CHARACTER's
 * ordinal (0) inflates a header, and any other value inflates a flag row. Flags are loaded from
 * each country's URL through ImageLoaderUtils using the stored Activity. Checked rows are tinted
 * with the theme color, and taps reach the listener as positions after a fast-double-click filter.
 * searchRefresh replaces the list, and characterList only gates getScrollPosition.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.AreaCountryContactBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaCountryCodeFlagAdapter extends BaseRecyclerViewAdapter {
    /**
     * Index labels that getScrollPosition checks before it searches the rows. The list starts
     * empty, so lookups return -1 until setCharacterList supplies labels.
     */
    List<String> characterList = new ArrayList<>();
    /**
     * Kept so that flag images can be loaded in onBindViewHolder; the constructor also builds the
     * inflater from it.
     */
    private Activity mActivity;
    private List<AreaCountryContactBean> resultList;
    private LayoutInflater mLayoutInflater;
    OnAdapterItemClickListener onAdapterItemClickListener;
    public enum ITEM_TYPE { // 显示类型
        ITEM_TYPE_CHARACTER, // 索引
        ITEM_TYPE_CONTACT // 联系人
    }

    public interface OnAdapterItemClickListener {
        void onClick(int position);
    }

    public AreaCountryCodeFlagAdapter(Activity mActivity, List<AreaCountryContactBean> resultList) {
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.resultList = resultList;
        this.mActivity = mActivity;
    }


    /**
     * Copies the entries into a new list, so the adapter stops sharing the list given to the
     * constructor, then redraws every row. getData returns the new list afterwards.
     */
    public void searchRefresh(List<AreaCountryContactBean> datas) {
        resultList =  new ArrayList<>();
        resultList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<AreaCountryContactBean> getData() {
        return resultList;
    }

    /**
     * Returns the first entry in list order whose country bean is checked, or null if there is
     * none. Headers carry no bean and fail the null test. For [header B, Belgium checked, Brazil
     * checked], Belgium is returned.
     */
    public AreaCountryContactBean getCheckData() {
        if (resultList.stream().anyMatch(areaContactBean ->  areaContactBean.getDataBean() != null && areaContactBean.getDataBean().isCheck())) {
            AreaCountryContactBean areaCountryContactBean = resultList.stream().filter(areaContactBean ->  areaContactBean.getDataBean() != null
                    && areaContactBean.getDataBean().isCheck()).findFirst().orElseGet(null);
            return areaCountryContactBean;
        } else {
            return null;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        // The view type is the entry's raw mType, so 0 inflates the header layout and 1 or any
        // other value inflates the flag layout.
        if(viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()){
            View view = mLayoutInflater.inflate(R.layout.item_character, parent, false);
            result = new CharacterHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_area_code_flag, parent, false);
            result = new ViewHolder(view);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header rows use the entry's name. Flag rows read its data bean, which must be present
        // for them.
        AreaCountryContactBean contactBean = resultList.get(position);
        if(holder instanceof CharacterHolder){
            ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
        }else if(holder instanceof ViewHolder){
            AreaCountryBean countryBean = contactBean.getDataBean();
            ((ViewHolder) holder).tvCountry.setText(countryBean.getName());
            // The flag image is fetched from the country's flag URL into this holder's image view
            // every time the row is bound.
            ImageLoaderUtils.loadHeadImage(mActivity, countryBean.getFlagUrl(), ((ViewHolder) holder).ivFlagImage);
            ((ViewHolder) holder).tvCode.setText(String.format("+%s", countryBean.getPhoneCode()));
            ((ViewHolder) holder).layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap arriving too soon after the previous one is ignored.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (onAdapterItemClickListener != null) {
                        onAdapterItemClickListener.onClick(position);
                    }
                }
            });
            ((ViewHolder) holder).tvCode.setTextColor(countryBean.isCheck() ? ResUtils.getColor(R.color.app_theme_color): ResUtils.getColor(R.color.text_default_color));
            ((ViewHolder) holder).tvCountry.setTextColor(countryBean.isCheck() ? ResUtils.getColor(R.color.app_theme_color): ResUtils.getColor(R.color.text_default_color));
        }
    }

    @Override
    public int getItemViewType(int position) {
        AreaCountryContactBean areaCountryContactBean = resultList.get(position);
        return areaCountryContactBean.getMType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Returns the index of the first entry whose name equals selectStr, or -1 when the label is
     * absent from characterList or no entry matches. With characterList [A, B] and names [A,
     * Albania, B, Belgium], "A" gives 0 and "Z" gives -1.
     */
    public int getScrollPosition(String selectStr) {
        int scrollPosition = -1;
        if (characterList.contains(selectStr)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getName().equals(selectStr)) {
                    scrollPosition = i;
                    break;
                }
            }
        }
        return scrollPosition;
    }
    /**
     * Holder for header rows. Its one text view shows the entry's name.
     */
    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.character);
        }
    }

    /**
     * Holder for flag rows. layoutItem receives taps, and ivFlagImage receives the loaded flag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCountry;
        TextView tvCode;
        LinearLayout layoutItem;
        ImageView ivFlagImage;
        public ViewHolder(View inflate) {
            super(inflate);
            tvCountry = inflate.findViewById(R.id.tv_country);
            tvCode = inflate.findViewById(R.id.tv_code);
            layoutItem = inflate.findViewById(R.id.layout_item);
            ivFlagImage = inflate.findViewById(R.id.iv_flag_image);
        }
    }
}
