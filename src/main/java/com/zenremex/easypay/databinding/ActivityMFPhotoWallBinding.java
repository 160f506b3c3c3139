/*
 * Declares the part of the photo-wall binding that callers can use: the views they can reach, the
 * bindable MFPhotoWallViewModel, and static factories that inflate
 * R.layout.activity_m_f_photo_wall or bind it. A subclass supplies setViewModel and the binding
 * logic. Every factory casts its result to this type.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityMFPhotoWallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plList;

  /**
   * The included toolbar layout is exposed as its own binding object rather than as a view, so its
   * views are reached through that object.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Stays null until setViewModel stores a view model, so getViewModel may return null.
   */
  @Bindable
  protected MFPhotoWallViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityMFPhotoWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, DefaultRecyclerView lvList, PullToRefreshLayout plList,
      ToolbarPublicBinding toolBar, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setViewModel(@Nullable MFPhotoWallViewModel viewModel);

  @Nullable
  public MFPhotoWallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMFPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMFPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMFPhotoWallBinding>inflateInternal(inflater, R.layout.activity_m_f_photo_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMFPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMFPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached, with
    // no parent layout params applied.
    return ViewDataBinding.<ActivityMFPhotoWallBinding>inflateInternal(inflater, R.layout.activity_m_f_photo_wall, null, false, component);
  }

  public static ActivityMFPhotoWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMFPhotoWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout instead of inflating a new one.
    return (ActivityMFPhotoWallBinding)bind(component, view, R.layout.activity_m_f_photo_wall);
  }
}
