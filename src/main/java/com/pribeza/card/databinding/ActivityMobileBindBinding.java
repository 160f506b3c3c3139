/*
 * Binds the mobile-bind layout, rooted in a ConstraintLayout, to typed references for its confirm
 * card, query-code text, code and phone inputs, hint text, mobile container, area text,
 * confirm-button text and an included toolbar. inflate builds the tree and forwards it to bind.
 * bind looks up all nine children in a fixed order and converts the toolbar view through
 * ToolbarPublicBinding.bind. It constructs the instance only after every lookup succeeded. getRoot
 * returns the root; the object holds nothing else.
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

public final class ActivityMobileBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirm;

  @NonNull
  public final TextView btnQueryCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout mobileContainer;

  /**
   * This is a nested binding built from the view with id toolbar, not the View itself.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirmButton;

  /**
   * The constructor is private, so every instance comes from bind with all nine references checked
   * as non-null.
   */
  private ActivityMobileBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnConfirm, @NonNull TextView btnQueryCode,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TextView hintText,
      @NonNull LinearLayout mobileContainer, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvArea, @NonNull TextView tvConfirmButton) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnQueryCode = btnQueryCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.hintText = hintText;
    this.mobileContainer = mobileContainer;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvConfirmButton = tvConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root is returned. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The checks stop at the first missing id. For example, if et_phone and tv_area are both
      // absent, the loop breaks at et_phone with id set to it, and tv_area is never looked up or
      // reported.
      id = R.id.btn_confirm;
      MaterialCardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_query_code;
      TextView btnQueryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      LinearLayout mobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileContainer == null) {
        break missingId;
      }

      // A missing toolbar breaks out before ToolbarPublicBinding.bind is reached.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before tv_area and tv_confirm_button are checked, so a later
      // failure still throws and this binding is discarded.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm_button;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after all nine lookups passed.
      return new ActivityMobileBindBinding((ConstraintLayout) rootView, btnConfirm, btnQueryCode,
          etCode, etPhone, hintText, mobileContainer, binding_toolbar, tvArea, tvConfirmButton);
    }
    // Reached only through a break; id names the first missing view and becomes the full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
