/*
 * Hosts the booking-details flow and shows BookingDetailsFragment first. It copies the order,
 * passenger and contact data from the launching Intent into the BookingViewModel scoped to this
 * activity, so every fragment it hosts shares them. Fragments move forward and back through the
 * BookingActionListener methods, which swap fragments in ll_container and keep them on the back
 * stack.
 */
package com.peldevo.module.views.booking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.ActivityBookingDetailsBinding;
import com.peldevo.module.listener.acionlistener.BookingActionListener;
import com.peldevo.module.model.UserInformationBean;

import java.util.List;
import java.util.Objects;

public class BookingDetailsActivity extends BaseActivity implements BookingActionListener {

    private ActivityBookingDetailsBinding mBinding;
    private BookingViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBookingDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(BookingViewModel.class);
        // These fields are set on every onCreate, recreation included, so they always match the
        // Intent even though the ViewModel outlives configuration changes.
        mViewModel.isFromOrderDetails = getIntent().getBooleanExtra("isFromOrderDetails", false);
        mViewModel.orderId = getIntent().getLongExtra("orderId", 0L);
        // requireNonNull throws if the Intent has no extras at all. The unchecked cast expects the
        // extra to be a Serializable List of UserInformationBean.
        mViewModel.passengerList = (List<UserInformationBean>) Objects.requireNonNull(getIntent().getExtras()).getSerializable("passengerList");
        mViewModel.phoneNumber = getIntent().getStringExtra("phone");
        mViewModel.countryCode = getIntent().getStringExtra("countryCode");
        mViewModel.email = getIntent().getStringExtra("email");
        mViewModel.contactName = getIntent().getStringExtra("contactName");
        // Runs only on first creation. After recreation the FragmentManager restores the existing
        // fragment and back stack, and adding another would push a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(BookingDetailsFragment.newInstance());
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.enter_fragment,
                R.anim.exit_animation,
                0,
                R.anim.enter_back_animation);
        fragmentTransaction.replace(R.id.ll_container, fragment);
        // Every fragment is pushed onto the back stack, the first one included, which is why
        // onBackPress treats a count of 1 as the root.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentSize = fragmentManager.getBackStackEntryCount();
        // When only the initial fragment is on the stack (count 1), popping it would leave
        // ll_container empty, so the activity's own back handling runs instead.
        if (fragmentSize > 1) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPress();
        }
    }

    @Override
    public void goBack(Fragment fragment) {
        onBackPress();
    }

    @Override
    public void jump(Fragment targetFragment) {
        replaceFragment(targetFragment);
    }
}
