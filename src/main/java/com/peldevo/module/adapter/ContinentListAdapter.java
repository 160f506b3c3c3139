/*
 * Shows continents as rows, each with its name and a nested three-column grid of its countries. A
 * country tap inside any grid is passed up to this adapter's single listener together with the
 * continent's name and position, so one listener covers every grid. setList keeps the caller's
 * list reference and rebinds all rows.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemContinentListBinding;
import com.peldevo.module.model.DestinationBean;

import java.util.ArrayList;
import java.util.List;

public class ContinentListAdapter extends RecyclerView.Adapter<ContinentListAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setList runs.
     */
    private List<DestinationBean> mList = new ArrayList<>();
    private OnContinentClickListener onContinentClickListener;

    public void setList(List<DestinationBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContinentListBinding mBinding = ItemContinentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContinentListAdapter.ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContinentListBinding mBinding;

        public ViewHolder(ItemContinentListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(DestinationBean bean, int continentPosition) {
            mBinding.tvName.setText(bean.getName());
            initCountryAdapter(continentPosition, bean.getDestinations());
        }

        /**
         * A new grid adapter and layout manager are built on every bind, so a recycled row never
         * shows the countries of the continent it showed before.
         */
        private void initCountryAdapter(int continentPosition, List<DestinationBean.DestinationsBean> list) {
            CountryListGridAdapter adapter = new CountryListGridAdapter(list);
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);

            mBinding.rvList.setLayoutManager(layoutManager);
            mBinding.rvList.setAdapter(adapter);
            adapter.setOnCountrySelectListener((countryName, countryPosition, countryId) -> {
                // The outer listener is read at tap time, so a listener set after binding still
                // receives events, and taps before one is set are dropped.
                if (onContinentClickListener != null) {
                    // Looks up the continent name in mList by the position captured at bind,
                    // rather than reading it from the bound bean.
                    String continentName = mList.get(continentPosition).getName();
                    onContinentClickListener.onClick(continentName, continentPosition, countryName, countryPosition, countryId);
                }
            });
        }
    }

    public interface OnContinentClickListener {
        void onClick(String continentName, int continentPosition, String countryName, int countryPosition, String countryId);
    }

    public void setOnContinentClickListener(OnContinentClickListener listener) {
        this.onContinentClickListener = listener;
    }
}
