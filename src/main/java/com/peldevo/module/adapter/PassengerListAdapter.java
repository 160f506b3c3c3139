/*
 * Shows selectable passengers with a checkbox, a type label for non-adults, and the expiry date
 * and number of the first travel document. A row tap passes the item listener the opposite of the
 * current selection, and the edit icon goes to a separate listener. The adapter itself never
 * changes the selection.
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

public class PassengerListAdapter extends RecyclerView.Adapter<PassengerListAdapter.ViewHolder> {

	private List<UserInformationBean> mList = new ArrayList<>();
	private OnItemClickListener onItemClickListener;
	private OnItemEditClickListener onItemEditClickListener;

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(position, mList.get(position));
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public void setData(List<UserInformationBean> mList) {
		// Stores the caller's list reference, not a copy.
		this.mList = mList;
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		private final ItemUserListBinding mBinding;

		public ViewHolder(ItemUserListBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		private void bind(int position, UserInformationBean bean) {

			mBinding.tvName.setText(String.format("%s %s", bean.getFirstName(), bean.getLastName()));
			// The checkbox mirrors the bean. It changes only after the caller updates the bean and
			// the row is bound again.
			mBinding.checkbox.setChecked(bean.isSelected());

			// Adults show no label. CHILD shows the children string, and every other non-adult
			// type shows the infant string.
			mBinding.tvType.setVisibility(bean.getTravelerType().equals("ADULT") ? View.GONE : View.VISIBLE);
			mBinding.tvType.setText(bean.getTravelerType().equals("CHILD") ? R.string.children : R.string.infant);

			// Reads the first document, so each passenger needs at least one.
			mBinding.tvExpDate.setText(String.format("%s : %s", 
					itemView.getContext().getString(R.string.exp), 
					bean.getDocuments().get(0).getExpiryDate()));
			mBinding.tvPassport.setText(bean.getDocuments().get(0).getNumber());

			itemView.setOnClickListener(view -> {
				// Passes the requested new state, so a currently selected passenger gives false.
				// Neither listener is null-checked, so both must be set before rows can be tapped.
				onItemClickListener.onItemClick(bean, position, !bean.isSelected());
			});

			mBinding.ivEdit.setOnClickListener(view -> {
				onItemEditClickListener.onItemClick(position, bean);
			});

		}

	}

	public interface OnItemClickListener {
		void onItemClick(UserInformationBean bean, int position, boolean isSelected);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemEditClickListener {
		/**
		 * The edited passenger arrives typed as Object, with its bind-time position.
		 */
		void onItemClick(int position, Object object);
	}

	public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
		this.onItemEditClickListener = onItemEditClickListener;
	}

}
