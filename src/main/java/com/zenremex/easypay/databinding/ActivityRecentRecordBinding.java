/*
 * Declares the typed view holder for the activity_recent_record layout: a recycler list, the
 * pull-to-refresh container, the included public toolbar binding and a bindable view model slot.
 * Static factories inflate the layout, or attach to an existing view, through ViewDataBinding. The
 * concrete subclass sets the fields through the protected constructor and implements setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.RecentRecordViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityRecentRecordBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * A nested binding for the included toolbar rather than a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until the subclass setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected RecentRecordViewModel mViewModel;

  protected ActivityRecentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar) {
    // Runs before the fields are set; the count fixes how many observable slots the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable RecentRecordViewModel viewModel);

  @Nullable
  public RecentRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recent_record, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRecentRecordBinding>inflateInternal(inflater, R.layout.activity_recent_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with attachToRoot false.
    return ViewDataBinding.<ActivityRecentRecordBinding>inflateInternal(inflater, R.layout.activity_recent_record, null, false, component);
  }

  public static ActivityRecentRecordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityRecentRecordBinding)bind(component, view, R.layout.activity_recent_record);
  }
}
