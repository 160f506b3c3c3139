/*
 * Settings screen whose only action, a tap on the delete-account card, asks the host to open
 * account deletion. The host is captured in onAttach as AdditionalSettingsActionsListener.
 * Attaching to a context that lacks it throws, so the listener is set before onViewCreated wires
 * the click.
 */
package com.pribeza.menumodule.views.profile.editProfile.additionalSettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribeza.menumodule.databinding.FragmentMenuAdditionalSettingsBinding;

public class AdditionalSettingsFragment extends Fragment {
    private FragmentMenuAdditionalSettingsBinding binding;
    private AdditionalSettingsActionsListener additionalSettingsActionsListener;

    public static AdditionalSettingsFragment newInstance() {
        return new AdditionalSettingsFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuAdditionalSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListeners();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time, not at the first click, when the host does not implement the
        // callbacks.
        if (context instanceof AdditionalSettingsActionsListener) {
            additionalSettingsActionsListener = (AdditionalSettingsActionsListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AdditionalSettingsActionsListener");
        }
    }
    private void clickListeners(){
        // The fragment does no navigation itself. The activity swaps in the delete-account screen
        // and updates the title.
        binding.mcvDeleteAccount.setOnClickListener(v -> additionalSettingsActionsListener.navigateToDeleteAccount());
    }
}
