/*
 * Inflates the dialog_progress_earn layout and binds its RoundLinearLayout root together with the
 * tv_message TextView below it. bind makes a single lookup, so apart from a wrong root type its
 * only failure is a NullPointerException naming tv_message.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundLinearLayout;

public final class DialogProgressEarnBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so the cast in bind requires the layout's root to be that class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private DialogProgressEarnBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. The view is attached only by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressEarnBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogProgressEarnBinding((RoundLinearLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
