/*
 * Shows each flight segment of a trip as one row with route, carrier and departure and arrival
 * times, and nests a second list of that segment's passenger tickets inside the row. setData
 * replaces the whole segment list and redraws every row. Each bind builds a new
 * TripDetailsPassengerFlights adapter with a vertical LinearLayoutManager for the inner list and
 * passes it the segment's tickets.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemTripDetalsAdapterBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData. setData then stores the caller's list
     * itself, and a null list would make getItemCount fail on size().
     */
    private List<FlightSearchBean.Flights.Itinerary.Segment> mList = new ArrayList<>();


    @NonNull
    @Override
    public TripDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripDetalsAdapterBinding binding = ItemTripDetalsAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TripDetailsAdapter.ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps in the new list and redraws all rows at once with no per-item diffing.
     */
    public void setData(List<FlightSearchBean.Flights.Itinerary.Segment> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTripDetalsAdapterBinding mBinding;

        public ViewHolder(ItemTripDetalsAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(FlightSearchBean.Flights.Itinerary.Segment segment, int position) {
            // Joins both airport values with " To ", so a segment from A to B reads "A To B".
            mBinding.tvTrip.setText(String.format("%s To %s", segment.getBeginningAirport(), segment.getEndingAirport()));
            mBinding.tvAirline.setText(segment.getCarrierName());
            mBinding.tvArrival.setText(Utils.dateTimeSeparate(segment.getArrivalTime()));
            mBinding.tvDeparture.setText(Utils.dateTimeSeparate(segment.getDepartureTime()));
            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // shows only the current segment's tickets.
            TripDetailsPassengerFlights flights = new TripDetailsPassengerFlights();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(flights);
            flights.setData(segment.getPassengerTickets());
        }
    }
}
