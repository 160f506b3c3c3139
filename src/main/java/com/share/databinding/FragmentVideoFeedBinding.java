/*
 * Binds the fragment_video_feed layout to an object holding its ConstraintLayout root, an
 * ImageView, a LinearProgressIndicator and a ViewPager2, each found by id. The inflate overloads
 * create the tree and pass its root to bind. bind checks the three ids in order and throws, naming
 * the first absent one, so a returned binding never holds a null field.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.share.R;

@SuppressWarnings("all")
public final class FragmentVideoFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearProgressIndicator progressLoadingMore;

  @NonNull
  public final ViewPager2 vpVideos;

  /**
   * Called only from bind with already checked views, in field order.
   */
  private FragmentVideoFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearProgressIndicator progressLoadingMore, @NonNull ViewPager2 vpVideos) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressLoadingMore = progressLoadingMore;
    this.vpVideos = vpVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's top view as the result; passing true would return the parent and
    // break the later cast.
    View root = inflater.inflate(R.layout.fragment_video_feed, parent, false);
    // parent must not be null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failing bind still leaves an attached root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the throw after the block reports the one that
    // came back null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_loading_more;
      LinearProgressIndicator progressLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMore == null) {
        break missingId;
      }

      id = R.id.vp_videos;
      // ViewPager2 is looked up like any other view, and the assignment casts it to that type.
      ViewPager2 vpVideos = ViewBindings.findChildViewById(rootView, id);
      if (vpVideos == null) {
        break missingId;
      }

      // The root is checked as a ConstraintLayout only here, so a root of another class throws
      // ClassCastException after every child was found.
      return new FragmentVideoFeedBinding((ConstraintLayout) rootView, btnBack,
          progressLoadingMore, vpVideos);
    }
    // Example: if only vp_videos is missing, both earlier lookups pass and the message names
    // id/vp_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
