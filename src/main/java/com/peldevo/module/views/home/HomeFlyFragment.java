/*
 * Runs a flight search form: a vertical list of flight legs kept in the activity-scoped
 * HomeViewModel, tabs that pick one-way, return or multi-city, bottom sheets for passengers and
 * cabin class, and a horizontal banner strip that scrolls on its own. onViewCreated wires these in
 * a fixed order: the view model must exist before the adapters, click handlers and LiveData
 * observers read it, and updateUI runs last to fill the list and apply the current ticket type.
 * Route taps, date picks and added legs all write into homeViewModel.flightList and then refresh
 * the adapter, which renders that same list. Search checks every leg and marks the incomplete
 * ones; if all legs pass, it saves the last search and opens the results screen with a request
 * built by the view model. Banner auto-scroll starts when banner data arrives or the fragment
 * resumes, and stops on pause and when the view is destroyed.
 */
package com.peldevo.module.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.FeaturedAdapter;
import com.peldevo.module.adapter.HomeAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.bottomsheets.AddPassengerBottomSheet;
import com.peldevo.module.bottomsheets.ClassBottomSheet;
import com.peldevo.module.databinding.FragmentHomeFlyBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightListBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.HapticsUtils;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.destination.DestinationActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements View.OnClickListener only for the passenger selector; every other control gets its
 * own lambda in initClickEvents.
 */
