/*
 * Shows the segments of the first itinerary of the flight the user picked. It reads that flight
 * from the activity-scoped BookingViewModel using clickedItemPosition. The header shows the first
 * segment's departure date, the itinerary duration and the last segment's arrival airport, while
 * TripDetailsAdapter lists every segment. The back button hands control to the host through
 * BookingActionListener.
 */
package com.peldevo.module.views.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.TripDetailsAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentTripDetailsBinding;
import com.peldevo.module.listener.acionlistener.BookingActionListener;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.Utils;

public class TripDetailsFragment extends BaseFragment {

    private FragmentTripDetailsBinding mBinding;
    private BookingViewModel mViewModel;
    private BookingActionListener actionListener;
    private FlightSearchBean.Flights bean;
    private TripDetailsAdapter mAdapter;

    public static TripDetailsFragment newInstance() {
        return new TripDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BookingActionListener; attaching to any other host throws a
        // RuntimeException at once.
        if (context instanceof BookingActionListener) {
            actionListener = (BookingActionListener) context;
        } else throw new RuntimeException("action listener not implemented");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTripDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        // Scoped to the activity so it sees the flights and clickedItemPosition set elsewhere.
        // flights must be non-null, with the position in range, before this view is created.
        mViewModel = new ViewModelProvider(requireActivity()).get(BookingViewModel.class);
        bean = mViewModel.flights.get(mViewModel.clickedItemPosition);
        mBinding.tvDate.setText(Utils.dateTimeToDateByWording(bean.getItineraries().get(0).getSegments().get(0).getDepartureTime()));
        // Hours and minutes of the first itinerary; for example, 2 and 5 give "2h 5m", and minutes
        // are not zero-padded.
        String duration = String.format("%dh %dm", bean.getItineraries().get(0).getDurationHours(), bean.getItineraries().get(0).getDurationMinutes());
        mBinding.tvDuration.setText(duration);
        // The destination is the last segment's ending airport, so for segments A to B and B to C
        // the heading names C.
        mBinding.tvHeading.setText(String.format(getString(R.string.trip_to_s), bean.getItineraries().get(0).getSegments().get(bean.getItineraries().get(0).getSegments().size() - 1).getEndingAirport()));
        mAdapter = new TripDetailsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setData(mViewModel.flights.get(mViewModel.clickedItemPosition).getItineraries().get(0).getSegments());
        // Back is passed to the host's goBack, which in BookingDetailsActivity runs its
        // onBackPress.
        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(this);
        });
    }
}
