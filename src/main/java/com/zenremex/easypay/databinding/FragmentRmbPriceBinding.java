/*
 * Gives typed access to the views of the fragment_rmb_price layout, among them paired horizontal
 * scroll views and recycler views, and to the RMBPriceViewModel bound to it. The inflate overloads
 * create the layout, and the bind overloads wrap a root view that is already inflated. The
 * overloads without a component parameter pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Setting the view model is left to a subclass, while
 * getViewModel reads the protected field that subclass fills.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel;
import com.zenremex.easypay.view.SyncHorizontalScrollView;

/**
 * Each view field is assigned once, in the order the subclass passes the views to the constructor.
 */
public abstract class FragmentRmbPriceBinding extends ViewDataBinding {
  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final NestedScrollView pullRefreshScroll;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final DefaultRecyclerView rvLeft;

  @NonNull
  public final DefaultRecyclerView rvRight;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvTableTitleLeft;

  @NonNull
  public final TextView tvWatchMore;

  @Bindable
  protected RMBPriceViewModel mViewModel;

  /**
   * _localFieldCount fixes how many observable objects may be registered;
   * FragmentRmbPriceBindingImpl passes 1.
   */
  protected FragmentRmbPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyncHorizontalScrollView contentHorsv, NestedScrollView pullRefreshScroll,
      LinearLayout rightTitleContainer, DefaultRecyclerView rvLeft, DefaultRecyclerView rvRight,
      SyncHorizontalScrollView titleHorsv, TextView tvBank, TextView tvTableTitleLeft,
      TextView tvWatchMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHorsv = contentHorsv;
    this.pullRefreshScroll = pullRefreshScroll;
    this.rightTitleContainer = rightTitleContainer;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.titleHorsv = titleHorsv;
    this.tvBank = tvBank;
    this.tvTableTitleLeft = tvTableTitleLeft;
    this.tvWatchMore = tvWatchMore;
  }

  /**
   * FragmentRmbPriceBindingImpl implements this by registering the model for change events and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable RMBPriceViewModel viewModel);

  @Nullable
  public RMBPriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRmbPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that binding adapters registered through
    // DataBindingUtil stay in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRmbPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rmb_price, attaches it to root only when attachToRoot is true, and returns
    // the binding for the new views.
    return ViewDataBinding.<FragmentRmbPriceBinding>inflateInternal(inflater, R.layout.fragment_rmb_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRmbPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRmbPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentRmbPriceBinding>inflateInternal(inflater, R.layout.fragment_rmb_price, null, false, component);
  }

  public static FragmentRmbPriceBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_rmb_price; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRmbPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FragmentRmbPriceBinding)bind(component, view, R.layout.fragment_rmb_price);
  }
}
