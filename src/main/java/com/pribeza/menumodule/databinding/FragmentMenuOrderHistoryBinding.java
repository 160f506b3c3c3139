/*
 * Holds typed references to the five child views of fragment_menu_order_history, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind resolves each id in a
 * fixed order and throws a NullPointerException naming the first one that is missing, so a
 * finished object holds no null views.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

public final class FragmentMenuOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvOrderNow;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ShimmerFrameLayout sflOrderShimmer;

  /**
   * Private, so it is reached only from bind after all five lookups have succeeded.
   */
  private FragmentMenuOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvOrderNow,
      @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvOrders,
      @NonNull ShimmerFrameLayout sflOrderShimmer) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvOrderNow = cvOrderNow;
    this.llNoOrder = llNoOrder;
    this.rvOrders = rvOrders;
    this.sflOrderShimmer = sflOrderShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment comes on the next lines, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_menu_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * the lookups have succeeded.
   */
  @NonNull
  public static FragmentMenuOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order, so if both cv_back and rv_orders are absent, the message names
      // cv_back.
      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_order_now;
      MaterialCardView cvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderNow == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      LinearLayout llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.sfl_order_shimmer;
      ShimmerFrameLayout sflOrderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sflOrderShimmer == null) {
        break missingId;
      }

      return new FragmentMenuOrderHistoryBinding((LinearLayout) rootView, cvBack, cvOrderNow,
          llNoOrder, rvOrders, sflOrderShimmer);
    }
    // id holds the value set just before the failing check; getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
