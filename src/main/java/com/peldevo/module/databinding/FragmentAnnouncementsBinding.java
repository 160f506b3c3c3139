/*
 * Binds the fragment_announcements layout, including two included sub-layouts that become nested
 * binding objects rather than plain views. inflate hands the new root to bind, and bind finds each
 * child by id. For the empty_state and shimmer ids, it passes the found view to the nested
 * binding's own bind before continuing. Only when every lookup succeeds does the private
 * constructor store the results; the first missing view instead ends in an exception naming it.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built over the included layout's root, not the View itself, so callers reach
   * that layout's views through this object.
   */
  @NonNull
  public final EmptyAnnouncementsBinding emptyState;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearProgressIndicator lpiLoadMore;

  @NonNull
  public final RecyclerView rvAnnouncements;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Like emptyState, a nested binding over an included layout rather than a View.
   */
  @NonNull
  public final AnnouncementsShimmerLayoutBinding shimmer;

  @NonNull
  public final LinearLayout topBar;

  private FragmentAnnouncementsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyAnnouncementsBinding emptyState, @NonNull RoundImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull LinearProgressIndicator lpiLoadMore,
      @NonNull RecyclerView rvAnnouncements, @NonNull RecyclerView rvCategories,
      @NonNull AnnouncementsShimmerLayoutBinding shimmer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.lpiLoadMore = lpiLoadMore;
    this.rvAnnouncements = rvAnnouncements;
    this.rvCategories = rvCategories;
    this.shimmer = shimmer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so breaking out leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Found as a plain View because the included layout's own binding resolves its inner views;
      // a null here stops the search before any nested bind runs.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method, because the
      // call sits outside the break-and-throw path.
      EmptyAnnouncementsBinding binding_emptyState = EmptyAnnouncementsBinding.bind(emptyState);

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.lpi_load_more;
      LinearProgressIndicator lpiLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_announcements;
      RecyclerView rvAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncements == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Same two-step pattern as empty_state: the include's root must exist here before it is
      // handed to AnnouncementsShimmerLayoutBinding.bind.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      AnnouncementsShimmerLayoutBinding binding_shimmer = AnnouncementsShimmerLayoutBinding.bind(shimmer);

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The two nested bindings go into the constructor in place of their Views; the root cast
      // still requires a LinearLayout.
      return new FragmentAnnouncementsBinding((LinearLayout) rootView, binding_emptyState, ivBack,
          ivMenu, lpiLoadMore, rvAnnouncements, rvCategories, binding_shimmer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
