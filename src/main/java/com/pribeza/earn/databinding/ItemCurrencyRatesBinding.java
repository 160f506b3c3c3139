/*
 * Holds direct references to the views of the item_currency_rates layout: a rounded linear root
 * with one round image and three text views. Both inflate overloads parse the layout and pass the
 * root to bind. bind finds each required child by ID once, so callers read fields instead of
 * searching the tree again. bind also accepts a root that was inflated elsewhere, as long as it
 * contains every required ID.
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
import com.pribeza.earn.components.RoundImageView;
import com.pribeza.earn.components.RoundLinearLayout;

public final class ItemCurrencyRatesBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundImageView ivCurrency;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemCurrencyRatesBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundImageView ivCurrency, @NonNull TextView tvGap, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvGap = tvGap;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_ attributes on the layout's root until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_currency_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyRatesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    // Lookups stop at the first absent view; later views are not checked.
    missingId: {
      id = R.id.iv_currency;
      RoundImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // RoundLinearLayout.
      return new ItemCurrencyRatesBinding((RoundLinearLayout) rootView, ivCurrency, tvGap, tvName,
          tvValue);
    }
    // Example: if tv_gap is absent, id is R.id.tv_gap and the message ends with its full name in
    // package:id/tv_gap form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
