/*
 * Declares the typed binding for the group-announcement screen. It exposes the announcement edit
 * field, the included public toolbar binding and a text view named for the text count, plus a
 * bindable field for the announcement view model. Static factories inflate activity_group_announce
 * or wrap an existing view through the base class's helpers, using the default component unless
 * one is given, and a subclass implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.GroupAnnounceViewModel;

public abstract class ActivityGroupAnnounceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changed.
   */
  @NonNull
  public final EditText etAnnounce;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvTextNumber;

  /**
   * Exposed through getViewModel and assigned by setViewModel implementations; it may be null.
   */
  @Bindable
  protected GroupAnnounceViewModel mViewModel;

  /**
   * The local field count is passed unchanged to the base class for its field observers.
   */
  protected ActivityGroupAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnnounce, ToolbarPublicBinding toolBar, TextView tvTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnnounce = etAnnounce;
    this.toolBar = toolBar;
    this.tvTextNumber = tvTextNumber;
  }

  public abstract void setViewModel(@Nullable GroupAnnounceViewModel viewModel);

  @Nullable
  public GroupAnnounceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component, adding the views to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates with a parent ends in inflateInternal with the
    // activity_group_announce layout id.
    return ViewDataBinding.<ActivityGroupAnnounceBinding>inflateInternal(inflater, R.layout.activity_group_announce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAnnounceBinding>inflateInternal(inflater, R.layout.activity_group_announce, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivityGroupAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class's bind helper is cast to this type.
    return (ActivityGroupAnnounceBinding)bind(component, view, R.layout.activity_group_announce);
  }
}
