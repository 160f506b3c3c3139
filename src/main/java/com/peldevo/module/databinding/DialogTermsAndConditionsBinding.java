/*
 * Gives typed access to the views of the dialog_terms_and_conditions layout. Either inflate method
 * builds the tree and passes its root to bind, which resolves the close image and two text views
 * by ID and wraps them, with the root, in an instance whose fields never change. Any missing ID
 * ends in an exception naming that ID.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTermsContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTermsAndConditionsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTermsContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTermsContent = tvTermsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, tv_terms_content, tv_title; the first null breaks out
    // with id set to that lookup's ID.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_terms_content;
      TextView tvTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is the rounded linear layout; any other root type
      // raises a ClassCastException here.
      return new DialogTermsAndConditionsBinding((RoundLinearLayout) rootView, ivClose,
          tvTermsContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
