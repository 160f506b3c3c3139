/*
 * Holds typed references to the views of the fragment_c2c_my layout, including a circular avatar,
 * a top LinearLayout, a MyDefaultRecyclerView list and several text views, along with a bindable
 * C2CMyViewModel. The inflate and bind factories go through ViewDataBinding with the
 * fragment_c2c_my layout id and return a subclass whose constructor has filled every view field. A
 * model is handed to the views through the abstract setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CMyViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

/**
 * Abstract, so a layout-specific subclass decides how the model reaches the views; each view field
 * is final and is assigned only in the constructor.
 */
public abstract class FragmentC2cMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final CircleImageView ivMyHead;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final TextView tvAverageLoan;

  @NonNull
  public final TextView tvAverageRelease;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderVolume;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bindable property backing getViewModel; it stays null until a subclass's setViewModel assigns
   * it.
   */
  @Bindable
  protected C2CMyViewModel mViewModel;

  /**
   * The ten views must arrive in this order, ivAuth first and tvStatus last, which is the same
   * order as the fields.
   */
  protected FragmentC2cMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuth, CircleImageView ivMyHead, LinearLayout layoutTop,
      MyDefaultRecyclerView lvList, TextView tvAverageLoan, TextView tvAverageRelease,
      TextView tvName, TextView tvOrderDate, TextView tvOrderVolume, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuth = ivAuth;
    this.ivMyHead = ivMyHead;
    this.layoutTop = layoutTop;
    this.lvList = lvList;
    this.tvAverageLoan = tvAverageLoan;
    this.tvAverageRelease = tvAverageRelease;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderVolume = tvOrderVolume;
    this.tvStatus = tvStatus;
  }

  /**
   * Get the C2CMyViewModel, or null if not available
   *
   * @return the C2CMyViewModel
   */
  @Nullable
  public C2CMyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * @param viewModel the viewModel to set
   */
  public abstract void setViewModel(@Nullable C2CMyViewModel viewModel);

  @NonNull
  public static FragmentC2cMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentC2cMyBinding>inflateInternal(inflater, R.layout.fragment_c2c_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2cMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_c2c_my without a parent, so the root view has no container layout
    // parameters yet.
    return ViewDataBinding.<FragmentC2cMyBinding>inflateInternal(inflater, R.layout.fragment_c2c_my, null, false, component);
  }

  @NonNull
  public static FragmentC2cMyBinding bind(@NonNull View view) {
    // Uses the default component, like the other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated fragment_c2c_my
    // layout.
    return (FragmentC2cMyBinding)bind(component, view, R.layout.fragment_c2c_my);
  }
}
