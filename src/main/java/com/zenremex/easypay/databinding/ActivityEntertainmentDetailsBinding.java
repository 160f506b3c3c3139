/*
 * Holds typed references to the views of the activity_entertainment_details layout and a bindable
 * EntertainmentDetailsViewModel, and offers static factories that inflate or bind that layout.
 * Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin then hands
 * R.layout.activity_entertainment_details to ViewDataBinding. A concrete subclass must implement
 * setViewModel and pass the resolved views into the constructor. getViewModel only reads the
 * protected field that subclass writes.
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
import com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel;

public abstract class ActivityEntertainmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final LinearLayout layoutCard;

  @Bindable
  protected EntertainmentDetailsViewModel mViewModel;

  /**
   * A nested binding for the included toolbar layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValid;

  /**
   * Receives each view already resolved by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve for change listening.
   */
  protected ActivityEntertainmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutActivation, LinearLayout layoutCard,
      ToolbarPublicBinding toolBar, TextView tvActivationCode, TextView tvCardNumber,
      TextView tvOrder, TextView tvPwd, TextView tvTitle, TextView tvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActivation = layoutActivation;
    this.layoutCard = layoutCard;
    this.toolBar = toolBar;
    this.tvActivationCode = tvActivationCode;
    this.tvCardNumber = tvCardNumber;
    this.tvOrder = tvOrder;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.tvValid = tvValid;
  }

  public abstract void setViewModel(@Nullable EntertainmentDetailsViewModel viewModel);

  @Nullable
  public EntertainmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller must add the view itself.
    return ViewDataBinding.<ActivityEntertainmentDetailsBinding>inflateInternal(inflater, R.layout.activity_entertainment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityEntertainmentDetailsBinding>inflateInternal(inflater, R.layout.activity_entertainment_details, null, false, component);
  }

  public static ActivityEntertainmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntertainmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_entertainment_details inflation,
    // because that layout id decides which binding class is built.
    return (ActivityEntertainmentDetailsBinding)bind(component, view, R.layout.activity_entertainment_details);
  }
}
