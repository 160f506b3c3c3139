/*
 * Holds typed references to the views of the activity_show_web layout, including a WebView and the
 * included toolbar's binding, together with the bound view model. All inflate and bind overloads
 * pass the same layout id to ViewDataBinding's inflateInternal or bind. The two-argument forms use
 * DataBindingUtil's default component. Storing a view model or reacting to it is left to the
 * subclass's setViewModel.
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
import com.zenremex.easypay.ui.viewmodel.ShowWebViewModel;

public abstract class ActivityShowWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout idLlayout;

  /**
   * Child binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final WebView wvHeading;

  @NonNull
  public final LinearLayout wvHtml;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShowWebViewModel mViewModel;

  /**
   * The arguments are views already located in the inflated layout, in the order the subclass
   * casts them.
   */
  protected ActivityShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout idLlayout, ToolbarPublicBinding toolBar,
      WebView wvHeading, LinearLayout wvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.idLlayout = idLlayout;
    this.toolBar = toolBar;
    this.wvHeading = wvHeading;
    this.wvHtml = wvHtml;
  }

  public abstract void setViewModel(@Nullable ShowWebViewModel viewModel);

  @Nullable
  public ShowWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityShowWebBinding>inflateInternal(inflater, R.layout.activity_show_web, null, false, component);
  }

  public static ActivityShowWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_show_web view and casts the result to this type.
    return (ActivityShowWebBinding)bind(component, view, R.layout.activity_show_web);
  }
}
