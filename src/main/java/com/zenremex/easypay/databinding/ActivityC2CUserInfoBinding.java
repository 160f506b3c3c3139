/*
 * Declares handles to every view with an id in the user info layout: the avatar, the text views,
 * the three lists and the included blue toolbar binding, together with a bindable
 * C2CUserInfoViewModel. A concrete subclass supplies setViewModel and the constructor arguments.
 * Callers get an instance through the inflate overloads or through bind on an existing tree, all
 * keyed to activity_c2_c_user_info.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityC2CUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final MyDefaultRecyclerView lvBuy;

  @NonNull
  public final MyDefaultRecyclerView lvEvaluation;

  @NonNull
  public final MyDefaultRecyclerView lvSell;

  /**
   * This is the binding of the included toolbar_public_blue layout rather than a View, so its
   * rebinding and lifecycle owner are handled through that object.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvAverageLoan;

  @NonNull
  public final TextView tvAverageRelease;

  @NonNull
  public final TextView tvEvaluationCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderVolume;

  /**
   * Unlike the other text views here, this one is also the target of a click command taken from
   * the view model.
   */
  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Read by getViewModel and by the subclass when it evaluates click bindings; it is null until
   * setViewModel runs.
   */
  @Bindable
  protected C2CUserInfoViewModel mViewModel;

  /**
   * The arguments must come in exactly this order; several share the TextView or
   * MyDefaultRecyclerView type, so swapping two still compiles and silently attaches a handle to
   * the wrong view.
   */
  protected ActivityC2CUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, LinearLayout layoutInfo, LinearLayout layoutTop,
      MyDefaultRecyclerView lvBuy, MyDefaultRecyclerView lvEvaluation,
      MyDefaultRecyclerView lvSell, ToolbarPublicBlueBinding toolBar, TextView tvAverageLoan,
      TextView tvAverageRelease, TextView tvEvaluationCount, TextView tvName, TextView tvOrderDate,
      TextView tvOrderVolume, TextView tvRate, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutInfo = layoutInfo;
    this.layoutTop = layoutTop;
    this.lvBuy = lvBuy;
    this.lvEvaluation = lvEvaluation;
    this.lvSell = lvSell;
    this.toolBar = toolBar;
    this.tvAverageLoan = tvAverageLoan;
    this.tvAverageRelease = tvAverageRelease;
    this.tvEvaluationCount = tvEvaluationCount;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderVolume = tvOrderVolume;
    this.tvRate = tvRate;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable C2CUserInfoViewModel viewModel);

  @Nullable
  public C2CUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root straight away; with a null root nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityC2CUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CUserInfoBinding>inflateInternal(inflater, R.layout.activity_c2_c_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2CUserInfoBinding>inflateInternal(inflater, R.layout.activity_c2_c_user_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_c2_c_user_info without inflating it again.
   */
  public static ActivityC2CUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CUserInfoBinding)bind(component, view, R.layout.activity_c2_c_user_info);
  }
}
