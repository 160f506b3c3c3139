/*
 * Delete-account screen: it loads deletion reasons into a dropdown and records the user's pick in
 * the view model. After a confirmation dialog it asks the view model to delete the account, and
 * logs out on success. Reasons are fetched as soon as the view is created, with the host's
 * progress indicator shown until the reply. The view model is scoped to this fragment, so the
 * cached reasons and the selection live with this screen. The dropdown's arrow icon follows an
 * open flag that taps toggle and dismissal resets.
 */
package com.pribeza.menumodule.views.profile.editProfile.additionalSettings;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.databinding.DeleteMenuAccountDialogLayoutBinding;
import com.pribeza.menumodule.databinding.FragmentMenuDeleteAccountBinding;
import com.pribeza.menumodule.model.data.DeleteReason;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.model.interfaces.StatusListener;
import com.pribeza.menumodule.utill.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeleteAccountFragment extends Fragment {
    private FragmentMenuDeleteAccountBinding binding;
    private AdditionalSettingsViewModel viewModel;
    private AdditionalSettingsActionsListener additionalSettingsActionsListener;
    /**
     * Whether the reason popup is open. It only chooses the arrow icon.
     */
    private boolean isDropdownOpen = false;

    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuDeleteAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the settings fragment and the activity do not share it, and
        // each new DeleteAccountFragment gets its own.
        viewModel = new ViewModelProvider(this).get(AdditionalSettingsViewModel.class);
        // Runs on every view creation, so the reasons are fetched again each time the view is
        // rebuilt.
        getReasons();
        handleClickEvents();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AdditionalSettingsActionsListener) {
            additionalSettingsActionsListener = (AdditionalSettingsActionsListener) context;
        } else {
            throw new RuntimeException(context + " must implement AdditionalSettingsActionsListener");
        }
    }

    private void handleClickEvents(){
        binding.mcvDeleteAccount.setOnClickListener(v -> {
            // A pick equal to the no_reason label, once trimmed, counts as no pick and shows the
            // same toast as an empty one.
            if (TextUtils.isEmpty(viewModel.getSelectedDeleteReason()) || viewModel.getSelectedDeleteReason().trim().equals(getString(R.string.no_reason))) {
                Toast.makeText(requireActivity(), getString(R.string.please_select_a_reason), Toast.LENGTH_SHORT).show();
            } else {
                showAlertDialog();
            }
        });
    }

    private void initDeleteReason(List<DeleteReason> deleteReasons) {
        if (Utils.isListNotNullAndEmpty(deleteReasons)) {
            List<String> reasons = new ArrayList<>();
            for (DeleteReason deleteReason : deleteReasons) {
                // Only the texts go into the adapter, in list order. The view model later maps the
                // chosen text back to a reason by trimmed comparison.
                reasons.add(deleteReason.getReason());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_dropdown_item_1line, reasons);
            binding.filledExposedDropdown.setAdapter(adapter);
            binding.filledExposedDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The text is stored, not the id or position.
                    String selectedItem = (String) parent.getItemAtPosition(position);
                    viewModel.setSelectedDeleteReason(selectedItem);
                }
            });

            binding.tilDeleteReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips the flag, while dismissing the popup always sets it to closed.
                    // This way the up arrow cannot outlast the popup.
                    isDropdownOpen = !isDropdownOpen;
                    updateDropdownIcon();
                }
            });
            binding.filledExposedDropdown.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isDropdownOpen = false;
                    updateDropdownIcon();
                }
            });
        }
    }

    private void updateDropdownIcon() {
        int iconRes = isDropdownOpen ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        binding.tilDeleteReason.setEndIconDrawable(ContextCompat.getDrawable(getContext(), iconRes));
    }

    private void showAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        DeleteMenuAccountDialogLayoutBinding dialogBinding = DeleteMenuAccountDialogLayoutBinding.inflate(getLayoutInflater());
        dialogBuilder.setView(dialogBinding.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        // Not cancelable, so only the two buttons close it. Delete closes it only on success, so
        // after an error the dialog stays up beside the toast.
        alertDialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        dialogBinding.mcvDelete.setOnClickListener(v -> deleteAccount(alertDialog));
        dialogBinding.mcvKeepAccount.setOnClickListener(v -> alertDialog.dismiss());
    }
    private void getReasons(){
        additionalSettingsActionsListener.startProgressIndicator();
        viewModel.getDeleteReasons(new StatusCallback<List<DeleteReason>>() {
            @Override
            public void onSuccess(List<DeleteReason> result) {
                // The indicator is stopped on both paths, so a failed fetch does not leave it
                // spinning.
                additionalSettingsActionsListener.stopProgressIndicator();
                // Back may have closed this screen before the reasons came: then nothing is left to fill.
                if (isAdded()) {
                    initDeleteReason(result);
                }
            }

            @Override
            public void onError(int errorCode) {
                additionalSettingsActionsListener.stopProgressIndicator();
            }
        });
    }

    private void deleteAccount(AlertDialog alertDialog) {
        additionalSettingsActionsListener.startProgressIndicator();
        // errorCode is read as a string resource id. This matches R.string.invalid_delete_reason,
        // which the view model reports when the pick matches no fetched reason.
        viewModel.deleteAccount(new StatusListener() {
            @Override
            public void onSuccess() {
                additionalSettingsActionsListener.stopProgressIndicator();
                alertDialog.dismiss();
                Utils.logout(requireActivity(), true);
            }

            @Override
            public void onError(int errorCode) {
                additionalSettingsActionsListener.stopProgressIndicator();
                Toast.makeText(requireActivity(), getString(errorCode), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {}
        });
    }
}
