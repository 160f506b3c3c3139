/*
 * Binds the machine-details layout to typed references: two buttons, two rounded containers, a
 * radial progress view, a RecyclerView, nine text views, and nested bindings for the included
 * empty-state and toolbar layouts. Both inflate overloads build the tree from
 * R.layout.fragment_machine_details and hand it to bind. bind resolves seventeen ids in a fixed
 * order and wraps the two included layouts in their own bindings as it goes. If an id cannot be
 * found, it throws, naming the first missing one. The instance holds references only and changes
 * nothing on the views.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.RadialProgressView;
import com.pribeza.mine.components.RoundLinearLayout;

public final class FragmentMachineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included empty-state layout rather than a View; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNoDataBinding emptyView;

  @NonNull
  public final MaterialButton ivAdd;

  @NonNull
  public final MaterialButton ivTransfer;

  @NonNull
  public final RoundLinearLayout ll1;

  @NonNull
  public final RoundLinearLayout ll2;

  @NonNull
  public final RadialProgressView radialProgress;

  /**
   * This binding sets no adapter or layout manager on the list, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Nested binding of the included toolbar layout, reached through its own fields like emptyView.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvEarningsUsdt;

  @NonNull
  public final TextView tvNextSpeedReduction;

  @NonNull
  public final TextView tvRoiPercentage;

  @NonNull
  public final TextView tvRoiValue;

  @NonNull
  public final TextView tvSpeedReducer;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalEarningsLabel;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private; only bind calls it, after all seventeen lookups have succeeded.
   */
  private FragmentMachineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoDataBinding emptyView, @NonNull MaterialButton ivAdd,
      @NonNull MaterialButton ivTransfer, @NonNull RoundLinearLayout ll1,
      @NonNull RoundLinearLayout ll2, @NonNull RadialProgressView radialProgress,
      @NonNull RecyclerView rvTransactions, @NonNull LayoutToolbarBinding toolBar,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvEarningsUsdt,
      @NonNull TextView tvNextSpeedReduction, @NonNull TextView tvRoiPercentage,
      @NonNull TextView tvRoiValue, @NonNull TextView tvSpeedReducer,
      @NonNull TextView tvTotalEarnings, @NonNull TextView tvTotalEarningsLabel,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.ivTransfer = ivTransfer;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.radialProgress = radialProgress;
    this.rvTransactions = rvTransactions;
    this.toolBar = toolBar;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvEarningsUsdt = tvEarningsUsdt;
    this.tvNextSpeedReduction = tvNextSpeedReduction;
    this.tvRoiPercentage = tvRoiPercentage;
    this.tvRoiValue = tvRoiValue;
    this.tvSpeedReducer = tvSpeedReducer;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalEarningsLabel = tvTotalEarningsLabel;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentMachineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. A true attachToParent adds the root by hand and
   * so needs a non-null parent.
   */
  @NonNull
  public static FragmentMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_machine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each included layout is found as a plain View and wrapped at once, so a missing include is
   * reported by its own id.
   */
  @NonNull
  public static FragmentMachineDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-state binding is built before iv_add is checked. If a later view is missing,
      // this wrapper is simply dropped when the exception is thrown.
      LayoutNoDataBinding binding_emptyView = LayoutNoDataBinding.bind(emptyView);

      id = R.id.iv_add;
      MaterialButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      MaterialButton ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll1;
      RoundLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      RoundLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // The lookup's generic return is cast on assignment. If a view with this id exists but is
      // not a RadialProgressView, this line fails with a ClassCastException rather than the
      // missing-view exception; the same holds for every typed lookup here.
      id = R.id.radialProgress;
      RadialProgressView radialProgress = ViewBindings.findChildViewById(rootView, id);
      if (radialProgress == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the nine text views are checked.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_earnings_usdt;
      TextView tvEarningsUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsUsdt == null) {
        break missingId;
      }

      id = R.id.tv_next_speed_reduction;
      TextView tvNextSpeedReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSpeedReduction == null) {
        break missingId;
      }

      id = R.id.tv_roi_percentage;
      TextView tvRoiPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiPercentage == null) {
        break missingId;
      }

      id = R.id.tv_roi_value;
      TextView tvRoiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_reducer;
      TextView tvSpeedReducer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedReducer == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings_label;
      TextView tvTotalEarningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, with emptyView and toolBar passed as
      // their bindings rather than as raw views.
      return new FragmentMachineDetailsBinding((LinearLayout) rootView, binding_emptyView, ivAdd,
          ivTransfer, ll1, ll2, radialProgress, rvTransactions, binding_toolBar, tvCurrentSpeed,
          tvEarningsUsdt, tvNextSpeedReduction, tvRoiPercentage, tvRoiValue, tvSpeedReducer,
          tvTotalEarnings, tvTotalEarningsLabel, tvViewAll);
    }
    // Example: if only tv_view_all is absent, every earlier lookup passes, id still holds
    // R.id.tv_view_all, and the message ends in com.pribeza.mine:id/tv_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
