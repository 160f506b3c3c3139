/*
 * Shows C2CAddressBean entries as one-line rows and sends taps on a row and on its delete icon to
 * one OnItemClickListener. onBindViewHolder stores the bound position in each ViewHolder. Both
 * click handlers report that stored position, so the listener gets an index into the list given to
 * the constructor. setOnItemClickListener has to be called before the first tap, because the
 * handlers call the listener directly.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.C2CAddressBean;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;

/**
 * 选择地址适配器
 */
public class C2CSelectAddressAdapter extends BaseRecyclerViewAdapter {

    /**
     * Held by reference from the constructor and read live by binding and getItemCount, so a
     * caller that changes it must notify the adapter.
     */
    private List<C2CAddressBean> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;

    public C2CSelectAddressAdapter(Context context, List<C2CAddressBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        C2CAddressBean bean = mList.get(position);
        h.mPosition = position;
        // Row text is the tag followed by the address in parentheses, with the address first
        // passed through NumberUtils.hideCardNo. For example, tag "Home" gives "Home(<result of
        // hideCardNo>)".
        h.tvContent.setText(String.format("%s(%s)",bean.getTag(), NumberUtils.hideCardNo(bean.getAddress())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Position from the latest bind; both tap handlers report this value.
         */
        int mPosition;

        TextView tvContent;
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            ivDelete = view.findViewById(R.id.iv_delete);
            // 整个 item 的点击事件
            view.setOnClickListener(v -> {
                // Taps for which Utils.isFastDoubleClick returns true are dropped before the
                // listener is called.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                onItemClickListener.onItemClick(mPosition);
            });
            // 删除按钮的点击事件
            ivDelete.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The icon has its own click listener, so a tap on it reports onDeleteClick
                // instead of the row's onItemClick.
                onItemClickListener.onDeleteClick(mPosition);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }
}
