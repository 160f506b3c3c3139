/*
 * Holds typed references to the views of the fragment_my_vouchers layout, so callers reach them
 * without doing their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by id, wraps the two included layouts in their own
 * bindings, and returns a new instance through the private constructor. If a required view is
 * absent, bind stops at the first one and throws a NullPointerException naming that id, so it
 * never returns a binding with a null field.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the constructor, so the references stay tied to one
 * inflated view tree for the life of this object.
 */
public final class FragmentMyVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for an included layout, not a View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final EmptyVouchersBinding emptyState;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final MaterialCardView mcvAirline;

  @NonNull
  public final MaterialCardView mcvAll;

  @NonNull
  public final MaterialCardView mcvHotel;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final VouchersShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAirline;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHotel;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * null-checked every argument. The argument order must match the call in bind.
   */
  private FragmentMyVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyVouchersBinding emptyState, @NonNull RoundImageView ivBack,
      @NonNull MaterialCardView mcvAirline, @NonNull MaterialCardView mcvAll,
      @NonNull MaterialCardView mcvHotel, @NonNull RecyclerView rvVouchers,
      @NonNull VouchersShimmerLayoutBinding shimmerLayout, @NonNull LinearLayout topBar,
      @NonNull TextView tvAirline, @NonNull TextView tvAll, @NonNull TextView tvHotel) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.mcvAirline = mcvAirline;
    this.mcvAll = mcvAll;
    this.mcvHotel = mcvHotel;
    this.rvVouchers = rvVouchers;
    this.shimmerLayout = shimmerLayout;
    this.topBar = topBar;
    this.tvAirline = tvAirline;
    this.tvAll = tvAll;
    this.tvHotel = tvHotel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself. Passing parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_my_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVouchersBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A failed check breaks out of this block to the throw below; the return inside runs only when
    // every lookup succeeds. Lookups follow id-name order, so if both iv_back and tv_hotel are
    // absent, the message names iv_back.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included layout's own bind runs here and may throw for its own missing children before
      // any later id in this method is checked.
      EmptyVouchersBinding binding_emptyState = EmptyVouchersBinding.bind(emptyState);

      id = R.id.iv_back;
      // findChildViewById is generic, so its result is cast to RoundImageView on assignment. A
      // view with this id but another type throws ClassCastException instead of breaking out.
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mcv_airline;
      MaterialCardView mcvAirline = ViewBindings.findChildViewById(rootView, id);
      if (mcvAirline == null) {
        break missingId;
      }

      id = R.id.mcv_all;
      MaterialCardView mcvAll = ViewBindings.findChildViewById(rootView, id);
      if (mcvAll == null) {
        break missingId;
      }

      id = R.id.mcv_hotel;
      MaterialCardView mcvHotel = ViewBindings.findChildViewById(rootView, id);
      if (mcvHotel == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      VouchersShimmerLayoutBinding binding_shimmerLayout = VouchersShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_airline;
      TextView tvAirline = ViewBindings.findChildViewById(rootView, id);
      if (tvAirline == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is some other type
      // fails here with ClassCastException.
      return new FragmentMyVouchersBinding((LinearLayout) rootView, binding_emptyState, ivBack,
          mcvAirline, mcvAll, mcvHotel, rvVouchers, binding_shimmerLayout, topBar, tvAirline, tvAll,
          tvHotel);
    }
    // Turns the numeric id kept from the failed step into its full resource name, so the message
    // shows a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
