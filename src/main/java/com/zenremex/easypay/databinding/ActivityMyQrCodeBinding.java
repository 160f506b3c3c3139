/*
 * Gives typed access to the activity_my_qr_code layout, an image view plus an included toolbar,
 * and creates bound instances of it. The inflate overloads expand the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that has already been inflated.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward, so each
 * path ends at a library call keyed by R.layout.activity_my_qr_code.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.MyQrCodeViewModel;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Binding object of the included toolbar layout, giving access to its own views and lifecycle
   * owner.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected MyQrCodeViewModel mViewModel;

  /**
   * ViewDataBinding uses the local field count to size its table of observed objects; both views
   * are already resolved.
   */
  protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MyQrCodeViewModel viewModel);

  @Nullable
  public MyQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, null, false, component);
  }

  public static ActivityMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's root was inflated from activity_my_qr_code.
    return (ActivityMyQrCodeBinding)bind(component, view, R.layout.activity_my_qr_code);
  }
}
