/*
 * Shows a group's members as an alphabetical list in which header rows (`CharacterHolder`) and
 * member rows (`ContactHolder`) are mixed, with a multi-select mode. The row kind comes from each
 * bean's `getMType()`, compared with the `ITEM_TYPE` ordinals. `isSelect` switches member clicks
 * from opening a member to toggling a check mark. In that mode `selectPositions` and
 * `selectRecords` are kept in step, and the full selection goes to `contactListener` after each
 * toggle. `setCharacterList` and `getScrollPosition` map a letter to the index of its row.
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
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled with `addAll` in the constructor and in `searchRefresh`, so adding or removing items
     * in the caller's list does not change the rows.
     */
    private List<ContactBean> resultList = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    public OnFriendListItemClickListener listener;
    public OnContactListItemClickListener contactListener;
    /**
     * Boxed `Boolean`, and `getIsSelect` returns it as such.
     */
    private Boolean isSelect = false;
    private List<Integer> selectPositions = new ArrayList<>();//勾选的角标
    /**
     * Holds the beans that match `selectPositions`, added and removed together in
     * `onClickSendMore`. This list object is what `contactListener` receives.
     */
    private ArrayList<ContactBean> selectRecords = new ArrayList<>();

    public GroupMemberContactAdapter(Activity mContext, List<ContactBean> resultList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.resultList.addAll(resultList);
    }

    /**
     * Swaps in a new list instead of clearing the old one, then rebinds every row.
     */
    public void searchRefresh(List<ContactBean> resultList) {
        this.resultList = new ArrayList<>();
        this.resultList.addAll(resultList);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnFriendListItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnContactItemClickListener(OnContactListItemClickListener listener) {
        this.contactListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `ITEM_TYPE_CHARACTER` has ordinal 0, so a bean whose `getMType()` is 0 gets the header
        // layout and any other value gets the contact layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        }
        return new ContactHolder(mLayoutInflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContactBean bean = resultList.get(position);
        if (holder instanceof CharacterHolder) {
            CharacterHolder mHolder = (CharacterHolder) holder;
            mHolder.mTextView.setText(bean.getName());
        } else if (holder instanceof ContactHolder) {
            final ContactHolder mHolder = (ContactHolder) holder;
            // The cast assumes every contact row carries a `GroupMemberTable` as its data bean.
            GroupMemberTable dataBean = (GroupMemberTable) bean.getDataBean();
            String name = bean.getName();
            mHolder.mTextView.setText(CommonUtils.formatNull(name));
            int gender = dataBean.getGender();
            String avatar = dataBean.getAvatar();
            ImageLoaderUtils.loadHeadImageGender(mContext, avatar, mHolder.ivImage,gender);
            // Recycled holders get the icon matching selectPositions here, and the check is shown only
            // while isSelect is true.
            mHolder.ivCheck.setImageDrawable(ResUtils.getDrawable(selectPositions.contains(position)
                    ? R.drawable.vector_select_choose : R.drawable.vector_select_none));
            mHolder.ivCheck.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            // Outside select mode the member and position go to `listener`. In select mode the
            // click toggles this row's check instead.
            mHolder.ll_content.setOnClickListener(view -> {
                if (!isSelect) {
                    if (listener != null) {
                        listener.onItemClick(dataBean, position);
                    }
                } else {
                    onClickSendMore(bean, position, mHolder.ivCheck);
                }
            });
        }
    }

    public Boolean getIsSelect() {
        return isSelect;
    }

    /**
     * Turning the mode on or off always empties both selection lists, posts
     * `EventSelectMoreContacts` on `RxBus` and rebinds all rows, so each check icon is reset and
     * shown or hidden.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        selectPositions.clear();
        selectRecords.clear();
        RxBus.getDefault().post(new MsgEvent("EventSelectMoreContacts", ""));
        notifyDataSetChanged();
    }

    /**
     * `setIsSelect` empties `selectRecords` first, so `contactListener` receives an empty list
     * here.
     */
    public void cancelIsSelect() {
        setIsSelect(false);
        contactListener.onItemClick(selectRecords);
    }

    /**
     * The `(Integer)` cast makes `List.remove(Object)` remove the value, not an index. With
     * `selectPositions` = [5], clicking position 5 removes the value 5, whereas `remove(5)` as an
     * index would throw.
     */
    private void onClickSendMore(ContactBean dataBean, int position, ImageView ivCheck) {
        if (selectPositions.contains(position)) {
            selectPositions.remove((Integer) position);
            selectRecords.remove(dataBean);
            ivCheck.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_select_none));
        } else {
            selectPositions.add(position);
            selectRecords.add(dataBean);
            ivCheck.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_select_choose));
        }
        // The same `selectRecords` object is passed on every toggle, so a listener that keeps it
        // sees later changes.
        contactListener.onItemClick(selectRecords);
    }

    public List<ContactBean> getDataList() {
        return resultList;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's `mType` is used directly as the view type, so it must hold an `ITEM_TYPE`
        // ordinal.
        return resultList.get(position).getMType();
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public interface OnFriendListItemClickListener {
        void onItemClick(GroupMemberTable dataBean, int position);
    }

    public interface OnContactListItemClickListener {
        void onItemClick(ArrayList<ContactBean> selectRecords);
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        CircleImageView ivImage;
        ImageView ivCheck;
        LinearLayout ll_content;


        ContactHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.contact_name);
            ivImage = itemView.findViewById(R.id.contact_photo);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    private List<String> characterList = new ArrayList<>();

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Returns -1 if the letter is not in `characterList` or no row's name equals it, and otherwise
     * the first matching index. With rows [A header, Alice, B header], "B" gives 2.
     */
    public int getScrollPosition(String character) {
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                ContactBean bean = resultList.get(i);
                String name = bean.getName();
                if (name.equals(character)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
