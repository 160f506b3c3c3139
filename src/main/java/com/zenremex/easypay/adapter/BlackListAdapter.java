/*
 * Lists blocked contacts with avatar, display name and a divider, and passes taps on a row to an
 * optional listener as the row position. Avatars are loaded together with the contact's gender,
 * and each holder remembers the position of its last bind for its click handler.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class BlackListAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<ContactTable> data;
    private OnItemClickListener onItemClickListener;

    public BlackListAdapter(Activity mContext, List<ContactTable> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_black_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = (ViewHolder) holder;
        ContactTable contact = data.get(mPosition);

        ImageLoaderUtils.loadHeadImageGender(mContext, CommonUtils.formatNull(contact.getAvatar()), mHolder.ivImage, contact.getGender());
        mHolder.tvContent.setText(UserInfoUtils.getUserShowName(contact));

        mHolder.mPosition = mPosition;

        // Hides the divider only on the final row; with 4 contacts, row 3 has no line and rows 0
        // to 2 show one. Visibility is set both ways because holders are reused.
        mHolder.vLine.setVisibility(mPosition == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View vLine;
        CircleImageView ivImage;
        TextView tvContent;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            vLine = view.findViewById(R.id.v_line);

            // A tap reports the position saved at the last bind; without a listener set, taps are
            // ignored.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(mPosition);
                }
            });
        }
    }

    /**
     * Callbacks for row actions, each identified by adapter position.
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
