/*
 * Binds fragment_all_transactions: a ConstraintLayout root with an empty-state group, a horizontal
 * scroll of filters, several MaterialCardViews, a transaction RecyclerView and an included
 * toolbar. inflate creates the layout and hands its root to bind, which finds the twelve children
 * in order and throws with the resource name of the first one absent. The toolbar is found as a
 * plain View and wrapped by ToolbarPublicBinding.bind, so the toolbar field holds a nested binding
 * rather than a view.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoTransactions;

  @NonNull
  public final HorizontalScrollView hsvFilters;

  @NonNull
  public final ImageView ivNoTransactions;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final MaterialCardView mcvCardEnding;

  @NonNull
  public final MaterialCardView mcvDate;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final MaterialCardView mcvType;

  @NonNull
  public final RecyclerView rvAllTransactions;

  /**
   * Nested binding built from the view found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvEmptyState;

  private FragmentAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoTransactions, @NonNull HorizontalScrollView hsvFilters,
      @NonNull ImageView ivNoTransactions, @NonNull LinearLayout llFilters,
      @NonNull MaterialCardView mcvCardEnding, @NonNull MaterialCardView mcvDate,
      @NonNull MaterialCardView mcvParent, @NonNull MaterialCardView mcvStatus,
      @NonNull MaterialCardView mcvType, @NonNull RecyclerView rvAllTransactions,
      @NonNull ToolbarPublicBinding toolbar, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.clNoTransactions = clNoTransactions;
    this.hsvFilters = hsvFilters;
    this.ivNoTransactions = ivNoTransactions;
    this.llFilters = llFilters;
    this.mcvCardEnding = mcvCardEnding;
    this.mcvDate = mcvDate;
    this.mcvParent = mcvParent;
    this.mcvStatus = mcvStatus;
    this.mcvType = mcvType;
    this.rvAllTransactions = rvAllTransactions;
    this.toolbar = toolbar;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets this layout's root rather than the parent;
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.fragment_all_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTransactionsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the listed order and the first miss ends the block, so with both ll_filters
    // and rv_all_transactions absent only ll_filters is reported.
    missingId: {
      id = R.id.cl_no_transactions;
      ConstraintLayout clNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (clNoTransactions == null) {
        break missingId;
      }

      id = R.id.hsv_filters;
      HorizontalScrollView hsvFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilters == null) {
        break missingId;
      }

      id = R.id.iv_no_transactions;
      ImageView ivNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTransactions == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.mcv_card_ending;
      MaterialCardView mcvCardEnding = ViewBindings.findChildViewById(rootView, id);
      if (mcvCardEnding == null) {
        break missingId;
      }

      id = R.id.mcv_date;
      MaterialCardView mcvDate = ViewBindings.findChildViewById(rootView, id);
      if (mcvDate == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_status;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.mcv_type;
      MaterialCardView mcvType = ViewBindings.findChildViewById(rootView, id);
      if (mcvType == null) {
        break missingId;
      }

      id = R.id.rv_all_transactions;
      RecyclerView rvAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its typed access comes from ToolbarPublicBinding, which
      // binds it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_empty_state is looked up, so anything ToolbarPublicBinding.bind throws
      // leaves this method before that last lookup.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout here; clNoTransactions is a separate child of
      // the same type found by id.
      return new FragmentAllTransactionsBinding((ConstraintLayout) rootView, clNoTransactions,
          hsvFilters, ivNoTransactions, llFilters, mcvCardEnding, mcvDate, mcvParent, mcvStatus,
          mcvType, rvAllTransactions, binding_toolbar, tvEmptyState);
    }
    // The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
