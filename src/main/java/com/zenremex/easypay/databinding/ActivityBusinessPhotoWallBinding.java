/*
 * Declares the typed view fields and the view model slot for the photo wall screen's layout, plus
 * factory methods that inflate or bind that layout and return this type. The subclass that
 * implements setViewModel does the wiring of clicks and of the included toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityBusinessPhotoWallBinding extends ViewDataBinding {
  public final LinearLayout layoutBottom;

  public final DefaultRecyclerView lvList;

  public final PullToRefreshLayout plList;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views and rebinds are reached through it.
   */
  public final ToolbarPublicBinding toolBar;

  public final TextView tvSelectAll;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it without checks, so it is
   * null until a model is set.
   */
  @Bindable
  protected BusinessPhotoWallViewModel mViewModel;

  protected ActivityBusinessPhotoWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBottom, DefaultRecyclerView lvList,
      PullToRefreshLayout plList, ToolbarPublicBinding toolBar, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setViewModel(BusinessPhotoWallViewModel viewModel);

  public BusinessPhotoWallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the root only
   * supplies layout parameters.
   */
  public static ActivityBusinessPhotoWallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPhotoWallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBusinessPhotoWallBinding>inflateInternal(inflater, R.layout.activity_business_photo_wall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container.
   */
  public static ActivityBusinessPhotoWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPhotoWallBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBusinessPhotoWallBinding>inflateInternal(inflater, R.layout.activity_business_photo_wall, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it is the root of
   * activity_business_photo_wall.
   */
  public static ActivityBusinessPhotoWallBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessPhotoWallBinding bind(View view,
      Object component) {
    return (ActivityBusinessPhotoWallBinding)bind(component, view, R.layout.activity_business_photo_wall);
  }
}
