/*
 * Binds the item_flight_instruction layout, a LinearLayout root holding an ImageView and a
 * TextView, and exposes them as final fields. Bind finds both children or throws, naming the first
 * absent id.
 */
package com.peldevo.module.databinding;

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

import com.peldevo.module.R;

public final class ItemFlightInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, with both children already checked for null.
   */
  private ItemFlightInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned tree has no parent, and the caller is responsible for
    // adding it.
    View root = inflater.inflate(R.layout.item_flight_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_logo is checked before tv_content, so when both are absent the error names iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, after
      // both lookups have passed.
      return new ItemFlightInstructionBinding((LinearLayout) rootView, ivLogo, tvContent);
    }
    // getResourceName renders the failed id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
