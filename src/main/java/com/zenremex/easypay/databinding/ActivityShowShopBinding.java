package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowShopViewModel;

public abstract class ActivityShowShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final WebView wbView;

  @Bindable
  protected ShowShopViewModel mViewModel;

  protected ActivityShowShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop,
      ProgressBar progressBar,
      ToolbarPublicBinding toolBar,
      WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.wbView = wbView;
  }

  public abstract void setViewModel(@Nullable ShowShopViewModel viewModel);

  @Nullable
  public ShowShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_shop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowShopBinding>inflateInternal(inflater, R.layout.activity_show_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_show_shop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowShopBinding>inflateInternal(inflater, R.layout.activity_show_shop, null, false, component);
  }

  public static ActivityShowShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowShopBinding)bind(component, view, R.layout.activity_show_shop);
  }
}
