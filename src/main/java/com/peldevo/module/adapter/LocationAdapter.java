/*
 * Supplies Location entries to a dropdown-style widget, showing each location name in the
 * platform's one-line dropdown row. Besides the adapter's own items it keeps two private copies of
 * the entries. updateData refills both copies and then reloads the adapter's items from them. The
 * filter always publishes the full copy, so each filter pass restores every entry whatever text
 * was typed.
 */
package com.peldevo.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.model.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends ArrayAdapter<Location> {

    private List<Location> locationList;
    private List<Location> locationListFull;

    public LocationAdapter(@NonNull Context context, @NonNull List<Location> locations) {
        // Resource 0 is passed because getView inflates its own row layout; the two new ArrayLists
        // are separate copies of the entries given here.
        super(context, 0, locations);
        locationList = new ArrayList<>(locations);
        locationListFull = new ArrayList<>(locations);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Inflates the platform row only when no recycled view is offered; otherwise the old row
        // is reused and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        TextView locationName = convertView.findViewById(android.R.id.text1);
        Location location = getItem(position);

        if (location != null) {
            locationName.setText(location.getLocationName());
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint is not read: the result is always the whole full copy, e.g.
                // typing any text still yields every entry.
                results.values = locationListFull;
                results.count = locationListFull.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing first and then adding the results replaces the shown items instead of
                // appending to them.
                clear();
                if (results.values != null) {
                    addAll((List<Location>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    public void updateData(List<Location> locationList_) {
        locationList.clear();
        locationListFull.clear();
        // A null argument leaves both copies and the shown items empty.
        if (locationList_ != null) {
            locationList.addAll(locationList_);
            locationListFull.addAll(locationList_);
        }
        clear();
        addAll(locationList);
        notifyDataSetChanged();
    }
}
