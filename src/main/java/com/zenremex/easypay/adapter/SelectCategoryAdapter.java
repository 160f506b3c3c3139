/*
 * Shows categories as cards that the user can pick, in either multi-select or single-select mode.
 * The selection is kept as a set of adapter positions, not category ids, and ids are looked up
 * from the list only when read. A tap toggles the tapped position, redraws the affected rows and
 * then calls the optional click listener. Callers read the result through the id getters, which
 * skip any stored position that falls outside the current list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.CategoryBean;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 分类多选
 */

public class SelectCategoryAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<CategoryBean> mList;
    private onCategoryClickListener onCategoryClickListener;
    /**
     * Holds adapter positions, not ids. Because it is a HashSet, iteration order does not follow
     * the order in which items were tapped.
     */
    private Set<Integer> selectedCategories = new HashSet<>();
    /**
     * When true, the toggle logic keeps at most one position in the set.
     */
    private boolean isSingleSelectionMode = false;

    public SelectCategoryAdapter(Activity context, List<CategoryBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the caller's set object itself, so later taps change that same set. Rebinds every row
     * so the cards show the new selection.
     */
    public void setSelectedCategories(Set<Integer> selectedCategories) {
        this.selectedCategories = selectedCategories;
        notifyDataSetChanged();
    }

    /**
     * Turns selected positions into ids in two passes: first into a list of ids, then into an int
     * array of the same length. Positions outside the list are dropped; for example, positions {0,
     * 2} with a two-item list return only the id of item 0. The order follows the set's iteration
     * order.
     */
    public int[] getSelectedCategoryIds() {
        List<Integer> selectedIds = new ArrayList<>();
        for (Integer position : selectedCategories) {
            if (position >= 0 && position < mList.size()) {
                selectedIds.add(mList.get(position).getId());
            }
        }
        int[] result = new int[selectedIds.size()];
        for (int i = 0; i < selectedIds.size(); i++) {
            result[i] = selectedIds.get(i);
        }
        return result;
    }

    /**
     * Returns the id at whichever position the set yields first, which is not necessarily the
     * first one tapped. Returns -1 when nothing is selected or that position is out of range.
     */
    public int getSelectedCategoryId() {
        if (selectedCategories.isEmpty()) {
            return -1;
        }
        int firstPosition = selectedCategories.iterator().next();
        if (firstPosition >= 0 && firstPosition < mList.size()) {
            return mList.get(firstPosition).getId();
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category, parent, false);
        return new SelectCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SelectCategoryHolder selectCategoryHolder = (SelectCategoryHolder) holder;
        CategoryBean categoryBean = mList.get(position);
        selectCategoryHolder.categoryName.setText(categoryBean.getName());
        // Selection is checked by bound position, so a row shows as selected whenever its index is
        // in the set.
        boolean isSelected = selectedCategories.contains(position);
        updateCategoryVisualState(selectCategoryHolder, isSelected);
    }

    /**
     * Both branches set the stroke, the background and the text colour, so a recycled card never
     * keeps the look of the row it last showed. Selected cards have no stroke, app_color fill and
     * white text. Unselected cards have a 1dp stroke, white fill and dark text.
     */
    private void updateCategoryVisualState(SelectCategoryHolder holder, boolean isSelected) {
        // The cast requires the root of item_category to be a MaterialCardView.
        MaterialCardView cardView = (MaterialCardView) holder.itemView;
        if (isSelected) {
            cardView.setStrokeWidth(0);
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color));
            holder.categoryName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            cardView.setStrokeWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp_1));
            cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            holder.categoryName.setTextColor(ContextCompat.getColor(mContext, R.color.color_323232));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The click listener is attached once here and reads the holder's current position when
     * tapped, so it stays correct after the holder is recycled.
     */
    class SelectCategoryHolder extends RecyclerView.ViewHolder {
        private TextView categoryName;

        private SelectCategoryHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tvInterest);
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // NO_POSITION is returned when the row has been removed or the layout is pending;
                // such taps are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Toggling happens before the listener runs, so the listener already sees the
                    // updated selection.
                    toggleCategorySelection(adapterPosition);
                    if (onCategoryClickListener != null) {
                        onCategoryClickListener.onCategoryClick(mList.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }
    }

    public void setOnCategoryClickListener(onCategoryClickListener listener) {
        this.onCategoryClickListener = listener;
    }

    public interface onCategoryClickListener {
        void onCategoryClick(CategoryBean categoryBean, int position);
    }

    /**
     * Turning single mode on with two or more items selected clears all of them and redraws each
     * one. A single existing selection is kept. Turning the mode off keeps the current selection.
     */
    public void setSingleSelectionMode(boolean singleSelectionMode) {
        this.isSingleSelectionMode = singleSelectionMode;
        if (singleSelectionMode && selectedCategories.size() > 1) {
            Iterator<Integer> iterator = selectedCategories.iterator();
            while (iterator.hasNext()) {
                int position = iterator.next();
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the set.
                iterator.remove();
                notifyItemChanged(position);
            }
        }
    }

    /**
     * In single mode, tapping a new item clears the old one and redraws it. For example, with {3}
     * selected, tapping 5 clears the set, refreshes row 3, adds 5 and refreshes row 5. Tapping the
     * selected item clears it, so an empty selection is allowed. In multi mode a tap just flips
     * membership. The tapped row is always redrawn at the end.
     */
    private void toggleCategorySelection(int position) {
        if (isSingleSelectionMode) {
            if (!selectedCategories.contains(position)) {
                if (!selectedCategories.isEmpty()) {
                    int previousSelected = selectedCategories.iterator().next();
                    selectedCategories.clear();
                    notifyItemChanged(previousSelected);
                }
                selectedCategories.add(position);
            } else {
                // Set has no remove(int), so the position is boxed and removed as a value, not as
                // an index.
                selectedCategories.remove(position);
            }
        } else {
            if (selectedCategories.contains(position)) {
                selectedCategories.remove(position);
            } else {
                selectedCategories.add(position);
            }
        }
        notifyItemChanged(position);
    }
}
