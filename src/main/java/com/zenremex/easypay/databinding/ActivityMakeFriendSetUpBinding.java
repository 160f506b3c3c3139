/*
 * Holds the list and included toolbar of the activity_make_friend_set_up layout together with its
 * MakeFriendSetUpViewModel. Callers obtain it from the inflate overloads or from bind on an
 * existing root. The subclass assigns the final view fields once and implements the view-model
 * setter.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSetUpViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityMakeFriendSetUpBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set by the subclass's setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected MakeFriendSetUpViewModel mViewModel;

  /**
   * Takes already resolved views; the field count goes to the base class for change tracking.
   */
  protected ActivityMakeFriendSetUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MakeFriendSetUpViewModel viewModel);

  @Nullable
  public MakeFriendSetUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendSetUpBinding>inflateInternal(inflater, R.layout.activity_make_friend_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeFriendSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityMakeFriendSetUpBinding>inflateInternal(inflater, R.layout.activity_make_friend_set_up, null, false, component);
  }

  public static ActivityMakeFriendSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendSetUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so a view from another layout
    // makes this cast fail.
    return (ActivityMakeFriendSetUpBinding)bind(component, view, R.layout.activity_make_friend_set_up);
  }
}
