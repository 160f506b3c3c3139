/*
 * Gives typed access to the list, toolbar binding, add text and empty-state text of the
 * activity_c2_c_payment_method layout, and holds the C2CPaymentMethodViewModel bound to it. The
 * static inflate and bind overloads all resolve to the base inflateInternal or bind call with that
 * layout id, and the shorter ones supply DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass decides how the model reaches the views.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentMethodViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityC2CPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setViewModel stores a model; getViewModel simply returns this field.
   */
  @Bindable
  protected C2CPaymentMethodViewModel mViewModel;

  /**
   * Stores the four view references unchanged; _localFieldCount is the number of observable slots
   * the base class keeps.
   */
  protected ActivityC2CPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar,
      TextView tvAdd, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable C2CPaymentMethodViewModel viewModel);

  @Nullable
  public C2CPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_payment_method, null, false, component);
  }

  public static ActivityC2CPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_c2_c_payment_method tree, and the base
    // result is cast to this type.
    return (ActivityC2CPaymentMethodBinding)bind(component, view, R.layout.activity_c2_c_payment_method);
  }
}
