/*
 * Inflates the empty_layout_earn layout and binds its root LinearLayout, the iv_no_open_orders
 * ImageView and the tv_content TextView. Besides its own inflate overloads,
 * FragmentEarnHomeBinding.bind calls this bind on the view found at no_data_layout. A failure here
 * therefore surfaces while that fragment layout is being bound.
 */
package com.pribeza.earn.databinding;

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

import com.pribeza.earn.R;

public final class EmptyLayoutEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoOpenOrders;

  @NonNull
  public final TextView tvContent;

  private EmptyLayoutEarnBinding(@NonNull LinearLayout rootView,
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
  public static EmptyLayoutEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is the only place the
    // root is attached.
    View root = inflater.inflate(R.layout.empty_layout_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_no_open_orders is looked up before tv_content, so the exception names it when both are
      // absent.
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

      return new EmptyLayoutEarnBinding((LinearLayout) rootView, ivNoOpenOrders, tvContent);
    }
    // The message carries the full resource name of the ID that id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
