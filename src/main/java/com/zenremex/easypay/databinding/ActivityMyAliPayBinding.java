/*
 * Exposes the views of the activity_my_ali_pay layout, a DefaultRecyclerView list and an included
 * toolbar binding, together with a bindable MyAliPayViewModel. The static factories either inflate
 * that layout or wrap an already inflated root, and all of them end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass supplies
 * setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel;

public abstract class ActivityMyAliPayBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's bindings array and never reassigned.
   */
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Child binding for the included toolbar; the subclass forwards invalidation, pending checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Read back through getViewModel; null until a model is set.
   */
  @Bindable
  protected MyAliPayViewModel mViewModel;

  protected ActivityMyAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MyAliPayViewModel viewModel);

  @Nullable
  public MyAliPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMyAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAliPayBinding>inflateInternal(inflater, R.layout.activity_my_ali_pay, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMyAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAliPayBinding>inflateInternal(inflater, R.layout.activity_my_ali_pay, null, false, component);
  }

  @NonNull
  public static ActivityMyAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated activity_my_ali_pay layout; the result is
   * cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAliPayBinding)bind(component, view, R.layout.activity_my_ali_pay);
  }
}
