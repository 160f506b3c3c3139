/*
 * Lists the passenger tickets of a single flight segment, one row per ticket with passenger name,
 * PNR and ticket number. TripDetailsAdapter creates one instance per bound segment and fills it
 * through setData. Tapping the PNR or the ticket number copies that text to the system clipboard
 * and shows a toast.
 */
package com.peldevo.module.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemTripPassengerDetailsBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TripDetailsPassengerFlights extends RecyclerView.Adapter<TripDetailsPassengerFlights.ViewHolder> {

    /**
     * Empty by default so the list shows no rows before setData. setData keeps the caller's list
     * rather than a copy.
     */
    private List<FlightSearchBean.Flights.Itinerary.Segment.PassengerTickets> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripPassengerDetailsBinding binding = ItemTripPassengerDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TripDetailsPassengerFlights.ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the whole ticket list and redraws every row.
     */
    public void setData(List<FlightSearchBean.Flights.Itinerary.Segment.PassengerTickets> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTripPassengerDetailsBinding mBinding;

        public ViewHolder(ItemTripPassengerDetailsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(FlightSearchBean.Flights.Itinerary.Segment.PassengerTickets passengerTickets, int position) {
            // First and last name are joined by one space, so "Ana" and "Lee" give "Ana Lee".
            // String.format prints a null part as "null".
            mBinding.tvName.setText(String.format("%s %s", passengerTickets.getFirstName(), passengerTickets.getLastName()));
            mBinding.tvPnr.setText(passengerTickets.getAirPNR());
            mBinding.tvTicket.setText(passengerTickets.getTicketNumber());
            // Both click listeners are set again on every bind and read the text shown at tap
            // time. A recycled row therefore copies the ticket it currently displays, not an
            // earlier one.
            mBinding.tvTicket.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "Ticket Number" is only the clip's description label. The copied content is the
                // view's text.
                ClipData clip = ClipData.newPlainText("Ticket Number", mBinding.tvTicket.getText());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show("Copied to clipboard");
            });
            // Does the same for the PNR, with "PNR" as the clip label.
            mBinding.tvPnr.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("PNR", mBinding.tvPnr.getText());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show("Copied to clipboard");
            });
        }
    }
}
