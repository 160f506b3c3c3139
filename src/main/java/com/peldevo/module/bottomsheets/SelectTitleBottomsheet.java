/*
 * Presents six title choices in a bottom sheet and hands the selected Title to a
 * SelectTitleListener before closing with an animation. The Title enum binds each value to a
 * string resource, and fromText turns displayed text back into a value by matching it against
 * those localized strings.
 */
package com.peldevo.module.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.R;
import com.peldevo.module.databinding.SelectTitleLayoutBinding;

public class SelectTitleBottomsheet extends BaseBottomSheet {
	private SelectTitleLayoutBinding mBinding;
	/**
	 * Must be set through setSelectListener before any option is tapped, because every click
	 * handler calls it directly.
	 */
	private SelectTitleListener listener;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = SelectTitleLayoutBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBinding.tvMr.setOnClickListener(v -> {
			listener.onSelect(Title.MR);
			dismissWithAnimation();
		});

		mBinding.tvMs.setOnClickListener(v -> {
			// The tvMs option maps to MISS, whose label comes from R.string.ms.
			listener.onSelect(Title.MISS);
			dismissWithAnimation();
		});

		mBinding.tvMrs.setOnClickListener(v -> {
			listener.onSelect(Title.MRS);
			dismissWithAnimation();
		});

		mBinding.tvMaster.setOnClickListener(v -> {
			listener.onSelect(Title.MASTER);
			dismissWithAnimation();
		});

		mBinding.tvBaby.setOnClickListener(v -> {
			listener.onSelect(Title.BABY);
			dismissWithAnimation();
		});

		mBinding.tvRev.setOnClickListener(v -> {
			listener.onSelect(Title.REV);
			dismissWithAnimation();
		});
	}

	public void setSelectListener(SelectTitleListener listener) {
		this.listener = listener;
	}

	/**
	 * Each constant's string resource serves both getTitleResId and the text matching in fromText.
	 */
	public enum Title {
		MR(R.string.mr),
		MISS(R.string.ms),
		MRS(R.string.mrs),
		MASTER(R.string.master),
		BABY(R.string.baby),
		REV(R.string.rev);

		private final int titleResId;

		Title(int titleResId) {
			this.titleResId = titleResId;
		}

		public int getTitleResId() {
			return titleResId;
		}

		/**
		 * Matches case-insensitively in declaration order, and the first match wins; text is
		 * compared untrimmed, and a null or unmatched text returns null, so callers need a null
		 * check.
		 */
		public static Title fromText(Context context, String text) {
			for (Title title : values()) {
				String localized = context.getString(title.titleResId);
				if (localized.equalsIgnoreCase(text)) {
					return title;
				}
			}
			return null;
		}
	}

	public interface SelectTitleListener {
		void onSelect(Title title);
	}
}
