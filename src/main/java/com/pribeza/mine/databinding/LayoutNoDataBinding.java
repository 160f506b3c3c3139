/*
 * Inflates or wraps the layout_no_data layout, a LinearLayout holding an image and a text view,
 * and returns them as typed fields. inflate builds the tree and hands its root to bind, which
 * finds iv_no_open_orders and then tv_content and builds the holder only if both exist.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;

/** The binding class for the {@code layout_no_data} layout file. */
@SuppressWarnings("all")
public final class LayoutNoDataBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoOpenOrders;

  @NonNull
  public final TextView tvContent;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoOpenOrders, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivNoOpenOrders = ivNoOpenOrders;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing iv_no_open_orders breaks out at once, so tv_content is not searched and the
    // exception names iv_no_open_orders.
    missingId: {
      id = R.id.iv_no_open_orders;
      ImageView ivNoOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenOrders == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, ivNoOpenOrders, tvContent);
    }
    // Resolves the id from the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
