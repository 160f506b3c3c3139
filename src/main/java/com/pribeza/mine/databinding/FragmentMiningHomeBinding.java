/*
 * Binds the fragment_mining_home layout to typed fields: a ConstraintLayout banner, a
 * BounceNestedScrollView, two ImageViews, two RecyclerViews, four TextViews and an included
 * shimmer layout. Both inflate overloads feed bind, which checks eleven child ids in a fixed order
 * and wraps the shimmer include in its own binding. It builds the instance only when every lookup
 * succeeds. This layout has no toolbar include, and the first missing view ends binding with a
 * NullPointerException that names its resource.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.BounceNestedScrollView;

/**
 * The root stays private and typed as FrameLayout, and callers reach it through getRoot.
 */
public final class FragmentMiningHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final BounceNestedScrollView contentScrollView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final RecyclerView rvActiveMining;

  @NonNull
  public final RecyclerView rvMiningTokens;

  /**
   * A binding object built by ShimmerMiningHomeBinding.bind from the view with id shimmer_view,
   * not the raw view.
   */
  @NonNull
  public final ShimmerMiningHomeBinding shimmerView;

  @NonNull
  public final TextView tvAccumulated;

  @NonNull
  public final TextView tvIntroducing;

  @NonNull
  public final TextView tvMiningNetwork;

  @NonNull
  public final TextView tvMiningTitle;

  private FragmentMiningHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull BounceNestedScrollView contentScrollView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivVisibility,
      @NonNull RecyclerView rvActiveMining, @NonNull RecyclerView rvMiningTokens,
      @NonNull ShimmerMiningHomeBinding shimmerView, @NonNull TextView tvAccumulated,
      @NonNull TextView tvIntroducing, @NonNull TextView tvMiningNetwork,
      @NonNull TextView tvMiningTitle) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.contentScrollView = contentScrollView;
    this.ivBanner = ivBanner;
    this.ivVisibility = ivVisibility;
    this.rvActiveMining = rvActiveMining;
    this.rvMiningTokens = rvMiningTokens;
    this.shimmerView = shimmerView;
    this.tvAccumulated = tvAccumulated;
    this.tvIntroducing = tvIntroducing;
    this.tvMiningNetwork = tvMiningNetwork;
    this.tvMiningTitle = tvMiningTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // and bind can be applied to it directly.
    View root = inflater.inflate(R.layout.fragment_mining_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so the error names the alphabetically first missing
    // id. For example, if both iv_banner and tv_mining_title are absent, the message names
    // iv_banner and tv_mining_title is never searched.
    missingId: {
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      // findChildViewById searches the root's descendants, not the root itself. This is why the
      // root is cast, not looked up, when the constructor is called.
      BounceNestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.rv_active_mining;
      RecyclerView rvActiveMining = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveMining == null) {
        break missingId;
      }

      id = R.id.rv_mining_tokens;
      RecyclerView rvMiningTokens = ViewBindings.findChildViewById(rootView, id);
      if (rvMiningTokens == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The nested bind runs before tv_accumulated is looked up, so a child missing inside the
      // shimmer layout is reported ahead of any later id here.
      ShimmerMiningHomeBinding binding_shimmerView = ShimmerMiningHomeBinding.bind(shimmerView);

      id = R.id.tv_accumulated;
      TextView tvAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulated == null) {
        break missingId;
      }

      id = R.id.tv_introducing;
      TextView tvIntroducing = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroducing == null) {
        break missingId;
      }

      id = R.id.tv_mining_network;
      TextView tvMiningNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningNetwork == null) {
        break missingId;
      }

      id = R.id.tv_mining_title;
      TextView tvMiningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiningTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Casting rootView throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentMiningHomeBinding((FrameLayout) rootView, clBanner, contentScrollView,
          ivBanner, ivVisibility, rvActiveMining, rvMiningTokens, binding_shimmerView,
          tvAccumulated, tvIntroducing, tvMiningNetwork, tvMiningTitle);
    }
    // id holds the failed lookup. getResourceName gives its package:type/name form and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
