/*
 * Provides typed fields for the views of the fragment_c2c_list layout, which include a
 * FrameLayout, a back container, an image and two text views, plus a bindable C2CListViewModel.
 * The static factories inflate or bind that layout through ViewDataBinding and return the concrete
 * subclass with its views already assigned.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CListViewModel;

/**
 * The subclass implements setViewModel and the binding pass; the fields here are fixed once the
 * constructor has run.
 */
public abstract class FragmentC2cListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable, so it is exposed as an observable property of the binding; it stays null until set.
   */
  @Bindable
  protected C2CListViewModel mViewModel;

  /**
   * The subclass passes the five views in exactly this order.
   */
  protected FragmentC2cListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, RelativeLayout ivBack, ImageView ivRight, TextView tvCurrency,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvCurrency = tvCurrency;
    this.tvType = tvType;
  }

  /**
   * Get the C2CListViewModel, or null if not available
   *
   * @return the C2CListViewModel
   */
  @Nullable
  public C2CListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * @param viewModel the viewModel to set
   */
  public abstract void setViewModel(@Nullable C2CListViewModel viewModel);

  @NonNull
  public static FragmentC2cListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only provides layout parameters.
    return ViewDataBinding.<FragmentC2cListBinding>inflateInternal(inflater, R.layout.fragment_c2c_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2cListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentC2cListBinding>inflateInternal(inflater, R.layout.fragment_c2c_list, null, false, component);
  }

  @NonNull
  public static FragmentC2cListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_c2c_list tree.
    return (FragmentC2cListBinding)bind(component, view, R.layout.fragment_c2c_list);
  }
}
