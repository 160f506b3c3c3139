/*
 * Holds typed handles for the views of the activity_wallet_detail layout (twenty view fields plus
 * an included toolbar binding) and a bindable WalletDetailViewModel slot. All static inflate and
 * bind overloads resolve to R.layout.activity_wallet_detail through ViewDataBinding and return the
 * result typed as this class. The constructor only stores views that a concrete subclass has
 * already located and cast. setViewModel is abstract, so that subclass decides how a new view
 * model is observed and applied.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddWalletView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCopyErc;

  @NonNull
  public final ImageView ivCopyTrc;

  @NonNull
  public final ImageView ivOverflowMenu;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llDetailView;

  @NonNull
  public final LinearLayout llErc;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTrc;

  /**
   * Uses the project's DefaultRecyclerView type, so callers get its methods without casting.
   */
  @NonNull
  public final DefaultRecyclerView rvList;

  /**
   * Binding of the included layout, of type ToolbarPublicBlueBinding rather than the
   * ToolbarPublicBinding used by the other bindings in this package.
   */
  @NonNull
  public final ToolbarPublicBlueBinding toolBar;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvAddressErc;

  @NonNull
  public final TextView tvAddressTrc;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoWalletHeading;

  @NonNull
  public final TextView tvNoWalletText;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected WalletDetailViewModel mViewModel;

  /**
   * The super call must come first; _localFieldCount tells the base class how many observed
   * objects the subclass will register.
   */
  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddWalletView, View emptyView, ImageView imageView, ImageView ivCopyErc,
      ImageView ivCopyTrc, ImageView ivOverflowMenu, LinearLayout llCard, LinearLayout llDetailView,
      LinearLayout llErc, LinearLayout llParent, LinearLayout llTrc, DefaultRecyclerView rvList,
      ToolbarPublicBlueBinding toolBar, TextView tvAddNew, TextView tvAddressErc,
      TextView tvAddressTrc, TextView tvAsset, TextView tvDelete, TextView tvNoWalletHeading,
      TextView tvNoWalletText, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddWalletView = clAddWalletView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.ivCopyErc = ivCopyErc;
    this.ivCopyTrc = ivCopyTrc;
    this.ivOverflowMenu = ivOverflowMenu;
    this.llCard = llCard;
    this.llDetailView = llDetailView;
    this.llErc = llErc;
    this.llParent = llParent;
    this.llTrc = llTrc;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvAddNew = tvAddNew;
    this.tvAddressErc = tvAddressErc;
    this.tvAddressTrc = tvAddressTrc;
    this.tvAsset = tvAsset;
    this.tvDelete = tvDelete;
    this.tvNoWalletHeading = tvNoWalletHeading;
    this.tvNoWalletText = tvNoWalletText;
    this.tvUsername = tvUsername;
  }

  /**
   * Left to the subclass, which stores the value and decides whether it triggers rebinding; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable WalletDetailViewModel viewModel);

  @Nullable
  public WalletDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wallet_detail, using the default binding
   * component.
   */
  public static ActivityWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletDetailBinding)bind(component, view, R.layout.activity_wallet_detail);
  }
}
