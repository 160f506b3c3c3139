/*
 * Shows a fixed list of FlightDetailsBean rows, each with a text line and a logo image. The list
 * arrives once through the constructor and there is no setter, so the rows follow whatever that
 * list holds when RecyclerView binds them.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemFlightInstructionBinding;
import com.peldevo.module.model.FlightDetailsBean;

import java.util.List;

public class InstructionsListAdapter extends RecyclerView.Adapter<InstructionsListAdapter.ViewHolder> {

    private final List<FlightDetailsBean> mList;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show only
     * after the caller fires one of the adapter's notify methods.
     */
    public InstructionsListAdapter(List<FlightDetailsBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public InstructionsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFlightInstructionBinding binding = ItemFlightInstructionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InstructionsListAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFlightInstructionBinding mBinding;

        public ViewHolder(ItemFlightInstructionBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(int position, FlightDetailsBean bean) {
            mBinding.tvContent.setText(bean.getId());
            // getLogo is passed to Context.getDrawable, so it must hold a drawable resource ID; an
            // ID that does not resolve makes that call throw.
            mBinding.ivLogo.setImageDrawable(itemView.getContext().getDrawable(bean.getLogo()));
        }
    }
}
