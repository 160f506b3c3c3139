/*
 * Binds one item_all_transaction view tree: a ConstraintLayout root with eight looked-up children,
 * namely an ImageView, two LinearLayouts, four TextViews and a plain View. Both inflate overloads
 * end in bind, which checks each ID in a fixed order and builds the binding only if none is
 * missing. A missing child raises a NullPointerException with the resource name of the first
 * absent ID.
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

public final class ItemAllTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransactionType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class found under v_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vDivider;

  private ItemAllTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransactionType, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTransactionType = ivTransactionType;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false with a parent inflates with that parent's layout parameters and leaves
    // attaching to whoever later adds the root. True attaches it at once and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here to the shared error path, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.ivTransactionType;
      // The result is cast to the assigned type, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view exception.
      ImageView ivTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all eight
      // children are found.
      return new ItemAllTransactionBinding((ConstraintLayout) rootView, ivTransactionType, llLeft,
          llRight, tvAmount, tvDate, tvStatus, tvTitle, vDivider);
    }
    // Example: if ll_right is absent, the lookups for ivTransactionType and ll_left succeed, and
    // then id stays R.id.ll_right. The exception names that resource, and the later five IDs are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
