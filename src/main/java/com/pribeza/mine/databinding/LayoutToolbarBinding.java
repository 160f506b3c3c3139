/*
 * Inflates or wraps the layout_toolbar layout, a LinearLayout root holding one MaterialToolbar,
 * and exposes the toolbar as a typed field. inflate builds the tree and passes its root to bind,
 * which must find the toolbar id beneath it before an instance is created.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pribeza.mine.R;

/** The binding class for the {@code layout_toolbar} layout file. */
@SuppressWarnings("all")
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // A view under the toolbar id that is not a MaterialToolbar fails this typed assignment with
      // ClassCastException rather than yielding null.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, toolbar);
    }
    // When the toolbar is absent, this turns its id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
