/*
 * Binds the fragment_add_passenger_list layout: inflate produces the root and passes it to bind,
 * and bind resolves each required child by id before the private constructor stores them in final
 * fields. Lookups run in a fixed order, and the first absent view ends the search with an
 * exception naming that view, so a returned binding has every field set. getRoot gives back the
 * root LinearLayout so it can be attached to a hierarchy.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceRecyclerView;
import com.peldevo.module.components.RoundImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentAddPassengerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOfferDuration;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Declared as a LinearLayout, so it is a container and not a TextView.
   */
  @NonNull
  public final LinearLayout tvAddPassenger;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvOfferDurationText;

  @NonNull
  public final TextView tvSelectCount;

  private FragmentAddPassengerListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOfferDuration, @NonNull RoundImageView ivBack,
      @NonNull BounceRecyclerView rvList, @NonNull LinearLayout topBar,
      @NonNull LinearLayout tvAddPassenger, @NonNull TextView tvDone,
      @NonNull TextView tvOfferDuration, @NonNull TextView tvOfferDurationText,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.clOfferDuration = clOfferDuration;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvAddPassenger = tvAddPassenger;
    this.tvDone = tvDone;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferDurationText = tvOfferDurationText;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_
    // attributes, while false keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_add_passenger_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPassengerListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so breaking out leaves the id of the missing view.
    int id;
    // A break from any failed lookup jumps past the return to the throw below, carrying the id
    // that was set just before it.
    missingId: {
      id = R.id.cl_offer_duration;
      ConstraintLayout clOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (clOfferDuration == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is assigned to BounceRecyclerView, so a view under rv_list that is not that
      // class or a subclass fails with ClassCastException rather than returning null.
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add_passenger;
      LinearLayout tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration;
      TextView tvOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDuration == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration_text;
      TextView tvOfferDurationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDurationText == null) {
        break missingId;
      }

      // Worked case: if only tv_select_count is missing, all eight earlier lookups succeed, this
      // break runs, and the thrown message ends with id/tv_select_count.
      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new FragmentAddPassengerListBinding((LinearLayout) rootView, clOfferDuration, ivBack,
          rvList, topBar, tvAddPassenger, tvDone, tvOfferDuration, tvOfferDurationText,
          tvSelectCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
