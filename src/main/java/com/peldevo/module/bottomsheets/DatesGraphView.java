/*
 * Shows a bottom sheet with a bar chart of flight prices by date for one trip-duration group, plus
 * a horizontal list for switching groups. setData must run before the view is created, because
 * onViewCreated builds the duration list and the first chart from the stored values. Tapping a
 * bar, or the automatic preselection after each redraw, colors that bar and shows its price label.
 * It also places a tooltip above the bar, whose search button passes the bar's data to the
 * listener and dismisses the sheet. The trip type in the FlightDetailsCache singleton decides
 * whether labels include the return date and whether the duration list is shown.
 */
package com.peldevo.module.bottomsheets;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.DurationAdapter;
import com.peldevo.module.databinding.DatesGraphLayoutBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DatesGraphView extends BaseBottomSheet {

    /**
     * Starts empty, so setupRecyclerView returns early and nothing is drawn if setData was never
     * called. Each element is one trip-duration group holding its own list of date and price
     * points.
     */
    private List<FlightSearchBean.MinPriceData> priceGraphData = new ArrayList<>();
    private DatesGraphListener listener;
    private DatesGraphLayoutBinding mBinding;
    /**
     * Index of the highlighted bar in the group currently drawn, or -1 for none. The value
     * formatter reads it at draw time so that only this bar prints its price. drawChart resets it
     * on every redraw.
     */
    private int selectedIndex = -1;

    /**
     * Duration whose group is drawn on open and whose chip is preselected. If no group has this
     * duration, no chart is drawn on open and no chip is preselected.
     */
    private int initialTripDuration = 0;
    /**
     * Compared as raw strings with each point's dates to pick the bar preselected on open. A null
     * departure date means the cheapest bar is chosen instead.
     */
    private String defaultDepartureDate;
    private String defaultReturnDate;

    public interface DatesGraphListener {
        void onSearchClick(FlightSearchBean.PriceGraphData priceGraphData);
    }

    /**
     * Only stores the references. Because the view is built from these fields in onViewCreated, a
     * call after that point does not redraw anything.
     */
    public void setData(List<FlightSearchBean.MinPriceData> priceGraphData, int initialTripDuration, String defaultDepartureDate,
                        String defaultReturnDate, DatesGraphListener listener) {
        this.priceGraphData = priceGraphData;
        this.initialTripDuration = initialTripDuration;
        this.defaultDepartureDate = defaultDepartureDate;
        this.defaultReturnDate = defaultReturnDate;
        this.listener = listener;
    }

    /**
     * Returns the first point whose departure date matches; for return trips its return date must
     * match too, while one-way trips ignore it. For example, if index 2 matches on departure but
     * not on return, the scan continues. When nothing matches, it falls back to the cheapest
     * point.
     */
    private int getDefaultIndex(FlightSearchBean.MinPriceData minPriceData) {
        if (defaultDepartureDate == null) {
            return getCheapestIndex(minPriceData);
        }

        for (int i = 0; i < minPriceData.getPriceGraphData().size(); i++) {
            FlightSearchBean.PriceGraphData pg = minPriceData.getPriceGraphData().get(i);
            boolean matchDeparture = defaultDepartureDate.equals(pg.getDepartureDate());
            boolean matchReturn = true;
            if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN) {
                matchReturn = defaultReturnDate != null && defaultReturnDate.equals(pg.getReturnDate());
            }
            if (matchDeparture && matchReturn) {
                return i;
            }
        }
        return getCheapestIndex(minPriceData);
    }

    /**
     * Linear scan with a strict less-than, so the first of equal prices wins; for prices 120, 90,
     * 90 the result is 1. An empty list yields 0, which drawChart never uses because it only
     * preselects when there are entries.
     */
    private int getCheapestIndex(FlightSearchBean.MinPriceData minPriceData) {
        float min = Float.MAX_VALUE;
        int index = 0;
        for (int i = 0; i < minPriceData.getPriceGraphData().size(); i++) {
            float price = minPriceData.getPriceGraphData().get(i).getPrice().floatValue();
            if (price < min) {
                index = i;
                min = price;
            }
        }
        return index;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DatesGraphLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }


    /**
     * Builds one label per group in list order, such as "1 Day" or "3 Days", and finds the chip
     * for initialTripDuration. It draws that group, then wires chip taps to redraw. The tapped
     * position indexes priceGraphData directly, so the adapter's list and priceGraphData must stay
     * in the same order.
     */
    private void setupRecyclerView() {
        if (priceGraphData.isEmpty()) return;

        List<String> durations = new ArrayList<>();
        int selectedDurationPosition = -1;
        for (int i = 0; i < priceGraphData.size(); i++) {
            int duration = priceGraphData.get(i).getTripDuration();
            durations.add(duration+(duration==1 ? " Day" : " Days"));
            if (duration == initialTripDuration) {
                selectedDurationPosition = i;
            }
        }
        setupBarChart(initialTripDuration);

        // Duration choice is hidden for one-way trips and shown otherwise.
        mBinding.recyclerDuration.setVisibility(FlightDetailsCache.getInstance().selectType==TicketType.ONE_WAY?View.GONE:View.VISIBLE);
        DurationAdapter adapter = new DurationAdapter(durations, selectedDurationPosition, position->{
            FlightSearchBean.MinPriceData minPriceData = priceGraphData.get(position);
            setupBarChart(minPriceData.getTripDuration());
        });

        mBinding.recyclerDuration.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerDuration.setAdapter(adapter);

        mBinding.recyclerDuration.scrollToPosition(selectedDurationPosition);
    }

    /**
     * Returns the first group with the given duration, or null if none has it. Chip taps pass a
     * duration rather than a group, so if two groups shared a duration, either chip would show the
     * first group.
     */
    private FlightSearchBean.MinPriceData getGroupByDuration(int duration) {
        for (FlightSearchBean.MinPriceData data : priceGraphData) {
            if (data.getTripDuration() == duration) return data;
        }
        return null;
    }

    /**
     * Adds one entry per point, with x equal to the point's position in the group. That x maps
     * back to getPriceGraphData() and, through the index formatter, to the label at the same
     * position. Labels for return trips read as "departure - return".
     */
    private void setupBarChart(int groupOfDuration) {
        FlightSearchBean.MinPriceData minPriceData = getGroupByDuration(groupOfDuration);
        if (minPriceData == null) return;

        List<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        int index = 0;
        for (FlightSearchBean.PriceGraphData data : minPriceData.getPriceGraphData()) {
            String datesStr = formatDate(data.getDepartureDate());
            String returnDate = formatDate(data.getReturnDate());
            if(FlightDetailsCache.getInstance().selectType==TicketType.RETURN)datesStr = datesStr+" - "+returnDate;

            labels.add(datesStr);
            entries.add(new BarEntry(index, data.getPrice().floatValue()));
            index++;
        }
        drawChart(entries, labels, minPriceData);
    }

    /**
     * Clears the previous selection, highlight and tooltip first, so that an index chosen in an
     * earlier group is never applied to the bars of a new group.
     */
    private void drawChart(List<BarEntry> entries, List<String> labels, FlightSearchBean.MinPriceData minPriceData) {

        BarChart chart = mBinding.barChart;
        View tooltip = mBinding.layoutTooltip.getRoot();
        selectedIndex=-1;
        chart.highlightValue(null);
        tooltip.setVisibility(View.GONE);

        BarDataSet set = new BarDataSet(entries, "");

        // All bars start in the neutral color; the selected one is recolored later
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            colors.add(Color.parseColor("#E0E0E0"));
        }

        set.setColors(colors);
        set.setHighLightColor(Color.parseColor("#3874F6"));
        set.setHighLightAlpha(255);
        chart.setHighlightFullBarEnabled(false);
        set.setDrawValues(true);
        set.setValueTextSize(11f);

        // Runs at draw time and checks selectedIndex, so only the selected bar shows its price,
        // truncated to an int, and all other bars show an empty label. Updating selectedIndex and
        // invalidating the chart is enough to move the label.
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                int index = (int) barEntry.getX();
                if (index == selectedIndex) {
                    return String.valueOf((int) barEntry.getY());
                }
                return "";
            }
        });
        BarData data = new BarData(set);
        data.setBarWidth(0.6f);

        chart.setData(data);
        chart.setFitBars(true);
        // The window is fixed at four x-units, with zoom off and horizontal drag on, so ten bars
        // need scrolling. Moving to -0.5 lines the view up with the padded axis minimum, so the
        // first bar shows in full.
        chart.setVisibleXRangeMaximum(4f);
        chart.setVisibleXRangeMinimum(4f);
        chart.moveViewToX(-0.5f);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Pads the axis by half a unit on each side so the 0.6-wide edge bars are not cut off. For
        // five entries the axis spans -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(entries.size() - 0.5f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setLabelRotationAngle(-20f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.removeAllLimitLines();
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setExtraOffsets(15f, 10f, 10f, 20f);
        chart.animateY(800);

        // The listener captures this draw's entries, data set and group. Each redraw installs a
        // new listener, so taps always refer to the bars on screen.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                int index = (int) e.getX();
                // Only in-range indices are handled, because x is used directly as an index into
                // the group's point list.
                if (index >= 0 && index < entries.size()) {
                    selectedIndex = index;
                    List<Integer> colors = new ArrayList<>();
                    for (int i = 0; i < entries.size(); i++) {
                        colors.add(i == selectedIndex ? Color.parseColor("#3874F6") : Color.parseColor("#E0E0E0"));
                    }
                    set.setColors(colors);
                    FlightSearchBean.PriceGraphData dateData = minPriceData.getPriceGraphData().get(selectedIndex);
                    String datesStr = formatDate(dateData.getDepartureDate());
                    String returnDate = formatDate(dateData.getReturnDate());
                    if(FlightDetailsCache.getInstance().selectType==TicketType.RETURN)datesStr = datesStr+" - "+returnDate;
                    TextView tvDate = tooltip.findViewById(R.id.tvDate);
                    TextView tvPrice = tooltip.findViewById(R.id.tvPrice);
                    View btnSearch = tooltip.findViewById(R.id.btnSearch);

                    tvDate.setText(datesStr);
                    tvPrice.setText(CommonUtils.formatNumber(CommonUtils.formatInt(dateData.getPrice())) + " " + dateData.getCurrencyCode());
                    btnSearch.setVisibility(View.VISIBLE);

                    btnSearch.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onSearchClick(dateData);
                            dismissWithAnimation();
                        }
                    });

                    // Set to INVISIBLE rather than GONE so the tooltip is laid out and measured;
                    // the posted block then reads its real size. It is centered over the bar 20 px
                    // above the touch point and clamped to the chart width. It moves below the
                    // point when it would pass the top. For example, a bar at 30 px with a 120 px
                    // tooltip gives x = -30, which is clamped to 0.
                    tooltip.setVisibility(View.INVISIBLE);
                    tooltip.post(() -> {
                        float tooltipW = tooltip.getWidth();
                        float tooltipH = tooltip.getHeight();
                        float x = highlight.getXPx() - tooltipW / 2;
                        float y = highlight.getYPx() - tooltipH - 20;
                        float chartWidth = chart.getWidth();

                        if (x < 0) x = 0;
                        if ((x + tooltipW) > chartWidth) x = chartWidth - tooltipW;
                        if (y < 0) y = highlight.getYPx() + 20;
                        tooltip.setX(x);
                        tooltip.setY(y);
                        tooltip.setVisibility(View.VISIBLE);
                    });
                    chart.invalidate();
                }
            }

            @Override
            public void onNothingSelected() {
                selectedIndex = -1;
                List<Integer> colors = new ArrayList<>();
                for (int i = 0; i < entries.size(); i++) {
                    colors.add(Color.parseColor("#E0E0E0"));
                }
                set.setColors(colors);
                tooltip.setVisibility(View.GONE);
                chart.invalidate();
            }
        });

        // Posted so that it runs after the chart has been laid out, when the pixel transform
        // reflects the chart's real size. It repeats the tap logic for the default bar chosen by
        // getDefaultIndex.
        if (!entries.isEmpty()) {
            chart.post(() -> {
                int entryIndex = getDefaultIndex(minPriceData);
                selectedIndex = entryIndex;
                float yOfEntry = entries.get(entryIndex).getY();
                Highlight highlight = new Highlight(entryIndex, yOfEntry, 0);
                // Passing true also calls the selection listener, which likewise sets the colors
                // and the tooltip.
                chart.highlightValue(highlight, true);
                List<Integer> defaultColors = new ArrayList<>();
                for (int i = 0; i < entries.size(); i++) {
                    defaultColors.add(i == entryIndex ? Color.parseColor("#3874F6") : Color.parseColor("#E0E0E0"));
                }
                set.setColors(defaultColors);

                FlightSearchBean.PriceGraphData dateData = minPriceData.getPriceGraphData().get(entryIndex);
                String datesStr = formatDate(dateData.getDepartureDate());
                String returnDate = formatDate(dateData.getReturnDate());
                if(FlightDetailsCache.getInstance().selectType==TicketType.RETURN)datesStr = datesStr+" - "+returnDate;

                TextView tvDate = tooltip.findViewById(R.id.tvDate);
                TextView tvPrice = tooltip.findViewById(R.id.tvPrice);
                View btnSearch = tooltip.findViewById(R.id.btnSearch);
                tvDate.setText(datesStr);
                tvPrice.setText(CommonUtils.formatNumber(CommonUtils.formatInt(dateData.getPrice())) + " " + dateData.getCurrencyCode());
                btnSearch.setVisibility(View.VISIBLE);
                btnSearch.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSearchClick(dateData);
                        dismissWithAnimation();
                    }
                });
                tooltip.setVisibility(View.INVISIBLE);
                tooltip.post(() -> {
                    // This Highlight was built from data values only, so the bar's pixel position
                    // comes from the left-axis transformer instead of the highlight. The same
                    // centering, clamping and below-the-bar fallback as for taps then applies.
                    Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);

                    float x = (float) transformer.getPixelForValues(entryIndex, entries.get(entryIndex).getY()).x;
                    float pointY = (float) chart.getTransformer(YAxis.AxisDependency.LEFT)
                            .getPixelForValues(entryIndex, entries.get(entryIndex).getY()).y;
                    float tooltipW = tooltip.getWidth();
                    float tooltipH = tooltip.getHeight();
                    x = x - tooltipW / 2;
                    float y = pointY - tooltipH - 20;
                    float chartWidth = chart.getWidth();
                    if (x < 0) x = 0;
                    if ((x + tooltipW) > chartWidth) x = chartWidth - tooltipW;
                    if (y < 0) y = pointY + 20;
                    tooltip.setX(x);
                    tooltip.setY(y);
                    tooltip.setVisibility(View.VISIBLE);
                });
                chart.invalidate();
            });
        }
        chart.invalidate();
    }

    /**
     * Reparses an API date in "yyyy-MM-dd" form into a short "MMM d" label in the default locale.
     * Null or unparseable input is caught and returned unchanged, so a bad date shows as raw text
     * instead of failing the chart.
     */
    private String formatDate(String apiDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
            java.util.Date date = inputFormat.parse(apiDate);
            return outputFormat.format(Objects.requireNonNull(date));
        } catch (Exception e) {
            return apiDate;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet cannot be dragged, and its height is capped at 85% of the screen; for example,
        // a 2000 px screen gives 1700 px.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.getBehavior().setDraggable(false);
            int screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels;
            int maxHeight = (int) (screenHeight * 0.85);
            dialog.getBehavior().setMaxHeight(maxHeight);
        }

        // requireNonNull throws here if the fragment has no dialog. A tap on the area outside the
        // sheet closes it through dismiss().
        View touchOutside = Objects.requireNonNull(dialog).findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            touchOutside.setOnClickListener(v -> dismiss());
        }
    }

}
