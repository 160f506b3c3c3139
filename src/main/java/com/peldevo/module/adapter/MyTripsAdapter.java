/*
 * Shows the user's bookings as either flight orders or hotel orders in one list. Both kinds use
 * the same row layout, and each bind switches which sections of it are visible. The showHotels
 * flag picks which backing list supplies the item count and which bind method runs. setTripList
 * and setHotelList append to their lists, and only clearItems empties them. Flight rows hold a
 * nested MyTripFlightsAdapter for the legs and turn touches on it into the row's click. Hotel rows
 * build their room, guest and date text in this class.
 */
package com.peldevo.module.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemMyTripsBinding;
import com.peldevo.module.model.HotelDetails;
import com.peldevo.module.model.TripDetails;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyTripsAdapter extends RecyclerView.Adapter<MyTripsAdapter.ViewHolder> {

	/**
	 * Both lists are kept at the same time, and showHotels decides which one is shown.
	 */
	private final List<TripDetails.Content> tripList = new ArrayList<>();
	private final List<HotelDetails.Content> hotelList = new ArrayList<>();
	private boolean showHotels = false;
	private OnItemClickListener onItemClickListener;
	private OnHotelItemClickListener onHotelItemClickListener;

	public interface OnItemClickListener {
		void onClickItem(long id);
	}

	public interface OnHotelItemClickListener {
		void onClickHotelItem(long orderId);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnHotelItemClickListener(OnHotelItemClickListener listener) {
		this.onHotelItemClickListener = listener;
	}

	public void setTripList(List<TripDetails.Content> list) {
		// Appends to the existing trips, so more orders can be added later. To replace the list,
		// call clearItems first.
		tripList.addAll(list);
		notifyDataSetChanged();
	}

	public void setHotelList(List<HotelDetails.Content> list) {
		hotelList.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Nothing is notified here. Rows redraw for the new mode only at the next setTripList,
	 * setHotelList or clearItems call.
	 */
	public void setShowHotels(boolean showHotels) {
		this.showHotels = showHotels;
	}

	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(ItemMyTripsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		if (showHotels) {
			holder.bindHotel(hotelList.get(position));
		} else {
			holder.bindTrip(tripList.get(position));
		}
	}

	@Override
	public int getItemCount() {
		// For an empty list the isEmpty checks give 0, which is also what size returns.
		return showHotels
				? (hotelList.isEmpty() ? 0 : hotelList.size())
				: (tripList.isEmpty() ? 0 : tripList.size());
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		private final ItemMyTripsBinding mBinding;

		public ViewHolder(ItemMyTripsBinding mBinding) {
			super(mBinding.getRoot());
			this.mBinding = mBinding;
		}

		/**
		 * Each bind creates a new nested adapter and layout manager for the legs, so nothing from
		 * a previously bound order carries over.
		 */
		void bindTrip(TripDetails.Content content) {
			MyTripFlightsAdapter adapter = new MyTripFlightsAdapter();

			// Each bind method sets visibility both ways because a recycled row may last have
			// shown the other kind of order.
			mBinding.rvList.setVisibility(View.VISIBLE);
			mBinding.clHotelDetails.setVisibility(View.GONE);
			mBinding.tvCreatedDate.setVisibility(View.VISIBLE);

			mBinding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
			mBinding.rvList.setAdapter(adapter);
			adapter.setData(content.getFlights());

			Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.vc_flight_bg_theme_color);
			mBinding.tvOrderNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

			// The price is cut to an int before CommonUtils.formatNumber formats it, so any
			// fraction is dropped: 1234.9 is passed on as 1234.
			mBinding.tvPrice.setText(String.format("%s %s", 
					content.getPriceSymbol(),
					CommonUtils.formatNumber(content.getPrice().intValue())));
			mBinding.tvOrderNumber.setText(String.valueOf(content.getFlightOrderId()));
			mBinding.tvStatus.setText(Utils.setStatus(content.getFlightOrderStatus()));

			// Requires at least one flight leg. The created time is read from the first leg and
			// taken by Date as epoch milliseconds.
			long createdTime = content.getFlights().get(0).getCreatedTime();

			Date date = new Date(createdTime);

			// English day and month names keep this text the same whatever the device language.
			// The time zone is the device default.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);

			sdf.setTimeZone(TimeZone.getDefault());

			String formattedDate = sdf.format(date);

			mBinding.tvCreatedDate.setText(formattedDate);

			// Pending-payment and cancelled orders get the orange style, and every other status
			// gets the theme colours. Both branches set the colours because rows are recycled.
			if (content.getFlightOrderStatus().equals("PENDING_TO_PAY") || content.getFlightOrderStatus().equals("CANCELLED")) {
				mBinding.tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.color_fdf4eb_radius_10));
				mBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FF9741));
			} else {
				mBinding.tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.color_eaf0ff_radius_10));
				mBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color));
			}

			// The listener is called without a null check, so setOnItemClickListener must be
			// called before flight rows can be tapped.
			itemView.setOnClickListener(v -> onItemClickListener.onClickItem(content.getFlightOrderId()));
			// Passes a touch on the nested list to the row: when the finger lifts, the row's click
			// is fired. Returning false lets the nested list still handle the touch itself.
			mBinding.rvList.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					itemView.performClick();
				}
				return false;
			});

		}

		void bindHotel(HotelDetails.Content content) {

			mBinding.rvList.setVisibility(View.GONE);
			mBinding.clHotelDetails.setVisibility(View.VISIBLE);
			mBinding.tvCreatedDate.setVisibility(View.GONE);

			mBinding.tvHotelName.setText(content.getHotelName());

			Drawable hotelIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.vc_stay_bg_red);
			mBinding.tvOrderNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(hotelIcon, null, null, null);

			// For example, 1 gives "1 Room" and 3 gives "3 Rooms".
			String roomText = content.getNumberOfRooms() == 1 ? "1 Room" : content.getNumberOfRooms() + " Rooms";
			mBinding.tvRoomCount.setText(roomText);

			// The text is cleared first, so a recycled row shows nothing when traveler details are
			// absent.
			mBinding.tvGuestInfo.setText("");
			if (content.getTravelerDetails() != null) {
				int adults = content.getTravelerDetails().getAdults();
				int children = content.getTravelerDetails().getChildren();

				StringBuilder guestText = new StringBuilder();
				// Zero counts are left out. For example, 2 adults and 1 child give "2 Adults • 1
				// Child", 0 adults and 1 child give "1 Child", and 0 and 0 give an empty text.
				if (adults > 0) {
					guestText.append(adults).append(adults == 1 ? " Adult" : " Adults");
				}
				if (children > 0) {
					if (guestText.length() > 0) {
						guestText.append(" • ");
					}
					guestText.append(children).append(children == 1 ? " Child" : " Children");
				}
				mBinding.tvGuestInfo.setText(guestText.toString());
			}

			// Cleared for the same reason as the guest text, in case either date is missing.
			mBinding.tvDateInfo.setText("");
			if (content.getCheckInDate() != null && content.getCheckOutDate() != null) {
				// Year-month-day input is shown as a short month and day for each date, joined by
				// a hyphen. If either date fails to parse, the raw strings are shown joined by " -
				// " instead.
				try {
					SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
					SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);

					Date checkIn = inputFormat.parse(content.getCheckInDate());
					Date checkOut = inputFormat.parse(content.getCheckOutDate());

					String dateRange = outputFormat.format(checkIn) + "-" + outputFormat.format(checkOut);
					mBinding.tvDateInfo.setText(dateRange);
				} catch (Exception e) {
					mBinding.tvDateInfo.setText(content.getCheckInDate() + " - " + content.getCheckOutDate());
				}
			}

			// Unlike the flight price, the hotel total is shown exactly as returned, with no int
			// conversion or number formatting.
			mBinding.tvPrice.setText(String.format("%s %s", 
					content.getCurrencyCode(),
					content.getTotalPrice()));
			mBinding.tvOrderNumber.setText(String.valueOf(content.getOrderId()));
			mBinding.tvStatus.setText(Utils.setStatus(content.getStatus()));

			if (content.getStatus().equals("PENDING_TO_PAY") || content.getStatus().equals("CANCELLED")) {
				mBinding.tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.color_fdf4eb_radius_10));
				mBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FF9741));
			} else {
				mBinding.tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.color_eaf0ff_radius_10));
				mBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color));
			}

			// Taps on hotel rows do nothing until a hotel listener is set.
			itemView.setOnClickListener(v -> {
				if (onHotelItemClickListener != null) {
					onHotelItemClickListener.onClickHotelItem(content.getOrderId());
				}
			});
		}
	}

	/**
	 * Empties both lists whatever the mode. Because the setters append, this is the only way to
	 * remove orders.
	 */
	public void clearItems() {
		tripList.clear();
		hotelList.clear();
		notifyDataSetChanged();
	}

}
