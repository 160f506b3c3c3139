/*
 * Gives typed, non-null access to the views of the wallet top-up layout and holds the bindable
 * view model, with static factories that inflate or bind that layout. Each overload without a
 * component calls the deprecated overload with DataBindingUtil's default component. That overload
 * calls ViewDataBinding's inflateInternal or bind with R.layout.activity_wallet_topup. A concrete
 * subclass supplies setViewModel and passes the mapped views into the protected constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.NonScrollRecyclerView;
import com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityWalletTopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final NonScrollRecyclerView gvMoney;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected WalletTopUpViewModel mViewModel;

  /**
   * Parameters follow the order of the fields above, and the subclass must pass views in exactly
   * that order; several share a type, such as the five TextViews, so a swap would compile and bind
   * the wrong view.
   */
  protected ActivityWalletTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, NonScrollRecyclerView gvMoney, RelativeLayout ivBack,
      ShapeableImageView ivRight, LinearLayout layoutRight, LinearLayout llNoData, View noData,
      Toolbar toolbarMain, TextView tvConfirm, TextView tvContent, TextView tvRight,
      TextView tvTitle, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.gvMoney = gvMoney;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutRight = layoutRight;
    this.llNoData = llNoData;
    this.noData = noData;
    this.toolbarMain = toolbarMain;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable WalletTopUpViewModel viewModel);

  @Nullable
  public WalletTopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWalletTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletTopupBinding>inflateInternal(inflater, R.layout.activity_wallet_topup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityWalletTopupBinding>inflateInternal(inflater, R.layout.activity_wallet_topup, null, false, component);
  }

  public static ActivityWalletTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletTopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_wallet_topup, because the layout id
    // given here selects the binding class that the result is cast to.
    return (ActivityWalletTopupBinding)bind(component, view, R.layout.activity_wallet_topup);
  }
}
