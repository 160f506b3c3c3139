/*
 * Wraps the fragment_earn_order_list layout so callers reach its required child views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and throws at the first one that is
 * absent, so the private constructor only ever receives a complete set. The no-data and shimmer
 * children are stored as their own binding objects, built from the found views, rather than as raw
 * views.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.earn.R;

public final class FragmentEarnOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutEarnBinding noDataLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EarnOrdersShimmerBinding shimmerContainer;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView tvDateFilter;

  private FragmentEarnOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutEarnBinding noDataLayout, @NonNull RecyclerView rvList,
      @NonNull EarnOrdersShimmerBinding shimmerContainer, @NonNull TextView transactionType,
      @NonNull TextView tvDateFilter) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.rvList = rvList;
    this.shimmerContainer = shimmerContainer;
    this.transactionType = transactionType;
    this.tvDateFilter = tvDateFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and it gets no layout parameters generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root; with true,
    // LayoutInflater would return parent instead and bind would search the wrong tree. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_earn_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.no_data_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so every required id must sit below the root.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      EmptyLayoutEarnBinding binding_noDataLayout = EmptyLayoutEarnBinding.bind(noDataLayout);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      EarnOrdersShimmerBinding binding_shimmerContainer = EarnOrdersShimmerBinding.bind(shimmerContainer);

      id = R.id.transaction_type;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.tv_date_filter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a LinearLayout, and it runs
      // only after every child was found.
      return new FragmentEarnOrderListBinding((LinearLayout) rootView, binding_noDataLayout, rvList,
          binding_shimmerContainer, transactionType, tvDateFilter);
    }
    // This point is reached only through a break, because the block ends in a return. id then
    // holds the first absent view's id, and getResourceName turns it into its full
    // package:type/entry name for the message; for example, a layout without rv_list fails with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
