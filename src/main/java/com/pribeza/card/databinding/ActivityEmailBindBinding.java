/*
 * Maps the email-bind layout, rooted in a ConstraintLayout, to typed fields for its done card,
 * query-code text, email container, two EditText fields, hint text, done-button text and an
 * included toolbar. inflate builds the tree and hands it to bind. bind finds each child in a fixed
 * order, turns the toolbar view into a ToolbarPublicBinding, and constructs the instance only when
 * nothing was missing. getRoot returns the root, and the object keeps no other state.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class ActivityEmailBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final TextView btnQueryCode;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView hintText;

  /**
   * This field is a nested binding built from the view with id toolbar, so the toolbar's own
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvDoneButton;

  /**
   * The constructor is private, so bind is the only caller, and it runs only once every lookup
   * returned a non-null view.
   */
  private ActivityEmailBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnDone, @NonNull TextView btnQueryCode,
      @NonNull LinearLayout emailContainer, @NonNull EditText etEmail, @NonNull TextView hintText,
      @NonNull ToolbarPublicBinding toolbar, @NonNull EditText tvCode,
      @NonNull TextView tvDoneButton) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnQueryCode = btnQueryCode;
    this.emailContainer = emailContainer;
    this.etEmail = etEmail;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDoneButton = tvDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView below attaches the root, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order of these lookups decides what gets reported. If both btn_done and et_email are
      // missing, id is still btn_done when the block is left, so the error names btn_done only.
      id = R.id.btn_done;
      MaterialCardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_query_code;
      TextView btnQueryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryCode == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // If no toolbar view exists, the break happens before ToolbarPublicBinding.bind runs.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made before tv_code and tv_done_button are checked, so it is built
      // and then dropped if either of those lookups fails.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_done_button;
      TextView tvDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException even after all lookups passed.
      return new ActivityEmailBindBinding((ConstraintLayout) rootView, btnDone, btnQueryCode,
          emailContainer, etEmail, hintText, binding_toolbar, tvCode, tvDoneButton);
    }
    // id holds the lookup that failed, and it is expanded to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
