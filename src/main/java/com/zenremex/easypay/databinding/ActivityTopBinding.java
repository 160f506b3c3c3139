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
import com.zenremex.easypay.ui.viewmodel.TopViewModel;

/**
 * Typed holder for the activity_top layout. Only tvHint is exposed; the other views are kept
 * inside the binding.
 */
public abstract class ActivityTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  /**
   * Only replaced through setViewModel, so the listener registration and this field stay in step.
   */
  @Bindable
  protected TopViewModel mViewModel;

  protected ActivityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }

  /**
   * Implementations must register for change notifications and request a rebind, not just store
   * the value.
   */
  public abstract void setViewModel(@Nullable TopViewModel viewModel);

  @Nullable
  public TopViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is set to null.
    return mViewModel;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root A view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *                 or else simply an object that provides a set of LayoutParams values for root of
   *                 the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot true if the inflated view hierarchy should be attached to the
   *                          root parameter.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated layout.
   */
  @NonNull
  @Deprecated
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTopBinding bind(@NonNull View view) {
    // The view must be the root of an activity_top hierarchy, matching the layout id passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param view The view which the binding needs to attach to
   * @param bindingComponent The DataBindingComponent or null.
   * @return The ViewDataBinding that is bound to the given view.
   */
  @NonNull
  @Deprecated
  public static ActivityTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityTopBinding)bind(bindingComponent, view, R.layout.activity_top);
  }
}
