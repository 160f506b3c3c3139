/*
 * Hosts the profile screens in a single container: it starts with ViewProfileFragment and swaps in
 * EditProfileFragment when a user detail is clicked, then back again. Fragments reach it through
 * EditProfileActionListener, and progress and login prompts go to BaseActivity's helpers. The
 * currentFragment field records which screen was last placed, and onBackPressed decides from it.
 */
package com.pribeza.menumodule.views.profile.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.data.UserDetails;
import com.pribeza.menumodule.views.BaseActivity;
import com.pribeza.menumodule.views.area.AreaCodeActivity;

public class EditProfileActivity extends BaseActivity implements EditProfileActionListener {
    /**
     * Set on each replace and on init; back handling relies on it rather than on the back stack.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_edit_profile);
        View rootView = findViewById(R.id.container);
        setWindowInsetListener(rootView);
        init(savedInstanceState, ViewProfileFragment.newInstance());
        registerRxBus();
    }

    private void init(Bundle savedInstanceState, Fragment defaultFragment) {
        // After recreation the framework has already restored the fragment in the container, so it
        // is reused and the new default is dropped; only on a fresh start is the default
        // committed, synchronously with commitNow.
        Fragment restored = savedInstanceState == null ? null
                : getSupportFragmentManager().findFragmentById(R.id.container);
        currentFragment = restored != null ? restored : defaultFragment;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, currentFragment)
                    .commitNow();
        }
    }

    private void replaceFragment(Fragment fragment, boolean isForwardAnimation) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isForwardAnimation) {
            transaction.setCustomAnimations(R.anim.animate_to_enter, R.anim.animate_to_exit);
        } else {
            // The backward case swaps the enter and exit animations.
            transaction.setCustomAnimations(R.anim.animate_to_exit, R.anim.animate_to_enter);
        }
        transaction.replace(R.id.container, currentFragment);
        // Each replace adds a back stack entry, even though onBackPressed handles both known
        // fragments itself.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClickUserDetail(int id, UserDetails userDetails) {
        replaceFragment(EditProfileFragment.newInstance(id, userDetails), true);
    }

    @Override
    public void onClickArea() {
        startActivity(new Intent(this, AreaCodeActivity.class));
    }

    @Override
    public void onClickEditAccount() {
        replaceFragment(ViewProfileFragment.newInstance(), true);
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof EditProfileFragment) {
            // Back from the editor places a new ViewProfileFragment with the forward animation and
            // a fresh back stack entry, instead of popping.
            replaceFragment(ViewProfileFragment.newInstance(), true);
        } else if (currentFragment instanceof ViewProfileFragment) {
            // Back from the profile view closes the activity directly.
            finish();
        } else {
            super.onBackPressed();
        }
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
    public void showLoginConfirm() {
        showLoginConfirmationDialog();
    }
}
