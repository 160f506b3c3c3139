/*
 * Chart marker that shows a date and a price for one price-graph item, with a search button that
 * hands that item to a listener. The caller fills it through setData; refreshContent only defers
 * to the chart library, so the chart's own entry never changes the text.
 */
package com.peldevo.module.components;

import android.content.Context;

import com.peldevo.module.R;
import com.peldevo.module.databinding.MarkerBarBinding;
import com.peldevo.module.model.FlightSearchBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BarMarkerView extends MarkerView {

    private final OnSearchClickListener listener;
    private final MarkerBarBinding binding;
    /**
     * Set by setData and read when the button is clicked, so a click reports the item set last, or
     * null if setData was never called.
     */
    private FlightSearchBean.PriceGraphData item;

    public interface OnSearchClickListener {
        void onSearchClicked(FlightSearchBean.PriceGraphData item);
    }

    public BarMarkerView(Context context, OnSearchClickListener listener) {
        super(context, R.layout.marker_bar);
        this.listener = listener;
        // Bind the layout that MarkerView has already inflated into this view
        this.binding = MarkerBarBinding.bind(getChildAt(0));
        
        // Use lambda to delegate to listener
        binding.btnSearch.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onSearchClicked(item);
            }
        });
    }

    public void setData(String date, FlightSearchBean.PriceGraphData item) {
        this.item = item;
        binding.tvDate.setText(date);
        binding.tvPrice.setText(item.getPrice() + " " + item.getCurrencyCode());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Calculate offset to center the marker above the bar
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}
