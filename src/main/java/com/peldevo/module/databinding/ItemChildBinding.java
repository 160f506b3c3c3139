package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvChildLabel;

  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView tvChildAge, @NonNull TextView tvChildLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvChildAge = tvChildAge;
    this.tvChildLabel = tvChildLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_child_age;
      TextView tvChildAge = ViewBindings.findChildViewById(rootView, id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tv_child_label;
      TextView tvChildLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLabel == null) {
        break missingId;
      }

      return new ItemChildBinding((LinearLayout) rootView, divider, tvChildAge, tvChildLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
