/*
 * Binds the dialog_promotion layout, exposing five TextViews with ids tv_confirm, tv_destination,
 * tv_header, tv_hint and tv_hotel under a RoundLinearLayout root. inflate creates the tree and
 * passes it to bind. bind looks the views up in that order and stops at the first missing one.
 * Only references are kept; the class sets no text or listeners on the views.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class DialogPromotionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHotel;

  private DialogPromotionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDestination, @NonNull TextView tvHeader,
      @NonNull TextView tvHint, @NonNull TextView tvHotel) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDestination = tvDestination;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvHotel = tvHotel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. Attaching is done by
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the message after the block names the view that
      // failed. For example, with tv_header missing, tv_confirm and tv_destination are found, id
      // becomes R.id.tv_header, and the exception text ends in :id/tv_header.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      // The cast requires a RoundLinearLayout root; any other root throws ClassCastException after
      // all five lookups succeed.
      return new DialogPromotionBinding((RoundLinearLayout) rootView, tvConfirm, tvDestination,
          tvHeader, tvHint, tvHotel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
