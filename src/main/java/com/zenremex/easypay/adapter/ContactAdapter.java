/*
 * Renders a contact list of letter-header rows and contact rows, followed by one footer row that
 * shows a count. Each ContactBean picks its row kind through getMType, which is compared with the
 * ordinals of ITEM_TYPE. The footer is always the extra position equal to the list size. Contact
 * rows show the remark or else the nickname, an avatar chosen by gender, and a check mark whose
 * look depends on the default, select and multiple flags. Taps on a row or on its check mark go to
 * OnFriendListItemClickListener with the row's ContactTable. getScrollPosition maps an index
 * letter to the row whose name equals it.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * The adapter holds its own list. The constructor and searchRefresh copy into it, so later
     * changes to the caller's list do not appear until searchRefresh is called again.
     */
    private List<ContactBean> resultList = new ArrayList<>();
    private boolean isMultiple;
    /**
     * The number that initFootInfo puts into the footer text; set it before the footer is bound.
     */
    private int userCount;

    public OnFriendListItemClickListener listener;
    private Activity mContext;

    public ContactAdapter(Activity activity, List<ContactBean> list) {
        this.mContext = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        resultList.addAll(list);
    }


    /**
     * The swap and the redraw run inside the task given to ThreadPool.newUITask. A new list object
     * is made, so a list returned earlier by getDataList no longer reflects the adapter.
     */
    public void searchRefresh(List<ContactBean> list) {
        ThreadPool.newUITask(() -> {
            resultList = new ArrayList<>();
            resultList.addAll(list);
            notifyDataSetChanged();
        });
    }

    public void setUserCount(int count) {
        this.userCount = count;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public void setOnItemClickListener(OnFriendListItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // One extra slot is kept for the footer. An empty list still yields one row, the footer at
        // position 0.
        return resultList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // This is the same test as position == resultList.size(). With 4 contacts, positions 0 to
        // 3 use each bean's getMType and position 4 is the footer. mType values must match the
        // ITEM_TYPE ordinals (0 header, 1 contact, 2 footer) for onCreateViewHolder to pick the
        // right layout.
        if (position + 1 == resultList.size() + 1) {
            return ITEM_TYPE.ITEM_TYPE_FOOT.ordinal();
        } else {
            return resultList.get(position).getMType();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_FOOT.ordinal()) {
            return new ContactFootHolder(mLayoutInflater.inflate(R.layout.item_contact_foot, parent, false));
        } else {
            return new ContactHolder(mLayoutInflater.inflate(R.layout.item_contact, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == resultList.size()) {
            if (holder instanceof ContactFootHolder) {
                initFootInfo((ContactFootHolder) holder);
            }
        } else {
            ContactBean contactBean = resultList.get(position);
            if (holder instanceof CharacterHolder) {
                ((CharacterHolder) holder).mTextView.setText(contactBean.getName());
            } else if (holder instanceof ContactHolder) {
                ContactHolder contactHolder = (ContactHolder) holder;
                // Contact rows require getDataBean to return a ContactTable; any other object
                // makes this cast throw.
                ContactTable dataBean = (ContactTable) contactBean.getDataBean();
                String remark = dataBean.getRemark();
                String name = "";
                // A non-empty remark wins over the nickname as the shown name.
                if (CommonUtils.isEmpty(remark)) {
                    name = dataBean.getNickname();
                } else {
                    name = remark;
                }
                contactHolder.mTextView.setText(name);
                initHeadImage(CommonUtils.formatNull(dataBean.getAvatar()),
                        contactHolder.contactPhoto,dataBean.getGender(),position);

                contactHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(dataBean, position);
                        }
                    }
                });

                // Default contacts always show the default icon, even outside multiple mode. Other
                // rows show the check only when isMultiple is set, using the chosen or empty icon
                // according to getSelect.
                if (contactBean.getDefault()) {
                    contactHolder.ivCheck.setVisibility(View.VISIBLE);
                    contactHolder.ivCheck.setImageResource(R.drawable.vector_select_default);
                } else {
                    boolean select = contactBean.getSelect();
                    contactHolder.ivCheck.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                    if (select) {
                        contactHolder.ivCheck.setImageResource(R.drawable.vector_select_choose);
                    } else {
                        contactHolder.ivCheck.setImageResource(R.drawable.vector_select_none);
                    }
                }

                // The check mark calls the same callback with the same arguments as the row, so
                // the listener cannot tell the two taps apart.
                contactHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(dataBean, position);
                        }
                    }
                });
            }
        }
    }


    private void initFootInfo(ContactFootHolder footHolder) {
        // The string resource is used as a format pattern, with userCount as its single argument.
        String format = String.format(ResUtils.getString(R.string.friend_contact_statistic_hint), userCount);
        footHolder.tvStatistics.setText(format);
    }

    private void initHeadImage(String url, CircleImageView imageView, int gender,int position) {
        ImageLoaderUtils.loadHeadImageGender(mContext, url, imageView,gender);

    }

    public interface OnFriendListItemClickListener {
        void onItemClick(ContactTable dataBean, int position);
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.character);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        CircleImageView contactPhoto;
        ImageView ivCheck;
        LinearLayout ll_content;

        ContactHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.contact_name);
            contactPhoto = view.findViewById(R.id.contact_photo);
            ivCheck = view.findViewById(R.id.iv_check);
            ll_content = view.findViewById(R.id.ll_content);

        }
    }

    public class ContactFootHolder extends RecyclerView.ViewHolder {
        TextView tvStatistics;

        ContactFootHolder(View view) {
            super(view);
            tvStatistics = view.findViewById(R.id.tv_statistics);
        }
    }

    /**
     * Letters that have a header row. getScrollPosition only searches the rows when the requested
     * letter is in this list.
     */
    List<String> characterList = new ArrayList<>();

    public List<ContactBean> getDataList() {
        return resultList;
    }

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Returns the index of the first row whose getName equals character. It returns -1 when the
     * letter is not in characterList or no row matches. For rows [A-header, Ann, B-header], asking
     * for "B" returns 2.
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


    /**
     * Order matters here. View types are compared with these ordinals, so reordering the constants
     * changes which layout each mType value gets.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT, ITEM_TYPE_FOOT
    }
}
