/*
 * Offers female and male choices in a bottom sheet, passes the picked Gender to a
 * SelectGenderListener, then closes with an animation. The Gender enum ties each value to a string
 * resource, and fromText maps displayed text back to a value by comparing it with those localized
 * strings.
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
import com.peldevo.module.databinding.SelectGenderLayoutBinding;

public class SelectGenderBottomSheet extends BaseBottomSheet {
	private SelectGenderLayoutBinding mBinding;
	/**
	 * Must be set through setSelectListener before either option is tapped, because the click
	 * handlers call it directly.
	 */
	private SelectGenderListener listener;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = SelectGenderLayoutBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBinding.tvFemale.setOnClickListener(v -> {
			listener.onSelect(Gender.FEMALE);
			dismissWithAnimation();
		});

		mBinding.tvMale.setOnClickListener(v -> {
			listener.onSelect(Gender.MALE);
			dismissWithAnimation();
		});
	}

	public void setSelectListener(SelectGenderListener listener) {
		this.listener = listener;
	}

	public enum Gender {
		MALE(R.string.male),
		FEMALE(R.string.female),
		/**
		 * Neither button produces UNKNOWN; fromText returns it for null, blank or unmatched text.
		 */
		UNKNOWN(R.string.empty_string);

		private final int genderResId;

		Gender(int genderResId) {
			this.genderResId = genderResId;
		}

		public int getGenderResId() {
			return genderResId;
		}

		public static Gender fromText(Context context, String text) {
			// Null, empty or whitespace-only text returns UNKNOWN before any resource lookup.
			if (text == null || text.trim().isEmpty()) {
				return UNKNOWN;
			}
			// Compares trimmed text case-insensitively with the current locale's strings in
			// declaration order, and the first match wins; " male " matches MALE if R.string.male
			// reads "Male".
			for (Gender gender : values()) {
				String localized = context.getString(gender.genderResId);
				if (localized.equalsIgnoreCase(text.trim())) {
					return gender;
				}
			}
			return UNKNOWN;
		}
	}

	public interface SelectGenderListener {
		void onSelect(Gender gender);
	}
}
