/*
 * Shows the selected itineraries, one row each, numbered from 1. Each row shows the first
 * segment's departure date and a nested list of all its segments through
 * SelectedFlightDetailsAdapter. setData replaces the list reference and redraws.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemFlightDetailsBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectedFlightsAdapter extends RecyclerView.Adapter<SelectedFlightsAdapter.ViewHolder> {

    private List<FlightSearchBean.Flights.Itinerary> itineraryList =  new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFlightDetailsBinding binding = ItemFlightDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightSearchBean.Flights.Itinerary flights = itineraryList.get(position);
        holder.bind(position, flights);

    }

    public void setData(List<FlightSearchBean.Flights.Itinerary> itineraryList) {
        this.itineraryList = itineraryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itineraryList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; everything it needs comes through
     * bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFlightDetailsBinding mBinding;

        public ViewHolder(ItemFlightDetailsBinding binding) {
            super(binding.getRoot());
            
            mBinding = binding;
        }

        public void bind(int position, FlightSearchBean.Flights.Itinerary flights) {
            // The label counts from 1, so position 0 shows "1".
            mBinding.flightNumber.setText(String.valueOf(position + 1));

            // With no segments, the date and inner list are cleared.
            if (!CommonUtils.isEmpty(flights.getSegments())) {
                mBinding.tvDepartureDate.setText(Utils.dateTimeToDateTimeByWording(flights.getSegments().get(0).getDepartureTime()));
                // Each bind with segments makes a new nested adapter and layout manager. This
                // replaces whatever a recycled holder showed before, so no segment list carries
                // over between itineraries.
                SelectedFlightDetailsAdapter selectedFlightDetailsAdapter = new SelectedFlightDetailsAdapter();
                mBinding.rvTransits.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                mBinding.rvTransits.setAdapter(selectedFlightDetailsAdapter);
                selectedFlightDetailsAdapter.setData(flights.getSegments());
            } else {
                mBinding.tvDepartureDate.setText("");
                mBinding.rvTransits.setAdapter(null);
            }
        }
    }
}
