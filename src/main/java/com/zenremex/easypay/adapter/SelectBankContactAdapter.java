/*
 * Shows bank choices grouped under letter header rows, using two row types chosen by each
 * ContactBean's type value. Header rows show the bean's name. Other rows cast the bean's data to
 * BankCardsBean and show its name and logo. searchRefresh swaps in a new copy of the list, and
 * getScrollPosition finds a letter's header row using the letters set through setCharacterList.
 * Taps on bank rows go to the listener set through setOnItemClickListener, with fast repeat taps
 * dropped.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.BankCardsBean;
import com.zenremex.easypay.model.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class SelectBankContactAdapter extends BaseRecyclerViewAdapter {
    /**
     * Holds its own copy, so later changes to the caller's list do not reach the adapter until
     * searchRefresh is called.
     */
    private List<ContactBean> mList = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The letters the list can jump to; getScrollPosition searches only for letters listed here.
     */
    List<String> characterList = new ArrayList<>();

    public SelectBankContactAdapter(Activity context, List<ContactBean> list) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mList.addAll(list);
    }

    public void searchRefresh(List<ContactBean> list) {
        // The whole swap and notifyDataSetChanged run inside one task given to
        // ThreadPool.newUITask, so the list and the notification change together.
        ThreadPool.newUITask(() -> {
            // A new list is made rather than cleared, so a list returned earlier by getDataList
            // keeps its old contents.
            mList = new ArrayList<>();
            mList.addAll(list);
            notifyDataSetChanged();
        });
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * View types are these ordinals: CHARACTER 0, CONTACT 1, FOOT 2. getMType values must use the
     * same numbers.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT,
        ITEM_TYPE_FOOT
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getMType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only ordinal 0 gets the header layout; any other type, FOOT included, gets the bank row
        // layout and ContactHolder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_c2c_character, viewGroup, false));
        } else {
            return new ContactHolder(mLayoutInflater.inflate(R.layout.item_bank, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ContactBean contactBean = mList.get(mPosition);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
        } else if (holder instanceof ContactHolder) {
            ContactHolder userHolder = (ContactHolder) holder;
            // Every non-header row must carry a BankCardsBean, or this cast throws
            // ClassCastException.
            BankCardsBean dataBean = (BankCardsBean) contactBean.getDataBean();
            // The click listener is set once in the holder's constructor, so it reads this field
            // to know which row is bound now.
            userHolder.mPosition = mPosition;
            userHolder.tvName.setText(dataBean.getName());
            ImageLoaderUtils.loadHeadImage(mContext, dataBean.getLogo(), userHolder.ivImage);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImage;
        int mPosition;

        ContactHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivImage = view.findViewById(R.id.iv_image);
            // A click on the whole row view goes to the adapter's listener field as it is at tap
            // time.
            view.setOnClickListener(v -> {
                // 防重复点击处理
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                listener.onItemClick(mPosition);
            });
        }
    }

    /**
     * Returns the live list and not a copy, until the next searchRefresh replaces it.
     */
    public List<ContactBean> getDataList() {
        return mList;
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        // Stores the list given, without copying it.
        this.characterList = characterList;
    }

    /**
     * Returns the index of the first row whose name equals the letter, which is the header row
     * when headers carry their letter as name. For example, with rows [A, bank, bank, B], "B"
     * gives 3. A letter not in characterList, or with no matching row, gives NO_POSITION (-1).
     */
    public int getScrollPosition(String character) {
        if (this.characterList.contains(character)) {
            for (int i = 0; i < mList.size(); i++) {
                ContactBean item = mList.get(i);
                if (item.getName().equals(character)) {
                    return i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
