/*
 * Declares the typed view holder for the activity_receive_red_packet_record layout. It has one
 * final field per referenced view, the binding of the included red-packet toolbar, and a bindable
 * view model slot. The static inflate and bind factories pass layout inflation, or an existing
 * view, to ViewDataBinding, which returns the concrete subclass. That subclass fills every field
 * through the protected constructor and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;

public abstract class ActivityReceiveRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final PullToRefreshLayout plRefresh;

  @NonNull
  public final Spinner spCurrency;

  /**
   * A nested binding for the included toolbar rather than a plain view; the subclass registers it
   * as a contained binding and runs its bindings after its own.
   */
  @NonNull
  public final ToolbarRedPacketBinding toolBar;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvMyReceiveMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveTotal;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvYear;

  /**
   * Written only through the subclass setViewModel, so getViewModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected ReceiveRedPacketRecordViewModel mViewModel;

  protected ActivityReceiveRedPacketRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, DefaultRecyclerView lvList,
      PullToRefreshLayout plRefresh, Spinner spCurrency, ToolbarRedPacketBinding toolBar,
      TextView tvLuck, TextView tvMyReceiveMoney, TextView tvName, TextView tvReceiveTotal,
      TextView tvRmbSymbol, TextView tvYear) {
    // The parent constructor runs before the fields are assigned; the count it receives is the
    // number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.lvList = lvList;
    this.plRefresh = plRefresh;
    this.spCurrency = spCurrency;
    this.toolBar = toolBar;
    this.tvLuck = tvLuck;
    this.tvMyReceiveMoney = tvMyReceiveMoney;
    this.tvName = tvName;
    this.tvReceiveTotal = tvReceiveTotal;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable ReceiveRedPacketRecordViewModel viewModel);

  @Nullable
  public ReceiveRedPacketRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReceiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and adds the new view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityReceiveRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_receive_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with attachToRoot forced to false.
    return ViewDataBinding.<ActivityReceiveRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_receive_red_packet_record, null, false, component);
  }

  public static ActivityReceiveRedPacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveRedPacketRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (ActivityReceiveRedPacketRecordBinding)bind(component, view, R.layout.activity_receive_red_packet_record);
  }
}
