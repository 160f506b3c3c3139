/*
 * Shows location suggestions in a list, splitting each name at its first comma into a main line
 * and an optional secondary line, and picking an icon from the prefix of the location code.
 * Callers push a new list through updateData, which copies it into the adapter's own list and
 * redraws every row. Taps are passed to the registered listener, if there is one.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemLocationSuggestionBinding;
import com.peldevo.module.model.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationSuggestionAdapter extends RecyclerView.Adapter<LocationSuggestionAdapter.LocationViewHolder> {

	/**
	 * The adapter's own copy of the suggestions. updateData replaces the contents rather than the
	 * reference, so later changes to the caller's list do not reach the rows.
	 */
	private List<Location> locationList = new ArrayList<>();
	private OnLocationClickListener listener;

	public interface OnLocationClickListener {
		void onLocationClick(Location location);
	}

	public void setOnLocationClickListener(OnLocationClickListener listener) {
		this.listener = listener;
	}

	/**
	 * A null list leaves the suggestions empty.
	 */
	public void updateData(List<Location> locations) {
		locationList.clear();
		if (locations != null) {
			locationList.addAll(locations);
		}
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemLocationSuggestionBinding binding = ItemLocationSuggestionBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		return new LocationViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
		Location location = locationList.get(position);

		String fullName = location.getLocationName();
		String mainText = "";
		String secondaryText = "";

		// Split by comma
		if (fullName != null && fullName.contains(",")) {
			// Only the first comma splits the name. For example, "A, B, C" gives main "A" and
			// secondary "B, C".
			int index = fullName.indexOf(",");
			mainText = fullName.substring(0, index).trim();
			secondaryText = fullName.substring(index + 1).trim();
		} else if (fullName != null) {
			mainText = fullName;
		}

		// Set text
		holder.binding.tvLocationMain.setText(mainText);
		// A name with no comma, or with only spaces after it, hides the secondary line. GONE also
		// removes the space the line takes.
		if (!secondaryText.isEmpty()) {
			holder.binding.tvLocationSecondary.setText(secondaryText);
			holder.binding.tvLocationSecondary.setVisibility(View.VISIBLE);
		} else {
			holder.binding.tvLocationSecondary.setVisibility(View.GONE);
		}

		// Set location type icon
		String code = location.getLocationCode();
		if (code != null && code.contains("_")) {
			// The type is the text before the first underscore, so "HOTEL_42" gives "HOTEL". Only
			// HOTEL gets its own icon. Every branch sets an image so that a recycled row does not
			// keep the icon from its earlier item.
			String type = code.substring(0, code.indexOf("_"));
			if ("CITY".equals(type)) {
				holder.binding.ivLocationType.setImageResource(R.drawable.ic_location);
			} else if ("HOTEL".equals(type)) {
				holder.binding.ivLocationType.setImageResource(R.drawable.ic_hotel);
			} else {
				holder.binding.ivLocationType.setImageResource(R.drawable.ic_location);
			}
		} else {
			holder.binding.ivLocationType.setImageResource(R.drawable.ic_location);
		}

		// ========== Set click listener ==========
		holder.itemView.setOnClickListener(v -> {
			// The listener is read at click time, so a listener set after binding still receives
			// taps.
			if (listener != null) {
				listener.onLocationClick(location);
			}
		});
	}

	@Override
	public int getItemCount() {
		return locationList.size();
	}

	static class LocationViewHolder extends RecyclerView.ViewHolder {
		ItemLocationSuggestionBinding binding;

		LocationViewHolder(ItemLocationSuggestionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
