/*
 * Exposes the views of the activity_my_bank_card layout, a DefaultRecyclerView list, an included
 * toolbar binding and the TextView tvBankCard, together with a bindable MyBankCardViewModel.
 * Static factories inflate that layout or bind an existing root, all ending in
 * ViewDataBinding.inflateInternal or bind with its layout id. The concrete subclass supplies
 * setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.MyBankCardViewModel;

public abstract class ActivityMyBankCardBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Child binding of the included toolbar; the subclass forwards invalidation, pending checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBankCard;

  /**
   * Read through getViewModel; null until a model is stored.
   */
  @Bindable
  protected MyBankCardViewModel mViewModel;

  /**
   * The local field count tells the base class how many observed slots to keep; the views come
   * from the subclass's bindings array.
   */
  protected ActivityMyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar, TextView tvBankCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvBankCard = tvBankCard;
  }

  public abstract void setViewModel(@Nullable MyBankCardViewModel viewModel);

  @Nullable
  public MyBankCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; the parent and attach flag pass through
   * unchanged.
   */
  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankCardBinding>inflateInternal(inflater, R.layout.activity_my_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated activity_my_bank_card layout and casts the result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBankCardBinding)bind(component, view, R.layout.activity_my_bank_card);
  }
}
