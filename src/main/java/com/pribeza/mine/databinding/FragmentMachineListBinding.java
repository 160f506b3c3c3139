/*
 * Binds the machine-list layout to a buy button, a BounceRecyclerView for the list, and nested
 * bindings for the included empty-state and toolbar layouts. Both inflate overloads end in bind.
 * bind looks up the four ids in order, wraps the two included layouts in their own bindings, and
 * throws, naming the first id that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.BounceRecyclerView;

public final class FragmentMachineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  /**
   * Nested binding wrapping the included empty-state layout; its views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutNoDataBinding emptyView;

  /**
   * Typed as BounceRecyclerView, so if a view with id rv_list has another class, the lookup's
   * implicit cast fails with a ClassCastException.
   */
  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  private FragmentMachineListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull LayoutNoDataBinding emptyView,
      @NonNull BounceRecyclerView rvList, @NonNull LayoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. A true attachToParent adds the root by hand, so parent
   * must be non-null in that case; otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_machine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineListBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The include is found as a plain View first, so a missing empty-state layout is reported
      // here by its own id before LayoutNoDataBinding.bind runs.
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_emptyView = LayoutNoDataBinding.bind(emptyView);

      id = R.id.rv_list;
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      // The root must be a LinearLayout for the cast; both includes are passed as their bindings.
      return new FragmentMachineListBinding((LinearLayout) rootView, btnBuy, binding_emptyView,
          rvList, binding_toolBar);
    }
    // Example: with btn_buy and emptyView present but rv_list absent, id holds R.id.rv_list and
    // the message names com.pribeza.mine:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
