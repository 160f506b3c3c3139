/*
 * Binds the dates_graph_layout layout: a LinearLayout root holding a BarChart, a RecyclerView and
 * a tooltip section wrapped in its own MarkerBarBinding. bind resolves the chart, then the
 * tooltip, then the RecyclerView, and throws NullPointerException naming the first id it cannot
 * find. layout1 is not looked up; it is the root itself, so layout1 and getRoot() return the same
 * view.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.github.mikephil.charting.charts.BarChart;

public final class DatesGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout layout1;

  /**
   * This is a nested binding rather than a plain view, giving typed access to the views inside the
   * tooltip section.
   */
  @NonNull
  public final MarkerBarBinding layoutTooltip;

  @NonNull
  public final RecyclerView recyclerDuration;

  private DatesGraphLayoutBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout layout1, @NonNull MarkerBarBinding layoutTooltip,
      @NonNull RecyclerView recyclerDuration) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.layout1 = layout1;
    this.layoutTooltip = layoutTooltip;
    this.recyclerDuration = recyclerDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dates_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesGraphLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // layout1 is the root cast directly, with no id lookup, so it can never be the view reported
      // as missing.
      LinearLayout layout1 = (LinearLayout) rootView;

      // The tooltip is first found as a plain View and only then passed to MarkerBarBinding.bind.
      // That call runs before recyclerDuration is looked up, so any failure it raises surfaces
      // ahead of a missing RecyclerView.
      id = R.id.layoutTooltip;
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      MarkerBarBinding binding_layoutTooltip = MarkerBarBinding.bind(layoutTooltip);

      id = R.id.recyclerDuration;
      RecyclerView recyclerDuration = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDuration == null) {
        break missingId;
      }

      return new DatesGraphLayoutBinding((LinearLayout) rootView, barChart, layout1,
          binding_layoutTooltip, recyclerDuration);
    }
    // id is left at the failed lookup. For example, with layoutTooltip absent, the message ends in
    // :id/layoutTooltip and recyclerDuration is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
