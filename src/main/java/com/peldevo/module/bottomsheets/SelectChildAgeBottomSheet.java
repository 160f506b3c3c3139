/*
 * Shows a list of age options in a bottom sheet and reports the tapped age to a caller-supplied
 * listener before closing. The option list is built once in the constructor and handed to
 * ChildAgeOptionAdapter when the view is created; a preselected age can be set either before or
 * after that point. A separate dismiss listener is notified from onDismiss, so callers hear about
 * a close whether it came from a selection, the close button or another dismissal.
 */
package com.peldevo.module.bottomsheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.ChildAgeOptionAdapter;
import com.peldevo.module.databinding.LayoutBottomsheetSelectChildAgeBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectChildAgeBottomSheet extends BaseBottomSheet {

	private LayoutBottomsheetSelectChildAgeBinding binding;
	private ChildAgeOptionAdapter ageAdapter;
	private OnAgeSelectedListener listener;
	/**
	 * Integer so that null means no preselection; it is stored even before the adapter exists and
	 * applied in initViews.
	 */
	private Integer selectedAge;
	private final List<Integer> ageOptions = new ArrayList<>();
	private OnDismissListener dismissListener;

	public SelectChildAgeBottomSheet() {
		super();
		// The list is -1 followed by 1 through 17, 18 entries in all; 0 is not among them.
		ageOptions.add(-1);
		for (int i = 1; i <= 17; i++) {
			ageOptions.add(i);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = LayoutBottomsheetSelectChildAgeBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	private void initViews() {
		// The close button dismisses without reporting any age.
		binding.btnClose.setOnClickListener(v -> dismissWithAnimation());
		ageAdapter = new ChildAgeOptionAdapter(ageOptions);
		// The adapter calls handleAgeSelected rather than the listener itself, so a listener set
		// later is still read from the field at tap time.
		ageAdapter.setOnAgeClickListener(this::handleAgeSelected);
		binding.rvChildrenAges.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.rvChildrenAges.setAdapter(ageAdapter);
		// Applies an age that setSelectedAge stored before the view existed.
		if (selectedAge != null) {
			ageAdapter.setSelectedAge(selectedAge);
		}
	}

	public void setOnAgeSelectedListener(OnAgeSelectedListener listener) {
		this.listener = listener;
		// Only possible once initViews has created the adapter; before that, initViews does the
		// registration.
		if (ageAdapter != null) {
			ageAdapter.setOnAgeClickListener(this::handleAgeSelected);
		}
	}

	public void setSelectedAge(Integer age) {
		this.selectedAge = age;
		if (ageAdapter != null) {
			ageAdapter.setSelectedAge(age);
		}
	}

	/**
	 * Reports first, then dismisses; with no listener set the sheet still closes.
	 */
	private void handleAgeSelected(int age) {
		if (listener != null) {
			listener.onAgeSelected(age);
		}
		dismissWithAnimation();
	}

	public interface OnAgeSelectedListener {
		void onAgeSelected(int age);
	}

	public void setOnDismissListener(OnDismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		// Lets the base class finish its dismissal handling before the caller's callback runs.
		super.onDismiss(dialog);
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public interface OnDismissListener {
		void onDismiss();
	}
}