public class HomeFlyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Taken from the host activity's ViewModelProvider, so the legs, passenger counts and ticket
     * type outlive this fragment's view and are shared with any other fragment of that activity
     * that asks for HomeViewModel.
     */
    private HomeViewModel homeViewModel;
    private FragmentHomeFlyBinding mBinding;
    private HomeAdapter mAdapter;
    private FeaturedAdapter featuredAdapter;
    /**
     * Scratch calendar shared by every date pick: the picker stores the chosen millis here and
     * updateDate reads them straight away, so it holds only the latest pick and belongs to no
     * particular leg.
     */
    private final Calendar selectedDate = Calendar.getInstance();

    public static HomeFlyFragment newInstance() {
        return new HomeFlyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentHomeFlyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model has to come first, since the adapter callbacks, click handlers, observers
        // and updateUI all dereference homeViewModel.
        initViewModel();
        initAdapter();
        initClickEvents();
        initLiveData();
        updateUI();
    }

    private void initViewModel() {
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    private void initAdapter() {
        mAdapter = new HomeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        mBinding.flightList.setLayoutManager(linearLayoutManager);
        mBinding.flightList.setAdapter(mAdapter);
        mAdapter.setOnClickListeners(new HomeAdapter.OnItemClickListeners() {
            @Override
            public void onClick(int i, boolean isFrom) {
                // The tapped leg is recorded in the view model, not in the intent; only the isFrom
                // flag travels to DestinationActivity.
                homeViewModel.clickedItemPosition = i;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFrom", isFrom);
                Intent intent = new Intent(requireActivity(), DestinationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onDateSelect(int position) {
                showMaterialDatePicker(position);
            }

            @Override
            public void addFlight() {
                // Shows the add-leg button again; the add handler hides it once the list holds
                // eight legs.
                mBinding.tvAddFlight.setVisibility(View.VISIBLE);
            }

            @Override
            public void swap() {
                // A swap changes leg contents without adding or removing rows, so the whole list
                // is rebound.
                mAdapter.notifyDataSetChanged();
            }
        });

        featuredAdapter = new FeaturedAdapter();
        LinearLayoutManager featuredLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvFeatured.setLayoutManager(featuredLayoutManager);
        mBinding.rvFeatured.setAdapter(featuredAdapter);
        featuredAdapter.attachToRecyclerView(mBinding.rvFeatured);

        // Auto-scroll restarts each time the featured adapter reports a new data set.
        featuredAdapter.setOnDataSetListener(() -> featuredAdapter.startAutoScroll());
    }

    private void initClickEvents() {
        mBinding.selectPassengers.setOnClickListener(this);
        mBinding.llOneWay.setOnClickListener(view -> {
            // Each tab sets the ticket type first, because selectBookingType rebuilds the leg list
            // from homeViewModel.selectType.
            homeViewModel.selectType = TicketType.ONE_WAY;
            selectBookingType();
        });
        mBinding.llReturn.setOnClickListener(view -> {
            homeViewModel.selectType = TicketType.RETURN;
            selectBookingType();
        });
        mBinding.llMultiCity.setOnClickListener(view -> {
            homeViewModel.selectType = TicketType.MULTI_CITY;
            selectBookingType();
        });

        mBinding.search.setOnClickListener(view -> {
            // Drops a second tap in quick succession, so one tap opens one results screen.
            if (Utils.isFastDoubleClick()) return;
            searchFunction();
        });

        mBinding.tvAddFlight.setOnClickListener(view -> {
            // The new leg goes into the shared list that the adapter renders, so notifying the
            // adapter is enough to show it.
            homeViewModel.flightList.add(new FlightListBean(TicketType.MULTI_CITY));
            mAdapter.notifyDataSetChanged();
            // Captured before posting; for example, two legs plus the new one give size 3 and
            // lastIndex 2.
            int lastIndex = homeViewModel.flightList.size() - 1;

            // Posted so the scroll and animation run after the list has laid out the new row; if
            // the row still has no view holder, animateAddItem does nothing.
            mBinding.flightList.post(() -> {
                smoothScrollToFlightPosition(lastIndex);

                animateAddItem(mBinding.flightList, lastIndex);
            });
            // Checked after the add, so the button disappears as the eighth leg is added.
            if (homeViewModel.flightList.size() == 8) {
                mBinding.tvAddFlight.setVisibility(View.GONE);
            }
        });

        mBinding.cabinTypeDropdown.setOnClickListener(view -> showClassBottomSheet());
    }


    private void initLiveData() {
        // Any emission triggers a full rebind; the posted Boolean value itself is ignored.
        homeViewModel.adapterChangeLiveData.observe(getViewLifecycleOwner(), aBoolean -> mAdapter.notifyDataSetChanged());
        homeViewModel.flightBannersLiveData.observe(getViewLifecycleOwner(), it -> {
            // A null banner list changes nothing, while an empty list hides both the strip and its
            // heading.
            if (featuredAdapter != null && it != null) {
                if (!it.isEmpty()) {
                    featuredAdapter.setData(it);
                    mBinding.rvFeatured.setVisibility(View.VISIBLE);
                    mBinding.tvFeaturedForYou.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvFeatured.setVisibility(View.GONE);
                    mBinding.tvFeaturedForYou.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hands the shared flightList to the adapter before selectBookingType rebuilds it, so later
     * changes show up through notifyDataSetChanged alone.
     */
    private void updateUI() {
        // Shows the stored passenger total; the bottom sheet updates the label afterwards.
        mBinding.tvPassengerCount.setText(String.format(getString(R.string.passenger_count), homeViewModel.adultsCount + homeViewModel.childrenCount + homeViewModel.infantCount));
        mAdapter.setData(homeViewModel.flightList);
        selectBookingType();
    }


    private void showMaterialDatePicker(int position) {
        // The date picker works in UTC-midnight milliseconds, so today is the device's date at
        // 00:00 UTC.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());

        long todayMillis = calendar.getTimeInMillis();

        // Adds one day in UTC; for example, if today is T millis, tomorrow is T + 86,400,000.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowMillis = calendar.getTimeInMillis();

        // The start bound and the forward validator both use today, so past days are disabled
        // while today can still be picked.
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setStart(todayMillis)
                .setValidator(DateValidatorPointForward.from(todayMillis))
                .build();

        MaterialDatePicker<Long> materialDatePicker = MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(constraints)
                .setSelection(tomorrowMillis)
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .build();

        // The leg position is captured here, so the confirmed date goes to the leg whose date
        // field opened the picker.
        materialDatePicker.addOnPositiveButtonClickListener(selection -> {
            if (selection != null) {
                // The selection goes into selectedDate and is formatted in UTC by updateDate.
                selectedDate.setTimeInMillis(selection);
                updateDate(position);
            }
        });

        // Shown with the child fragment manager, so the dialog is tied to this fragment.
        materialDatePicker.show(getChildFragmentManager(), "DATE_PICKER");
    }

    /**
     * Uses the device's zone and clock, and the same yyyy-MM-dd pattern as updateDate, so default
     * and picked dates share one format.
     */
    private String tomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1); // set to tomorrow
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(calendar.getTime());
    }


    private void updateDate(int position) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Formatting in UTC keeps the picked day: a UTC-midnight selection formatted in a zone
        // west of UTC would read as the previous day.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatted = sdf.format(selectedDate.getTime());
        homeViewModel.flightList.get(position).setSelectDate(formatted);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Checks every leg, not just up to the first gap. Each leg's error mark reflects only its own
     * fields, while flag accumulates through previousFlag; for example, leg 0 missing a date and
     * leg 1 complete give leg 0 an error, leg 1 none, and flag true after the loop.
     */
    private void searchFunction() {
        boolean flag = false;
        for (int i = 0; i < homeViewModel.flightList.size(); i++) {
            FlightListBean listBean = homeViewModel.flightList.get(i);
            boolean previousFlag = flag;
            // Reset per leg so one leg's gaps do not mark the next leg as an error.
            flag = false;
            if (CommonUtils.isNull(listBean.getFromCountryName())) {
                // A missing field is replaced with an empty string and the leg is flagged, so
                // after a failed search these fields are no longer null.
                listBean.setFromCountryName("");
                flag = true;
            }
            if (CommonUtils.isNull(listBean.getToCountryName())) {
                listBean.setToCountryName("");
                flag = true;
            }
            if (CommonUtils.isNull(listBean.getSelectDate())) {
                listBean.setSelectDate("");
                flag = true;
            }

            // The return date is required only on the return tab; other ticket types ignore it.
            if (homeViewModel.selectType == TicketType.RETURN) {
                if (CommonUtils.isNull(listBean.getReturnDate())) {
                    listBean.setReturnDate("");
                    flag = true;
                }
            }
            // Written on every leg each search, which also clears an error mark left by an earlier
            // failed attempt.
            listBean.setError(flag);
            flag = flag || previousFlag;
        }

        if (flag) {
            mAdapter.notifyDataSetChanged();
            ToastUtil.show(getString(R.string.fill_all_data_hint));
        } else {
            for (int i = 0; i < homeViewModel.flightList.size(); i++) {
                // Compares airport ids rather than names; the first leg whose origin equals its
                // destination stops the search.
                boolean isSame = homeViewModel.flightList.get(i).getFromCountryId().equals(homeViewModel.flightList.get(i).getToCountryId());
                if (isSame) {
                    ToastUtil.show(getString(R.string.please_select_different_airports));
                    return;
                }
            }
            // The last search is saved before the results screen opens.
            SpUtil.putString("LAST_SEARCH_FLIGHT", homeViewModel.createLastFlight());
            Intent intent = new Intent(requireActivity(), SelectFlightsActivity.class);
            intent.putExtra("request", (Serializable) homeViewModel.createRequestBody(homeViewModel.isBusinessClass()));
            // The summary extras come from the first leg only, whatever the number of legs.
            intent.putExtra("fromCountry", homeViewModel.flightList.get(0).getFromCountryName());
            intent.putExtra("toCountry", homeViewModel.flightList.get(0).getToCountryName());
            intent.putExtra("depDate", homeViewModel.flightList.get(0).getSelectDate());
            // A return trip counts as two flights; otherwise the count equals the number of legs,
            // so three multi-city legs give 3.
            intent.putExtra("flightCount", homeViewModel.selectType == TicketType.RETURN ? 2 : homeViewModel.flightList.size());
            startActivity(intent);
            // The view model passes its values on after the results activity has been started.
            homeViewModel.setValuesToRepository(homeViewModel.isBusinessClass());
        }
    }

    private void selectBookingType() {
        // Every tab switch reloads the previous data, rebuilds the legs for the new type, and then
        // sets the first leg's departure to tomorrow, replacing any date picked earlier.
        homeViewModel.getPreviousData();
        homeViewModel.updateFlightList();
        homeViewModel.flightList.get(0).setSelectDate(tomorrowDate());
        updateBookingTypeUI();
        mAdapter.notifyDataSetChanged();
    }

    private void updateBookingTypeUI() {
        int selectedTextColor = ContextCompat.getColor(requireActivity(), R.color.theme_color);
        int unselectedTextColor = ContextCompat.getColor(requireActivity(), R.color.text_color_gray);
        mBinding.llOneWay.setBackground(homeViewModel.selectType == TicketType.ONE_WAY ? ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_tab) : null);
        mBinding.llReturn.setBackground(homeViewModel.selectType == TicketType.RETURN ? ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_tab) : null);
        mBinding.llMultiCity.setBackground(homeViewModel.selectType == TicketType.MULTI_CITY ? ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_tab) : null);
        mBinding.tvOneWay.setTextColor(homeViewModel.selectType == TicketType.ONE_WAY ? selectedTextColor : unselectedTextColor);
        mBinding.tvReturn.setTextColor(homeViewModel.selectType == TicketType.RETURN ? selectedTextColor : unselectedTextColor);
        mBinding.tvMultiCity.setTextColor(homeViewModel.selectType == TicketType.MULTI_CITY ? selectedTextColor : unselectedTextColor);
        // Of the two divider lines, only line1 shows on multi-city and only line2 on one-way; the
        // return tab shows neither.
        mBinding.line1.setVisibility(homeViewModel.selectType == TicketType.MULTI_CITY ? View.VISIBLE : View.GONE);
        mBinding.line2.setVisibility(homeViewModel.selectType == TicketType.ONE_WAY ? View.VISIBLE : View.GONE);
        mBinding.tvAddFlight.setVisibility(homeViewModel.selectType == TicketType.MULTI_CITY ? View.VISIBLE : View.GONE);
    }

    private void smoothScrollToFlightPosition(int position) {
        if (mBinding.flightList.getLayoutManager() == null) return;

        // The speed is 100 divided by screen density, in milliseconds per pixel; at 400 dpi that
        // is 0.25 ms, so scrolling 800 px takes about 200 ms.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the new leg with the top edge of the list instead of just bringing it
                // into view.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        smoothScroller.setTargetPosition(position);
        mBinding.flightList.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    private void animateAddItem(RecyclerView rv, int position) {
        // Returns null when the row is not laid out yet; in that case there is no animation and no
        // vibration.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            View view = holder.itemView;
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.enter_fragment);
            view.startAnimation(anim);
            HapticsUtils.setVibrationHaptic(requireContext());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the passenger selector is registered with this listener, so this one id check is
        // enough.
        if (view.getId() == mBinding.selectPassengers.getId()) {
            if (Utils.isFastDoubleClick()) return;
            AddPassengerBottomSheet addPassengerBottomSheet = new AddPassengerBottomSheet();
            // The sheet's callback writes the counts back to the view model and refreshes the
            // label with their sum, for example 2 adults + 1 child + 0 infants shows 3.
            addPassengerBottomSheet.setOnCountsUpdatedListener((adults, children, infant) -> {
                homeViewModel.adultsCount = adults;
                homeViewModel.childrenCount = children;
                homeViewModel.infantCount = infant;
                mBinding.tvPassengerCount.setText(String.format(getString(R.string.passenger_count), adults + children + infant));
            });

            // The sheet opens with the counts currently stored in the view model.
            addPassengerBottomSheet.setData(homeViewModel.adultsCount, homeViewModel.childrenCount, homeViewModel.infantCount);
            addPassengerBottomSheet.show(requireActivity().getSupportFragmentManager(), "AddPeopleBottomSheet");
        }
    }

    private void showClassBottomSheet() {
        ClassBottomSheet classBottomSheet = new ClassBottomSheet();
        // When a class is picked, the label is rebuilt from homeViewModel.isBusinessClass(); this
        // code itself never changes the class.
        classBottomSheet.setOnItemSelectListener(() -> mBinding.tvCabinType.setText(homeViewModel.isBusinessClass() ? R.string.business : R.string.economy));
        classBottomSheet.show(requireActivity().getSupportFragmentManager(), "ClassBottomSheet");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts scrolling only when the banner adapter already holds items; otherwise the data
        // observer starts it later.
        if (featuredAdapter != null && featuredAdapter.getActualItemCount() > 0) {
            featuredAdapter.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        // Stopped on pause so the strip does not keep scrolling while the fragment is not in
        // front.
        super.onPause();
        if (featuredAdapter != null) {
            featuredAdapter.stopAutoScroll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped again when the view is torn down, since the strip belongs to the view, not the
        // fragment instance.
        if (featuredAdapter != null) {
            featuredAdapter.stopAutoScroll();
        }
    }
}
