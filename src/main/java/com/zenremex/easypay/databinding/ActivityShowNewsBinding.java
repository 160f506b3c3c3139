/*
 * Exposes the views of the news layout, a root LinearLayout, a progress bar, a web view and the
 * included toolbar binding, together with static inflate and bind factories for that layout. The
 * concrete subclass fixes the fields at construction. The view model lives in a bindable field and
 * is read back through getViewModel.
 */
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
import com.zenremex.easypay.ui.viewmodel.ShowNewsViewModel;

public abstract class ActivityShowNewsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout idLlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final WebView wbView;

  /**
   * Holds the last view model given to setViewModel, or null if none has been set.
   */
  @Bindable
  protected ShowNewsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityShowNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlayout, ProgressBar progressBar, ToolbarPublicBinding toolBar,
      WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlayout = idLlayout;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.wbView = wbView;
  }

  public abstract void setViewModel(@Nullable ShowNewsViewModel viewModel);

  @Nullable
  public ShowNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowNewsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the binding for it is
    // returned.
    return ViewDataBinding.<ActivityShowNewsBinding>inflateInternal(inflater, R.layout.activity_show_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowNewsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent to resolve its layout parameters.
    return ViewDataBinding.<ActivityShowNewsBinding>inflateInternal(inflater, R.layout.activity_show_news, null, false, component);
  }

  @NonNull
  public static ActivityShowNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to activity_show_news, because the result is cast to this type.
    return (ActivityShowNewsBinding)bind(component, view, R.layout.activity_show_news);
  }
}
