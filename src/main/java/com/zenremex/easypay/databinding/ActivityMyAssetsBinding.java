/*
 * Exposes the views of the activity_my_assets layout, a FrameLayout, the RelativeLayout ivBack and
 * a DefaultRecyclerView list, together with a bindable MyAssetsViewModel. Static factories inflate
 * that layout or bind an existing root, all ending in ViewDataBinding.inflateInternal or bind with
 * its layout id, while the concrete subclass provides setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.MyAssetsViewModel;

public abstract class ActivityMyAssetsBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final DefaultRecyclerView lvList;

  /**
   * Returned by getViewModel; stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected MyAssetsViewModel mViewModel;

  protected ActivityMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, RelativeLayout ivBack, DefaultRecyclerView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.lvList = lvList;
  }

  public abstract void setViewModel(@Nullable MyAssetsViewModel viewModel);

  @Nullable
  public MyAssetsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and passes the parent and attach flag straight
   * through.
   */
  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAssetsBinding>inflateInternal(inflater, R.layout.activity_my_assets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAssetsBinding>inflateInternal(inflater, R.layout.activity_my_assets, null, false, component);
  }

  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_my_assets and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAssetsBinding)bind(component, view, R.layout.activity_my_assets);
  }
}
