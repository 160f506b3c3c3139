/*
 * Builds a home screen with two tabs, travel and stay, each a child fragment that is added once
 * into fl_container and then shown or hidden. It shares an activity-scoped HomeViewModel with its
 * children, seeds default dates and one room there, and reads the view model's fromStay flag to
 * pick the starting tab. Observers on the view model's LiveData fill in the greeting, avatar, bank
 * card offers carousel and notification bell. Pulling down while the scroll view is at the top
 * enlarges the banner and, on API 31 and later, blurs it. Both effects are undone when the finger
 * lifts.
 */
package com.peldevo.module.views.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.CardOffersAdapter;
import com.peldevo.module.base.AppConfig;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentHomeBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.Room;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ImageUtils;
import com.peldevo.module.utils.LoginUserUtil;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.announcements.AnnouncementActivity;

/**
 * The host activity must implement MainActionListener, because the close button hands this
 * fragment to its goBack method.
 */
public class HomeFragment extends BaseFragment {
    private MainActionListener actionListener;
    private FragmentHomeBinding mBinding;
    private HomeViewModel homeViewModel;
    private CardOffersAdapter cardOffersAdapter;
    /**
     * Each of the two tab fragments is either adopted from the child manager or newly created in
     * initFragments. currentFragment is whichever one is visible, or null before the first switch.
     */
    private HomeFlyFragment homeFlyFragment;
    private HomeStayFragment homeStayFragment;
    private Fragment currentFragment;

    /**
     * Takes no arguments, because the screen's state lives in the activity-scoped view model
     * rather than in fragment arguments.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // The test bed stays visible only when AppConfig reports a test build.
        if (!AppConfig.isTest()) {
            mBinding.testBed.setVisibility(View.GONE);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Checking at attach time makes a wrong host fail at once with a RuntimeException, before
        // any view exists, rather than later on a close click.
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters. The view model must exist before the observers and tab switches use it,
        // and the adapter is created before initLiveData so the offers observer finds it non-null.
        // initFragments runs last because switching paints the tab views and reads fromStay.
        initViewModel();
        initAdapter();
        initClickEvents();
        initLiveData();
        initBannerWithScroll();
        initFragments();
    }

    /**
     * The view model is scoped to requireActivity(), so HomeStayFragment receives the same
     * instance. The null and empty checks seed defaults only once, because the values survive this
     * view being recreated.
     */
    private void initViewModel() {
        // Initialize shared ViewModel
        homeViewModel = new ViewModelProvider(requireActivity())
                .get(HomeViewModel.class);

        // Initialize default travel dates (tomorrow + day after)
        if (homeViewModel.checkInDate == null) {
            // Calendar.getInstance is now, so check-in is tomorrow at the current time of day. For
            // example, on the 10th it is the 11th and check-out is the 12th, one night.
            homeViewModel.checkInDate = java.util.Calendar.getInstance();
            homeViewModel.checkInDate.add(java.util.Calendar.DAY_OF_YEAR, 1);

            // clone is needed because Calendar is mutable. Assigning the same object would make
            // the next add move check-in as well.
            homeViewModel.checkOutDate = (java.util.Calendar) homeViewModel.checkInDate.clone();
            homeViewModel.checkOutDate.add(java.util.Calendar.DAY_OF_YEAR, 1);
        }

        // Initialize default room
        if (homeViewModel.stayRooms.isEmpty()) {
            // Guarantees at least one room, so the stay tab's guest summary always has a room to
            // count.
            homeViewModel.stayRooms.add(new Room());
        }

        // Trigger initial data load
        homeViewModel.getImages();
    }

    /**
     * Invoked anew with each created view. Clearing the three fields drops references to fragments
     * from an earlier view, and a null currentFragment means the first switch never returns early
     * at its identity check.
     */
    private void initFragments() {
        // Initialize child fragments
        homeFlyFragment = null;
        homeStayFragment = null;
        currentFragment = null;
        // After a configuration change or restore, the child manager may already hold both tab
        // fragments. They are adopted and hidden here, so the switch below shows exactly one and
        // no duplicate is added.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeFlyFragment) {
                homeFlyFragment = (HomeFlyFragment) fragment;
                transaction.hide(fragment);
            } else if (fragment instanceof HomeStayFragment) {
                homeStayFragment = (HomeStayFragment) fragment;
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        if (homeFlyFragment == null) {
            homeFlyFragment = HomeFlyFragment.newInstance();
        }
        // Fragments already in the child manager are reused, otherwise new instances are made,
        // and the identity checks in switchToStay and switchToFly compare against these.
        if (homeStayFragment == null) {
            homeStayFragment = HomeStayFragment.newInstance();
        }

        // Check which tab was selected before navigation
        if (homeViewModel.fromStay) {
            // User came from the stay tab, show HomeStayFragment
            switchToStay();
        } else {
            // Default to fly tab
            switchToFly();
        }
    }

