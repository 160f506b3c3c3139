/*
 * Inflates or wraps the item_apr_list layout, a LinearLayout holding two text views, and returns
 * them as typed fields. inflate produces the tree and hands its root to bind, which finds
 * tv_amount and then tv_rate and builds the holder only if both exist.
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

/** The binding class for the {@code item_apr_list} layout file. */
@SuppressWarnings("all")
public final class ItemAprListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRate;

  private ItemAprListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAprListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAprListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned, and attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.item_apr_list, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAprListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_amount is missing the block exits at once with id set to it and tv_rate is never
    // searched; the exception then names tv_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemAprListBinding((LinearLayout) rootView, tvAmount, tvRate);
    }
    // Converts the stored id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
