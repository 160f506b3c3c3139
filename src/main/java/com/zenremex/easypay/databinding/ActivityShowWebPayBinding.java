/*
 * Holds typed references to the views of the activity_show_web_pay layout, a WebView among plain
 * layouts with no included toolbar, together with the bound view model. Each inflate and bind
 * overload passes the same layout id to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component use DataBindingUtil's default one. Handling a new view model is left to
 * setViewModel in the subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel;

public abstract class ActivityShowWebPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout idLlayout;

  @NonNull
  public final WebView wvHeading;

  @NonNull
  public final LinearLayout wvHtml;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected ShowWebPayViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout; no child binding is passed, since this
   * layout includes none.
   */
  protected ActivityShowWebPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout idLlayout, WebView wvHeading, LinearLayout wvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.idLlayout = idLlayout;
    this.wvHeading = wvHeading;
    this.wvHtml = wvHtml;
  }

  public abstract void setViewModel(@Nullable ShowWebPayViewModel viewModel);

  @Nullable
  public ShowWebPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ActivityShowWebPayBinding>inflateInternal(inflater, R.layout.activity_show_web_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the tree.
    return ViewDataBinding.<ActivityShowWebPayBinding>inflateInternal(inflater, R.layout.activity_show_web_pay, null, false, component);
  }

  public static ActivityShowWebPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWebPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_show_web_pay view and casts the result to this type.
    return (ActivityShowWebPayBinding)bind(component, view, R.layout.activity_show_web_pay);
  }
}
