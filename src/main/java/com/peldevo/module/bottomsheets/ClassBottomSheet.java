/*
 * Lets the user choose economy or business cabin class and stores the choice as a string on the
 * activity-scoped HomeViewModel. When the view is created, the radio button matching the stored
 * value is checked before the change listener is attached. A new choice then writes the value,
 * tells the listener, and closes the sheet.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.databinding.ClassBottomSheetBinding;
import com.peldevo.module.views.home.HomeViewModel;

public class ClassBottomSheet extends BaseBottomSheet {
    private ClassBottomSheetBinding binding;
    private HomeViewModel viewModel;

    private OnItemSelectListener listener;


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ClassBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this sheet shares the instance with anything else that gets
        // HomeViewModel from the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // Order matters: initBottomSheet checks the saved button before initButtons attaches the
        // listener, so restoring the state does not fire the listener and close the sheet at once.
        initBottomSheet();
        initButtons();
    }


    private void initButtons() {
        binding.rgCabinClass.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbEconomy.getId()) {
                viewModel.selectedClass = "ECONOMY";
            }else if (checkedId == binding.rbBusiness.getId()) {
                viewModel.selectedClass = "BUSINESS";
            }

            // Without a listener the value is still stored, but the sheet stays open.
            if (listener != null) {
                listener.onItemSelect();
                dismiss();
            }

        });
    }

    private void initBottomSheet() {

        // Any other value, including null, leaves both buttons unchecked.
        if ("ECONOMY".equals(viewModel.selectedClass)){
            binding.rbEconomy.setChecked(true);
        }else if ("BUSINESS".equals(viewModel.selectedClass)) {
            binding.rbBusiness.setChecked(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Carries no data; receivers read the chosen class from HomeViewModel.selectedClass.
     */
    public interface OnItemSelectListener {
        void onItemSelect();
    }


}
