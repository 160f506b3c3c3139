/*
 * Lists frequent-flyer airlines in a fixed-height, non-draggable bottom sheet and hands the tapped
 * airline to the caller's OnClickListener before closing. The sheet shares
 * UserInformationViewModel with its host activity, asks it to load airlines when the view is
 * created, and passes the list to the adapter whenever ffAirlinesLiveData emits. onStart then
 * resizes the Material bottom sheet container and makes taps outside it dismiss the sheet.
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

import com.peldevo.module.adapter.FFAirlinesAdapter;
import com.peldevo.module.databinding.SelectFfAirlineBottomSheetBinding;
import com.peldevo.module.model.FFAirlinesBean;
import com.peldevo.module.views.travelers.UserInformationViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectFFAirlineBottomSheet extends BaseBottomSheet {
	private SelectFfAirlineBottomSheetBinding binding;
	private UserInformationViewModel viewModel;
	/**
	 * Must be set before any airline is tapped, since the item click handler calls it directly.
	 */
	private OnClickListener onClickListener;

	public void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = SelectFfAirlineBottomSheetBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Scoped to the activity, so this sheet and its host share one view model instance and its
		// LiveData.
		viewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
		// Starts the load; the result arrives through ffAirlinesLiveData to the observer
		// registered below.
		viewModel.getAirlines();

		FFAirlinesAdapter adapter = new FFAirlinesAdapter();
		LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());

		binding.rvList.setLayoutManager(layoutManager);
		binding.rvList.setAdapter(adapter);

		// Reports the airline, then closes the sheet.
		adapter.setOnClickListener((item, position) -> {
			onClickListener.onClick(item);
			dismiss();
		});

		// Tied to the view lifecycle, so updates stop once the sheet's view is destroyed; each
		// emission passes airlines.getAirlines() to the adapter.
		viewModel.ffAirlinesLiveData.observe(getViewLifecycleOwner(), airlines -> adapter.setData(airlines.getAirlines()));
	}

	@Override
	public void onStart() {
		super.onStart();
		// getDialog is null when the fragment is not shown as a dialog, and the sizing below is
		// then skipped.
		BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
		if (dialog == null) return;

		View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
		if (bottomSheet != null) {
			// 85% of the screen height in pixels, truncated; a 2000-pixel-tall display gives 1700.
			int maxHeight = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.85);
			ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
			params.height = maxHeight;
			bottomSheet.requestLayout();
		}

		// Dragging is off, so swiping down cannot close the sheet; the touch_outside listener
		// below closes it on outside taps instead.
		dialog.getBehavior().setDraggable(false);
		View touch_outside = dialog.findViewById(com.google.android.material.R.id.touch_outside);
		if (touch_outside != null) {
			touch_outside.setOnClickListener(v -> dismiss());
		}
	}

	public interface OnClickListener {
		void onClick(FFAirlinesBean.FFAirlineBean item);
	}
}
