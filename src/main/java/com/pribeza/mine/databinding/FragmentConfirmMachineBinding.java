/*
 * Binds the confirm-machine layout, whose only required child is the included toolbar, wrapped in
 * its own binding. inflate builds the tree and bind checks that single id. Because only one view
 * is checked, no labelled block is needed to track which view is missing.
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

import com.pribeza.mine.R;

public final class FragmentConfirmMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  private FragmentConfirmMachineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other bindings: the inflater never attaches, and a true attachToParent
   * calls addView on parent, which must then be non-null.
   */
  @NonNull
  public static FragmentConfirmMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmMachineBinding bind(@NonNull View rootView) {
    int id = R.id.tool_bar;
    View toolBar = ViewBindings.findChildViewById(rootView, id);
    if (toolBar == null) {
      // Reports the missing toolbar by its package-qualified resource name through a
      // NullPointerException, without building a binding.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

    // rootView must be a LinearLayout for this cast to succeed.
    return new FragmentConfirmMachineBinding((LinearLayout) rootView, binding_toolBar);
  }
}
