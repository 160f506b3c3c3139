/*
 * Hosts the additional-settings screen and the delete-account screen in one container, swapping
 * them as fragments and keeping the header title in step. The fragments reach back through
 * AdditionalSettingsActionsListener to move forward or toggle the shared progress indicator.
 * currentFragment records which screen is shown. Back-press reads it to go from delete-account to
 * settings, or to close the activity from settings.
 */
package com.pribeza.menumodule.views.profile.editProfile.additionalSettings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.databinding.ActivityMenuAdditionalSettingsBinding;
import com.pribeza.menumodule.model.enums.AdditionalSettingType;
import com.pribeza.menumodule.views.BaseActivity;

public class AdditionalSettingsActivity extends BaseActivity implements AdditionalSettingsActionsListener {

    private ActivityMenuAdditionalSettingsBinding binding;
    /**
     * Set on every replace and recovered from the container after recreation. It decides what back
     * does.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuAdditionalSettingsBinding.inflate(getLayoutInflater());
        setWindowInsetListener(binding.getRoot());
        setContentView(binding.getRoot());
        // On a fresh start the settings screen is shown. After recreation the fragment manager
        // restores the shown fragment itself, so only the reference and the title are recovered
        // here.
        if (savedInstanceState == null) {
            replaceFragment(AdditionalSettingsFragment.newInstance(), true, AdditionalSettingType.ADDITIONAL_SETTINGS);
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
            setTitle(currentFragment instanceof DeleteAccountFragment
                    ? AdditionalSettingType.DELETE_ACCOUNT : AdditionalSettingType.ADDITIONAL_SETTINGS);
        }
        handleClickEvents();
    }

    private void handleClickEvents() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * With forward false, the whole back stack is popped first, so returning to settings leaves no
     * delete-account entry behind. Either way the new fragment is added to the back stack and the
     * title follows type.
     */
    private void replaceFragment(Fragment fragment, boolean forward, AdditionalSettingType type) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!forward) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (forward) {
            transaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit);
        } else {
            transaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit);
        }
        transaction.replace(R.id.fl_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        setTitle(type);
    }

    /**
     * Only the two known types change the title. Any other value leaves the current text as it is.
     */
    private void setTitle(AdditionalSettingType type) {
        switch (type) {
            case ADDITIONAL_SETTINGS:
                binding.tvTitle.setText(R.string.additional_settings);
                break;
            case DELETE_ACCOUNT:
                binding.tvTitle.setText(R.string.delete_account);
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToDeleteAccount() {
        replaceFragment(DeleteAccountFragment.newInstance(), true, AdditionalSettingType.DELETE_ACCOUNT);
    }

    @Override
    public void startProgressIndicator() {
        startProgress();
    }

    @Override
    public void stopProgressIndicator() {
        stopProgress();
    }


    @Override
    public void onBackPressed() {
        // Back on delete-account builds a fresh settings screen instead of popping. Back on
        // settings closes the activity. In any other case, such as no fragment found after
        // recreation, default handling runs.
        if (currentFragment instanceof DeleteAccountFragment) {
            replaceFragment(AdditionalSettingsFragment.newInstance(), false, AdditionalSettingType.ADDITIONAL_SETTINGS);
        } else if (currentFragment instanceof AdditionalSettingsFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoginConfirm() {
    }
}
