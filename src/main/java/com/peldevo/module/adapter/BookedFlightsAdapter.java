/*
 * Shows each booked itinerary as a numbered card. A card gives the first segment's departure date,
 * a "trip to" line naming the last segment's ending airport, the total duration, and a nested list
 * of its segments built with SelectedFlightDetailsAdapter. A connector view is hidden on the last
 * card. The isFromOrderDetails and orderStatus values from setData decide whether the "more" view
 * appears and whether taps reach the listener, including taps on the nested list.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemConfirmedFlightsBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookedFlightsAdapter extends RecyclerView.Adapter<BookedFlightsAdapter.ViewHolder> {

    private List<FlightSearchBean.Flights.Itinerary> mList = new ArrayList<>();
    /**
     * 是否来自订单详情
     */
    private boolean isFromOrderDetails;
    private String orderStatus;

    private OnItemClickListener onItemClickListener;

    public BookedFlightsAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConfirmedFlightsBinding viewDataBinding = ItemConfirmedFlightsBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemConfirmedFlightsBinding mBinding;

        public ViewHolder(ItemConfirmedFlightsBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }

        public void bind(int position, FlightSearchBean.Flights.Itinerary itinerary) {
            // Cards are numbered from 1; with 3 itineraries, the card at position 2 is number 3,
            // which equals the list size, so it hides the end connector.
            int flightNumber = position + 1;
            mBinding.flightNumber.setText(String.valueOf(flightNumber));
            // Needs at least one segment, since get(0) runs before the emptiness check further
            // down.
            mBinding.tvDate.setText(Utils.dateTimeToDateByWording(itinerary.getSegments().get(0).getDepartureTime()));
            mBinding.end.setVisibility(flightNumber == mList.size() ? View.GONE : View.VISIBLE);
            mBinding.tvTrip.setText(String.format(itemView.getContext().getString(R.string.trip_to_s), itinerary.getSegments().get(itinerary.getSegments().size() - 1).getEndingAirport()));
            // "More" appears only when opened from order details and the status is none of
            // PENDING_TO_ISSUE, PENDING_TO_PAY or CANCELLED; a null status matches none of them.
            mBinding.tvMore.setVisibility(!isFromOrderDetails || Objects.equals(orderStatus, "PENDING_TO_ISSUE") || Objects.equals(orderStatus, "PENDING_TO_PAY")
                                                  || Objects.equals(orderStatus, "CANCELLED") ? View.GONE : View.VISIBLE);
            // 计算总时长
            long durationHours = itinerary.getDurationHours();
            long durationMinutes = itinerary.getDurationMinutes();
            // Example: 2 hours and 35 minutes give "2h 35m".
            String durationText = String.format("%dh %dm", durationHours, durationMinutes);
            mBinding.tvDuration.setText(durationText);
            // A fresh nested adapter and layout manager are set on every bind.
            SelectedFlightDetailsAdapter selectedFlightDetailsAdapter = new SelectedFlightDetailsAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            mBinding.rvList.setLayoutManager(linearLayoutManager);
            mBinding.rvList.setAdapter(selectedFlightDetailsAdapter);
            if (!CommonUtils.isEmpty(itinerary.getSegments())) {
                selectedFlightDetailsAdapter.setData(itinerary.getSegments());
            }
            itemView.setOnClickListener(v -> {
                // Taps are reported only in the order details view, where the listener must
                // already be set.
                if (isFromOrderDetails) onItemClickListener.onClick(position);
            });
            // The nested list would otherwise take the touch, so a finger lift is forwarded as a
            // click on the card; returning false still lets the nested list handle the event
            // itself.
            mBinding.rvList.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    itemView.performClick();
                }
                return false;
            });
        }
    }

    /**
     * Leaves orderStatus as set by any earlier three-argument call.
     */
    public void setData(List<FlightSearchBean.Flights.Itinerary> mList, boolean isFromOrderDetails) {
        this.mList = mList;
        this.isFromOrderDetails = isFromOrderDetails;
        notifyDataSetChanged();
    }

    public void setData(List<FlightSearchBean.Flights.Itinerary> mList, boolean isFromOrderDetails, String orderStatus) {
        this.mList = mList;
        this.isFromOrderDetails = isFromOrderDetails;
        this.orderStatus = orderStatus;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
