package com.peldevo.module.views.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.ActivityHomeBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.FlightListBean;
import com.peldevo.module.rxbus.MsgEvent;
import com.peldevo.module.rxbus.RxBus;
import com.peldevo.module.rxbus.RxSubscriptions;
import com.peldevo.module.utils.StringUtils;
import com.peldevo.module.views.profile.MyProfileFragment;
import com.peldevo.module.views.trips.MyTripsFragment;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The module's home: bottom tabs Home, Trips and Profile, and the MainActionListener their
 * fragments navigate through. Extras: "JUMP_TAG" = "MY_TRIPS" opens the Trips tab; "fromStay"
 * opens the Stay form of the Home tab.
 */
public class HomeActivity extends BaseActivity implements MainActionListener {

    private ActivityHomeBinding mBinding;
    private Disposable mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.fromStay = getIntent().getBooleanExtra("fromStay", false);

        mBinding.btNav.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        if (savedInstanceState == null) {
            boolean toTrips = StringUtils.MY_TRIPS.equals(getIntent().getStringExtra(StringUtils.JUMP_TAG));
            mBinding.btNav.setSelectedItemId(toTrips ? R.id.nav_trips : R.id.nav_home);
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_trips) {
            fragment = MyTripsFragment.newInstance();
        } else if (itemId == R.id.nav_profile) {
            fragment = MyProfileFragment.newInstance();
        } else {
            fragment = HomeFragment.newInstance();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * DestinationActivity's pick ("SELECT_COUNTRY": countryName, countryId, isFrom) fills the leg
     * the flight form opened it for.
     */
    @Override
    public void registerRxBus() {
        mSubscription = RxBus.getInstance().toObservable(MsgEvent.class)
                .filter(event -> "SELECT_COUNTRY".equals(event.getAction()))
                .subscribe(event -> {
                    Map<?, ?> obj = (Map<?, ?>) event.getData();
                    HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
                    FlightListBean leg = viewModel.flightList.get(viewModel.clickedItemPosition);
                    if ((Boolean) obj.get("isFrom")) {
                        leg.setFromCountryName((String) obj.get("countryName"));
                        leg.setFromCountryId((String) obj.get("countryId"));
                    } else {
                        leg.setToCountryName((String) obj.get("countryName"));
                        leg.setToCountryId((String) obj.get("countryId"));
                    }
                    viewModel.adapterChangeLiveData.postValue(viewModel.clickedItemPosition);
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void jump(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_fragment, R.anim.exit_animation, 0, R.anim.enter_back_animation)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The only payload sent is BindPhoneFragment's mobile (true) or email (false) flag.
     */
    @Override
    public void jump(Fragment fragment, Object obj) {
        if (obj instanceof Boolean) {
            Bundle args = new Bundle();
            args.putBoolean("isMobile", (Boolean) obj);
            fragment.setArguments(args);
        }
        jump(fragment);
    }

    @Override
    public void goBack(Fragment fragment) {
        onBackPress();
    }

    /**
     * Pops a pushed screen first, then returns to the Home tab, then leaves.
     */
    @Override
    public void onBackPress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (mBinding.btNav.getSelectedItemId() != R.id.nav_home) {
            mBinding.btNav.setSelectedItemId(R.id.nav_home);
        } else {
            super.onBackPress();
        }
    }
}
