/*
 * Hosts the traveler fragments in ll_container and acts as their PassengersActionListener, so
 * fragments navigate by calling back into it. On first creation the "flag" intent extra picks the
 * starting screen. Each later screen replaces the current one and is pushed on the back stack, and
 * back presses pop that stack until one entry is left.
 */
package com.peldevo.module.views.travelers;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.ActivitySelectPassengersBinding;
import com.peldevo.module.listener.acionlistener.PassengersActionListener;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;

import java.util.Objects;

/**
 * Hosts the multi-step traveler selection flow:
 * select existing passengers → add/edit a passenger → back to the passengers list.
 */
public class SelectPassengersActivity extends BaseActivity implements PassengersActionListener {
    private ActivitySelectPassengersBinding mBinding;

    private boolean isTimerNeeded = true;
    private Long timerDuration = 120000L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectPassengersBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // After recreation the FragmentManager restores its fragments itself, so adding a start
        // fragment again would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        String value = getIntent().getStringExtra("flag");

        // "addPassenger" opens AddPassengerFragment without arguments, "editPassenger" opens it
        // with the intent's "bean" in edit mode, and a missing or other flag opens
        // SelectPassengersFragment.
        if (!CommonUtils.isNull(value) && Objects.equals(value, "addPassenger")) {
            replaceFragment(AddPassengerFragment.newInstance());
        } else if (!CommonUtils.isNull(value) && Objects.equals(value, "editPassenger")) {
            goAddPassenger(getIntent().getSerializableExtra("bean"), true);
        } else {
            replaceFragment(SelectPassengersFragment.newInstance());
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Zero means no animation for the fragment that reappears when this entry is popped.
        transaction.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_animation, 0, R.anim.enter_back_animation);
        transaction.replace(R.id.ll_container, fragment);
        // Even the first fragment goes on the back stack, which is why onBackPress pops only when
        // there is more than one entry.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Passes the passenger under "bean" and the edit flag under "isEdit". The arguments are set
     * before commit, while the fragment is not yet attached.
     */
    private void replaceFragment(Fragment fragment, UserInformationBean obj, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", obj);
        bundle.putBoolean("isEdit", isEdit);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_animation, 0, R.anim.enter_back_animation);
        transaction.replace(R.id.ll_container, fragment);
        transaction.addToBackStack(null);
        fragment.setArguments(bundle);
        transaction.commit();
    }

    @Override
    public void onBackPress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Example: the list followed by the add screen gives two entries, so back returns to the
        // list; with one entry the base class handles it.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPress();
        }
    }

    @Override
    public void goAddPassenger(Object obj, boolean isEdit) {
        // obj must be null or a UserInformationBean, otherwise the cast throws ClassCastException.
        replaceFragment(AddPassengerFragment.newInstance(), (UserInformationBean) obj, isEdit);
    }

    @Override
    public void goBack(Fragment fragment) {
        onBackPress();
    }

    @Override
    public void jumpToPassengersList() {
        replaceFragment(PassengerListFragment.newInstance());
    }
}
