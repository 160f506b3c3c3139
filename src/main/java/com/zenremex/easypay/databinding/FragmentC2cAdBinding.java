/*
 * Gives typed access to the views of the fragment_c2c_ad layout and to the C2CADViewModel bound to
 * it. Its static factories either inflate that layout or attach to a tree that is already
 * inflated. Each factory ends in a ViewDataBinding helper that picks the concrete binding for the
 * layout id, so callers get a subclass whose constructor has already filled every final view
 * field. The view model sits in mViewModel and is read back by getViewModel, while the abstract
 * setViewModel leaves it to the subclass to decide how a new model reaches the views.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CADViewModel;
import com.zenremex.easypay.c2c.view.filter.FilterView;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

/**
 * Abstract, so the layout-specific subclass supplies setViewModel and the binding pass; the public
 * view fields are final and are set only once, in the constructor.
 */
public abstract class FragmentC2cAdBinding extends ViewDataBinding {
  @NonNull
  public final FilterView fvCondition;

  @NonNull
  public final FilterView fvCurrency;

  @NonNull
  public final FilterView fvGenre;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final View noData;

  @NonNull
  public final PullToRefreshLayout plList;

  @NonNull
  public final TextView tvContent;

  /**
   * Marked bindable so the property gets an id that a subclass can pass to notifyPropertyChanged;
   * it stays null until setViewModel stores a value.
   */
  @Bindable
  protected C2CADViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order, which matches the field order;
   * _localFieldCount sizes the table of observable slots the base class tracks.
   */
  protected FragmentC2cAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterView fvCondition, FilterView fvCurrency, FilterView fvGenre, RelativeLayout ivBack,
      ImageView ivMore, ImageView ivRight, DefaultRecyclerView lvList, View noData,
      PullToRefreshLayout plList, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvCondition = fvCondition;
    this.fvCurrency = fvCurrency;
    this.fvGenre = fvGenre;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.lvList = lvList;
    this.noData = noData;
    this.plList = plList;
    this.tvContent = tvContent;
  }

  /**
   * Get the C2CADViewModel, or null if not available
   *
   * @return the C2CADViewModel
   */
  @Nullable
  public C2CADViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * @param viewModel the viewModel to set
   */
  public abstract void setViewModel(@Nullable C2CADViewModel viewModel);

  @NonNull
  public static FragmentC2cAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentC2cAdBinding>inflateInternal(inflater, R.layout.fragment_c2c_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2cAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentC2cAdBinding>inflateInternal(inflater, R.layout.fragment_c2c_ad, null, false, component);
  }

  @NonNull
  public static FragmentC2cAdBinding bind(@NonNull View view) {
    // Delegates with the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC2cAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated fragment_c2c_ad
    // layout.
    return (FragmentC2cAdBinding)bind(component, view, R.layout.fragment_c2c_ad);
  }
}
