/*
 * Handles for the group simple detail layout: a round image view, four text views and the included
 * toolbar's nested binding, plus a bindable view-model slot that a concrete subclass fills through
 * setViewModel. All inflate and bind factories end in the data binding library with the
 * activity_group_simple_detail resource; overloads without a component use the app-wide default.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel;

public abstract class ActivityGroupSimpleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GroupSimpleDetailViewModel mViewModel;

  /**
   * Parameters come in field-name order and the subclass supplies each view from its mapped array;
   * the local field count lets the library size its table of observed fields.
   */
  protected ActivityGroupSimpleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivImage, ToolbarPublicBinding toolBar,
      TextView tvCount, TextView tvGroupId, TextView tvJoin, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvCount = tvCount;
    this.tvGroupId = tvGroupId;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable GroupSimpleDetailViewModel viewModel);

  @Nullable
  public GroupSimpleDetailViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true, then returns the binding
    // built for it.
    return ViewDataBinding.<ActivityGroupSimpleDetailBinding>inflateInternal(inflater, R.layout.activity_group_simple_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSimpleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSimpleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityGroupSimpleDetailBinding>inflateInternal(inflater, R.layout.activity_group_simple_detail, null, false, component);
  }

  public static ActivityGroupSimpleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSimpleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from this layout; the library builds the binding for that layout
    // id around it.
    return (ActivityGroupSimpleDetailBinding)bind(component, view, R.layout.activity_group_simple_detail);
  }
}
