/*
 * Inflates or wraps the price_details_bottom_sheet layout and exposes fifteen child views. They
 * are containers for adults, child, infants and discount, a fare, tax and total text for each
 * passenger group, a discount text and an overall total. Both inflate overloads end in bind, which
 * looks the fifteen ids up one after another. It builds the binding only when every id is found,
 * and the first absent id becomes the NullPointerException message. The binding holds only view
 * references, and nothing here sets their text.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class PriceDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout llAdults;

  @NonNull
  public final RoundLinearLayout llChild;

  /**
   * Unlike the three other containers, llDiscount is a plain LinearLayout; bind assigns the found
   * view to that type, so the layout must match.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RoundLinearLayout llInfants;

  @NonNull
  public final TextView tvAdultsFare;

  @NonNull
  public final TextView tvAdultsTax;

  @NonNull
  public final TextView tvAdultsTotal;

  @NonNull
  public final TextView tvChildFare;

  @NonNull
  public final TextView tvChildTax;

  @NonNull
  public final TextView tvChildTotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInfantFare;

  @NonNull
  public final TextView tvInfantTax;

  @NonNull
  public final TextView tvInfantTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow field order, and all fourteen text and container arguments share view types.
   * Swapping two TextView arguments would still compile and point a field at the wrong view.
   */
  private PriceDetailsBottomSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llAdults, @NonNull RoundLinearLayout llChild,
      @NonNull LinearLayout llDiscount, @NonNull RoundLinearLayout llInfants,
      @NonNull TextView tvAdultsFare, @NonNull TextView tvAdultsTax,
      @NonNull TextView tvAdultsTotal, @NonNull TextView tvChildFare,
      @NonNull TextView tvChildTax, @NonNull TextView tvChildTotal, @NonNull TextView tvDiscount,
      @NonNull TextView tvInfantFare, @NonNull TextView tvInfantTax,
      @NonNull TextView tvInfantTotal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llAdults = llAdults;
    this.llChild = llChild;
    this.llDiscount = llDiscount;
    this.llInfants = llInfants;
    this.tvAdultsFare = tvAdultsFare;
    this.tvAdultsTax = tvAdultsTax;
    this.tvAdultsTotal = tvAdultsTotal;
    this.tvChildFare = tvChildFare;
    this.tvChildTax = tvChildTax;
    this.tvChildTotal = tvChildTotal;
    this.tvDiscount = tvDiscount;
    this.tvInfantFare = tvInfantFare;
    this.tvInfantTax = tvInfantTax;
    this.tvInfantTotal = tvInfantTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params. The manual add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // Containers are checked before text views, so a layout missing both ll_child and tv_total
    // reports ll_child.
    missingId: {
      id = R.id.ll_adults;
      RoundLinearLayout llAdults = ViewBindings.findChildViewById(rootView, id);
      if (llAdults == null) {
        break missingId;
      }

      id = R.id.ll_child;
      RoundLinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_infants;
      RoundLinearLayout llInfants = ViewBindings.findChildViewById(rootView, id);
      if (llInfants == null) {
        break missingId;
      }

      // If ll_adults through ll_infants were found and tv_adults_fare is absent, id stays
      // R.id.tv_adults_fare when the block is left, and that name is what the message shows.
      id = R.id.tv_adults_fare;
      TextView tvAdultsFare = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsFare == null) {
        break missingId;
      }

      id = R.id.tv_adults_tax;
      TextView tvAdultsTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsTax == null) {
        break missingId;
      }

      id = R.id.tv_adults_total;
      TextView tvAdultsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultsTotal == null) {
        break missingId;
      }

      id = R.id.tv_child_fare;
      TextView tvChildFare = ViewBindings.findChildViewById(rootView, id);
      if (tvChildFare == null) {
        break missingId;
      }

      id = R.id.tv_child_tax;
      TextView tvChildTax = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTax == null) {
        break missingId;
      }

      id = R.id.tv_child_total;
      TextView tvChildTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTotal == null) {
        break missingId;
      }

      // tv_discount is required even though llDiscount can hold it; a layout without this id fails
      // here after the nine passenger text views were found.
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_infant_fare;
      TextView tvInfantFare = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantFare == null) {
        break missingId;
      }

      id = R.id.tv_infant_tax;
      TextView tvInfantTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantTax == null) {
        break missingId;
      }

      id = R.id.tv_infant_total;
      TextView tvInfantTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantTotal == null) {
        break missingId;
      }

      // tv_total is the last lookup, so it can be reported only when all fourteen earlier views
      // exist.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException once all
      // fifteen lookups have succeeded.
      return new PriceDetailsBottomSheetBinding((RoundLinearLayout) rootView, llAdults, llChild,
          llDiscount, llInfants, tvAdultsFare, tvAdultsTax, tvAdultsTotal, tvChildFare, tvChildTax,
          tvChildTotal, tvDiscount, tvInfantFare, tvInfantTax, tvInfantTotal, tvTotal);
    }
    // getResourceName yields the package-qualified name of whichever id the search stopped at, so
    // the error names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
