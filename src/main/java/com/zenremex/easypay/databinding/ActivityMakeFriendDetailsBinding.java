/*
 * Declares the typed holder for the make-friend details layout. Its final fields expose that
 * layout's views: text rows for profile values, a circular image, a pager, a choice list and the
 * included toolbar's binding. mViewModel holds the MakeFriendDetailsViewModel. Static inflate and
 * bind methods create an instance from the layout resource or from an existing view, and a
 * subclass fills the fields and implements setViewModel.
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
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.MyViewPager;

public abstract class ActivityMakeFriendDetailsBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView gvChoice;

  /**
   * Receives the view model's avatarClick command as its click handler in the concrete binding.
   */
  @NonNull
  public final CircleImageView ivImage;

  /**
   * Binding of the included toolbar layout, rebound together with this one.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAge;

  /**
   * Receives the attention command as its click handler.
   */
  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Receives the unsubscribe command as its click handler.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHobby;

  /**
   * Receives the like command as its click handler.
   */
  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final MyViewPager vpImage;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected MakeFriendDetailsViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view from the matching slot.
   */
  protected ActivityMakeFriendDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView gvChoice, CircleImageView ivImage,
      ToolbarPublicBinding toolBar, TextView tvAge, TextView tvAttention, TextView tvBirthday,
      TextView tvCancel, TextView tvConstellation, TextView tvDistance, TextView tvEducation,
      TextView tvHeight, TextView tvHobby, TextView tvLike, TextView tvName, TextView tvOccupation,
      TextView tvPersonalSignature, TextView tvStatus, TextView tvWeight, MyViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvChoice = gvChoice;
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvConstellation = tvConstellation;
    this.tvDistance = tvDistance;
    this.tvEducation = tvEducation;
    this.tvHeight = tvHeight;
    this.tvHobby = tvHobby;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
    this.vpImage = vpImage;
  }

  public abstract void setViewModel(@Nullable MakeFriendDetailsViewModel viewModel);

  @Nullable
  public MakeFriendDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_make_friend_details; attachToRoot decides whether the views join root.
    return ((ActivityMakeFriendDetailsBinding)ViewDataBinding.<ActivityMakeFriendDetailsBinding>inflateInternal(inflater, R.layout.activity_make_friend_details, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityMakeFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ((ActivityMakeFriendDetailsBinding)ViewDataBinding.<ActivityMakeFriendDetailsBinding>inflateInternal(inflater, R.layout.activity_make_friend_details, null, false, component));
  }

  public static ActivityMakeFriendDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_make_friend_details instead of inflating again.
    return (ActivityMakeFriendDetailsBinding)bind(component, view, R.layout.activity_make_friend_details);
  }
}
