/*
 * Gives typed access to the views of the item_recent_activity layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind, which
 * resolves five required children by id and builds the holder, throwing if any is absent. The
 * fields are final and assigned only in the private constructor.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

/**
 * com.pribeza.card.databinding.ItemRecentActivityBinding
 */
public final class ItemRecentActivityBinding implements ViewBinding {
  /**
   * Set from the view given to bind through a cast, so bind throws ClassCastException unless that
   * view is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransactionType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRecentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransactionType, @NonNull LinearLayout llLeft, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTransactionType = ivTransactionType;
    this.llLeft = llLeft;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params during inflation. The root is added to it
    // in the next step only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported when it is missing.
    int id;
    // Lookups run in field order, so when several children are missing only the first is reported.
    // With both tvAmount and tvTitle absent, the block breaks at tvAmount and tvTitle is never
    // checked.
    missingId: {
      id = R.id.ivTransactionType;
      ImageView ivTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; returning here skips the exception code after
      // the block.
      return new ItemRecentActivityBinding((ConstraintLayout) rootView, ivTransactionType, llLeft,
          tvAmount, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
