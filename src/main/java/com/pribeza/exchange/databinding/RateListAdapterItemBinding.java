/*
 * Gives typed access to the views of one rate_list_adapter_item row: an image, two containers and
 * eight text views under a LinearLayout root. inflate creates the row, optionally adds it to a
 * parent, and passes it to bind. bind looks up all eleven required children in a fixed order and
 * builds the binding only when every lookup succeeds. The first child missing in that order stops
 * the lookups and is named in the thrown exception.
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
import com.pribeza.exchange.components.RoundLinearLayout;

public final class RateListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  /**
   * bind assigns the ll_percentage view to this RoundLinearLayout type, so a view of another type
   * under that id throws ClassCastException, while ll_release only needs to be a plain
   * LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout llPercentage;

  @NonNull
  public final LinearLayout llRelease;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSmall;

  @NonNull
  public final TextView tvSecs;

  private RateListAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin,
      @NonNull RoundLinearLayout llPercentage, @NonNull LinearLayout llRelease,
      @NonNull TextView tvCode, @NonNull TextView tvDays, @NonNull TextView tvHrs,
      @NonNull TextView tvMin, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSmall, @NonNull TextView tvSecs) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.llPercentage = llPercentage;
    this.llRelease = llRelease;
    this.tvCode = tvCode;
    this.tvDays = tvDays;
    this.tvHrs = tvHrs;
    this.tvMin = tvMin;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvPriceSmall = tvPriceSmall;
    this.tvSecs = tvSecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent without attaching, so it can take layout params from
    // that parent. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rate_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. On a null result the break leaves id naming the missing
    // child for the message below.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      RoundLinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = ViewBindings.findChildViewById(rootView, id);
      if (llRelease == null) {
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

      // Example: with tv_hrs absent, the checks for iv_coin through tv_days pass and this lookup
      // returns null. The exception names tv_hrs, and later ids such as tv_secs are never checked.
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

      id = R.id.tv_price_small;
      TextView tvPriceSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSmall == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups pass.
      return new RateListAdapterItemBinding((LinearLayout) rootView, ivCoin, llPercentage,
          llRelease, tvCode, tvDays, tvHrs, tvMin, tvPercentage, tvPrice, tvPriceSmall, tvSecs);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
