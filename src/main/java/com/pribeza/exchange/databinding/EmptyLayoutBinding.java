/*
 * Binds the empty_layout view: a LinearLayout root holding an ImageView, iv_no_open_orders, and a
 * TextView, tv_content. inflate creates the views and hands them to bind. bind resolves both
 * children by id and returns them with the root, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.pribeza.exchange.databinding;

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

import com.pribeza.exchange.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoOpenOrders;

  @NonNull
  public final TextView tvContent;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoOpenOrders,
      @NonNull TextView tvContent) {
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
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent and never attaches, matching inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order. If both views are missing, the message names
      // iv_no_open_orders.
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

      // The LinearLayout cast happens only after both lookups succeed. A wrong root type therefore
      // gives a ClassCastException rather than the missing-view error.
      return new EmptyLayoutBinding((LinearLayout) rootView, ivNoOpenOrders, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
