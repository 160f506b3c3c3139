package com.peldevo.module.views.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.LocationSuggestionAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentHomeStayBinding;
import com.peldevo.module.model.Room;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.solrebex.views.StayMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * HomeStayFragment
 * Home screen for hotel/stay booking with autocomplete location selection
 */
public class HomeStayFragment extends BaseFragment {

    /**
     * Reads and writes the activity-scoped HomeViewModel, so dates and rooms are shared with
     * HomeFragment.
     */
    private FragmentHomeStayBinding mBinding;
    private HomeViewModel homeViewModel;
    private LocationSuggestionAdapter locationAdapter;
    private ActivityResultLauncher<Intent> selectRoomsLauncher;

    // Handler for debounced search
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the latest pending search. Each keystroke replaces it.
     */
    private Runnable searchRunnable;
    /**
     * Set only by user typing. Results that arrive after a selection or after clearing therefore
     * keep the list hidden.
     */
    private boolean shouldShowDropdown = false; // Flag to control dropdown visibility
    /**
     * setText notifies the TextWatcher synchronously. Setting this flag around the call stops a
     * selection from starting a new search.
     */
    private boolean isSettingTextProgrammatically = false; // Flag to prevent API call when setting text

    public static HomeStayFragment newInstance() {
        return new HomeStayFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        mBinding = FragmentHomeStayBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModel();
        // Registration happens during view setup, which is before the fragment starts, as
        // registerForActivityResult requires.
        initActivityResultLauncher();
        setupLocationAutocomplete();
        initClickEvents();
        initLiveData();
        updateUI();
    }

    private void initViewModel() {
        // Get shared HomeViewModel from Activity scope
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
    }

