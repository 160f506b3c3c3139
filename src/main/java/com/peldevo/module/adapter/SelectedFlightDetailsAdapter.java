/*
 * Shows the flight segments of one itinerary. Each row has the flight duration, departure and
 * arrival airports with terminals and times, the carrier and aircraft names, and the carrier logo.
 * Every segment except the last shows a transfer row, plus a terminal-change line when the next
 * segment leaves from the same airport but a different, known terminal. An arrival date label
 * appears when DateFormatUtil reports a nonzero gap between departure and arrival. setData keeps
 * the caller's list object and redraws all rows.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemSelectedFlightDetailsBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.DateFormatUtil;
import com.peldevo.module.utils.ImageUtils;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectedFlightDetailsAdapter extends RecyclerView.Adapter<SelectedFlightDetailsAdapter.ViewHolder> {

    private List<FlightSearchBean.Flights.Itinerary.Segment> mList =  new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectedFlightDetailsBinding binding = ItemSelectedFlightDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
          FlightSearchBean.Flights.Itinerary.Segment segment = mList.get(position);
        holder.bind(segment,position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSelectedFlightDetailsBinding mBinding;

        public ViewHolder(ItemSelectedFlightDetailsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(FlightSearchBean.Flights.Itinerary.Segment segment, int position) {
            // Hours and minutes are not zero-padded, so 2 hours 5 minutes reads "2h 5m".
            String formatDate = String.format("%dh %dm", segment.getDurationHours(), segment.getDurationMinutes());
            mBinding.tvFlyingHours.setText(formatDate);
            mBinding.tvDeparture.setText(String.format("%s - %s %s",
                    segment.getBeginningAirportCode(), segment.getBeginningAirport(),
                    CommonUtils.formatNullForTerminal(segment.getDepartureTerminal())));
            mBinding.tvDepartureTime.setText(Utils.dateToTime(segment.getDepartureTime()));
            mBinding.tvArrival.setText(String.format("%s - %s %s", segment.getEndingAirportCode(),
                    segment.getEndingAirport(), CommonUtils.formatNullForTerminal(segment.getArrivalTerminal())));
            mBinding.tvArrivalTime.setText(Utils.dateToTime(segment.getArrivalTime()));

            mBinding.tvFlightName.setText(String.format("%s  %s", segment.getCarrierName(), segment.getCarrierCode()));
            mBinding.tvAircraftName.setText(segment.getAirCraftName());
            ImageUtils.loadImage(segment.getCarrierIconImage(), mBinding.carrierIv);

            // Only rows followed by another segment show a transfer. With 3 segments, positions 0
            // and 1 show one and position 2 does not; a single segment never does.
            if (mList.size() > 1 && mList.size() - 1 != position) {
                mBinding.tvTransit.setText(String.format(itemView.getContext().getString(R.string.transfer_in_s),
                        segment.getEndingAirport()));
                mBinding.llTransit.setVisibility(View.VISIBLE);

                // position + 1 always exists here, because this branch excludes the last position.
                FlightSearchBean.Flights.Itinerary.Segment nextSegment = mList.get(position + 1);
                String currentAirportCode = segment.getEndingAirportCode();
                String nextAirportCode = nextSegment.getBeginningAirportCode();

                // The terminal check applies only when the arrival airport code equals the next
                // departure code; a null current code counts as no match.
                if (currentAirportCode != null && currentAirportCode.equals(nextAirportCode)) {
                    String arrivalTerminal = segment.getArrivalTerminal();
                    String departureTerminal = nextSegment.getDepartureTerminal();

                    if (!CommonUtils.isEmpty(arrivalTerminal) &&
                            !CommonUtils.isEmpty(departureTerminal) && !arrivalTerminal.equals(departureTerminal)) {
                        // Both terminals must be non-empty and different. For example, arrival
                        // terminal 1 and next departure terminal 3 give the terminal_change text
                        // followed by "T1 → T3".
                        String terminalMessage = String.format("%s T%s → T%s",
                                itemView.getContext().getString(R.string.terminal_change),
                                arrivalTerminal,
                                departureTerminal);
                        mBinding.tvChangeTerminal.setText(terminalMessage);
                        mBinding.tvChangeTerminal.setVisibility(View.VISIBLE);
                    } else {
                        // Every branch sets the visibility of the terminal line explicitly, so a
                        // reused holder never keeps the state of the row it showed before.
                        mBinding.tvChangeTerminal.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvChangeTerminal.setVisibility(View.GONE);
                }
            } else {
                mBinding.llTransit.setVisibility(View.GONE);
                mBinding.tvChangeTerminal.setVisibility(View.GONE);
            }

            // Any nonzero gap shows the arrival date in words; a zero gap hides the label.
            if (DateFormatUtil.getDateGap(segment.getDepartureTime(), segment.getArrivalTime()) != 0) {
                mBinding.tvDateGap.setText(Utils.dateToDayByWording(segment.getArrivalTime()));
                mBinding.tvDateGap.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateGap.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the given list object, not a copy, and redraws every row.
     */
    public void setData(List<FlightSearchBean.Flights.Itinerary.Segment> segments) {
        mList = segments;
        notifyDataSetChanged();
    }

}
