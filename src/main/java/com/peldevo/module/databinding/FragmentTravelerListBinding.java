/*
 * Holds typed references to the views of the fragment_traveler_list layout: an included
 * empty-state layout, a back image, a list, a top bar and an add label. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required view by id, binds the
 * included layout through its own binding, and builds the instance. If any view is absent, bind
 * throws a NullPointerException naming the first missing id in lookup order.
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
import com.peldevo.module.components.BounceRecyclerView;
import com.peldevo.module.components.RoundImageView;

public final class FragmentTravelerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout, not a View; its children are reached through it.
   */
  @NonNull
  public final EmptyRecyclerViewBinding emptyLayout;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAdd;

  private FragmentTravelerListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerViewBinding emptyLayout, @NonNull RoundImageView ivBack,
      @NonNull BounceRecyclerView rvList, @NonNull LinearLayout topBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent only when asked, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_traveler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelerListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs here and may throw for its own missing views before
      // any id after this one is checked.
      EmptyRecyclerViewBinding binding_emptyLayout = EmptyRecyclerViewBinding.bind(emptyLayout);

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Cast on assignment to the module's BounceRecyclerView, so the view with id rv_list must be
      // of that class or a subclass.
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The id constant is spelled tvAdd in R.id, unlike the snake_case ids above, and must match
      // the layout exactly.
      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new FragmentTravelerListBinding((LinearLayout) rootView, binding_emptyLayout, ivBack,
          rvList, topBar, tvAdd);
    }
    // Resolves the id left from the failed step to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
