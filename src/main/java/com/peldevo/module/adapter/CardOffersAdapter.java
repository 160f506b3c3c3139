/*
 * Feeds banner image URLs to a looping carousel built on LoopingAdapter. It reports the real
 * number of banners through getActualItemCount, maps each adapter position back to a banner with
 * getActualPosition, and overrides getInitialScrollDelay. setData tells its listener about new
 * data only when there is at least one banner.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.components.LoopingAdapter;
import com.peldevo.module.databinding.ItemCardOfferBinding;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CardOffersAdapter extends LoopingAdapter<CardOffersAdapter.CardOfferViewHolder> {

    private List<String> bannerUrls = new ArrayList<>();
    private OnDataSetListener onDataSetListener;

    public interface OnDataSetListener {
        void onDataSet();
    }

    public void setOnDataSetListener(OnDataSetListener listener) {
        this.onDataSetListener = listener;
    }

    public void setData(List<String> urls) {
        // A null list is replaced with an empty one, so getActualItemCount and the bind guard
        // never see null.
        this.bannerUrls = urls != null ? urls : new ArrayList<>();
        notifyDataSetChanged();
        // Fires after notifyDataSetChanged, so the listener acts on already refreshed data; it
        // stays silent for an empty set.
        if (onDataSetListener != null && !bannerUrls.isEmpty()) {
            onDataSetListener.onDataSet();
        }
    }

    public CardOffersAdapter() {
    }

    @Override
    public int getActualItemCount() {
        return bannerUrls.size();
    }

    @NonNull
    @Override
    public CardOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardOfferBinding binding = ItemCardOfferBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CardOfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardOfferViewHolder holder, int position) {
        // 使用 getActualPosition 获取原始数据集中的实际位置
        if (!bannerUrls.isEmpty()) {
            // Only reached with at least one banner, so the looping position always maps to an
            // existing URL.
            int actualPosition = getActualPosition(position);
            String bannerUrl = bannerUrls.get(actualPosition);
            ImageUtils.loadBannerImage(bannerUrl, holder.binding.ivBankPromo);
        }
    }

    // 首次自动滚动前的延迟时间
    @Override
    protected long getInitialScrollDelay() {
        return 3700; // 3.7秒后开始滚动
    }

    public static class CardOfferViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardOfferBinding binding;

        public CardOfferViewHolder(ItemCardOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
