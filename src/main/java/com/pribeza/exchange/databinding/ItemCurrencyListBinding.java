/*
 * Holds direct references to the views of the item_currency_list layout, so a caller can fill a
 * currency row without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent.
 * The root itself must be a LinearLayout, and it also serves as llMain. Once built, the binding's
 * fields never change.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class ItemCurrencyListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the row's outermost container
   * rather than a nested one.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final ImageView symbol;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecs;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private ItemCurrencyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpDown,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRelease, @NonNull ImageView symbol, @NonNull TextView tvCode,
      @NonNull TextView tvDays, @NonNull TextView tvHrs, @NonNull TextView tvMin,
      @NonNull TextView tvName, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvSecs) {
    this.rootView = rootView;
    this.ivUpDown = ivUpDown;
    this.llDetails = llDetails;
    this.llMain = llMain;
    this.llRelease = llRelease;
    this.symbol = symbol;
    this.tvCode = tvCode;
    this.tvDays = tvDays;
    this.tvHrs = tvHrs;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvSecs = tvSecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while the flag below decides attachment. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind then resolves the view tree, so a layout missing
    // a required view fails here.
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_up_down;
      // findChildViewById searches the views below rootView; a null result means the layout has no
      // view with this id.
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_release;
      LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.symbol;
      ImageView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hrs;
      TextView tvHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      // All twelve id lookups succeeded; the root is cast again to fill rootView, so rootView and
      // llMain are the same object.
      return new ItemCurrencyListBinding((LinearLayout) rootView, ivUpDown, llDetails, llMain,
          llRelease, symbol, tvCode, tvDays, tvHrs, tvMin, tvName, tvPercentage, tvPrice, tvSecs);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // tv_code and tv_days are both absent, the break happens at tv_code, so the message names only
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
