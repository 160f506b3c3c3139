/*
 * Declares typed references to the views of the business "my" layout, covering the app bar,
 * collapsing toolbar, header, counters and list, plus a BusinessMyViewModel slot and static
 * factories that inflate or bind the layout. The constructor assigns each view once to a final
 * field from the values the concrete subclass passes in after mapping the inflated hierarchy.
 * Factories go through ViewDataBinding.inflateInternal or bind with R.layout.activity_business_my,
 * and the overloads without a component use DataBindingUtil's default component. setViewModel is
 * abstract, so whether assigning a view model schedules a rebind is decided by the subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBusinessMyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as RelativeLayout, not ImageView; a cast to ImageView would fail.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * A MyDefaultRecyclerView, so callers get its own methods without casting.
   */
  @NonNull
  public final MyDefaultRecyclerView lvList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelease;

  /**
   * Typed as LinearLayout, not TextView, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvShopName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTown;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; getViewModel reads it back,
   * and it is null until set.
   */
  @Bindable
  protected BusinessMyViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call exactly, since the views arrive
   * positionally; a mismatch would assign views to the wrong fields or fail on the casts in that
   * call.
   */
  protected ActivityBusinessMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorlayout, View divider1, ImageView ivAdd, RelativeLayout ivBack,
      ImageView ivBackGround, ImageView ivBackImage, CircleImageView ivImage,
      LinearLayout layoutEdit, RelativeLayout layoutHead, LinearLayout llFollowers,
      LinearLayout llLocation, MyDefaultRecyclerView lvList, TextView title, Toolbar toolbar,
      TextView tvFollowers, TextView tvFollowing, TextView tvLikes, TextView tvName,
      TextView tvRelease, LinearLayout tvShopName, TextView tvSignature, TextView tvTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.divider1 = divider1;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBackGround = ivBackGround;
    this.ivBackImage = ivBackImage;
    this.ivImage = ivImage;
    this.layoutEdit = layoutEdit;
    this.layoutHead = layoutHead;
    this.llFollowers = llFollowers;
    this.llLocation = llLocation;
    this.lvList = lvList;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvRelease = tvRelease;
    this.tvShopName = tvShopName;
    this.tvSignature = tvSignature;
    this.tvTown = tvTown;
  }

  public abstract void setViewModel(@Nullable BusinessMyViewModel viewModel);

  @Nullable
  public BusinessMyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets the layout's root parameters be built against that parent; with attachToRoot
   * true the inflated view is also added to it.
   */
  @NonNull
  public static ActivityBusinessMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessMyBinding>inflateInternal(inflater, R.layout.activity_business_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload that passes null root and
   * false.
   */
  @NonNull
  public static ActivityBusinessMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessMyBinding>inflateInternal(inflater, R.layout.activity_business_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBusinessMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id so it can create the matching binding for that view.
    return (ActivityBusinessMyBinding)bind(component, view, R.layout.activity_business_my);
  }
}
