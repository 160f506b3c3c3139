/*
 * Hosts AnnouncementsFragment in ll_container and serves as the MainActionListener that the
 * fragment requires in onAttach. The fragment's back button reaches goBack, which passes straight
 * to onBackPress from BaseActivity. The fragment instance handed to goBack is not used.
 */
package com.peldevo.module.views.announcements;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.ActivityAnnouncementsBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;

public class AnnouncementActivity extends BaseActivity implements MainActionListener {

    private ActivityAnnouncementsBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAnnouncementsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Runs only on first creation; after recreation the restored fragment in
        // ll_container is kept.
        if (savedInstanceState == null) {
            replaceFragment(AnnouncementsFragment.newInstance());
        }
    }


    /**
     * replace leaves a single fragment in the container. The transaction is not added to the back
     * stack, so back leaves the activity instead of popping the fragment. The custom animations
     * are set before replace so that they apply to it.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(com.peldevo.module.R.anim.enter_fragment, com.peldevo.module.R.anim.exit_animation);
        fragmentTransaction.replace(com.peldevo.module.R.id.ll_container, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void goBack(Fragment currentFragment) {
        // The same back handling runs whichever fragment calls.
        onBackPress();
    }

    @Override
    public void jump(Fragment targetFragment) {
    }

    @Override
    public void jump(Fragment targetFragment, Object object) {

    }

    @Override
    public void onBackPress() {
        // Only delegates to BaseActivity's back handling.
        super.onBackPress();
    }
}
