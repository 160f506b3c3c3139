/*
 * Shows groups as rows with an avatar, a name with the search keyword highlighted plus the member
 * count, an optional check icon, and an optional line naming members whose nickname or ID matched.
 * Binding reads three pieces of adapter state: the list, keyName and isMultiple. Each bind stores
 * the row position on the holder, and the holder's click handler passes that position to the
 * OnItemClickListener. The list object is shared with the caller: refresh empties and refills that
 * same list instead of swapping in a new one.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.GroupExtraBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.objectbox.GroupTable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public class ForwardGroupAdapter extends RecyclerView.Adapter<ForwardGroupAdapter.ViewHolder> {

    private Activity mContext;
    /**
     * Holds the caller's own list reference, so refresh clears and refills the caller's list as
     * well, and getDataList returns that same live object.
     */
    private List<GroupTable> mList;
    private OnItemClickListener onItemClick;
    private boolean isMultiple;
    private String keyName;

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCheck;
        ImageView ivImage;
        LinearLayout layoutMember;
        TextView tvExtra;
        TextView tvUsername;
        /**
         * Set on every bind so the click handler reports the row this recycled holder currently
         * shows, not the one it was created for.
         */
        int mPosition;

        public ViewHolder(View view) {
            super(view);

            ivCheck = view.findViewById(R.id.iv_check);
            ivImage = view.findViewById(R.id.iv_head);
            layoutMember = view.findViewById(R.id.layout_member);
            tvExtra = view.findViewById(R.id.tv_extra);
            tvUsername = view.findViewById(R.id.tv_username);
            view.setOnClickListener(v -> {
                if (null != onItemClick) {
                    onItemClick.onItemClick(mPosition);
                }
            });
        }
    }

    /**
     * Accepts a raw List, so any element that is not a GroupTable only fails later, with a
     * ClassCastException when onBindViewHolder reads it.
     */
    public ForwardGroupAdapter(Activity context, List list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public ForwardGroupAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_recent, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int mPosition) {
        GroupTable groupTable = mList.get(mPosition);
        holder.mPosition = mPosition;

        String groupNameLimit = groupTable.getGroupName();
        String avatarUrlLimit = groupTable.getGroupImage();

        ImageLoaderUtils.loadHeadImage(mContext, avatarUrlLimit,
                holder.ivImage, R.drawable.avatar_group_usr);
        // The name is coloured where it matches keyName, and the count is appended in parentheses;
        // a group "Team" with 12 users renders as "Team(12)".
        holder.tvUsername.setText(TextUtils.concat(
                UIUtils.matcherKeyWordColorContent(ResUtils.getColor(R.color.app_color), groupNameLimit, keyName),
                "(" + groupTable.getUserCount() + ")"));

        // Hidden first because holders are recycled; without this a row whose extra is empty would
        // keep the previous row's matched-member text.
        holder.tvExtra.setVisibility(View.GONE);

        if (isMultiple) {
            boolean select = groupTable.isSelect();
            holder.ivCheck.setVisibility(View.VISIBLE);

            if (select) {
                holder.ivCheck.setImageResource(R.drawable.vector_select_choose);
            } else {
                holder.ivCheck.setImageResource(R.drawable.vector_select_none);
            }
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        // Extra holds a JSON array of GroupExtraBean, which Gson parses into a Set below; null is
        // turned into an empty string so those groups skip the block.
        String extra = CommonUtils.formatNull(groupTable.getExtra());

        if (!CommonUtils.isEmpty(extra)) {

            String extraStr = "";

            Type type = new TypeToken<Set<GroupExtraBean>>() {
            }.getType();

            Gson gson = new Gson();

            Set<GroupExtraBean> extraBeanSet = gson.fromJson(extra, type);

            // extraStr is overwritten on each pass, so only the text built for the last bean in
            // the set's iteration order reaches the row.
            for (GroupExtraBean bean : extraBeanSet) {
                String nickText = CommonUtils.formatNull(bean.getNickName());
                String groupNickText = CommonUtils.formatNull(bean.getGroupNickName());
                String numberIdText = CommonUtils.formatNull(bean.getNumberId());

                // keyName must be non-null here, because String.contains(null) throws a
                // NullPointerException once a group has non-empty extra.
                if (groupNickText.contains(keyName)) {
                    nickText = nickText + ResUtils.getString(R.string.brackets_group_nick_name_colon) +
                            groupNickText + ")";
                }

                // When a bracket was already opened, the closing bracket is cut and the ID is
                // joined with the comma string, so only one bracket group is used.
                if (numberIdText.contains(keyName)) {

                    if (!nickText.contains("(")) {
                        nickText = nickText + ResUtils.getString(R.string.brackets_id_colon) +
                                numberIdText + ")";
                    } else {
                        // Example: "Ann" plus the group-nick bracket and "Bob)" loses its final
                        // ")", then gains the comma-ID text, "42" and ")", so both matches share
                        // one bracket.
                        nickText = nickText.substring(0, nickText.length() - 1) +
                                ResUtils.getString(R.string.comma_id_colon) + numberIdText + ")";
                    }
                }

                extraStr = nickText;
            }

            // The prefix string comes before the member text, and the whole line is highlighted
            // again so the keyword is coloured inside it.
            String content = ResUtils.getString(R.string.contain_colon) + extraStr;

            holder.tvExtra.setVisibility(View.VISIBLE);
            holder.tvExtra.setText(UIUtils.matcherKeyWordColorContent
                    (ResUtils.getColor(R.color.app_color), content, keyName));
        }
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Does not call notifyDataSetChanged, so visible rows keep the old highlighting until the
     * caller refreshes or notifies.
     */
    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Rebinds every row so that each check icon is shown or hidden to match the new mode.
     */
    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }

    public void refresh(List<GroupTable> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changing it without a notify leaves the view out
     * of step.
     */
    public List<GroupTable> getDataList() {
        return mList;
    }

}
