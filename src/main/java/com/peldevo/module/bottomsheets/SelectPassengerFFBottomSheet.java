/*
 * Lets the user pick a saved traveler from a fixed-height, non-draggable bottom sheet and passes
 * the chosen UserInformationBean to the caller's OnClickListener before closing. It reuses the
 * activity-scoped UserInformationViewModel, requests travelers once the list is wired, and
 * switches between the list and an empty-state view each time travelersLiveData emits. onStart
 * sizes the sheet to 85% of the screen height and closes it on outside taps.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.PassengerFFAdapter;
import com.peldevo.module.databinding.SelectPassengerFfBotomSheetBinding;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.views.travelers.UserInformationViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectPassengerFFBottomSheet extends BaseBottomSheet {
	private SelectPassengerFfBotomSheetBinding binding;
	private UserInformationViewModel viewModel;
	/**
	 * Must be set before any traveler is tapped, since the item click handler calls it directly.
	 */
	private OnClickListener onClickListener;

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = SelectPassengerFfBotomSheetBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Activity scope means the host and this sheet share the same travelersLiveData.
		viewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);

		PassengerFFAdapter adapter = new PassengerFFAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());

		binding.rvList.setLayoutManager(layoutManager);
		binding.rvList.setAdapter(adapter);

		// Reports the traveler, then closes the sheet.
		adapter.setOnClickListener((item, position) -> {
			onClickListener.onClick(item);
			dismiss();
		});

		// Requested after the adapter and click handler are set, so the data has a ready list to
		// fill when it reaches the observer.
		viewModel.getTravelers();

		viewModel.travelersLiveData.observe(getViewLifecycleOwner(), travelers -> {
			// Exactly one of the empty-state layout and the list is visible after each emission.
			// An empty result leaves the adapter's earlier data as it was.
			if (CommonUtils.isEmpty(travelers)) {
				binding.noData.getRoot().setVisibility(View.VISIBLE);
				binding.rvList.setVisibility(View.GONE);
			} else {
				binding.noData.getRoot().setVisibility(View.GONE);
				binding.rvList.setVisibility(View.VISIBLE);
				adapter.setData(travelers);
			}
		});

	}

	@Override
	public void onStart() {
		super.onStart();
		BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
		// No dialog means the fragment is not shown as one, so the sizing and outside-tap handling
		// are skipped.
		if (dialog == null) return;

		View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
		if (bottomSheet != null) {
			// 85% of screen height, truncated; a 2400-pixel display gives 2040.
			int maxHeight = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.85);
			ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
			params.height = maxHeight;
			bottomSheet.requestLayout();
		}
		// With dragging off, swipe-down no longer closes the sheet, which leaves the outside-tap
		// listener below as a way to close it.
		dialog.getBehavior().setDraggable(false);

		View touch_outside = dialog.findViewById(com.google.android.material.R.id.touch_outside);
		if (touch_outside != null) {
			touch_outside.setOnClickListener(v -> dismiss());
		}

	}

	public interface OnClickListener {
		void onClick(UserInformationBean traveler);
	}
}
