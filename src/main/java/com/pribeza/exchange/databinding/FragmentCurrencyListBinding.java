/*
 * Binds fragment_currency_list: a LinearLayout root with a RecyclerView, rv_list, and an included
 * shimmer block. bind finds rv_list, then the view with id shimmer, and hands that view to
 * ExchangeListShimmerBinding.bind, giving the included layout its own typed binding. A missing id
 * at this level throws a NullPointerException naming it.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class FragmentCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field holds a nested binding rather than a raw view. Its getRoot is the view found under
   * id shimmer in this layout.
   */
  @NonNull
  public final ExchangeListShimmerBinding shimmer;

  private FragmentCurrencyListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull ExchangeListShimmerBinding shimmer) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The view is typed as plain View because it is the root of the included layout, not a
      // single widget.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and searches below it for its own shimmer
      // child. A wrong type or a missing inner view fails inside that call, not at the check
      // above.
      ExchangeListShimmerBinding binding_shimmer = ExchangeListShimmerBinding.bind(shimmer);

      return new FragmentCurrencyListBinding((LinearLayout) rootView, rvList, binding_shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
