/*
 * Holds typed references to the activity_buy_vip_or_id views, its included transparent toolbar
 * binding and a BuyVipOrIdViewModel slot, along with the factories that inflate or bind that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * forms that do, and those forms do the work through inflateInternal or bind. A subclass
 * implements setViewModel and passes every view into the constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel;

public abstract class ActivityBuyVipOrIdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final CircleImageView ivMyHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutBuyId;

  @NonNull
  public final LinearLayout layoutDiamonds;

  @NonNull
  public final LinearLayout layoutHigh;

  /**
   * This is the binding of the included toolbar_public_transparent layout, not a plain view.
   */
  @NonNull
  public final ToolbarPublicTransparentBinding toolBar;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vTwo;

  /**
   * The subclass's setViewModel writes this field. getViewModel returns null until that call.
   */
  @Bindable
  protected BuyVipOrIdViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the fields. _localFieldCount sizes the
   * parent's table of observed objects.
   */
  protected ActivityBuyVipOrIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, CircleImageView ivMyHead, ImageView ivVip, LinearLayout layoutBuyId,
      LinearLayout layoutDiamonds, LinearLayout layoutHigh, ToolbarPublicTransparentBinding toolBar,
      TextView tvDiamonds, TextView tvHigh, TextView tvId, TextView tvName, TextView tvVip, View vOne,
      View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivMyHead = ivMyHead;
    this.ivVip = ivVip;
    this.layoutBuyId = layoutBuyId;
    this.layoutDiamonds = layoutDiamonds;
    this.layoutHigh = layoutHigh;
    this.toolBar = toolBar;
    this.tvDiamonds = tvDiamonds;
    this.tvHigh = tvHigh;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.vOne = vOne;
    this.vTwo = vTwo;
  }

  public abstract void setViewModel(@Nullable BuyVipOrIdViewModel viewModel);

  @Nullable
  public BuyVipOrIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyVipOrIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipOrIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_buy_vip_or_id and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBuyVipOrIdBinding>inflateInternal(inflater, R.layout.activity_buy_vip_or_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipOrIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipOrIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached.
    return ViewDataBinding.<ActivityBuyVipOrIdBinding>inflateInternal(inflater, R.layout.activity_buy_vip_or_id, null, false, component);
  }

  public static ActivityBuyVipOrIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipOrIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view's tree came from activity_buy_vip_or_id.
    return (ActivityBuyVipOrIdBinding)bind(component, view, R.layout.activity_buy_vip_or_id);
  }
}
