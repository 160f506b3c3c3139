/*
 * Groups frequent-flyer entries by passenger. Each row shows the passenger's first and last name
 * and holds a nested list driven by FFListAdapter. Every bind builds a fresh inner adapter and
 * linear layout manager and feeds it that passenger's frequent-flyer data. As a result, a recycled
 * row never shows entries from the passenger it held before.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemFfWithPassengerBinding;
import com.peldevo.module.model.UserInformationBean;

import java.util.ArrayList;
import java.util.List;

public class FFWithPassengerAdapter extends RecyclerView.Adapter<FFWithPassengerAdapter.ViewHolder> {

    private List<UserInformationBean> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFfWithPassengerBinding binding = ItemFfWithPassengerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<UserInformationBean> list) {
        mList =  list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFfWithPassengerBinding binding;

        public ViewHolder(@NonNull ItemFfWithPassengerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, UserInformationBean bean) {

            // String.format prints a null part as the word null, so a first name Ann with a null
            // last name gives "Ann null".
            binding.tvName.setText(String.format("%s %s", bean.getFirstName(), bean.getLastName()));

            FFListAdapter adapter = new FFListAdapter();
            binding.rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.rvList.setAdapter(adapter);
            // The passenger's list is handed over as is, and FFListAdapter keeps that reference.
            adapter.setData(bean.getFrequentFlyerData());
        }
    }
}
