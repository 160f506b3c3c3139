/*
 * Exposes the activity_entertainment_record layout's list view and included toolbar binding, plus
 * a bindable EntertainmentRecordViewModel, and supplies static inflate and bind factories. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those pass R.layout.activity_entertainment_record to ViewDataBinding. The subclass
 * implements setViewModel and feeds the constructor its resolved views.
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
import com.zenremex.easypay.ui.viewmodel.EntertainmentRecordViewModel;

public abstract class ActivityEntertainmentRecordBinding extends ViewDataBinding {
  /**
   * Nothing in this binding fills the list, so callers must set up its contents themselves.
   */
  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Null until setViewModel runs. getViewModel returns whatever was last stored.
   */
  @Bindable
  protected EntertainmentRecordViewModel mViewModel;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding to size its change-listener slots.
   */
  protected ActivityEntertainmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable EntertainmentRecordViewModel viewModel);

  @Nullable
  public EntertainmentRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEntertainmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainmentRecordBinding>inflateInternal(inflater, R.layout.activity_entertainment_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntertainmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ActivityEntertainmentRecordBinding>inflateInternal(inflater, R.layout.activity_entertainment_record, null, false, component);
  }

  public static ActivityEntertainmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntertainmentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view whose layout id maps to this binding class.
    return (ActivityEntertainmentRecordBinding)bind(component, view, R.layout.activity_entertainment_record);
  }
}
