/*
 * Feeds banner image URLs to a LoopingAdapter, which maps its own adapter positions onto the real
 * list through getActualItemCount and getActualPosition. setData swaps in a new list, redraws, and
 * then tells an optional listener that non-empty data has arrived. Binding loads the URL at the
 * mapped position into the row's image view.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.components.LoopingAdapter;
import com.peldevo.module.databinding.ItemFeaturedBinding;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedAdapter extends LoopingAdapter<FeaturedAdapter.FeaturedViewHolder> {
    private List<String> bannerUrls = new ArrayList<>();
    private OnDataSetListener onDataSetListener;

    public void setOnDataSetListener(OnDataSetListener onDataSetListener) {
        this.onDataSetListener = onDataSetListener;
    }

    public void setData(List<String> imageUrls) {
        // A null argument becomes an empty list, so getActualItemCount never has to handle null.
        this.bannerUrls = imageUrls != null ? imageUrls : new ArrayList<>();
        notifyDataSetChanged();
        // The listener fires after notifyDataSetChanged and only for a non-empty list; an empty or
        // null update stays silent.
        if (onDataSetListener != null && !this.bannerUrls.isEmpty()) {
            onDataSetListener.onDataSet();
        }
    }

    @Override
    public int getActualItemCount() {
        return bannerUrls.size();
    }

    @NonNull
    @Override
    public FeaturedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeaturedBinding binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FeaturedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedViewHolder holder, int position) {
        // Skips binding when there are no URLs, since the mapped position would have no item to
        // index; the holder then keeps whatever image it already had.
        if (!bannerUrls.isEmpty()) {
            int actualPosition = getActualPosition(position);
            ImageUtils.loadBannerImage(bannerUrls.get(actualPosition), holder.binding.ivAirline);
        }
    }

    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {
        private final ItemFeaturedBinding binding;

        public FeaturedViewHolder(@NonNull ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDataSetListener {
        void onDataSet();
    }
}
