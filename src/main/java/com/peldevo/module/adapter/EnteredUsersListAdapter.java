/*
 * Lists saved travelers with their name, a type badge, the passport number and expiry, a selection
 * checkbox and an edit button. setData sets both the list and how many rows to show, and the rows
 * bind the first itemCount entries. Taps and edits are only reported to the listener; the adapter
 * never changes a traveler's selection itself.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemUserListBinding;
import com.peldevo.module.model.UserInformationBean;

import java.util.ArrayList;
import java.util.List;

public class EnteredUsersListAdapter extends RecyclerView.Adapter<EnteredUsersListAdapter.ViewHolder> {
    private List<UserInformationBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Sets the row count instead of mList.size() and stays 0 until setData runs, so nothing shows
     * before then. bind reads mList by position, so itemCount must not exceed the list size.
     */
    private int MAX_ITEM_COUNT = 0;

    @NonNull
    @Override
    public EnteredUsersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserListBinding binding = ItemUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EnteredUsersListAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return MAX_ITEM_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserListBinding mBinding;

        public ViewHolder(ItemUserListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private void bind(int index, UserInformationBean bean) {
            mBinding.tvName.setText(String.format("%s %s", bean.getFirstName(), bean.getLastName()));
            // The type badge is hidden for ADULT. CHILD shows the children text, and any other
            // type shows the infant text.
            mBinding.tvType.setVisibility(!bean.getTravelerType().equals("ADULT") ? View.VISIBLE : View.GONE);
            mBinding.tvType.setText(bean.getTravelerType().equals("CHILD") ? R.string.children : R.string.infant);
            mBinding.checkbox.setChecked(bean.isSelected());
            // Expiry and passport number come from the first document, so every bound bean needs
            // at least one document.
            mBinding.tvExpDate.setText(String.format("%s : %s", itemView.getContext().getString(R.string.exp), bean.getDocuments().get(0).getExpiryDate()));
            mBinding.tvPassport.setText(bean.getDocuments().get(0).getNumber());

            // Passes the negation of the current flag as the requested state. The checkbox shows
            // it only after the bean is updated and the row is rebound.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(mList, bean, index, !bean.isSelected()));
            // The edit callback receives the bound index and the bean typed as Object.
            mBinding.ivEdit.setOnClickListener(v -> onItemClickListener.onItemEditClick(index, bean));
        }
    }

    public void setData(List<UserInformationBean> list, int itemCount) {
        mList = list;

        MAX_ITEM_COUNT = itemCount;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(List<UserInformationBean> list, UserInformationBean item, int index, boolean isSelected);

        void onItemEditClick(int index, Object object);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
