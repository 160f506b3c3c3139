/*
 * Exposes the views of activity_c2_c_cancel_order, together with a slot for a
 * C2CCancelOrderViewModel. These are a reason EditText, a list, a confirm TextView and an included
 * ToolbarPublicBinding. The constructor only stores those references. The static inflate and bind
 * overloads route to the data binding library with that one layout and supply DataBindingUtil's
 * default component when none is given. setViewModel is left to the concrete subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CCancelOrderViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;

public abstract class ActivityC2CCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  /**
   * This is a nested binding, and its type differs from the ToolbarPublicBlueBinding used on the
   * buy screen, so its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * setViewModel in the subclass assigns this field; getViewModel returns it, which is null until
   * then.
   */
  @Bindable
  protected C2CCancelOrderViewModel mViewModel;

  protected ActivityC2CCancelOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, MyDefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable C2CCancelOrderViewModel viewModel);

  @Nullable
  public C2CCancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityC2CCancelOrderBinding>inflateInternal(inflater, R.layout.activity_c2_c_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityC2CCancelOrderBinding>inflateInternal(inflater, R.layout.activity_c2_c_cancel_order, null, false, component);
  }

  public static ActivityC2CCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CCancelOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view tree that already exists, and the layout id selects the binding
    // class to construct.
    return (ActivityC2CCancelOrderBinding)bind(component, view, R.layout.activity_c2_c_cancel_order);
  }
}
