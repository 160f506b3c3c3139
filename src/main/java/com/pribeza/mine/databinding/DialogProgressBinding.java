package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.mine.R;

/**
 * The `DialogProgressBinding` class is a generated binding class for the layout file `dialog_progress.xml`.
 * It allows easy access to the views within the layout for a progress dialog.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /** The `tvMessage` View represents the message text view in the progress dialog. */
  @NonNull
  public final TextView tvMessage;

  /**
   * Private constructor to create a new instance of the `DialogProgressBinding` class.
   *
   * @param rootView The root View of the layout.
   * @param tvMessage The `tvMessage` View representing the message text view in the progress dialog.
   */
  private DialogProgressBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the card's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException when the view is added.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_message is the only required child. Without it the error names that id.
   */
  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the child
      // check.
      return new DialogProgressBinding((MaterialCardView) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
