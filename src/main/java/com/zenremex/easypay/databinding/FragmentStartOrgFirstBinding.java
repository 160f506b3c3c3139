package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.organization.ui.viewmodel.StartOrgFirstViewModel;

public abstract class FragmentStartOrgFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNext;

  @Bindable
  protected StartOrgFirstViewModel mViewModel;

  protected FragmentStartOrgFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNext = llNext;
  }

  public abstract void setViewModel(@Nullable StartOrgFirstViewModel viewModel);

  @Nullable
  public StartOrgFirstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartOrgFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_start_org_first, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartOrgFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartOrgFirstBinding>inflateInternal(inflater, R.layout.fragment_start_org_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartOrgFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_start_org_first, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartOrgFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartOrgFirstBinding>inflateInternal(inflater, R.layout.fragment_start_org_first, null, false, component);
  }

  public static FragmentStartOrgFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStartOrgFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartOrgFirstBinding)bind(component, view, R.layout.fragment_start_org_first);
  }
}
