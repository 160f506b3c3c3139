/*
 * Inflates or wraps the bottom-sheet layout for choosing a child age and exposes its close button
 * and age list as typed fields. Both inflate overloads end in bind. bind requires btn_close and
 * then rv_children_ages under the root, and otherwise throws with the first missing id.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;

public final class LayoutBottomsheetSelectChildAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvChildrenAges;

  /**
   * Private, so the two child references are always the non-null views that bind found.
   */
  private LayoutBottomsheetSelectChildAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvChildrenAges) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvChildrenAges = rvChildrenAges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetSelectChildAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetSelectChildAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below while parent still supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottomsheet_select_child_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetSelectChildAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // If btn_close is missing, rv_children_ages is never looked up, so the message reports
    // btn_close even when both views are absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_children_ages;
      RecyclerView rvChildrenAges = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenAges == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new LayoutBottomsheetSelectChildAgeBinding((ConstraintLayout) rootView, btnClose,
          rvChildrenAges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
