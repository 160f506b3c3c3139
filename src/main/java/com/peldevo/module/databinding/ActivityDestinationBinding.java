/*
 * Binds the destination screen layout, which holds a header, a search field, and two lists. Each
 * list has its own empty-state view, and the layout root must be a LinearLayout. inflate builds
 * the tree and hands it to bind, which finds all ten required views by ID in a fixed order. The
 * two empty-state views are included sub-layouts, so bind wraps them in nested
 * EmptyRecyclerViewBinding objects instead of exposing raw Views. The finished binding holds final
 * references that callers read directly, with getRoot returning the top LinearLayout.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceRecyclerView;
import com.peldevo.module.components.RoundImageView;

public final class ActivityDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and emptySearchList hold nested bindings, so their inner views are reached through
   * them and not directly from this class.
   */
  @NonNull
  public final EmptyRecyclerViewBinding emptyRecyclerview;

  @NonNull
  public final EmptyRecyclerViewBinding emptySearchList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final RelativeLayout ivBanner;

  @NonNull
  public final LinearLayout llDestinationList;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final BounceRecyclerView rvSearchList;

  @NonNull
  public final TextView tvHeading;

  /**
   * The constructor is private, so instances come only from bind, and then only once every field
   * has been found.
   */
  private ActivityDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerViewBinding emptyRecyclerview,
      @NonNull EmptyRecyclerViewBinding emptySearchList, @NonNull EditText etSearch,
      @NonNull RoundImageView ivBack, @NonNull RelativeLayout ivBanner,
      @NonNull LinearLayout llDestinationList, @NonNull LinearLayout llSearchList,
      @NonNull BounceRecyclerView rvList, @NonNull BounceRecyclerView rvSearchList,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.emptyRecyclerview = emptyRecyclerview;
    this.emptySearchList = emptySearchList;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llDestinationList = llDestinationList;
    this.llSearchList = llSearchList;
    this.rvList = rvList;
    this.rvSearchList = rvSearchList;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached by the inflater, so the returned View is the layout root
    // that bind casts. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it still holds the failing ID when a break leaves
    // the block. Because the checks run in a fixed order, only the first missing view in that
    // order is reported when several are absent.
    int id;
    missingId: {
      id = R.id.empty_recyclerview;
      View emptyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerview == null) {
        break missingId;
      }
      // The found root of the included layout goes to EmptyRecyclerViewBinding.bind, and the field
      // keeps that nested binding rather than the View itself.
      EmptyRecyclerViewBinding binding_emptyRecyclerview = EmptyRecyclerViewBinding.bind(emptyRecyclerview);

      id = R.id.empty_search_list;
      View emptySearchList = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchList == null) {
        break missingId;
      }
      // Both empty-state fields have the same binding type, but they wrap two separate included
      // views, one for each list.
      EmptyRecyclerViewBinding binding_emptySearchList = EmptyRecyclerViewBinding.bind(emptySearchList);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RelativeLayout ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_destination_list;
      LinearLayout llDestinationList = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationList == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      BounceRecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityDestinationBinding((LinearLayout) rootView, binding_emptyRecyclerview,
          binding_emptySearchList, etSearch, ivBack, ivBanner, llDestinationList, llSearchList,
          rvList, rvSearchList, tvHeading);
    }
    // getResourceName turns the failing numeric ID into its resource name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
