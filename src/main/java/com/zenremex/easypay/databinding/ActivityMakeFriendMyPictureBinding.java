/*
 * Gives typed access to the views of the activity_make_friend_my_picture layout and holds its
 * MakeFriendMyPictureViewModel. A caller gets an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. Every overload ends in a
 * ViewDataBinding call that takes this layout's resource id and a binding component. The subclass
 * fills the three final view fields once, through the constructor, and implements setViewModel.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyPictureViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityMakeFriendMyPictureBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it, so it is null until that setter
   * runs.
   */
  @Bindable
  protected MakeFriendMyPictureViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 2, one for the view model and one for the included toolbar.
   */
  protected ActivityMakeFriendMyPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView gvImage, ToolbarPublicBinding toolBar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvImage = gvImage;
    this.toolBar = toolBar;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable MakeFriendMyPictureViewModel viewModel);

  @Nullable
  public MakeFriendMyPictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null when none has been
    // registered, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMyPictureBinding>inflateInternal(inflater, R.layout.activity_make_friend_my_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeFriendMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendMyPictureBinding>inflateInternal(inflater, R.layout.activity_make_friend_my_picture, null, false, component);
  }

  public static ActivityMakeFriendMyPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendMyPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout: the base bind resolves the binding for the layout
    // id, and the result is cast to this type.
    return (ActivityMakeFriendMyPictureBinding)bind(component, view, R.layout.activity_make_friend_my_picture);
  }
}
