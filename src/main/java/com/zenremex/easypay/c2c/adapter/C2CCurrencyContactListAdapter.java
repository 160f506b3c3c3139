/*
 * Shows currencies grouped under character header rows, where both headers and currencies are
 * ContactBean items and getMType picks each row's layout. Currency rows show code, symbol and flag
 * image, plus a check or uncheck icon. Tapping that icon calls C2CUtils.collectCode or
 * unCollectCode, and on success flips the CurrencyBean's check state. The adapter keeps its own
 * copy of the list, which searchRefresh replaces as a whole, and getScrollPosition maps a header
 * letter to a row index.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

public class C2CCurrencyContactListAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Owned copy: the constructor and searchRefresh copy items in, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<ContactBean> mList = new ArrayList<>();
    public C2CCurrencyListAdapter.OnCurrencyItemClickListener listener;
    /**
     * The letters getScrollPosition accepts. The list is empty until setCharacterList is called,
     * so every lookup returns -1 before then.
     */
    List<String> characterList = new ArrayList<>();


    /**
     * Row kinds are compared by ordinal, so getMType must return 0 for a header, 1 for a currency
     * row and 2 for a footer; reordering these constants changes that mapping.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,//字符
        ITEM_TYPE_CONTACT,//联系人
        ITEM_TYPE_FOOT//尾布局
    }

    public C2CCurrencyContactListAdapter(Activity context, List<ContactBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mList.addAll(list);
    }

    /**
     * Swaps in a fresh copy and refreshes the whole list inside one task given to
     * ThreadPool.newUITask, so the replace and the notify run together. The parameter shadows the
     * field of the same name.
     */
    public void searchRefresh(List<ContactBean> mList) {
        ThreadPool.newUITask(() -> {
            this.mList = new ArrayList<>();
            this.mList.addAll(mList);
            notifyDataSetChanged();
        });
    }

    public void setOnItemClickListener(C2CCurrencyListAdapter.OnCurrencyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getMType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the character ordinal gets a header, and any other type, footer included, gets a
        // currency row. So every non-header item's getDataBean must be a CurrencyBean for the cast
        // in onBindViewHolder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_c2c_character, parent, false));
        } else {
            return new ContactHolder(mLayoutInflater.inflate(R.layout.item_c2c_currency_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ContactBean bean = mList.get(position);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(bean.getName());
        } else if (holder instanceof ContactHolder) {
            ContactHolder holder1 = (ContactHolder) holder;
            CurrencyBean dataBean = (CurrencyBean) bean.getDataBean();
            // Stored for the click handlers, which are attached once in the holder constructor and
            // read the row through it.
            holder1.mPosition = position;
            holder1.tvCode.setText(dataBean.getCode());
            holder1.tvSymbol.setText(dataBean.getSymbol());
            ImageLoaderUtils.loadHeadImage(mContext,dataBean.getFlag(),holder1.ivImage);

            // Exactly one of the two icons is visible, so the one the user can tap decides whether
            // the currency is collected or uncollected.
            holder1.ivCheck.setVisibility(dataBean.isCheck()?View.VISIBLE:View.GONE);
            holder1.ivUnCheck.setVisibility(!dataBean.isCheck()?View.VISIBLE:View.GONE);
        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        TextView tvSymbol;
        TextView tvCode;
        ImageView ivImage, ivCheck;
        ImageView ivUnCheck;
        int mPosition;

        ContactHolder(View itemView) {
            super(itemView);
            this.tvSymbol = itemView.findViewById(R.id.tv_symbol);
            this.tvCode = itemView.findViewById(R.id.tv_code);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivUnCheck = itemView.findViewById(R.id.iv_un_check);

            ivCheck.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                ContactBean item = mList.get(mPosition);
                CurrencyBean bean = (CurrencyBean) item.getDataBean();

                C2CUtils.unCollectCode(bean.getCode(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        bean.setCheck(false);
                        // The request may finish after searchRefresh has replaced the list, so the
                        // row is found again with indexOf. If it is gone, the bean's flag still
                        // changes but no row is refreshed.
                        int index = mList.indexOf(item);
                        if (index >= 0) {
                            notifyItemChanged(index);
                        }
                    }

                    // On failure nothing changes, and both icons stay as they were.
                    @Override
                    public void onFailed() {

                    }

                });
            });
            ivUnCheck.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                ContactBean item = mList.get(mPosition);
                CurrencyBean bean = (CurrencyBean) item.getDataBean();
                C2CUtils.collectCode(bean.getCode(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        bean.setCheck(true);
                        int index = mList.indexOf(item);
                        if (index >= 0) {
                            notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }

                });
            });
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // listener must be set before a row is tapped; it receives the CurrencyBean and
                // its row index.
                listener.onItemClick((CurrencyBean) mList.get(mPosition).getDataBean(),mPosition);
            });
        }
    }

    public List<ContactBean> getDataList() {
        return mList;
    }

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Returns the index of the first item whose name equals the letter, normally its header row,
     * or -1. Example: with characterList [A, B] and items [header A, AUD, header B, BRL], "B"
     * gives 2, and "C" gives -1 without scanning.
     */
    public int getScrollPosition(String name) {
        if (characterList.contains(name)) {
            for (int i = 0; i < mList.size(); i++) {
                ContactBean bean = mList.get(i);
                if (bean.getName().equals(name)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
