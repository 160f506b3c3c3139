/*
 * Binds the bottomsheet_post_options layout, whose root is a LinearLayout, to two TextViews.
 * inflate creates the view tree and hands its root to bind; bind can also wrap an already inflated
 * view. bind requires both children and throws, naming the absent id, if either one cannot be
 * found.
 */
package com.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.R;

public final class BottomsheetPostOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  private BottomsheetPostOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPostOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation so the returned object is the layout root; when
    // attachToParent is true the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_post_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPostOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_delete is missing the block is left at once with id set to it and tv_report is never
    // searched; only when tv_delete is found can the message name tv_report.
    missingId: {
      id = R.id.tv_delete;
      // findChildViewById yields null for an id absent under rootView, and a view of the wrong
      // class throws ClassCastException on this assignment.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a LinearLayout fails this cast.
      return new BottomsheetPostOptionsBinding((LinearLayout) rootView, tvDelete, tvReport);
    }
    // The resource name of the failing id is placed in the exception message so the missing view
    // can be identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
