/*
 * Lists contacts to pick from when forwarding, highlighting the search keyword in the shown name
 * and in the contact id. In multi-select mode each row shows a checkmark that follows the
 * contact's own select flag. The adapter never changes that flag; the caller updates it and
 * refreshes. A tap reports the row position that was stored on the holder at its last bind.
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
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class ForwardContactAdapter extends RecyclerView.Adapter<ForwardContactAdapter.ViewHolder> {

    private List<ContactTable> mList;
    private Activity mContext;
    private OnItemClickListener onItemClick;
    private boolean isMultiple;
    /**
     * Must be set to a non-null value before rows bind. String.contains(null) throws
     * NullPointerException, and every bind calls contains with it.
     */
    private String keyName;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * The raw list is kept as the backing store. refresh() clears and refills this same object, so
     * it must be a mutable list that the caller shares.
     */
    public ForwardContactAdapter(Activity context, List list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_recent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactTable model = mList.get(position);
        // The click listener is set once in the holder constructor, so the holder stores the
        // latest bound position for it to report.
        holder.mPosition = position;
        String avatar = model.getAvatar();
        // The id is searched with contains below, so it must not be null.
        String id = model.getNumberId();
        ImageLoaderUtils.loadHeadImageGender(mContext, avatar, holder.ivImage, model.getGender());
        String remark = CommonUtils.formatNull(model.getRemark());
        String noteName = CommonUtils.formatNull(model.getNickname());
        String resultStr = "";
        // Name choice: the remark wins if it contains the keyword, otherwise the nickname if it
        // does. If neither does, the remark is shown, or the nickname when the remark is empty.
        // For keyword "an", nickname "Dan" and remark "Boss", the row shows "Dan". Matching is
        // case-sensitive.
        if (noteName.contains(keyName)) {
            //备注中没有关键字 就显示昵称
            resultStr = noteName;
        }
        //关键字在备注中的情况 显示备注
        if (remark.contains(keyName)) {
            resultStr = remark;
        }
        if (TextUtils.isEmpty(resultStr)) {
            //默认显示 备注为空显示昵称
            resultStr = CommonUtils.isEmpty(remark) ? noteName : remark;
        }
        holder.tvUsername.setText(UIUtils.matcherKeyWordColorContent(ResUtils.getColor(R.color.app_color), resultStr, keyName));

        //判断id中是否包含关键字
        holder.tvExtra.setVisibility(View.GONE);
        if (id.contains(keyName)) {
            holder.tvExtra.setVisibility(View.VISIBLE);
            // Built from two string resources, then the id and a closing parenthesis, with the
            // keyword highlighted in the result.
            String msgText = ResUtils.getString(R.string.contain_colon) + ResUtils.getString(R.string.brackets_id_colon) + id + ")";
            holder.tvExtra.setText(UIUtils.matcherKeyWordColorContent(ResUtils.getColor(R.color.app_color), msgText, keyName));
        }

        // Only reads isSelect. Toggling a selection means updating the model and then rebinding.
        if (isMultiple) {
            boolean isSelect = model.isSelect();
            holder.ivCheck.setVisibility(View.VISIBLE);
            if (isSelect) {
                holder.ivCheck.setImageResource(R.drawable.vector_select_choose);
            } else {
                holder.ivCheck.setImageResource(R.drawable.vector_select_none);
            }
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Rebinds every row so the checkmarks appear or disappear at once.
     */
    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place and redraws everything. Passing the adapter's own list would
     * clear it before copying.
     */
    public void refresh(List<ContactTable> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list. Edits to it change what the adapter shows but trigger no
     * redraw by themselves.
     */
    public List<ContactTable> getDataList() {
        return mList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutMember;
        ImageView ivCheck, ivImage;
        TextView tvUsername;
        TextView tvExtra;

        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ivImage = itemView.findViewById(R.id.iv_head);
            layoutMember = itemView.findViewById(R.id.layout_member);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvUsername = itemView.findViewById(R.id.tv_username);
            itemView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(mPosition);
                }
            });
        }
    }
}
