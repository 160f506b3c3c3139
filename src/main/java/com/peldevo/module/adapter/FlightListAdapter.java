/*
 * Lists the itineraries of a chosen flight, one row each, with a leg label, route, date, times,
 * day offset, cabin and carriers. The trip type and cabin text come from the shared
 * FlightDetailsCache singleton, not from the itinerary. That cache must therefore hold the current
 * search's values before rows bind. Each row reads only its first and last segments for route,
 * date and times, and every segment for the carrier list.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemFlightListBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.DateFormatUtil;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FlightListAdapter extends RecyclerView.Adapter<FlightListAdapter.ViewHolder> {

    private List<FlightSearchBean.Flights.Itinerary> mList = new ArrayList<>();

    @NonNull
    @Override
    public FlightListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFlightListBinding binding = ItemFlightListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FlightListAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    public void setData(List<FlightSearchBean.Flights.Itinerary> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFlightListBinding mBinding;

        public ViewHolder(@NonNull ItemFlightListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(int position, FlightSearchBean.Flights.Itinerary data) {

            // A one-way row is labelled depart; on a return trip position 0 is depart and position
            // 1 is return_text. Any other trip type numbers rows from 1, so the third row reads 3.
            if (FlightDetailsCache.getInstance().selectType == TicketType.ONE_WAY) {
                mBinding.flightNumber.setText(R.string.depart);
            } else if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN) {
                if (position == 0) mBinding.flightNumber.setText(R.string.depart);
                if (position == 1) mBinding.flightNumber.setText(R.string.return_text);
            } else {
                mBinding.flightNumber.setText(String.valueOf((position + 1)));
            }

            List<FlightSearchBean.Flights.Itinerary.Segment> segments = data.getSegments();
            // When CommonUtils.isEmpty reports the segments empty, binding stops after the label
            // and none of the views below are set.
            if (CommonUtils.isEmpty(segments)) return;

            // Segment
            int endIndex = segments.size() - 1;
            FlightSearchBean.Flights.Itinerary.Segment firstSegment = segments.get(0);
            FlightSearchBean.Flights.Itinerary.Segment lastSegment = segments.get(endIndex);

            // Airport code
            mBinding.tvDestination.setText(String.format("%s - %s", firstSegment.getBeginningAirportCode(), lastSegment.getEndingAirportCode()));

            // Date
            mBinding.tvDate.setText(Utils.dateToDateByWording(firstSegment.getDepartureTime()));

            // Time
            mBinding.tvTime.setText(String.format("%s - %s", Utils.dateToTime(firstSegment.getDepartureTime()), Utils.dateToTime(lastSegment.getArrivalTime())));

            // Date gap
            long dateGap = DateFormatUtil.getDateGap(firstSegment.getDepartureTime(), lastSegment.getArrivalTime());
            if (dateGap != 0) {
                mBinding.tvDateGap.setText(String.format("+%d", dateGap));
                mBinding.tvDateGap.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateGap.setVisibility(View.GONE);
            }

            // Cabin type
            mBinding.tvCabinType.setText(FlightDetailsCache.getInstance().cabinType);

            // Carriers
            List<String> allCarrierName = segments.stream().map(FlightSearchBean.Flights.Itinerary.Segment::getCarrierName).filter(Objects::nonNull).collect(Collectors.toList());
            mBinding.tvCarriers.setText(String.join(" | ", allCarrierName));
        }
    }
}
