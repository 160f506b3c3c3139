/*
 * Inflates or wraps the item_voucher layout and exposes its root and six child views as typed
 * final fields. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order. It builds the instance only when all six are found, and otherwise throws with the first
 * absent id. The instance holds only these view references, so callers read the fields after
 * inflate or bind returns.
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

public final class ItemVoucherBinding implements ViewBinding {
  /**
   * Returned by getRoot, and filled by bind casting the supplied view to RoundLinearLayout.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ImageView ivVoucherIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTo;

  /**
   * Private, so an instance comes only from bind, after every child view has been found non-null.
   */
  private ItemVoucherBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView btnSelect,
      @NonNull ImageView ivVoucherIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTitle,
      @NonNull TextView tvValidTo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivVoucherIcon = ivVoucherIcon;
    this.tvDescription = tvDescription;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvValidTo = tvValidTo;
  }

  /**
   * Returns the covariant root type, so callers get a RoundLinearLayout without casting.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and uses parent only to build layout params; attaching is
    // done below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // Lookups run in declaration order and stop at the first null. With btn_select present but
    // iv_voucher_icon absent, the exception names iv_voucher_icon and the later ids are never
    // checked.
    missingId: {
      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_voucher_icon;
      ImageView ivVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_to;
      TextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundLinearLayout, even after all
      // six children were found.
      return new ItemVoucherBinding((RoundLinearLayout) rootView, btnSelect, ivVoucherIcon,
          tvDescription, tvTermsAndConditions, tvTitle, tvValidTo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message can be read
    // without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
