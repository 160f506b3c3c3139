/*
 * Gives typed access to the fragment_share views, a pull-to-refresh layout, a recycler view and a
 * header of image, layout and text views, plus the ShareViewModel bound to them. The inflate and
 * bind overloads without a component delegate to the deprecated overloads, using DataBindingUtil's
 * default component, and those overloads create the binding for fragment_share. A subclass fills
 * the view fields through the constructor and stores the view model that getViewModel returns.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.ShareViewModel;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

/**
 * Each view field is set once by the constructor and never reassigned.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
  /**
   * Declared as a RelativeLayout, not an ImageView, so code using it must treat it as a container.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plRefresh;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * FragmentShareBindingImpl passes 1 as _localFieldCount, for the view model listener.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivBack, ImageView ivFilter, ImageView ivNotification, ImageView ivRight,
      RelativeLayout layoutEnd, DefaultRecyclerView lvList, PullToRefreshLayout plRefresh,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivNotification = ivNotification;
    this.ivRight = ivRight;
    this.layoutEnd = layoutEnd;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.tvName = tvName;
  }

  /**
   * FragmentShareBindingImpl registers the model for changes and schedules a rebind here.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that registered binding adapters stay in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_share, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
