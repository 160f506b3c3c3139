/*
 * Declares the typed view holder for the activity_shop_helper_chat layout: a container frame, a
 * MyRecyclerView list, a PullToRefreshChatLayout, the included toolbar binding, a text view and a
 * ShopHelperChatViewModel variable. Each inflate and bind overload ends in inflateInternal or bind
 * with R.layout.activity_shop_helper_chat. The subclass passes in the view references and
 * implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;

public abstract class ActivityShopHelperChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The list is the one view whose adapter the subclass sets in executeBindings.
   */
  @NonNull
  public final MyRecyclerView lvList;

  @NonNull
  public final PullToRefreshChatLayout plRefresh;

  /**
   * A binding rather than a view; the included toolbar's layout is its root, and it rebinds
   * together with this binding.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvJumpBottomNewMsg;

  /**
   * Stays null until setViewModel assigns it; getViewModel simply returns it.
   */
  @Bindable
  protected ShopHelperChatViewModel mViewModel;

  protected ActivityShopHelperChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, MyRecyclerView lvList,
      PullToRefreshChatLayout plRefresh, ToolbarPublicBinding toolBar,
      TextView tvJumpBottomNewMsg) {
    // Each view argument becomes a final field, so the references cannot change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.toolBar = toolBar;
    this.tvJumpBottomNewMsg = tvJumpBottomNewMsg;
  }

  public abstract void setViewModel(@Nullable ShopHelperChatViewModel viewModel);

  @Nullable
  public ShopHelperChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShopHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityShopHelperChatBinding>inflateInternal(inflater, R.layout.activity_shop_helper_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopHelperChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopHelperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the view comes back standalone.
    return ViewDataBinding.<ActivityShopHelperChatBinding>inflateInternal(inflater, R.layout.activity_shop_helper_chat, null, false, component);
  }

  public static ActivityShopHelperChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopHelperChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_shop_helper_chat, since bind looks
    // the binding up by that layout id.
    return (ActivityShopHelperChatBinding)bind(component, view, R.layout.activity_shop_helper_chat);
  }
}
