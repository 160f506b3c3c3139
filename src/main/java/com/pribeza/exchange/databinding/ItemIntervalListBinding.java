/*
 * Binds the item_interval_list layout, whose root is the project's RoundLinearLayout. The root is
 * exposed through getRoot and its single tv_time text view through tvTime. Callers inflate through
 * either overload or hand an existing root to bind.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;
import com.pribeza.exchange.components.RoundLinearLayout;

public final class ItemIntervalListBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns it without a cast on the caller's side.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemIntervalListBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the flag, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_interval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the code after the
    // block can name the missing view.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after the child lookup has
      // succeeded.
      return new ItemIntervalListBinding((RoundLinearLayout) rootView, tvTime);
    }
    // Reached only when tv_time is missing, so the message always names tv_time's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
