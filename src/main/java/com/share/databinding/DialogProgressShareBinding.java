/*
 * Binds the dialog_progress_share layout, whose root is a RoundLinearLayout, to its single
 * TextView. inflate creates the view tree and hands the root to bind, which looks up the one child
 * and throws if it is absent.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;
import com.share.views.components.RoundLinearLayout;

public final class DialogProgressShareBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private DialogProgressShareBinding(@NonNull RoundLinearLayout rootView,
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
  public static DialogProgressShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is what reaches bind; the addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressShareBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check is enough and the id to report on failure
    // is always tv_message.
    int id = R.id.tv_message;
    // findChildViewById returns null when no view with this id exists under rootView; a view of
    // another class fails this assignment with ClassCastException.
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RoundLinearLayout, or this cast throws even though tv_message was found.
    return new DialogProgressShareBinding((RoundLinearLayout) rootView, tvMessage);
  }
}
