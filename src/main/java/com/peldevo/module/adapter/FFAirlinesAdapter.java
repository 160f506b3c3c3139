/*
 * Lists selectable frequent-flyer airlines and reports a tapped row to a single listener. Each row
 * shows the airline's name with its code in parentheses, plus a logo. setData replaces the list
 * wholesale and redraws. The listener must be set before any row is tapped, because the row's
 * click handler calls it without a check.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemNationalityListBinding;
import com.peldevo.module.model.FFAirlinesBean;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FFAirlinesAdapter extends RecyclerView.Adapter<FFAirlinesAdapter.ViewHolder> {

    /**
     * Empty until setData, so no rows show; afterwards it holds the caller's list reference.
     */
    private List<FFAirlinesBean.FFAirlineBean> mList = new ArrayList<>();
    private OnClickListener onClickListener;

    @NonNull
    @Override
    public FFAirlinesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNationalityListBinding binding = ItemNationalityListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FFAirlinesAdapter.ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<FFAirlinesBean.FFAirlineBean> airlineBeanList) {
        mList = airlineBeanList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNationalityListBinding mBinding;

        public ViewHolder(@NonNull ItemNationalityListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(FFAirlinesBean.FFAirlineBean airline, int position) {
            // Name A and code B produce the text "A (B)".
            mBinding.tvContent.setText(String.format("%s (%s)", airline.getName(), airline.getCode()));

            ImageUtils.loadImage(airline.getLogo(), mBinding.ivFlag);

            // The listener receives the bean and the position captured at this bind, not a
            // position read when the click happens.
            itemView.setOnClickListener(v -> onClickListener.onClick(airline, position));
        }
    }

    public interface OnClickListener {
        void onClick(FFAirlinesBean.FFAirlineBean airline, int position);
    }
}
