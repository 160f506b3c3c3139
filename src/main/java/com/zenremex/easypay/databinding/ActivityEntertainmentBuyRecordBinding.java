/*
 * Abstract binding for the activity_entertainment_buy_record layout, holding the list view, the
 * included toolbar binding and a bindable view model slot. Static factories inflate the layout or
 * wrap an existing view, and a generated subclass implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.EntertainmentBuyRecordViewModel;

public abstract class ActivityEntertainmentBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns it, or null before any model is
   * set.
   */
  @Bindable
  protected EntertainmentBuyRecordViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  protected ActivityEntertainmentBuyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable EntertainmentBuyRecordViewModel viewModel);

  @Nullable
  public EntertainmentBuyRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityEntertainmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_entertainment_buy_record through the base class with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityEntertainmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainmentBuyRecordBinding>inflateInternal(inflater, R.layout.activity_entertainment_buy_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityEntertainmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainmentBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainmentBuyRecordBinding>inflateInternal(inflater, R.layout.activity_entertainment_buy_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityEntertainmentBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntertainmentBuyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEntertainmentBuyRecordBinding)bind(component, view, R.layout.activity_entertainment_buy_record);
  }
}
