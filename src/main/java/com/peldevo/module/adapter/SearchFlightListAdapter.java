/*
 * Shows flight search results. Each row uses either the return-trip layout or the regular flight
 * layout. The choice is read from two shared singleton caches each time the RecyclerView asks for
 * a view type: the same-airline flag in TravelersDetailsCache and the selected ticket type in
 * FlightDetailsCache. setData appends results to what is already listed, and clearData empties the
 * list.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.adapter.ViewHolders.FlightSearchViewHolder;
import com.peldevo.module.adapter.ViewHolders.SameReturnViewHolder;
import com.peldevo.module.databinding.ItemReturnTripBinding;
import com.peldevo.module.databinding.ItemSearchFlightAdapterBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The row layout depends on two shared flags. They are reported as the view type, and each
 * holder is bound according to its own class.
 */
public class SearchFlightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FlightSearchBean.Flights> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private static final int VIEW_TYPE_FLIGHT = 0;
    private static final int VIEW_TYPE_SAME_RETURN = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        // Check if we should use the layout for same airline return
        if (viewType == VIEW_TYPE_SAME_RETURN) {
            // Use the return trip layout
            ItemReturnTripBinding binding = ItemReturnTripBinding.inflate(inflater, parent, false);
            // The listener is passed in when a holder is created, so setOnItemClickListener must
            // be called before rows are created; holders made earlier keep the old value.
            return new SameReturnViewHolder(binding, onItemClickListener);
        } else {
            // Use the regular flight layout
            ItemSearchFlightAdapterBinding binding = ItemSearchFlightAdapterBinding.inflate(inflater, parent, false);
            return new FlightSearchViewHolder(binding, onItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlightSearchBean.Flights flights = mList.get(position);
        
        // The branch is chosen by the holder's class, which matches the view type the holder was
        // created for.
        if (holder instanceof SameReturnViewHolder) {
            ((SameReturnViewHolder) holder).bind(position, flights);
        } else {
            ((FlightSearchViewHolder) holder).bind(position, flights);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both flags are read for each position, so all rows get the same type at any one time.
        // For example, same airline with a RETURN ticket gives type 1, and any other mix gives 0.
        // A flag change shows only when rows are bound again.
        boolean isSameAirline = TravelersDetailsCache.getInstance().isSameAirline;
        boolean isReturnTrip = FlightDetailsCache.getInstance().selectType == TicketType.RETURN;
        return isSameAirline && isReturnTrip ? VIEW_TYPE_SAME_RETURN : VIEW_TYPE_FLIGHT;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends rather than replaces: 10 listed rows plus 5 new ones give 15 rows. Call clearData
     * first to show a fresh search.
     */
    public void setData(List<FlightSearchBean.Flights> flightsList) {
        mList.addAll(flightsList);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(FlightSearchBean.Flights flights, int position);
    }
}
