/*
 * Binds the views of the fragment_machine_transactions layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required view by id,
 * wraps the three included sub-layouts in their own binding types, and calls the private
 * constructor. getRoot hands back the top-level LinearLayout.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.BounceRecyclerView;
import com.pribeza.mine.components.RoundLinearLayout;

public final class FragmentMachineTransactionsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It stays private and is reached through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a binding rather than a View, so callers reach the included layout's children through
   * LayoutNoDataBinding.
   */
  @NonNull
  public final LayoutNoDataBinding emptyView;

  @NonNull
  public final RoundLinearLayout rlDateFilter;

  @NonNull
  public final RoundLinearLayout rlTypeFilter;

  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final ShimmerMachineTransactionsBinding shimmerLayout;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvTypeFilter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself checks nothing.
   */
  private FragmentMachineTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataBinding emptyView, @NonNull RoundLinearLayout rlDateFilter,
      @NonNull RoundLinearLayout rlTypeFilter, @NonNull BounceRecyclerView rvList,
      @NonNull ShimmerMachineTransactionsBinding shimmerLayout, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvDateFilter, @NonNull TextView tvTypeFilter) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlDateFilter = rlDateFilter;
    this.rlTypeFilter = rlTypeFilter;
    this.rvList = rvList;
    this.shimmerLayout = shimmerLayout;
    this.toolBar = toolBar;
    this.tvDateFilter = tvDateFilter;
    this.tvTypeFilter = tvTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's own root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_machine_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. Reaching
    // the return therefore means all eight views were found.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutNoDataBinding _emptyView = LayoutNoDataBinding.bind(emptyView);

      id = R.id.rl_date_filter;
      RoundLinearLayout rlDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlDateFilter == null) {
        break missingId;
      }

      id = R.id.rl_type_filter;
      RoundLinearLayout rlTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerMachineTransactionsBinding _shimmerLayout = ShimmerMachineTransactionsBinding.bind(shimmerLayout);

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding _toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_date_filter;
      TextView tvDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilter == null) {
        break missingId;
      }

      id = R.id.tv_type_filter;
      TextView tvTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // the root of this layout.
      return new FragmentMachineTransactionsBinding((LinearLayout) rootView, _emptyView,
          rlDateFilter, rlTypeFilter, rvList, _shimmerLayout, _toolBar, tvDateFilter, tvTypeFilter);
    }
    // id still holds the first id whose lookup failed. getResourceName turns it into a name such
    // as com.pribeza.mine:id/rv_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
