/*
 * Binds the fragment_set_pay_password layout: two EditText fields, a confirm TextView and an
 * included toolbar whose own binding is nested here. bind looks up the four children in a fixed
 * order and stops at the first missing one, throwing with that view's resource name. inflate only
 * inflates the layout and then calls bind.
 */
package com.pay.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.password.R;

public final class FragmentSetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPw;

  @NonNull
  public final EditText etNewPw;

  /**
   * Holds the binding of the included toolbar layout rather than its raw view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  private FragmentSetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPw, @NonNull EditText etNewPw,
      @NonNull ToolbarPublicBinding toolBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etConfirmPw = etConfirmPw;
    this.etNewPw = etNewPw;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.fragment_set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_confirm_pw, et_new_pw, tool_bar, tv_confirm, so when several are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.et_confirm_pw;
      EditText etConfirmPw = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPw == null) {
        break missingId;
      }

      id = R.id.et_new_pw;
      EditText etNewPw = ViewBindings.findChildViewById(rootView, id);
      if (etNewPw == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The include's root is bound by its own binding class, so a view missing inside the toolbar
      // throws from there rather than from this block.
      ToolbarPublicBinding binding_toolBar = ToolbarPublicBinding.bind(toolBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new FragmentSetPayPasswordBinding((LinearLayout) rootView, etConfirmPw, etNewPw,
          binding_toolBar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
