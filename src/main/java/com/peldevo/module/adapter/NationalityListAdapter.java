/*
 * Shows a nationality list mixed with letter section headers, choosing the row layout from each
 * item's type: type 0 is a header and any other type is a country row. setData stores the list and
 * rebuilds a map from each header letter to its position. getScrollPosition reads that map so a
 * letter index can jump to the matching section. Country rows show the name with its code, a flag
 * image, and a bold theme-coloured style when selected, and they report taps to the listener.
 */
package com.peldevo.module.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemNationalityListBinding;
import com.peldevo.module.databinding.ItemNationalitySectionHeaderBinding;
import com.peldevo.module.model.NationalityBean;
import com.peldevo.module.model.NationalityContactBean;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NationalityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<NationalityContactBean> mList = new ArrayList<>();
	/**
	 * Kept only for callers through the getter and setter; nothing else in this adapter reads it.
	 */
	private List<String> characterList = new ArrayList<>();
	private OnClickListener onClickListener;
	/**
	 * Maps each header letter to its adapter position. It is rebuilt on every setData.
	 */
	private Map<String, Integer> characterPositionMap = new HashMap<>();

	@Override
	public int getItemViewType(int position) {
		return mList.get(position).getItemType();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Item type 0 is a section header
		if (viewType == 0) {
			return new SectionHeaderViewHolder(ItemNationalitySectionHeaderBinding
				.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}
		return new DataViewHolder(ItemNationalityListBinding
			.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		NationalityContactBean item = mList.get(position);
		// The holder class decides how a row is bound: header rows use only the item's character,
		// and country rows use only its data bean.
		if (holder instanceof SectionHeaderViewHolder) {
			((SectionHeaderViewHolder) holder).bind(item.getCharacter());
		} else if (holder instanceof DataViewHolder) {
			((DataViewHolder) holder).bind(item.getDataBean(), position);
		}
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public void setData(List<NationalityContactBean> mList) {
		this.mList = mList;
		updateCharacterPositionMap();
		notifyDataSetChanged();
	}

	public List<NationalityContactBean> getData() {
		return mList;
	}

	public void setCharacterList(List<String> characterList) {
		this.characterList = characterList;
	}

	public List<String> getCharacterList() {
		return characterList;
	}

	public int getScrollPosition(String character) {
		Integer position = characterPositionMap.get(character);
		// An unknown letter gives position 0, the top of the list.
		return position != null ? position : 0;
	}

	private void updateCharacterPositionMap() {
		characterPositionMap.clear();
		for (int i = 0; i < mList.size(); i++) {
			NationalityContactBean item = mList.get(i);
			if (item.getItemType() == 0) {
				// A repeated header letter keeps its last position because put overwrites. For
				// example, an A header at 0 and a B header at 5 map A to 0 and B to 5.
				characterPositionMap.put(item.getCharacter(), i);
			}
		}
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public interface OnClickListener {
		void onClick(NationalityBean bean, int position);
	}

	public class DataViewHolder extends RecyclerView.ViewHolder {
		private ItemNationalityListBinding mBinding;

		public DataViewHolder(ItemNationalityListBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		public void bind(NationalityBean item, int position) {
			// A country row with no data bean keeps whatever it showed from an earlier bind.
			if (item == null) {
				return;
			}

			mBinding.tvContent.setText(String.format("%s (%s)", item.getCountry(), item.getCode()));

			// The flag is loaded from its URL through ImageUtils at lower quality.
			ImageUtils.loadImageLowQuality(item.getFlagUrl(), mBinding.ivFlag);

			// Both branches set the colour and the typeface, so a recycled row does not keep the
			// bold selected style.
			if (item.isSelected()) {
				mBinding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color));
				mBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			} else {
				mBinding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
				mBinding.tvContent.setTypeface(Typeface.DEFAULT);
			}

			// The position is captured at bind time and passed to the listener as it was then.
			itemView.setOnClickListener(v -> {
				if (onClickListener != null) {
					onClickListener.onClick(item, position);
				}
			});

		}
	}

	public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
		private ItemNationalitySectionHeaderBinding mBinding;

		public SectionHeaderViewHolder(ItemNationalitySectionHeaderBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		public void bind(String character) {
			mBinding.tvSectionHeader.setText(character);
		}
	}

}
