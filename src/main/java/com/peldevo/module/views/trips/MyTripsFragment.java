/*
 * Shows the user's paged order list in one of two modes, trips or hotel stays, backed by
 * MyTripsViewModel. That view model is scoped to the host activity, so mode, filter and page
 * totals outlive this view. Selecting a status tab sets the view model's filter, clears the
 * adapter and requests page 0. The view model posts each page to LiveData, and the observers fill
 * MyTripsAdapter and toggle the shimmer, the load-more bar and the empty layout. Scrolling near
 * the end requests later pages until the stored total is reached, and the popup menu switches mode
 * by rebuilding the tabs and reloading.
 */
package com.peldevo.module.views.trips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.MyTripsAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentMyTripBinding;
import com.peldevo.module.enums.MyTripTypes;
import com.peldevo.module.enums.TripPageFilters;
import com.peldevo.module.listener.EndlessRecyclerViewScrollListener;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.solrebex.views.StayMainActivity;

/**
 * Implements View.OnClickListener only for the three filter labels wired in initFilterList.
 */
public class MyTripsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Obtained in init() from the activity's ViewModelProvider and null until then, so every
     * method that reads it depends on onViewCreated having run init first.
     */
    private MyTripsViewModel mViewModel;
    private FragmentMyTripBinding mBinding;
    private MyTripsAdapter mAdapter;
    /**
     * The host activity, set in onAttach and used only for back navigation.
     */
    private MainActionListener actionListener;

    public static MyTripsFragment newInstance() {
        return new MyTripsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement MainActionListener fails at once, instead
        // of later when the back button is tapped.
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMyTripBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, null);
        // init must come first because it creates mViewModel, which setupTabs and the later init
        // steps read.
        init();
        initClickEvents();
        initLiveData();
        initFilterList();
        // initAdapter runs before updateToggleUI because the tab listener added in initClickEvents
        // calls mAdapter, and selecting a tab can fire that listener.
        initAdapter();
        updateToggleUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts from an empty list and reloads page 0 of the current mode, so
        // returning from a details screen shows fresh data.
        mAdapter.clearItems();
        if (mViewModel.isShowHotels()) {
            mAdapter.setShowHotels(true);
            mBinding.tvTitle.setText(R.string.hotels);
            // A position of -1 (nothing selected) or 0 rebuilds the tabs for the current mode and
            // selects the first one. A user who left on another tab keeps it, and the reload below
            // still uses the filter stored in the view model.
            if (mBinding.tabLayout.getSelectedTabPosition() <= 0) {
                setupTabs();
                updateToggleUI();
            }
            mBinding.shimmer.shimmer.startShimmer();
            mBinding.shimmer.getRoot().setVisibility(View.VISIBLE);
            // getStayDetails shows the progress dialog, and either the hotel observer or the
            // failure observer hides it along with the shimmer.
            getStayDetails(0);
        } else {
            mAdapter.setShowHotels(false);
            mBinding.tvTitle.setText(R.string.trips);
            if (mBinding.tabLayout.getSelectedTabPosition() <= 0) {
                setupTabs();
                updateToggleUI();
            }
            mBinding.shimmer.shimmer.startShimmer();
            mBinding.shimmer.getRoot().setVisibility(View.VISIBLE);
            getTripDetails(0);
        }
    }

    private void initLiveData() {
        // The observers are bound to the view lifecycle, so a recreated view at once receives the
        // last page that LiveData holds.
        mViewModel.tripDetailsMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissProgress();
            mBinding.shimmer.shimmer.stopShimmer();
            mBinding.shimmer.getRoot().setVisibility(View.GONE);
            mBinding.lpiLoadMore.setIndeterminate(false);
            mBinding.lpiLoadMore.setVisibility(View.GONE);
            // Only page 0 clears the adapter, so later pages reach setTripList on top of the rows
            // already shown. The total page count is kept for the scroll listener's bound check.
            if (response.getNumber() == 0) mAdapter.clearItems();
            mAdapter.setTripList(response.getContent());
            mViewModel.tripTotalPages = response.getTotalPages();
            // The empty layout appears only when the first page is empty; an empty later page
            // leaves the list visible.
            if (response.getNumber() == 0 && CommonUtils.isEmpty(response.getContent())) {
                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.rvList.setVisibility(View.GONE);
                mBinding.emptyLayout.emptyText.setText(R.string.no_trips);
            } else {
                mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                mBinding.rvList.setVisibility(View.VISIBLE);
            }
        });
        // Same handling as the trip observer, but it fills the hotel list and hotelTotalPages, and
        // it shows the same empty text.
        mViewModel.hotelDetailsMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissProgress();
            mBinding.shimmer.shimmer.stopShimmer();
            mBinding.shimmer.getRoot().setVisibility(View.GONE);
            mBinding.lpiLoadMore.setIndeterminate(false);
            mBinding.lpiLoadMore.setVisibility(View.GONE);
            if (response.getNumber() == 0) mAdapter.clearItems();
            mAdapter.setHotelList(response.getContent());
            mViewModel.hotelTotalPages = response.getTotalPages();
            if (response.getNumber() == 0 && CommonUtils.isEmpty(response.getContent())) {
                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.rvList.setVisibility(View.GONE);
                mBinding.emptyLayout.emptyText.setText(R.string.no_trips);
            } else {
                mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                mBinding.rvList.setVisibility(View.VISIBLE);
            }
        });
        // A failure dismisses the progress dialog and stops the shimmer and load-more bar.
        mViewModel.responseFailLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissProgress();
            mBinding.shimmer.shimmer.stopShimmer();
            mBinding.shimmer.getRoot().setVisibility(View.GONE);
            mBinding.lpiLoadMore.setIndeterminate(false);
            mBinding.lpiLoadMore.setVisibility(View.GONE);
        });
    }

    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(MyTripsFragment.newInstance()));
        mBinding.ivFilter.setOnClickListener(this::showFilterMenu);
        setupTabs();
        // Every selection clears the list, maps the position to a filter for the current mode and
        // requests page 0 with that filter. Unselect and reselect do nothing, so tapping the
        // current tab does not reload.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mAdapter.clearItems();
                mBinding.shimmer.shimmer.startShimmer();
                mBinding.shimmer.getRoot().setVisibility(View.VISIBLE);
                if (mViewModel.isShowHotels()) {
                    handleHotelTabSelection(position);
                } else {
                    handleTripTabSelection(position);
                }
                if (mViewModel.isShowHotels()) {
                    getStayDetails(0);
                } else {
                    getTripDetails(0);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void setupTabs() {
        // Tabs are removed first so that switching mode never leaves tabs from the other mode. The
        // tab order here must match the position cases in handleHotelTabSelection and
        // handleTripTabSelection: hotels have 4 tabs and trips have 7.
        mBinding.tabLayout.removeAllTabs();
        if (mViewModel.isShowHotels()) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.all));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.to_book));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.booked));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.cancelled));
        } else {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.all));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.to_pay));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.to_issue));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.to_departure));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.completed));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.cancelled));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.void_status));
        }
    }

    /**
     * Position 0 clears the filter; for example, position 2 in hotel mode sets BOOKED. A position
     * without a case leaves the previous filter in place.
     */
    private void handleHotelTabSelection(int position) {
        switch (position) {
            case 0: mViewModel.setSelectedFilter(null); break;
            case 1: mViewModel.setSelectedFilter(TripPageFilters.PENDING_TO_BOOK); break;
            case 2: mViewModel.setSelectedFilter(TripPageFilters.BOOKED); break;
            case 3: mViewModel.setSelectedFilter(TripPageFilters.CANCELLED); break;
        }
    }

    /**
     * Same mapping for trip mode, but position 2 here means PENDING_TO_ISSUE rather than BOOKED,
     * so the caller must check the mode before choosing this method.
     */
    private void handleTripTabSelection(int position) {
        switch (position) {
            case 0: mViewModel.setSelectedFilter(null); break;
            case 1: mViewModel.setSelectedFilter(TripPageFilters.PENDING_TO_PAY); break;
            case 2: mViewModel.setSelectedFilter(TripPageFilters.PENDING_TO_ISSUE); break;
            case 3: mViewModel.setSelectedFilter(TripPageFilters.PENDING_TO_DEPARTURE); break;
            case 4: mViewModel.setSelectedFilter(TripPageFilters.COMPLETED); break;
            case 5: mViewModel.setSelectedFilter(TripPageFilters.CANCELLED); break;
            case 6: mViewModel.setSelectedFilter(TripPageFilters.VOID); break;
        }
    }

    private void updateToggleUI() {
        // If tab 0 is not already selected, selecting it runs the tab listener, which clears the
        // filter and reloads page 0.
        TabLayout.Tab firstTab = mBinding.tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

    private void init() {
        mBinding.shimmer.shimmer.startShimmer();
        mBinding.shimmer.getRoot().setVisibility(View.VISIBLE);
        // Scoped to requireActivity() rather than to the fragment, so the instance survives this
        // fragment's view and is shared with anything else in the activity that asks for
        // MyTripsViewModel.
        mViewModel = new ViewModelProvider(requireActivity()).get(MyTripsViewModel.class);
    }

    private void getTripDetails(int page) {
        // Shows the progress dialog before the request; the success or failure observer dismisses
        // it.
        startProgress();
        mViewModel.getMyTripDetails(page);
    }

    private void getStayDetails(int page) {
        startProgress();
        mViewModel.getStayDetails(page);
    }

    private void initAdapter() {
        mAdapter = new MyTripsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        // Both click paths ignore taps that Utils.isFastDoubleClick reports as too quick, so a
        // double tap opens only one screen. Trip rows open BookingDetailsActivity with the order
        // id and isFromOrderDetails set to true.
        mAdapter.setOnItemClickListener(orderId -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(requireActivity(), BookingDetailsActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("orderId", orderId);
            intent.putExtra("isFromOrderDetails", true);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mAdapter.setOnHotelItemClickListener(orderId -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Hotel rows open StayMainActivity and pass only the order id.
            Intent intent = new Intent(requireActivity(), StayMainActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        });
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Pages past the last known one are ignored. With 3 total pages, pages 0 to 2 are
                // fetched and page 3 returns early. Before any response arrives the total is 0, so
                // no further page is requested. The bar is made indeterminate here and reset by
                // the observers.
                if (mViewModel.isShowHotels()) {
                    if (page >= mViewModel.hotelTotalPages) return;
                    mBinding.lpiLoadMore.setVisibility(View.VISIBLE);
                    mBinding.lpiLoadMore.setIndeterminate(true);
                    getStayDetails(page);
                } else {
                    if (page >= mViewModel.tripTotalPages) return;
                    mBinding.lpiLoadMore.setVisibility(View.VISIBLE);
                    mBinding.lpiLoadMore.setIndeterminate(true);
                    getTripDetails(page);
                }
            }
        };
        mBinding.rvList.addOnScrollListener(scrollListener);
    }

    private void initFilterList() {
        // Shows the underline under whichever of the three labels matches the view model's
        // filterType and hides the other two. Calling this again only redraws the lines and sets
        // the same listeners.
        updateFilterUI(MyTripTypes.ALL, mBinding.allLine);
        updateFilterUI(MyTripTypes.PENDING, mBinding.pendingLine);
        updateFilterUI(MyTripTypes.SUCCESSFUL, mBinding.allReadyLine);

        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvPending.setOnClickListener(this);
        mBinding.tvSuccessful.setOnClickListener(this);
    }

    private void updateFilterUI(MyTripTypes myTripTypes, View line) {
        // Exactly one line is visible when filterType holds one of the three values checked here.
        if (mViewModel.filterType == myTripTypes) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

    private void showFilterMenu(View view) {
        Context wrapper = new ContextThemeWrapper(requireContext(), R.style.WhitePopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.getMenuInflater().inflate(R.menu.my_trips_filter_menu, popupMenu.getMenu());
        final SpannableString tripItem = new SpannableString(popupMenu.getMenu().findItem(R.id.menu_trips).getTitle());
        final SpannableString hotelItem = new SpannableString(popupMenu.getMenu().findItem(R.id.menu_hotels).getTitle());
        if (!mViewModel.isShowHotels()) {
            // The active mode's menu item is tinted with theme_color so the user can see which
            // list is shown.
            tripItem.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color, null)), 0, tripItem.length(), 0);
            popupMenu.getMenu().findItem(R.id.menu_trips).setTitle(tripItem);
        } else {
            hotelItem.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color, null)), 0, hotelItem.length(), 0);
            popupMenu.getMenu().findItem(R.id.menu_hotels).setTitle(hotelItem);
        }
        // Choosing the mode already shown is consumed without a reload. Choosing the other mode
        // flips the view model and adapter, swaps the title and tabs, and loads page 0. Any other
        // item id returns false, meaning not handled.
        popupMenu.setOnMenuItemClickListener(item -> {
            final int itemId = item.getItemId();
            if (itemId == R.id.menu_trips) {
                if (mViewModel.isShowHotels()) {
                    mViewModel.setShowHotels(false);
                    mAdapter.setShowHotels(false);
                    mAdapter.clearItems();
                    mBinding.tvTitle.setText(R.string.trips);
                    setupTabs();
                    updateToggleUI();
                    getTripDetails(0);
                }
                return true;
            } else if (itemId == R.id.menu_hotels) {
                if (!mViewModel.isShowHotels()) {
                    mViewModel.setShowHotels(true);
                    mAdapter.setShowHotels(true);
                    mAdapter.clearItems();
                    mBinding.tvTitle.setText(R.string.hotels);
                    setupTabs();
                    updateToggleUI();
                    getStayDetails(0);
                }
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void onClick(View view) {
        // Only records the filter type and redraws the underlines; no request is made here.
        final int id = view.getId();
        if (id == mBinding.tvAll.getId()) {
            mViewModel.filterType = MyTripTypes.ALL;
        } else if (id == mBinding.tvPending.getId()) {
            mViewModel.filterType = MyTripTypes.PENDING;
        } else if (id == mBinding.tvSuccessful.getId()) {
            mViewModel.filterType = MyTripTypes.SUCCESSFUL;
        }
        initFilterList();
    }
}
