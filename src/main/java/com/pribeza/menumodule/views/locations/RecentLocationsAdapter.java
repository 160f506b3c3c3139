/*
 * Lists saved addresses in a RecyclerView and turns taps into selection or edit requests.
 * setAddressList swaps in the caller's list and redraws every row, while removeAddress deletes
 * from that same list and animates one row away. Tapping a row stores the address and its id
 * through SpUtil, notifies the LocationClickListener and posts a location_retrieved event on
 * RxBus. Tapping the pen asks the listener to edit that address.
 */
package com.pribeza.menumodule.views.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.bus.RxBus;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.model.event.MsgEvent;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.utill.Utils;

import java.util.List;

public class RecentLocationsAdapter extends RecyclerView.Adapter<RecentLocationsAdapter.RecentLocationsViewHolder> {

    private LocationClickListener locationClickListener;
    private List<Address> addressList;

    public RecentLocationsAdapter(LocationClickListener locationClickListener) {
        this.locationClickListener = locationClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes made by either side show up in both.
     */
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public RecentLocationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecentLocationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_recent_locations_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecentLocationsViewHolder holder, final int position) {
        holder.bind(addressList.get(position), locationClickListener);
        // The last row hides its divider; with three addresses, positions 0 and 1 show it and
        // position 2 does not.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts 0 whenever the Utils check fails, so rows are bound only from a list it accepts.
        return Utils.isListNotNullAndEmpty(addressList) ? addressList.size() : 0;
    }

    /**
     * Position is an index into the same list the caller passed to setAddressList, so the caller's
     * list shrinks too.
     */
    public void removeAddress(int position) {
        addressList.remove(position);
        notifyItemRemoved(position);
    }

    public class RecentLocationsViewHolder extends RecyclerView.ViewHolder {
        private TextView addressTitle;
        private TextView address;
        private ImageView pen;
        public View recentLocationView;
        public View divider;

        public RecentLocationsViewHolder(View view) {
            super(view);
            addressTitle = itemView.findViewById(R.id.tv_address_title);
            address = itemView.findViewById(R.id.tv_address);
            pen = itemView.findViewById(R.id.iv_pen);
            recentLocationView = view.findViewById(R.id.cl_recent_location);
            divider = view.findViewById(R.id.v_divider);
        }

        public void bind(Address data, LocationClickListener locationClickListener) {
            // The building name wins when present; otherwise the address title is shown.
            addressTitle.setText(!Utils.isNullOrEmpty(data.getBuildingName()) ? data.getBuildingName() : data.getAddressTitle());
            address.setText(data.getAddress());
            itemView.setOnClickListener(v -> {
                // Storage is written before the listener and the bus event fire, so anything they
                // trigger can read the new selection back.
                SpUtil.putAddress("selected_address", data);
                SpUtil.putString("user_address_id", data.getUserAddressId());
                locationClickListener.onClickLocation();
                RxBus.getDefault().post(new MsgEvent("location_retrieved"));
            });
            pen.setOnClickListener(v -> {
                // This adapter always reports isNearBy as false.
                locationClickListener.onClickEditLocation(false, data);
            });
        }
    }
}
