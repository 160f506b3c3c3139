/*
 * Shows a bottom sheet that filters flight results by airline, departure and arrival time windows
 * and number of stops. Every choice is written into the activity-scoped FlightDetailsViewModel
 * that it shares with the host screen. onViewCreated gets the view model first, then builds the
 * airline list and the sliders, subscribes to the search LiveData and paints the stop buttons.
 * Slider moves are stored in timeRangeBean as "HH:mm" strings, and stop taps go straight into
 * selectedStopFilters. Confirm and reset both call the BottomSheetActions listener and then
 * dismiss, so setActionsListener must be called before the sheet is used.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.FlightsFilterAdapter;
import com.peldevo.module.databinding.RecommendFlightsFilterBottomSheetBinding;
import com.peldevo.module.enums.FlightStopFilters;
import com.peldevo.module.views.flights.FlightDetailsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;

import java.util.Locale;
import java.util.Objects;

public class FlightFilterBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    private FlightsFilterAdapter filterFlightListAdapter;
    private FlightDetailsViewModel mViewModel;
    /**
     * Whether the airline list is expanded. It is passed to every LiveData refresh, so new data
     * keeps the current expansion state.
     */
    private boolean showMore = false;
    /**
     * Stays null until setActionsListener is called, and confirm and reset call it without a null
     * check.
     */
    private BottomSheetActions actionsListener;
    private RecommendFlightsFilterBottomSheetBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = RecommendFlightsFilterBottomSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the view model to the activity gives this sheet the same instance as the screen
        // that opened it, so filter edits outlive the sheet.
        mViewModel = new ViewModelProvider(requireActivity()).get(FlightDetailsViewModel.class);
        // This must run after the view model is fetched, because initFilterFlightAdapter reads the
        // LiveData's current value to decide whether to show the show-more toggle.
        initBottomSheet();
        initLiveData();
        initStopFilters();
    }
    private void initLiveData() {
        // On each emission, the selected filters are replaced by the bean's filter list and the
        // adapter is refreshed. The airline header and list become visible only once this first
        // emission arrives.
        mViewModel.flightSearchLiveData.observe(getViewLifecycleOwner(), flightSearchBean -> {
            mViewModel.setSelectedFilters(flightSearchBean.getFilterList());
            filterFlightListAdapter.setData(flightSearchBean.getFilterList(), showMore);
            mBinding.tvAirline.setVisibility(View.VISIBLE);
            mBinding.airlineList.setVisibility(View.VISIBLE);
        });
    }

    private void initBottomSheet() {
        initFilterFlightAdapter();
        // Slider values are hours, so 0.5 keeps the two thumbs at least thirty minutes apart.
        mBinding.departureSlider.setMinSeparationValue(0.5f);
        // The whole part is the hour and the fraction times 60 is the minute, truncated. For
        // example, 13.5 gives "13:30" and 7.75 gives "07:45".
        mBinding.departureSlider.setLabelFormatter(value -> {
            int hour = (int) value;
            int minute = (int) ((value - hour) * 60);
            return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
        });

        mBinding.departureSlider.addOnChangeListener((slider, value, fromUser) -> {
            updateRangeText(slider, mBinding.tvDepartureRange, true);
        });
        mBinding.arrivalSlider.setMinSeparationValue(0.5f);
        mBinding.arrivalSlider.setLabelFormatter(value -> {
            int hour = (int) value;
            int minute = (int) ((value - hour) * 60);
            return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
        });

        mBinding.arrivalSlider.addOnChangeListener((slider, value, fromUser) -> {
            updateRangeText(slider, mBinding.tvArrivalRange, false);
        });
        // Loads the sliders from the view model's stored strings, so reopening the sheet shows the
        // earlier window. Each string must contain a colon, or parseTimeToFloat throws.
        setSliderValuesFromTimeRangeBean();

        mBinding.ivBack.setOnClickListener(view -> dismissWithAnimation());

        mBinding.reset.setOnClickListener(view -> reset());
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Airline ids are copied into selectedAirlines only on confirm, so closing by back or
            // an outside tap does not commit them.
            mViewModel.selectedAirlines = mViewModel.getSelectedAirlineIds();
            actionsListener.applyFilters();
            dismissWithAnimation();
        });
    }

    /**
     * Reads both thumbs, formats them the same way as the thumb labels, and stores them in either
     * the departure or the arrival fields of timeRangeBean. For example, thumbs at 6.0 and 18.5
     * show "06:00 - 18:30".
     */
    private void updateRangeText(RangeSlider slider, TextView rangeTextView, boolean isDeparture) {
        float startTime = slider.getValues().get(0);
        float endTime = slider.getValues().get(1);

        String startTimeString = String.format(Locale.getDefault(), "%02d:%02d",
                (int) startTime, (int) ((startTime - (int) startTime) * 60));

        String endTimeString = String.format(Locale.getDefault(), "%02d:%02d",
                (int) endTime, (int) ((endTime - (int) endTime) * 60));

        if (isDeparture) {
            mViewModel.timeRangeBean.setDepartureStart(startTimeString);
            mViewModel.timeRangeBean.setDepartureEnd(endTimeString);
        } else {
            mViewModel.timeRangeBean.setArrivalStart(startTimeString);
            mViewModel.timeRangeBean.setArrivalEnd(endTimeString);
        }
        rangeTextView.setText(String.format("%s - %s", startTimeString, endTimeString));
    }

    private void initFilterFlightAdapter() {
        filterFlightListAdapter = new FlightsFilterAdapter();
        mBinding.rvAirlines.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvAirlines.setAdapter(filterFlightListAdapter);
        // The toggle appears only when there are more than four airlines. This check runs once
        // here and is not repeated on later LiveData emissions. requireNonNull throws if the
        // LiveData has no value yet.
        mBinding.tvShowMore.setVisibility(Objects.requireNonNull(mViewModel.flightSearchLiveData.getValue()).getFilterList().size() > 4
                ? View.VISIBLE
                : View.GONE);
        // Each tap flips showMore and tells the adapter to expand or collapse without reloading
        // its data.
        mBinding.tvShowMore.setOnClickListener(view -> {
            showMore = !showMore;
            filterFlightListAdapter.setShowMore(showMore);
            mBinding.tvShowMore.setText(getString(showMore ? R.string.show_less : R.string.show_more));
        });
        mBinding.tvShowMore.setText(showMore ? R.string.show_less : R.string.show_more);
    }

    /**
     * Only the airline filter is cleared. Time ranges and stop selections in the view model stay
     * as they are, and the listener is still notified so the results are filtered again.
     */
    private void reset() {
        mViewModel.resetAirlineFilter();
        actionsListener.applyFilters();
        dismissWithAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // Dragging is disabled so the sheet cannot be swiped away. Its height is capped at 85%
            // of the screen, so a 2000 px tall display gives at most 1700 px.
            dialog.getBehavior().setDraggable(false);
            int maxHeight = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.85);
            dialog.getBehavior().setMaxHeight(maxHeight);
        }
        // Tapping the dimmed area outside the sheet is routed to the animated dismiss.
        View touchOutside = Objects.requireNonNull(dialog).findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            touchOutside.setOnClickListener(v -> dismissWithAnimation());
        }
    }

    /**
     * Dispatches by view id to the three stop buttons. Clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == mBinding.tvDirect.getId())
            toggleStopFilter(FlightStopFilters.DIRECT, mBinding.tvDirect);
        else if (view.getId() == mBinding.tvOneStop.getId())
            toggleStopFilter(FlightStopFilters.ONE_STOP, mBinding.tvOneStop);
        else if (view.getId() == mBinding.tvTwoStop.getId())
            toggleStopFilter(FlightStopFilters.TWO_OR_MORE, mBinding.tvTwoStop);

    }
    /**
     * Paints each button from the view model's current selection before the click handlers are
     * attached.
     */
    private void initStopFilters() {
        updateStopFilters(mBinding.tvDirect, FlightStopFilters.DIRECT);
        updateStopFilters(mBinding.tvOneStop, FlightStopFilters.ONE_STOP);
        updateStopFilters(mBinding.tvTwoStop, FlightStopFilters.TWO_OR_MORE);
        mBinding.tvDirect.setOnClickListener(this);
        mBinding.tvOneStop.setOnClickListener(this);
        mBinding.tvTwoStop.setOnClickListener(this);
    }

    /**
     * Adds the filter if it is absent and removes it if present, then repaints that one button
     * from the new membership.
     */
    private void toggleStopFilter(FlightStopFilters stopFilters, @NonNull TextView view) {
        if (mViewModel.selectedStopFilters.contains(stopFilters))
            mViewModel.selectedStopFilters.remove(stopFilters);
        else
            mViewModel.selectedStopFilters.add(stopFilters);
        updateStopFilters(view, stopFilters);
    }

    /**
     * A selected stop filter gets the theme-colour border and text, and an unselected one gets the
     * grey border and grey text.
     */
    private void updateStopFilters(TextView view, FlightStopFilters flightStopFilters) {
        boolean isSelected = mViewModel.selectedStopFilters.contains(flightStopFilters);
        int backGround = isSelected ?
                R.drawable.white_theme_color_str_radius_6: R.drawable.white_d8d8d8_str_radius_6;
        int textColor = isSelected ? R.color.theme_color : R.color.text_color_gray;
        view.setBackground(ContextCompat.getDrawable(requireActivity(), backGround));
        view.setTextColor(ContextCompat.getColor(requireActivity(), textColor));
    }

    private void setSliderValuesFromTimeRangeBean() {
        String arrivalStart = mViewModel.timeRangeBean.getArrivalStart();
        String arrivalEnd = mViewModel.timeRangeBean.getArrivalEnd();
        String departureStart = mViewModel.timeRangeBean.getDepartureStart();
        String departureEnd = mViewModel.timeRangeBean.getDepartureEnd();

        float arrivalStartValue = parseTimeToFloat(arrivalStart);
        float arrivalEndValue = parseTimeToFloat(arrivalEnd);
        float departureStartValue = parseTimeToFloat(departureStart);
        float departureEndValue = parseTimeToFloat(departureEnd);

        mBinding.arrivalSlider.setValues(arrivalStartValue, arrivalEndValue);
        mBinding.departureSlider.setValues(departureStartValue, departureEndValue);
    }

    /**
     * Turns "H:mm" into fractional hours, the slider's unit. For example, "13:30" gives 13 + 30/60
     * = 13.5. Input without a colon throws.
     */
    private float parseTimeToFloat(String time) {
        String[] parts = time.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        return hours + (minutes / 60f);
    }

    public void setActionsListener(BottomSheetActions actionsListener) {
        this.actionsListener = actionsListener;
    }

    /**
     * Implemented by the host. The sheet calls it after confirm or reset so that the results are
     * filtered again from the view model's state.
     */
    public interface BottomSheetActions {
        void applyFilters();
    }
}
