/*
 * Backs a paged announcement list. setItems replaces the data, addItems appends a page, and
 * removeItem, addItemAtPosition and clearItems edit it in place with matching fine-grained
 * notifications. Each row shows the title, timestamp and an unread dot, the HTML content stripped
 * to plain text, an optional description and an optional image. Row taps pass the item and its
 * current position to the listener.
 */
package com.peldevo.module.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemAnnouncementBinding;
import com.peldevo.module.model.AnnouncementItem;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementsAdapter.ViewHolder> {

    private List<AnnouncementItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The given list becomes the backing list, so later add, remove and clear calls change that
     * same list object, which must allow edits.
     */
    public void setItems(List<AnnouncementItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<AnnouncementItem> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            // Example: with 20 items loaded, a page of 10 is appended and rows 20 to 29 are
            // announced as inserted.
            int startPosition = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(startPosition, newItems.size());
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null instead of throwing when position is outside 0..size-1.
     */
    public AnnouncementItem getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addItemAtPosition(AnnouncementItem item, int position) {
        // position may equal size, which appends at the end.
        if (item != null && position >= 0 && position <= items.size()) {
            items.add(position, item);
            notifyItemInserted(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnnouncementBinding binding = ItemAnnouncementBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnnouncementItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnnouncementBinding binding;

        public ViewHolder(ItemAnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                // Reads the position at click time, not bind time, so it stays correct after
                // inserts and removals above this row.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(items.get(position), position);
                }
            });
        }

        public void bind(AnnouncementItem item) {
            binding.tvTitle.setText(item.getTitle());
            binding.tvTimestamp.setText(item.getFormattedTimestamp());
            binding.indicatorUnread.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

            if (item.getContent() != null && !item.getContent().isEmpty()) {
                binding.tvContent.setVisibility(View.VISIBLE);
                // Legacy-mode HTML parsing turns the markup into plain text, so tags and entities
                // do not show in the preview.
                String plainText = Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY).toString();
                binding.tvContent.setText(plainText);
            } else {
                binding.tvContent.setVisibility(View.GONE);
            }

            if (item.getAnnouncementDesc() != null && !item.getAnnouncementDesc().isEmpty()) {
                binding.tvAnnouncementDesc.setVisibility(View.VISIBLE);
                binding.tvAnnouncementDesc.setText(item.getAnnouncementDesc());
            } else {
                binding.tvAnnouncementDesc.setVisibility(View.GONE);
            }

            if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                // Hidden first so a recycled holder never shows the previous item's image card
                // while the new image loads; the callback below reveals it only if loading
                // succeeds.
                binding.cardImageContent.setVisibility(View.GONE);
                // 使用带回调的图片加载方法，只有在加载成功时才显示CardView
                ImageUtils.loadImageWithCallback(item.getImageUrl(),
                        binding.ivContent,
                        new ImageUtils.ImageLoadCallback() {
                            @Override
                            public void onSuccess() {
                                binding.cardImageContent.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onFailure() {
                                binding.cardImageContent.setVisibility(View.GONE);
                            }
                        });
            } else {
                binding.cardImageContent.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AnnouncementItem item, int position);
    }
}
