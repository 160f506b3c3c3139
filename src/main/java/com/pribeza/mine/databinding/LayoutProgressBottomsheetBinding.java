/*
 * Inflates or wraps the layout_progress_bottomsheet layout, whose root FrameLayout is also the
 * named overlay view, holding a single loading indicator. bind casts the root first, reuses it as
 * bottomsheetProgressOverlay, then looks up the indicator by id. The holder is built only when the
 * indicator is found, otherwise its id is reported.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.pribeza.mine.R;

/** The binding class for the {@code layout_progress_bottomsheet} layout file. */
@SuppressWarnings("all")
public final class LayoutProgressBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because the overlay is the layout's root element.
   */
  @NonNull
  public final FrameLayout bottomsheetProgressOverlay;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  private LayoutProgressBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomsheetProgressOverlay,
      @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.bottomsheetProgressOverlay = bottomsheetProgressOverlay;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the FrameLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.layout_progress_bottomsheet, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBottomsheetBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException before
    // a missing indicator is reported.
    FrameLayout rootView_ = (FrameLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup or null check is needed, since the root itself is the overlay.
      FrameLayout bottomsheetProgressOverlay = (FrameLayout) rootView;
      // The indicator is the only required child, so its id is the only one that can reach the
      // error path.
      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new LayoutProgressBottomsheetBinding(rootView_, bottomsheetProgressOverlay,
          loadingIndicator);
    }
    // Names the indicator's id when it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
