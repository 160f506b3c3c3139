package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.organization.ui.viewmodel.StartOrgSecondViewModel;

public abstract class FragmentStartOrgSecondBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final CircleImageView ivOrgEditIcon;

  @NonNull
  public final CircleImageView ivOrgIcon;

  @NonNull
  public final LinearLayout llNext;

  @Bindable
  protected StartOrgSecondViewModel mViewModel;

  protected FragmentStartOrgSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrgName,
      CircleImageView ivOrgEditIcon,
      CircleImageView ivOrgIcon,
      LinearLayout llNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrgName = etOrgName;
    this.ivOrgEditIcon = ivOrgEditIcon;
    this.ivOrgIcon = ivOrgIcon;
    this.llNext = llNext;
  }

  public abstract void setViewModel(@Nullable StartOrgSecondViewModel viewModel);

  @Nullable
  public StartOrgSecondViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartOrgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_start_org_second, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartOrgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartOrgSecondBinding>inflateInternal(inflater, R.layout.fragment_start_org_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartOrgSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_start_org_second, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStartOrgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartOrgSecondBinding>inflateInternal(inflater, R.layout.fragment_start_org_second, null, false, component);
  }

  public static FragmentStartOrgSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStartOrgSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartOrgSecondBinding)bind(component, view, R.layout.fragment_start_org_second);
  }
}