    /**
     * The lambda cannot reassign captured locals, so previousY and totalOverscroll are one-element
     * arrays that it mutates.
     */
    private void initBannerWithScroll() {
        // Disable the scroll view's top overscroll effect
        mBinding.scrollview.setTopOverscrollEnabled(false);

        final float[] previousY = {0f};
        final float[] totalOverscroll = {0f};
        // Counted against the halved finger travel, so the cap is reached after 1200 px of
        // downward drag at the top.
        final float MAX_TRANSLATION = 600f;
        final float MAX_BLUR = 20f;

        mBinding.scrollview.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    previousY[0] = event.getY();
                    totalOverscroll[0] = 0f;
                    break;

                case MotionEvent.ACTION_MOVE:
                    float currentY = event.getY();
                    float deltaY = currentY - previousY[0];
                    int scrollY = mBinding.scrollview.getScrollY();

                    // Only downward moves while the scroll view is at its top count. Example: a
                    // 200 px move adds 100, giving scale 1 + 100/600 ≈ 1.17 and blur radius
                    // 100/600 × 20 ≈ 3.3. At the 600 cap, scale is 2 and blur is 20.
                    if (scrollY <= 0 && deltaY > 0) {
                        // Accumulate total overscroll distance with resistance
                        totalOverscroll[0] += deltaY / 2.0f;

                        // Cap the maximum translation
                        totalOverscroll[0] = Math.min(totalOverscroll[0], MAX_TRANSLATION);

                        // Calculate scale factor: 1.0 to 2.0 (200% max)
                        float scaleFactor = 1f + (totalOverscroll[0] / MAX_TRANSLATION);

                        // Apply scale to the banner image
                        mBinding.ivBanner.setScaleX(scaleFactor);
                        mBinding.ivBanner.setScaleY(scaleFactor);

                        // Apply blur effect based on overscroll distance
                        float blurRadius = (totalOverscroll[0] / MAX_TRANSLATION) * MAX_BLUR;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Android 12+ (API 31+) - Use RenderEffect for real GPU-based blur
                            mBinding.ivBanner.setRenderEffect(
                                    RenderEffect.createBlurEffect(
                                            blurRadius,
                                            blurRadius,
                                            Shader.TileMode.CLAMP
                                    )
                            );
                        }
                        // For Android 11 and below, scaling effect is enough (blur won't work)
                    }
                    // previousY is updated on every move, not just overscrolling ones, so each
                    // delta covers one event. Upward or mid-list moves add nothing to the total.
                    previousY[0] = currentY;
                    break;

                // CANCEL is handled with UP so that a gesture taken over by the parent still
                // restores the banner instead of leaving it enlarged and blurred.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Reset accumulated overscroll
                    totalOverscroll[0] = 0f;

                    // Quick smooth animation back to normal scale
                    mBinding.ivBanner.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(300)
                            .setInterpolator(new DecelerateInterpolator()) // Natural deceleration
                            .start();

