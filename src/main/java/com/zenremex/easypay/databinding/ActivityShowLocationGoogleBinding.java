/*
 * Declares the typed view holder for the activity_show_location_google layout: two image views, a
 * map view, an address row with its text, a title text, the included toolbar binding and a
 * ShowLocationViewModel variable. Each inflate and bind overload ends in inflateInternal or bind
 * with R.layout.activity_show_location_google. A subclass passes in the view references and
 * implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.bridera.ican.ui.viewmodel.ShowLocationViewModel;
import com.google.android.gms.maps.MapView;

public abstract class ActivityShowLocationGoogleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShare;

  /**
   * The map view sits in the layout like any other view; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Layout row that holds the address text below it.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * The included toolbar layout's binding, not a view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShowLocationViewModel mViewModel;

  protected ActivityShowLocationGoogleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLocation, ImageView ivShare, MapView mapView,
      RelativeLayout rlAddress, ToolbarPublicBinding toolBar, TextView tvAddress, TextView tvTitle) {
    // Each of the seven view arguments becomes a final field, fixed once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.mapView = mapView;
    this.rlAddress = rlAddress;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ShowLocationViewModel viewModel);

  @Nullable
  public ShowLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowLocationGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowLocationGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityShowLocationGoogleBinding>inflateInternal(inflater, R.layout.activity_show_location_google, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowLocationGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowLocationGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated view is detached.
    return ViewDataBinding.<ActivityShowLocationGoogleBinding>inflateInternal(inflater, R.layout.activity_show_location_google, null, false, component);
  }

  public static ActivityShowLocationGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowLocationGoogleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from activity_show_location_google, because bind
    // looks the binding up by that layout id.
    return (ActivityShowLocationGoogleBinding)bind(component, view, R.layout.activity_show_location_google);
  }
}
