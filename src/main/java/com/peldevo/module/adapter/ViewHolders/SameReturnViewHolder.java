/*
 * Binds one round-trip flight result into a list row. Itinerary 0 fills most views suffixed Dep
 * plus rvCarriers, and itinerary 1 fills the rest, including rvCarriersDep. bind first calls
 * initFlights, which builds both carrier strips and decides the aircraft labels. It then writes
 * durations, stop counts, endpoint airports and times, the day-gap badges and the price. bind
 * needs at least two itineraries, since get(1) is read without a check. A row tap hands the whole
 * flights object and its position to the adapter's listener.
 */
package com.peldevo.module.adapter.ViewHolders;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.adapter.CarrierNamesAdapter;
import com.peldevo.module.adapter.SearchFlightListAdapter;
import com.peldevo.module.databinding.ItemReturnTripBinding;
import com.peldevo.module.model.CarrierBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.DateFormatUtil;
import com.peldevo.module.utils.Utils;

import java.util.List;
import java.util.stream.Collectors;

public class SameReturnViewHolder extends RecyclerView.ViewHolder {
    private final ItemReturnTripBinding mBinding;
    /**
     * Supplied by the adapter and may be null, in which case taps do nothing.
     */
    private final SearchFlightListAdapter.OnItemClickListener onItemClickListener;


    public SameReturnViewHolder(ItemReturnTripBinding binding, SearchFlightListAdapter.OnItemClickListener onItemClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    public void bind(int position, FlightSearchBean.Flights flights) {
//        去程、返程数据初始化
        initFlights(flights,position);
        // The duration text comes from the itinerary's own hour and minute fields: 5 and 7 give
        // "5h 7m", because %d does not zero-pad.
        String flyHours = String.format("%dh %dm", flights.getItineraries().get(0).getDurationHours(), flights.getItineraries().get(0).getDurationMinutes());
        mBinding.tvFlyingHoursDep.setText(flyHours);//总的飞行时间
        // The stop count is segments minus one, so three segments show "2"; the next line hides a
        // direct flight's "0".
        mBinding.tvTransitsDep.setText(flights.getItineraries().get(0).getSegments().size() - 1 + "");//转机次数
        mBinding.tvTransitsDep.setVisibility(flights.getItineraries().get(0).getSegments().size() > 1 ? View.VISIBLE : View.GONE);
        // When the segment list is empty this block is skipped, and the endpoint and day-gap views
        // are not written.
        if (!CommonUtils.isEmpty(flights.getItineraries().get(0).getSegments())) {
            int segmentSize = flights.getItineraries().get(0).getSegments().size();
            int finalSegmentIndex = segmentSize - 1;

//起飞第0个segment、降落最后一个segment
            mBinding.tvDepartureDep.setText(flights.getItineraries().get(0).getSegments().get(0).getBeginningAirportCode());
            mBinding.tvDepartureTimeDep.setText(Utils.dateToTime(flights.getItineraries().get(0).getSegments().get(0).getDepartureTime()));
            mBinding.tvArrivalDep.setText(flights.getItineraries().get(0).getSegments().get(finalSegmentIndex).getEndingAirportCode());
            mBinding.tvArrivalTimeDep.setText(Utils.dateToTime(flights.getItineraries().get(0).getSegments().get(finalSegmentIndex).getArrivalTime()));
//第一个segment的起飞时间、最后一个结束的降落时间，判断几天飞行时间
            long dayInterval = DateFormatUtil.getDateGap(flights.getItineraries().get(0).getSegments().get(0).getDepartureTime(), flights.getItineraries().get(0).getSegments().get(finalSegmentIndex).getArrivalTime());
            // A nonzero gap shows as a badge built with "+%d", so a gap of 1 reads "+1"; a gap of
            // zero hides the badge.
            if (dayInterval != 0) {
                mBinding.tvDateGapDep.setText(String.format("+%d", dayInterval));
                mBinding.tvDateGapDep.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateGapDep.setVisibility(View.GONE);
            }
        }

        // The same steps as for the outbound leg, applied to itinerary 1 and the views without the
        // Dep suffix.
        String flyHoursReturn = String.format("%dh %dm", flights.getItineraries().get(1).getDurationHours(), flights.getItineraries().get(1).getDurationMinutes());
        mBinding.tvFlyingHours.setText(flyHoursReturn);//总的飞行时间
        mBinding.tvTransits.setText(flights.getItineraries().get(1).getSegments().size() - 1 + "");//转机次数
        mBinding.tvTransits.setVisibility(flights.getItineraries().get(1).getSegments().size() > 1 ? View.VISIBLE : View.GONE);
        if (!CommonUtils.isEmpty(flights.getItineraries().get(1).getSegments())) {
            int segmentSize = flights.getItineraries().get(1).getSegments().size();
            int finalSegmentIndex = segmentSize - 1;

            //起飞第0个segment、降落最后一个segment
            mBinding.tvDeparture.setText(flights.getItineraries().get(1).getSegments().get(0).getBeginningAirportCode());
            mBinding.tvDepartureTime.setText(Utils.dateToTime(flights.getItineraries().get(1).getSegments().get(0).getDepartureTime()));
            mBinding.tvArrival.setText(flights.getItineraries().get(1).getSegments().get(finalSegmentIndex).getEndingAirportCode());
            mBinding.tvArrivalTime.setText(Utils.dateToTime(flights.getItineraries().get(1).getSegments().get(finalSegmentIndex).getArrivalTime()));
            //第一个segment的起飞时间、最后一个结束的降落时间，判断几天飞行时间
            long dayInterval = DateFormatUtil.getDateGap(flights.getItineraries().get(1).getSegments().get(0).getDepartureTime(), flights.getItineraries().get(1).getSegments().get(finalSegmentIndex).getArrivalTime());
            if (dayInterval != 0) {
                mBinding.tvDateGap.setText(String.format("+%d", dayInterval));
                mBinding.tvDateGap.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateGap.setVisibility(View.GONE);
                }
        }
        // intValue() drops any fraction of the grand total before CommonUtils.formatNumber sees
        // it, so 1234.9 is formatted as 1234, after the user's currency code.
        mBinding.tvPrice.setText(String.format("%s %s",flights.getUserCurrencyCode(), CommonUtils.formatNumber(flights.getPriceGrandTotal().intValue())));
//  item点击，把整个去程返程数据传递
        itemView.setOnClickListener(v -> {
            // Taps that Utils.isFastDoubleClick flags are dropped before they reach the listener.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(flights, position);
            }
        });
    }

