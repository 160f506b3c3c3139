/*
 * Binds layout_progress_bottomsheet, whose FrameLayout root doubles as the overlay field and
 * contains one LoadingIndicator. inflate inflates the layout and calls bind. bind casts the root
 * first and only then looks up the indicator by ID, throwing with its name if it is absent.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.loadingindicator.LoadingIndicator;
import com.solrebex.R;

public final class LayoutProgressBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same object as rootView. Hiding or showing the overlay therefore acts on
   * the whole inflated layout.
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
    View root = inflater.inflate(R.layout.layout_progress_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBottomsheetBinding bind(@NonNull View rootView) {
    // The root view itself is the overlay.
    FrameLayout bottomsheetProgressOverlay = (FrameLayout) rootView;

    // Only the indicator is looked up, because the overlay needs no search. If the root is not a
    // FrameLayout, the earlier cast throws ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      // The indicator must be a descendant of the root; the root itself is not matched by this
      // lookup.
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the overlay.
      return new LayoutProgressBottomsheetBinding((FrameLayout) rootView,
          bottomsheetProgressOverlay, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
