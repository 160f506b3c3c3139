/*
 * Declares the typed view holder for the activity_receiving_code layout. It has final fields for
 * the QR images, the amount and name texts, their containers, the record list and the included
 * blue toolbar binding, plus a bindable view model. Inflation and binding go through
 * ViewDataBinding using this layout's resource id. The concrete subclass fills every field through
 * the protected constructor and supplies setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class ActivityReceivingCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrSaveCode;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutMoneySave;

  @NonNull
  public final LinearLayout layoutReceipts;

  @NonNull
  public final RoundRelativeLayout layoutSave;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  /**
   * A nested binding, not a view; the subclass registers it as a contained binding and runs its
   * bindings after its own.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSetMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected ReceivingCodeViewModel mViewModel;

  protected ActivityReceivingCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrCode, ImageView ivQrSaveCode, LinearLayout layoutMoney,
      LinearLayout layoutMoneySave, LinearLayout layoutReceipts, RoundRelativeLayout layoutSave,
      MyDefaultRecyclerView lvList, ToolbarPublicBlueBinding toolBar, TextView tvMoney,
      TextView tvName, TextView tvSaveMoney, TextView tvSetMoney, TextView tvTotalMoney) {
    // Must run before the field assignments; the count it receives sets how many observable slots
    // the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ivQrSaveCode = ivQrSaveCode;
    this.layoutMoney = layoutMoney;
    this.layoutMoneySave = layoutMoneySave;
    this.layoutReceipts = layoutReceipts;
    this.layoutSave = layoutSave;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSetMoney = tvSetMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable ReceivingCodeViewModel viewModel);

  @Nullable
  public ReceivingCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers of the common overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_receiving_code and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReceivingCodeBinding>inflateInternal(inflater, R.layout.activity_receiving_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and attachToRoot is false.
    return ViewDataBinding.<ActivityReceivingCodeBinding>inflateInternal(inflater, R.layout.activity_receiving_code, null, false, component);
  }

  public static ActivityReceivingCodeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivingCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (ActivityReceivingCodeBinding)bind(component, view, R.layout.activity_receiving_code);
  }
}
