/*
 * Lists saved passengers by first and last name and reports a tap on one to the click listener.
 * Taps that Utils.isFastDoubleClick flags are ignored. setData keeps the given list and redraws
 * every row.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemPassengerFfListBinding;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PassengerFFAdapter extends RecyclerView.Adapter<PassengerFFAdapter.ViewHolder> {

	private List<UserInformationBean> mList = new ArrayList<>();
	private OnClickListener onClickListener;

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemPassengerFfListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(mList.get(position), position);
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

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnClickListener {
		void onClick(UserInformationBean bean, int position);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private ItemPassengerFfListBinding binding;

		public ViewHolder(ItemPassengerFfListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(UserInformationBean bean, int position) {
			binding.tvName.setText(String.format("%s %s", bean.getFirstName(), bean.getLastName()));
			itemView.setOnClickListener(v -> {
				// A tap flagged as a fast repeat is dropped before it reaches the listener.
				if (Utils.isFastDoubleClick()) {
					return;
				}
				// The listener is called without a null check, so one must be set before rows can
				// be tapped.
				onClickListener.onClick(bean, position);
			});
		}

	}
}
