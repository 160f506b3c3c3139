/*
 * Declares the typed handle for the more-entertainment screen: a recycler view, the included
 * public toolbar binding and a bindable view model whose setter a subclass supplies. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_more_entertainment, and the
 * default DataBindingUtil component is used where none is passed.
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
import com.zenremex.easypay.ui.viewmodel.MoreEntertainmentViewModel;

public abstract class ActivityMoreEntertainmentBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once in the constructor.
   */
  @NonNull
  public final DefaultRecyclerView gvEntertainment;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until the subclass setter stores a value, which getViewModel then returns.
   */
  @Bindable
  protected MoreEntertainmentViewModel mViewModel;

  protected ActivityMoreEntertainmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView gvEntertainment, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvEntertainment = gvEntertainment;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MoreEntertainmentViewModel viewModel);

  @Nullable
  public MoreEntertainmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityMoreEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreEntertainmentBinding>inflateInternal(inflater, R.layout.activity_more_entertainment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityMoreEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreEntertainmentBinding>inflateInternal(inflater, R.layout.activity_more_entertainment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static ActivityMoreEntertainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreEntertainmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoreEntertainmentBinding)bind(component, view, R.layout.activity_more_entertainment);
  }
}
