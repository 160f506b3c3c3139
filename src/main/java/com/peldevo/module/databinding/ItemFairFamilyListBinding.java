/*
 * Binds one item_fair_family_list entry: a RoundLinearLayout root with seven TextViews for price,
 * baggage, fees, a recommendation and a select action. inflate builds the tree and bind resolves
 * the children by ID in a fixed order, throwing at the first one that is missing. llBackground is
 * the root itself rather than a looked-up child, which affects which error a malformed layout
 * produces.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemFairFamilyListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * This is the same object as rootView, assigned from the cast root in bind, not found by ID.
   */
  @NonNull
  public final RoundLinearLayout llBackground;

  @NonNull
  public final TextView tvCancellationFees;

  @NonNull
  public final TextView tvCarryBaggage;

  @NonNull
  public final TextView tvChangingFees;

  @NonNull
  public final TextView tvCheckedBaggage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSelect;

  /**
   * Reached only from bind after all seven TextViews were found, so every field is non-null.
   */
  private ItemFairFamilyListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llBackground, @NonNull TextView tvCancellationFees,
      @NonNull TextView tvCarryBaggage, @NonNull TextView tvChangingFees,
      @NonNull TextView tvCheckedBaggage, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvCancellationFees = tvCancellationFees;
    this.tvCarryBaggage = tvCarryBaggage;
    this.tvChangingFees = tvChangingFees;
    this.tvCheckedBaggage = tvCheckedBaggage;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFairFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFairFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the root joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fair_family_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFairFamilyListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any view ID is checked. id is still unassigned on that path but is never read,
      // because no break can happen here.
      RoundLinearLayout llBackground = (RoundLinearLayout) rootView;

      // The lookups run in this order: cancellation fees, carry baggage, changing fees, checked
      // baggage, price, recommend, select. For example, a missing tv_price stops here with id at
      // R.id.tv_price, and tv_recommend and tv_select are skipped.
      id = R.id.tv_cancellation_fees;
      TextView tvCancellationFees = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationFees == null) {
        break missingId;
      }

      id = R.id.tv_carry_baggage;
      TextView tvCarryBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryBaggage == null) {
        break missingId;
      }

      id = R.id.tv_changing_fees;
      TextView tvChangingFees = ViewBindings.findChildViewById(rootView, id);
      if (tvChangingFees == null) {
        break missingId;
      }

      id = R.id.tv_checked_baggage;
      TextView tvCheckedBaggage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedBaggage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the same cast already succeeded for
      // llBackground.
      return new ItemFairFamilyListBinding((RoundLinearLayout) rootView, llBackground,
          tvCancellationFees, tvCarryBaggage, tvChangingFees, tvCheckedBaggage, tvPrice, tvRecommend,
          tvSelect);
    }
    // Every break follows an assignment to id, so the name lookup always has a valid ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
