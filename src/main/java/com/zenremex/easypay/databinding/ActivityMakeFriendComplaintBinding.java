/*
 * Declares the typed holder for the make-friend complaint layout. Its final fields are that
 * layout's views, mViewModel holds the MakeFriendComplaintViewModel, and static inflate and bind
 * methods build an instance from the layout or from an existing view. A subclass fills the fields
 * through the protected constructor and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;

public abstract class ActivityMakeFriendComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final MyDefaultRecyclerView gvImage;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MakeFriendComplaintViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order. _localFieldCount goes to
   * ViewDataBinding and sets how many observed objects the subclass may register.
   */
  protected ActivityMakeFriendComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReason, MyDefaultRecyclerView gvImage,
      RelativeLayout layoutImage, ToolbarPublicBinding toolBar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.gvImage = gvImage;
    this.layoutImage = layoutImage;
    this.toolBar = toolBar;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable MakeFriendComplaintViewModel viewModel);

  @Nullable
  public MakeFriendComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_make_friend_complaint; attachToRoot decides whether the new views are
    // added to root.
    return ((ActivityMakeFriendComplaintBinding)ViewDataBinding.<ActivityMakeFriendComplaintBinding>inflateInternal(inflater, R.layout.activity_make_friend_complaint, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityMakeFriendComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ((ActivityMakeFriendComplaintBinding)ViewDataBinding.<ActivityMakeFriendComplaintBinding>inflateInternal(inflater, R.layout.activity_make_friend_complaint, null, false, component));
  }

  public static ActivityMakeFriendComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_make_friend_complaint instead of inflating new
    // views.
    return (ActivityMakeFriendComplaintBinding)bind(component, view, R.layout.activity_make_friend_complaint);
  }
}
