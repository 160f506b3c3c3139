/*
 * Binds the activity_c_2_c layout to a C2CViewModel and exposes its bottom bar and non-scrolling
 * pager as typed fields. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with that one layout resource. The concrete subclass that the library
 * creates supplies setViewModel. Callers get an instance from one of these factories and then set
 * the view model on it.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel;
import com.zenremex.easypay.view.NoScrollViewPager;
import com.zenremex.easypay.view.bottom.BottomBarLayout;

public abstract class ActivityC2CBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout layoutBtn;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * The subclass's setViewModel writes this protected field; getViewModel returns whatever was
   * stored last, or null before any model is set.
   */
  @Bindable
  protected C2CViewModel mViewModel;

  protected ActivityC2CBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout layoutBtn, NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable C2CViewModel viewModel);

  @Nullable
  public C2CViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so every inflate
    // path reaches one of the deprecated forms that name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CBinding>inflateInternal(inflater, R.layout.activity_c_2_c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityC2CBinding>inflateInternal(inflater, R.layout.activity_c_2_c, null, false, component);
  }

  public static ActivityC2CBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view tree, and the layout id tells the library which binding to
    // build for it.
    return (ActivityC2CBinding)bind(component, view, R.layout.activity_c_2_c);
  }
}
