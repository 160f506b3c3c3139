/*
 * Binds one flight search result into a card. The card shows carrier entries, an optional aircraft
 * name, duration, baggage allowances, price, stop count, departure and arrival codes and times,
 * and a "+n" gap label. Every value comes from the first itinerary only. Its first segment
 * supplies the departure side and its last segment the arrival side. Row taps pass a double-click
 * guard before reaching the listener supplied by the owner, and taps on the nested carrier list
 * are forwarded as row taps.
 */
package com.peldevo.module.adapter.ViewHolders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.CarrierNamesAdapter;
import com.peldevo.module.adapter.SearchFlightListAdapter;
import com.peldevo.module.databinding.ItemSearchFlightAdapterBinding;
import com.peldevo.module.model.CarrierBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.DateFormatUtil;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FlightSearchViewHolder extends RecyclerView.ViewHolder {
    private final ItemSearchFlightAdapterBinding mBinding;
    private final SearchFlightListAdapter.OnItemClickListener onItemClickListener;

    public FlightSearchViewHolder(ItemSearchFlightAdapterBinding binding, SearchFlightListAdapter.OnItemClickListener onItemClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Requires at least one itinerary and non-null baggage data, since both are read without
     * checks. The position passed here is the one later handed to the click listener.
     */
    public void bind(int position, FlightSearchBean.Flights flights) {
        initFlights(flights, position);
        // Minutes are not zero-padded, so 2 hours and 5 minutes show as "2h 5m".
        String hours = String.format("%dh %dm", flights.getItineraries().get(0).getDurationHours(), flights.getItineraries().get(0).getDurationMinutes());
        mBinding.tvFlyingHours.setText(hours);
        // Carry-on and checked allowances both use the single unit from the baggage data.
        bindBaggage(mBinding.tvCarryOn, flights.getBaggageData().getCarryOnBagCount(),
                flights.getBaggageData().getCarryOnBagWeight(), flights.getBaggageData().getUnit());
        bindBaggage(mBinding.tvChecked, flights.getBaggageData().getCheckedBagCount(),
                flights.getBaggageData().getCheckedBagWeight(), flights.getBaggageData().getUnit());
        // Puts the currency code before the formatted grand total, separated by one space.
        mBinding.tvPrice.setText(String.format("%s %s", flights.getUserCurrencyCode(), CommonUtils.formatNumber(Integer.valueOf(CommonUtils.formatInt(flights.getPriceGrandTotal())))));
        // Stops are segments minus one, so 3 segments show "2". With one segment, or with none
        // (which gives "-1"), the next line hides the label.
        mBinding.tvTransits.setText("" + (flights.getItineraries().get(0).getSegments().size() - 1));
        mBinding.tvTransits.setVisibility(flights.getItineraries().get(0).getSegments().size() > 1 ? View.VISIBLE : View.GONE);
        // Departure and arrival views are only written when segments exist. With no segments they
        // are left as they were.
        if (!CommonUtils.isEmpty(flights.getItineraries().get(0).getSegments())) {
            int lastIndex = flights.getItineraries().get(0).getSegments().size() - 1;
            mBinding.tvDeparture.setText(flights.getItineraries().get(0).getSegments().get(0).getBeginningAirportCode());
            mBinding.tvDepartureTime.setText(Utils.dateToTime(flights.getItineraries().get(0).getSegments().get(0).getDepartureTime()));
            mBinding.tvArrival.setText(flights.getItineraries().get(0).getSegments().get(lastIndex).getEndingAirportCode());
            mBinding.tvArrivalTime.setText(Utils.dateToTime(flights.getItineraries().get(0).getSegments().get(lastIndex).getArrivalTime()));
            // Any nonzero gap between the first departure and the last arrival is shown with a
            // plus sign, so a gap of 1 reads "+1". A zero gap hides the label.
            long dateGap = DateFormatUtil.getDateGap(flights.getItineraries().get(0).getSegments().get(0).getDepartureTime(),
                    flights.getItineraries().get(0).getSegments().get(lastIndex).getArrivalTime());
            if (dateGap != 0) {
                mBinding.tvDateGap.setText(String.format("+%d", dateGap));
                mBinding.tvDateGap.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDateGap.setVisibility(View.GONE);
            }
        }
        // Taps that Utils.isFastDoubleClick rejects are dropped. With no listener, a tap does
        // nothing.
        itemView.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(flights, position);
            }
        });
        // The carrier list would otherwise swallow taps on it, so a finger lift that ends a tap
        // rather than a drag is forwarded as a row click. Returning false leaves scrolling to the list.
        mBinding.rvCarriers.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP
                    && mBinding.rvCarriers.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                itemView.performClick();
            }
            return false;
        });
    }

    /**
     * Hidden when both count and weight are zero or below. When both are positive, count 1, weight
     * 7 and unit "kg" give "1 Pcs 7kg". When only one of them is positive, the label shows the
     * included_key string instead.
     */
    private void bindBaggage(TextView textView, int count, int weight, String unit) {
        if (count <= 0 && weight <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        if (count > 0 && weight > 0) {
            textView.setText(String.format(Locale.getDefault(), "%d Pcs %d%s", count, weight, unit));
        } else {
            textView.setText(R.string.included_key);
        }
    }

    /**
     * Builds the carrier list and decides whether to show the aircraft name. With no segments,
     * only the aircraft label is hidden and the carrier list is not touched.
     */
    private void initFlights(FlightSearchBean.Flights flights, int position) {
        List<FlightSearchBean.Flights.Itinerary.Segment> segments = flights.getItineraries().get(0).getSegments();
        if (segments.isEmpty()) {
            mBinding.tvAircraftName.setVisibility(View.GONE);
        } else {
            List<CarrierBean> carrierBeans = new ArrayList<>();
            String aircraftName = segments.get(0).getAirCraftName();
            // Starts true only when the first segment names an aircraft. The loop clears it on any
            // segment whose name is missing or different, so A320 then A320 keeps it true, while
            // A320 then an empty name makes it false.
            boolean isSameAircraft = aircraftName != null && !aircraftName.isEmpty();

            // A LinkedHashSet keeps carriers in first-seen segment order. Collapsing duplicates
            // relies on CarrierBean's equals and hashCode.
            Set<CarrierBean> carrierSet = new LinkedHashSet<>();

            for (FlightSearchBean.Flights.Itinerary.Segment segment : segments) {
                CarrierBean bean = new CarrierBean();
                bean.setName(segment.getCarrierName());
                bean.setImage(segment.getCarrierIconImage());
                carrierSet.add(bean); // 去重

                if (isSameAircraft) {
                    String currentAircraftName = segment.getAirCraftName();
                    if (currentAircraftName == null || currentAircraftName.isEmpty()) {
                        isSameAircraft = false;
                    } else {
                        if (!currentAircraftName.equals(aircraftName)) {
                            isSameAircraft = false;
                        }
                    }
                }
            }

            carrierBeans.addAll(carrierSet);

            // A new horizontal adapter is attached on every bind, so a recycled card never keeps
            // an earlier result's carriers.
            CarrierNamesAdapter namesAdapter = new CarrierNamesAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvCarriers.setLayoutManager(layoutManager);
            mBinding.rvCarriers.setAdapter(namesAdapter);
            namesAdapter.setData(carrierBeans);
            // 如果只有一个航空公司并且所有segment的飞机名称都相同，显示飞机名称
            if (carrierBeans.size() == 1 && isSameAircraft) {
                // Prefixes the name with "| " so it reads as a continuation of the carrier entries
                // beside it.
                mBinding.tvAircraftName.setText("| " + aircraftName);
                mBinding.tvAircraftName.setVisibility(View.VISIBLE);
            } else {
                // 不显示飞机名称
                mBinding.tvAircraftName.setVisibility(View.GONE);
            }
        }
    }
}
