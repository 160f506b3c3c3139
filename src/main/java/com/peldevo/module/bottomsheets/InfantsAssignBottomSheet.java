/*
 * Walks through the view model's infants one at a time and asks the user to pick the adult each
 * infant is assigned to. The view model's infantPosition is the cursor. updateUI renders the
 * infant at that index together with the adults list and an "n/total" counter. Next checks that an
 * adult is chosen and records the assignment, then either moves the cursor forward or, on the last
 * infant, dismisses and calls finishListener. Back, outside taps and dragging are all disabled, so
 * the user leaves by assigning every infant.
 */
package com.peldevo.module.bottomsheets;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.AdultsAdapter;
import com.peldevo.module.databinding.InfantAssignBottomSheetBinding;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.views.travelers.UserInformationViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class InfantsAssignBottomSheet extends BaseBottomSheet {
    private UserInformationViewModel viewModel;
    private AdultsAdapter mAdapter;
    /**
     * Called without a null check after the last infant, so it must be set before the sheet is
     * shown.
     */
    private NextListener finishListener;
    private InfantAssignBottomSheetBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = InfantAssignBottomSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
        // Called before the adapter is built and the first render, both of which read the view
        // model's infantsList and adultsList.
        viewModel.getPassengersList();
        initAnswersAdapter();
        updateUI();
        initConfirmButton();
    }

    private void initConfirmButton() {
        mBinding.tvNext.setOnClickListener(view -> {
            // Blocks advancing until the view model reports an adult chosen for the current
            // infant.
            if (!isAnySelected()) {
                ToastUtil.show("Please Select Assigned Adult");
                return;
            }
            // The assignment is recorded before the selected-users list is rebuilt, so that list
            // already includes this infant's choice.
            viewModel.assignInfant();
            viewModel.setSelectedUsersList();
            // With three infants the positions are 0, 1 and 2. Next on position 2 finishes, and on
            // earlier positions it moves the cursor forward and renders the next infant.
            if (viewModel.infantPosition == viewModel.infantsList.size() - 1) {
                dismissWithAnimation();
                finishListener.onNext();
            } else {
                viewModel.infantPosition++;
                updateUI();
            }
        });
    }
    private boolean isAnySelected() {
        return viewModel.isAnySelectedForInfant();
    }

    private void initAnswersAdapter() {
        mAdapter = new AdultsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        // Forwards the select flag and the tapped adult to the view model, then redraws every row
        // so they show the view model's updated selection.
        mAdapter.setOnItemClickListener((select, userInformationBean) -> {
            viewModel.selectInfantAssignee(select, userInformationBean);
            viewModel.setSelectedUsersList();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Builds "First Last Assigned to" and styles both names in the theme colour at 20sp bold. For
     * "Ann Lee", the first span covers 0–3, and the second starts at 4, past the space, and ends
     * at 7.
     */
    private void updateUI() {
        // Throws if infantsList is empty or infantPosition has run past its end.
        UserInformationBean currentInfant = viewModel.infantsList.get(viewModel.infantPosition);
        String infantName = String.format("%s %s Assigned to", currentInfant.getFirstName(), currentInfant.getLastName());
        SpannableString spannableString = new SpannableString(infantName);

        int themeColor = ContextCompat.getColor(requireContext(), R.color.theme_color);

        int firstPartLength = currentInfant.getFirstName().length();
        spannableString.setSpan(new ForegroundColorSpan(themeColor), 0, firstPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, firstPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, firstPartLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int secondPartStart = firstPartLength + 1;
        int secondPartEnd = secondPartStart + currentInfant.getLastName().length();

        spannableString.setSpan(new ForegroundColorSpan(themeColor), secondPartStart, secondPartEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), secondPartStart, secondPartEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), secondPartStart, secondPartEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvAssign.setText(spannableString);
        mAdapter.setData(viewModel.adultsList);
        // The counter is 1-based, so the first of two infants shows "1/2".
        mBinding.tvCount.setText(String.format("%d/%d", viewModel.infantPosition + 1, viewModel.infantsList.size()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view is destroyed.
        mBinding = null;
    }

    public void setFinishAssignedListener(NextListener listener) {
        this.finishListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns off cancellation, so the back button cannot close the sheet.
        setCancelable(false);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.getBehavior().setDraggable(false);
            // The sheet is capped at 75% of the screen height and cannot be dragged.
            int maxHeight = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.75);
            dialog.getBehavior().setMaxHeight(maxHeight);
            setupOutsideTouch(dialog);
        }
    }
    private void setupOutsideTouch(BottomSheetDialog dialog) {
        View touchOutside = dialog.findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            // The default listener on the dimmed area is replaced with a no-op, so tapping outside
            // leaves the sheet open.
            touchOutside.setOnClickListener(v -> {
                // Do nothing to disable outside clicks
            });
        }
    }
}
