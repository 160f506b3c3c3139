/*
 * Lists the flight legs of one trip. Each row shows the arrival and departure cities and a line
 * built through a string resource format from the carrier code, aircraft code, departure airport
 * and terminal. setData replaces the whole list and redraws every row.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemMyTripFlightListBinding;
import com.peldevo.module.model.TripDetails;

import java.util.ArrayList;
import java.util.List;

public class MyTripFlightsAdapter extends RecyclerView.Adapter<MyTripFlightsAdapter.ViewHolder> {

	private List<TripDetails.Content.Flights> mList = new ArrayList<>();

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemMyTripFlightListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(mList.get(position), position);
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	public void setData(List<TripDetails.Content.Flights> mList) {
		// Stores the caller's list reference, not a copy. Later changes to that list appear only
		// after another notify.
		this.mList = mList;
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private ItemMyTripFlightListBinding mBinding;

		public ViewHolder(ItemMyTripFlightListBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		public void bind(TripDetails.Content.Flights flights, int position) {
			mBinding.tvArrivalCity.setText(flights.getArrivalCity());
			mBinding.tvDepartureCity.setText(flights.getDepartureCity());
			// The four arguments fill the format's placeholders in this order: carrier, aircraft,
			// airport name, terminal.
			mBinding.tvTerminal.setText(String.format(itemView.getContext().getString(R.string.s_s_departure_from_s_terminal_s),
					flights.getCarrierCode(),
					flights.getAircraftCode(),
					flights.getDepartureAirportName(),
					flights.getDepartureTerminal()));
		}

	}
}
