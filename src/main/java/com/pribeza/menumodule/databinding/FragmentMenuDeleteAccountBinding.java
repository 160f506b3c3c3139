/*
 * Inflates the fragment_menu_delete_account layout and holds three of its child views in final
 * fields, so callers reach them without their own id lookups. Both inflate overloads end in bind,
 * which finds every view before it builds the object. An instance therefore exists only when all
 * three fields are non-null. getRoot returns the outer LinearLayout that the caller shows.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.pribeza.menumodule.R;

public final class FragmentMenuDeleteAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoCompleteTextView filledExposedDropdown;

  public final MaterialCardView mcvDeleteAccount;

  public final TextInputLayout tilDeleteReason;

  private FragmentMenuDeleteAccountBinding(LinearLayout rootView,
      AutoCompleteTextView filledExposedDropdown, MaterialCardView mcvDeleteAccount,
      TextInputLayout tilDeleteReason) {
    this.rootView = rootView;
    this.filledExposedDropdown = filledExposedDropdown;
    this.mcvDeleteAccount = mcvDeleteAccount;
    this.tilDeleteReason = tilDeleteReason;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuDeleteAccountBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static FragmentMenuDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand means bind always gets the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuDeleteAccountBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves id naming the first view that
    // is absent in this order, and the lookups after it are skipped.
    missingId: {
      id = R.id.filled_exposed_dropdown;
      AutoCompleteTextView filledExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (filledExposedDropdown == null) {
        break missingId;
      }

      id = R.id.mcv_delete_account;
      MaterialCardView mcvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.til_delete_reason;
      TextInputLayout tilDeleteReason = ViewBindings.findChildViewById(rootView, id);
      if (tilDeleteReason == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentMenuDeleteAccountBinding((LinearLayout) rootView, filledExposedDropdown,
          mcvDeleteAccount, tilDeleteReason);
    }
    // getResourceName turns the int id into its "package:id/entry" form. For example, a missing
    // mcv_delete_account is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