    private void initActivityResultLauncher() {
        // Launcher for SelectRoomsActivity
        selectRoomsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled result, or one without data, leaves the current rooms unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // Get selected rooms from the activity
                        @SuppressWarnings("unchecked")
                        ArrayList<Room> selectedRooms = (ArrayList<Room>) result.getData()
                                .getSerializableExtra("rooms");

                        // An empty or missing list is ignored, so stayRooms is never emptied by a
                        // result.
                        if (selectedRooms != null && !selectedRooms.isEmpty()) {
                            // Update ViewModel with selected rooms
                            homeViewModel.stayRooms.clear();
                            homeViewModel.stayRooms.addAll(selectedRooms);

                            // Update UI with selected guest count
                            updateGuestCount();
                        }
                    }
                }
        );
    }

    private void setupLocationAutocomplete() {
        // Initialize RecyclerView adapter
        locationAdapter = new LocationSuggestionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvDestinationDropdown.setLayoutManager(layoutManager);
        mBinding.rvDestinationDropdown.setAdapter(locationAdapter);

        // Auto-dismiss keyboard on scroll
        mBinding.rvDestinationDropdown.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hide keyboard when user scrolls through dropdown list
                if (dx != 0 || dy != 0) {
                    hideKeyboard();
                }
            }
        });

        // Set click listener on adapter
        locationAdapter.setOnLocationClickListener(location -> {
            // Disable dropdown visibility when location is selected
            shouldShowDropdown = false;

            // Update text field with selected location name (prevent API call)
            isSettingTextProgrammatically = true;
            // Triggers afterTextChanged immediately, while the flag is still true.
            mBinding.etDestination.setText(location.getLocationName());
            isSettingTextProgrammatically = false;

            // Store the selected location code
            homeViewModel.selectedLocationCode = location.getLocationCode();

            // Hide RecyclerView
            mBinding.rvDestinationDropdown.setVisibility(View.GONE);

            // Hide keyboard and clear focus
            hideKeyboard();
            mBinding.etDestination.clearFocus();
        });

        // Set up TextWatcher for autocomplete
        mBinding.etDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Skip API call if we're setting text programmatically (user selected from dropdown)
                if (isSettingTextProgrammatically) {
                    return;
                }

                // Edited text no longer matches the chosen location
                homeViewModel.selectedLocationCode = null;

                // Trimmed, so a whitespace-only entry counts as empty and hides the list.
                String query = s.toString().trim();

                // Cancel previous search
                if (searchRunnable != null) {
                    // This gives the debounce: a burst of typing within 700 ms ends in one request
                    // for the last text. Typing "abc" quickly queries only "abc".
                    searchHandler.removeCallbacks(searchRunnable);
                }

                if (!query.isEmpty()) {
                    // Enable dropdown visibility for user typing
                    shouldShowDropdown = true;

                    // Debounce search by 700ms
                    searchRunnable = () -> homeViewModel.getLocations(query);
                    searchHandler.postDelayed(searchRunnable, 700);
                } else {
                    // Disable dropdown visibility
                    shouldShowDropdown = false;

                    // Hide dropdown when empty
                    mBinding.rvDestinationDropdown.setVisibility(View.GONE);
                    // Clears old suggestions so they cannot flash up when typing resumes.
                    locationAdapter.updateData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Hide keyboard
     */
    private void hideKeyboard() {
        android.view.inputmethod.InputMethodManager imm =
            (android.view.inputmethod.InputMethodManager) requireActivity()
                .getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no window token to use, so nothing is done.
        View view = requireActivity().getCurrentFocus();
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initClickEvents() {
        // Search button click
        mBinding.searchHotels.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;

            // Checks run in order: destination text, a code picked from the list, dates, then
            // adults. Only the first failure is reported.
            String destination = mBinding.etDestination.getText().toString().trim();

            if (CommonUtils.isEmpty(destination)) {
                mBinding.etDestination.setError(getString(R.string.please_select_destination));
                mBinding.etDestination.requestFocus();
                return;
            }

            if (CommonUtils.isEmpty(homeViewModel.selectedLocationCode)) {
                mBinding.etDestination.setError(getString(R.string.please_select_destination_from_list));
                mBinding.etDestination.requestFocus();
                return;
            }

            if (homeViewModel.checkInDate == null || homeViewModel.checkOutDate == null) {
                ToastUtil.show(getString(R.string.please_select_dates));
                return;
            }

            // stayAdultsCount is written only by updateGuestCount, which sums the rooms.
            if (homeViewModel.stayAdultsCount <= 0) {
                ToastUtil.show(getString(R.string.please_select_guests));
                return;
            }

            // Navigate to StayMainActivity with search parameters
            Intent intent = new Intent(requireActivity(), StayMainActivity.class);

            // Format dates as yyyy-MM-dd
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String checkInStr = dateFormat.format(homeViewModel.checkInDate.getTime());
            String checkOutStr = dateFormat.format(homeViewModel.checkOutDate.getTime());

            // Pass search parameters
            intent.putExtra("city", destination);
            intent.putExtra("locationName", destination);
            intent.putExtra("locationCode", homeViewModel.selectedLocationCode);
            intent.putExtra("startDate", checkInStr);
            intent.putExtra("endDate", checkOutStr);
            // Sends a copy of the list as a serializable ArrayList, so later edits to stayRooms do
            // not affect the extra.
            intent.putExtra("rooms", new ArrayList<>(homeViewModel.stayRooms));
            intent.putExtra("numberOfRooms", homeViewModel.roomsCount);

            startActivity(intent);
        });

        // Date range field click
        mBinding.llSelectDates.setOnClickListener(v -> {
            showStayDateRangePicker();
        });

        // Select guests click
        mBinding.selectGuests.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SelectRoomsActivity.class);

            // Pass existing rooms if any
            if (!homeViewModel.stayRooms.isEmpty()) {
                // Lets SelectRoomsActivity start from the current selection. Without this extra it
                // uses its own defaults.
                intent.putExtra("rooms", new ArrayList<>(homeViewModel.stayRooms));
            }

            // Launch activity for result
            selectRoomsLauncher.launch(intent);
        });
    }

    private void initLiveData() {
        // Observe location suggestions from API
        homeViewModel.getLocationsLiveData().observe(getViewLifecycleOwner(), locations -> {
            // The adapter is always refreshed, but the list becomes visible only while the user is
            // typing and results exist.
            if (locationAdapter != null && locations != null) {
                // Show RecyclerView with suggestions
                locationAdapter.updateData(locations);

                // Show dropdown only if user is typing and there are results
                if (shouldShowDropdown && !locations.isEmpty()) {
                    mBinding.rvDestinationDropdown.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rvDestinationDropdown.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateUI() {
        // Update date display
        updateStayDates();

        // Update guest count
        updateGuestCount();
    }

    /**
     * Update guest count display text
     * Shows: "1 room 2 adults 1 child + Pets" or variations
     */
    private void updateGuestCount() {
        // Ensure at least one room exists
        if (homeViewModel.stayRooms.isEmpty()) {
            homeViewModel.stayRooms.add(new Room());
        }

        // Calculate totals
        int roomCount = homeViewModel.stayRooms.size();
        int adultCount = 0;
        int childCount = 0;
        boolean hasPets = false;

        for (Room room : homeViewModel.stayRooms) {
            adultCount += room.getAdultsCount();
            childCount += room.getChildrenCount();
            if (room.isPetsAllowed()) {
                hasPets = true;
            }
        }

        // Update ViewModel counts
        homeViewModel.roomsCount = roomCount;
        homeViewModel.stayAdultsCount = adultCount;
        homeViewModel.stayChildrenCount = childCount;
        homeViewModel.petsAllowed = hasPets;

        // Build display text
        StringBuilder text = new StringBuilder();

        // Room count
        text.append(roomCount).append(" ")
                .append(getString(roomCount > 1 ? R.string.rooms : R.string.room));

        // Adult count
        text.append(" ").append(adultCount).append(" ")
                .append(getString(adultCount > 1 ? R.string.adult_plural : R.string.adult));

        // Child count (only if > 0)
        if (childCount > 0) {
            text.append(" ").append(childCount).append(" ")
                    .append(getString(childCount > 1 ? R.string.child_plural : R.string.child));
        }

        // Pets indicator (only if any room has pets)
        if (hasPets) {
            text.append(" + ").append(getString(R.string.pets));
        }

        mBinding.tvGuestCount.setText(text.toString());
    }

    /**
     * Update stay date range and nights count display
     */
    private void updateStayDates() {
        SimpleDateFormat displayFormat = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());

        // Both dates must be non-null here. HomeFragment sets defaults before this tab is shown.
        String dateRange = String.format("%s - %s",
            displayFormat.format(homeViewModel.checkInDate.getTime()),
            displayFormat.format(homeViewModel.checkOutDate.getTime()));
        mBinding.tvDateRange.setText(dateRange);

        // Update nights count
        long nightsInMillis = homeViewModel.checkOutDate.getTimeInMillis() - homeViewModel.checkInDate.getTimeInMillis();
        // 86,400,000 ms per day with integer division. One day apart gives 1 night, and any
        // partial day is truncated.
        int nights = (int) (nightsInMillis / (1000 * 60 * 60 * 24));
        mBinding.tvNights.setText(String.format(java.util.Locale.getDefault(),
            "%d %s", nights, getString(nights > 1 ? R.string.nights : R.string.night)));
    }

    /**
     * Show MaterialDatePicker for stay date range selection
     * Single calendar panel for selecting both check-in and check-out dates
     */
    private void showStayDateRangePicker() {
        // Build calendar constraints - block all past dates
        // The picker's days are UTC midnights, so today is the local date at UTC midnight.
        long todayInMillis = MaterialDatePicker.todayInUtcMilliseconds();

        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setStart(todayInMillis) // Block past dates
                .setValidator(DateValidatorPointForward.from(todayInMillis)) // Validate from today onwards
                .build();

        // Build date range picker
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker()
                .setCalendarConstraints(constraints)
                .setTheme(R.style.ThemeOverlay_App_DatePicker);

        // Set initial selection if check-in and check-out dates exist
        if (homeViewModel.checkInDate != null && homeViewModel.checkOutDate != null) {
            // Opens the picker on the current range.
            builder.setSelection(new Pair<>(
                    homeViewModel.checkInDate.getTimeInMillis(),
                    homeViewModel.checkOutDate.getTimeInMillis()
            ));
        }

        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

        // Handle date selection - single dateRangePicker handles both check-in and check-out
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                if (selection != null) {
                    // Initialize dates if null
                    if (homeViewModel.checkInDate == null) {
                        homeViewModel.checkInDate = Calendar.getInstance();
                    }
                    if (homeViewModel.checkOutDate == null) {
                        homeViewModel.checkOutDate = Calendar.getInstance();
                    }

                    // Set both check-in and check-out dates from selection
                    setLocalDateFromUtc(homeViewModel.checkInDate, selection.first);
                    setLocalDateFromUtc(homeViewModel.checkOutDate, selection.second);

                    updateStayDates();
                }
            }
        });

        // The tag identifies the picker within the child fragment manager.
        picker.show(getChildFragmentManager(), "DATE_RANGE_PICKER");
    }

    /**
     * Sets target to local midnight of the calendar day given by a UTC-midnight picker value
     */
    private static void setLocalDateFromUtc(Calendar target, long utcMillis) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        target.clear();
        target.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
    }
}