                    // Remove blur effect
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        mBinding.ivBanner.setRenderEffect(null);
                    }
                    break;
            }
            // Returning false leaves the event to the ScrollView, so this listener only watches
            // the gesture and never consumes it.
            return false; // Allow normal scrolling
        });
    }

    private void initClickEvents() {
        // Tab clicks pass through Utils.isFastDoubleClick, so rapid taps cannot queue several
        // transactions. The close button has no such guard.
        mBinding.rllStay.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                switchToStay();
            }
        });
        mBinding.rllTravel.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                switchToFly();
            }
        });
        mBinding.mcvClose.setOnClickListener(v -> {
            actionListener.goBack(this);
        });
        mBinding.mcvAnnouncements.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            // Announcements opens as a separate activity. On return, onResume asks the view model
            // for the unread count again.
            Intent intent = new Intent(requireActivity(), AnnouncementActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Does nothing if stay is already visible. Otherwise it paints stay as selected, swaps the
     * banner, hides the visible fragment and shows or adds stay in one transaction.
     */
    private void switchToStay() {
        // Prevent switching to the same tab
        if (currentFragment == homeStayFragment) {
            return;
        }

        // UI Feedback: Highlight "Stay" tab
        mBinding.rllStay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.theme_color));
        mBinding.tvStay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.ivStayIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

        // Reset "Travel" tab
        mBinding.rllTravel.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.tvTravel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777));
        mBinding.ivTravelIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_777777));

        // Switch banner image
        mBinding.ivBanner.setImageResource(R.drawable.stay_home_banner);

        // Switch fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // isAdded separates the first visit, which adds the fragment to fl_container, from later
        // visits, which only show it. The hidden fragment keeps its view and state between tabs.
        if (homeStayFragment.isAdded()) {
            transaction.show(homeStayFragment);
        } else {
            transaction.add(R.id.fl_container, homeStayFragment);
        }
        transaction.commit();
        // Set right after commit, not when the transaction runs, because commit is asynchronous.
        // This keeps the identity guard correct for a quick second tap.
        currentFragment = homeStayFragment;
    }

    /**
     * Mirror of switchToStay for the travel tab, using its own colors, banner and fragment.
     */
    private void switchToFly() {
        // Prevent switching to the same tab
        if (currentFragment == homeFlyFragment) {
            return;
        }

        // UI Feedback: Highlight "Travel" tab
        mBinding.rllTravel.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.theme_color));
        mBinding.tvTravel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.ivTravelIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

        // Reset "Stay" tab
        mBinding.rllStay.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.tvStay.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_777777));
        mBinding.ivStayIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_777777));

        // Switch banner image
        mBinding.ivBanner.setImageResource(R.drawable.fly_home_banner);

        // Switch fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (homeFlyFragment.isAdded()) {
            transaction.show(homeFlyFragment);
        } else {
            transaction.add(R.id.fl_container, homeFlyFragment);
        }
        transaction.commit();
        currentFragment = homeFlyFragment;
    }

    private void initLiveData() {
        // Observe all ViewModel LiveData
        homeViewModel.imagesLiveData.observe(getViewLifecycleOwner(), imagesBean -> {
            // The progress indicator closes whether the image load succeeds or fails.
            dismissProgress();
        });

        homeViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), msg -> {
            dismissProgress();
        });

        homeViewModel.userInfoLiveData.observe(getViewLifecycleOwner(), userInfoBean -> {
            // The first name alone decides the greeting style. When it is present, the shown name
            // is first and last name joined by a space, each passed through formatNull.
            if (!CommonUtils.isEmpty(userInfoBean.getFirstName())) {
                String name = String.format("%s %s", CommonUtils.formatNull(userInfoBean.getFirstName()), CommonUtils.formatNull(userInfoBean.getLastName()));
                mBinding.tvUserName.setText(name);
                mBinding.tvWelcomeText.setText(R.string.welcome); // Change text to "Welcome"
            } else {
                mBinding.tvUserName.setText(R.string.app_name_fly);
                mBinding.tvWelcomeText.setText(R.string.welcome_to); // Change text to "Welcome to"
            }
            if (!CommonUtils.isEmpty(userInfoBean.getUserImageUrl())) {
                ImageUtils.loadUserImage(userInfoBean.getUserImageUrl(), mBinding.ivUserImage);
            } else {
                mBinding.ivUserImage.setImageResource(R.drawable.vc_user);
            }
        });

        homeViewModel.bankBannersLiveData.observe(getViewLifecycleOwner(), data -> {
            // A null list leaves the carousel and its title unchanged. An empty list hides both,
            // and a non-empty one fills the adapter and shows them.
            if (cardOffersAdapter != null && data != null) {
                if (!data.isEmpty()) {
                    cardOffersAdapter.setData(data);
                    mBinding.rvCardOffers.setVisibility(View.VISIBLE);
                    mBinding.tvCardOffers.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvCardOffers.setVisibility(View.GONE);
                    mBinding.tvCardOffers.setVisibility(View.GONE);
                }
            }
        });

        // Observe unread notification count
        homeViewModel.unreadCountLiveData.observe(getViewLifecycleOwner(), unreadCount -> {
            // A null count is treated as zero, so the plain bell is shown.
            if (unreadCount != null && unreadCount > 0) {
                // Unread notifications exist, show unread icon
                mBinding.ivAnnouncements.setImageResource(R.drawable.ic_notifications_unread);
            } else {
                // No unread notifications, show normal bell
                mBinding.ivAnnouncements.setImageResource(R.drawable.ic_notifications);
            }
        });
    }

    private void initAdapter() {
        // Use the CardOffersAdapter with auto-scroll
        cardOffersAdapter = new CardOffersAdapter();
        // Horizontal, not reversed, so the offers scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvCardOffers.setLayoutManager(layoutManager);
        mBinding.rvCardOffers.setAdapter(cardOffersAdapter);

        // Enable auto-scroll
        cardOffersAdapter.attachToRecyclerView(mBinding.rvCardOffers);
        // The callback starts auto-scroll when the adapter reports new data, so the carousel
        // begins moving without waiting for onResume.
        cardOffersAdapter.setOnDataSetListener(() -> {
            // Start auto-scroll when data is set
            cardOffersAdapter.startAutoScroll();
        });

        // Handle close button visibility
        mBinding.mcvClose.setVisibility(SpUtil.getString("PACKAGE_NAME").equals("com.peldevo.ican") ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on every return to this screen, so login state, user info and the unread count are
     * refreshed. Guests get the default name, greeting and avatar set directly, with no request.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Check login status and update Fly-specific data only
        if (LoginUserUtil.checkLoginStatus()) {
            // User is logged in, get unread notification count and user info
            homeViewModel.getUnreadNotificationCount();
            homeViewModel.getUserInfo();
        } else {
            // User is not logged in
            mBinding.tvUserName.setText(R.string.app_name_fly);
            mBinding.tvWelcomeText.setText(R.string.welcome_to); // Reset to "Welcome to" for guest users
            mBinding.ivUserImage.setImageResource(R.drawable.vc_user);
        }


        // Resume auto-scroll for bank card offers carousel
        if (cardOffersAdapter != null && cardOffersAdapter.getActualItemCount() > 0) {
            cardOffersAdapter.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop auto-scroll when paused
        if (cardOffersAdapter != null) {
            cardOffersAdapter.stopAutoScroll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clean up auto-scroll
        if (cardOffersAdapter != null) {
            cardOffersAdapter.stopAutoScroll();
        }
    }

}
