/*
 * Gives typed access to the views of the item_review layout, whose root is a RoundLinearLayout.
 * inflate creates the layout and passes the root to bind. bind searches for six required children,
 * stopping at the first one missing and throwing a NullPointerException that names it. Otherwise
 * it casts the root and stores all seven views in final fields through the private constructor.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;
import com.solrebex.views.components.RoundImageView;
import com.solrebex.views.components.RoundLinearLayout;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * A RoundImageView resolved by bind under ivProfileImage. Like every public view field here, it
   * is non-null after construction.
   */
  @NonNull
  public final RoundImageView ivProfileImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvTimeAgo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bindings are built only by bind after all six lookups have succeeded.
   */
  private ItemReviewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView ivProfileImage, @NonNull TextView tvLocation,
      @NonNull TextView tvRating, @NonNull TextView tvReviewText, @NonNull TextView tvTimeAgo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvLocation = tvLocation;
    this.tvRating = tvRating;
    this.tvReviewText = tvReviewText;
    this.tvTimeAgo = tvTimeAgo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // In this layout the ids are camelCase and match the field names, unlike the snake_case ids
      // in the sibling bindings.
      id = R.id.ivProfileImage;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RoundImageView throws ClassCastException.
      RoundImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewText;
      TextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only after every child is found, so missing children
      // take priority over a wrong root type.
      return new ItemReviewBinding((RoundLinearLayout) rootView, ivProfileImage, tvLocation,
          tvRating, tvReviewText, tvTimeAgo, tvUserName);
    }
    // id still holds the id that was being looked up when the block was left. For example, if
    // ivProfileImage, tvLocation and tvRating are found but tvReviewText is not, the message gives
    // the full resource name of tvReviewText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
