/*
 * Typed view holder for the new-friend screen. Final fields expose the recommendation banner, the
 * search box, the recommendation container, the apply and recommend lists, the scroll view and the
 * included toolbar binding. The view model is held in a protected bindable field that the subclass
 * fills through setViewModel. All static inflate and bind methods route to ViewDataBinding with
 * R.layout.activity_new_friend, and overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.NewFriendViewModel;
import com.zenremex.easypay.view.banner.MZBannerView;

public abstract class ActivityNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bvRecommend;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final DefaultRecyclerView lvApply;

  @NonNull
  public final DefaultRecyclerView lvRecommend;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @Bindable
  protected NewFriendViewModel mViewModel;

  /**
   * Assigns the seven view references once. _localFieldCount goes to the parent and sets how many
   * observable slots the subclass may register.
   */
  protected ActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bvRecommend, EditText etSearch, LinearLayout layoutRecommend,
      DefaultRecyclerView lvApply, DefaultRecyclerView lvRecommend, ScrollView svScroll,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvRecommend = bvRecommend;
    this.etSearch = etSearch;
    this.layoutRecommend = layoutRecommend;
    this.lvApply = lvApply;
    this.lvRecommend = lvRecommend;
    this.svScroll = svScroll;
    this.toolBar = toolBar;
  }

  /**
   * The getter below returns only what this setter stored, or null if it was never called.
   */
  public abstract void setViewModel(@Nullable NewFriendViewModel viewModel);

  @Nullable
  public NewFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot only attaches when root is non-null.
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view to its container.
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, null, false, component);
  }

  public static ActivityNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from activity_new_friend, the layout id passed to bind.
    return (ActivityNewFriendBinding)bind(component, view, R.layout.activity_new_friend);
  }
}