    /**
     * Runs on every bind, so a new adapter and layout manager replace whatever a previous binding
     * of this recycled row attached.
     */
    private void initFlights(FlightSearchBean.Flights flights, int position) {

        // 去程
        List<CarrierBean> outboundCarriers = flights.getItineraries().get(0).getSegments().stream()
                .map(segment -> {
                    CarrierBean carrier = new CarrierBean();
                    carrier.setName(segment.getCarrierName());
                    carrier.setImage(segment.getCarrierIconImage());
                    return carrier;
                })
                .distinct()
                .collect(Collectors.toList());
        CarrierNamesAdapter outboundCarriersAdapter = new CarrierNamesAdapter();
        LinearLayoutManager outboundLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvCarriers.setLayoutManager(outboundLayoutManager);
        mBinding.rvCarriers.setAdapter(outboundCarriersAdapter);
        outboundCarriersAdapter.setData(outboundCarriers);
        // The outbound label shows only when exactly one carrier remains and the first segment has
        // a non-empty aircraft name, as in "| A320". Later segments are not compared here, unlike
        // the return leg.
        if (outboundCarriers.size() == 1 && !flights.getItineraries().get(0).getSegments().isEmpty()) {
            String aircraft = flights.getItineraries().get(0).getSegments().get(0).getAirCraftName();
            if (aircraft != null && !aircraft.isEmpty()) {

                mBinding.tvAircraftNameDep.setText("| " + aircraft);
                mBinding.tvAircraftNameDep.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAircraftNameDep.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvAircraftNameDep.setVisibility(View.GONE);
        }


        // 返程
        List<CarrierBean> returnCarriers = flights.getItineraries().get(1).getSegments().stream()
                .map(segment -> {
                    CarrierBean carrier = new CarrierBean();
                    carrier.setName(segment.getCarrierName());
                    carrier.setImage(segment.getCarrierIconImage());
                    return carrier;
                })
                .distinct()
                .collect(Collectors.toList());
        CarrierNamesAdapter returnCarriersAdapter = new CarrierNamesAdapter();
        LinearLayoutManager returnLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvCarriersDep.setLayoutManager(returnLayoutManager);
        mBinding.rvCarriersDep.setAdapter(returnCarriersAdapter);
        returnCarriersAdapter.setData(returnCarriers);

        // The name shows only when itinerary 1 has a single carrier and every one of its segments
        // has the same non-empty aircraft name.
        if (returnCarriers.size() == 1 && !flights.getItineraries().get(1).getSegments().isEmpty()) {
            List<FlightSearchBean.Flights.Itinerary.Segment> segments = flights.getItineraries().get(1).getSegments();
            String aircraftName = segments.get(0).getAirCraftName();
            boolean singleAircraft = aircraftName != null && !aircraftName.isEmpty();
            // The loop also checks segment 0 again, which matches itself. Names A320, A320 keep
            // the flag true and show "| A320", while A320, B737 clears it at the second segment.
            for (FlightSearchBean.Flights.Itinerary.Segment segment : segments) {
                String aircraftNameNext = segment.getAirCraftName();
                if (aircraftNameNext == null || aircraftNameNext.isEmpty() || !aircraftNameNext.equals(aircraftName)) {
                    singleAircraft = false;
                    break;
                }
            }
            if (singleAircraft) {
                mBinding.tvAircraftName.setText("| " + aircraftName);
                mBinding.tvAircraftName.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAircraftName.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvAircraftName.setVisibility(View.GONE);
        }
    }
}
