/*
 * Exposes the views of the release-ad layout as typed public fields and holds the bound
 * C2CReleaseAdViewModel, while the concrete subclass supplies setViewModel. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_c2_c_release_ad. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once, in the
 * constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel;

public abstract class ActivityC2CReleaseAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView swScroll;

  /**
   * A nested ToolbarPublicBinding for the included toolbar layout rather than a View, so its views
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvRelease;

  @Bindable
  protected C2CReleaseAdViewModel mViewModel;

  /**
   * Stores the views that the subclass pulled from its mapped layout array. _localFieldCount is
   * the number of observable slots registered, and the release-ad implementation passes 2.
   */
  protected ActivityC2CReleaseAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout, LinearLayout llButtons, ScrollView swScroll,
      ToolbarPublicBinding toolBar, TextView tvNext, TextView tvPrevious, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.llButtons = llButtons;
    this.swScroll = swScroll;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvRelease = tvRelease;
  }

  /**
   * Abstract so that the implementation can also register the model for notifications and request
   * a rebind.
   */
  public abstract void setViewModel(@Nullable C2CReleaseAdViewModel viewModel);

  @Nullable
  public C2CReleaseAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CReleaseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflater uses that parent's layout params, and attachToRoot set to
   * true also adds the view to it.
   */
  @NonNull
  public static ActivityC2CReleaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths with a parent converge here with a fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityC2CReleaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CReleaseAdBinding>inflateInternal(inflater, R.layout.activity_c2_c_release_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2CReleaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CReleaseAdBinding>inflateInternal(inflater, R.layout.activity_c2_c_release_ad, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component, and casts the result
   * to this type.
   */
  public static ActivityC2CReleaseAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CReleaseAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CReleaseAdBinding)bind(component, view, R.layout.activity_c2_c_release_ad);
  }
}
