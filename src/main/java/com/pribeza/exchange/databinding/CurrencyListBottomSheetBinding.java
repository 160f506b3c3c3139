/*
 * Binds the currency_list_bottom_sheet layout, whose RoundLinearLayout root holds two
 * RecyclerViews, pair_list and rv_list. inflate creates the views and delegates to bind. bind
 * checks the children in order, pair_list first, then rv_list, and throws naming the first one
 * missing. A caller therefore gets references to the root and both lists together, or an
 * exception.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;
import com.pribeza.exchange.components.RoundLinearLayout;

public final class CurrencyListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView pairList;

  @NonNull
  public final RecyclerView rvList;

  private CurrencyListBottomSheetBinding(
      @NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout bottomSheetLayout,
      @NonNull RecyclerView pairList, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.pairList = pairList;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_list_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent. The view is added only after inflation because
    // the inflater was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyListBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bottomSheetLayout and the root are the same view. The cast runs before any lookup, so a
      // root of another type fails with ClassCastException even if both lists are present.
      RoundLinearLayout bottomSheetLayout = (RoundLinearLayout) rootView;
      id = R.id.pair_list;
      RecyclerView pairList = ViewBindings.findChildViewById(rootView, id);
      if (pairList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new CurrencyListBottomSheetBinding((RoundLinearLayout) rootView, bottomSheetLayout, pairList, rvList);
    }
    // id still holds the lookup that failed. For example, if pair_list was found but rv_list was
    // not, the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
