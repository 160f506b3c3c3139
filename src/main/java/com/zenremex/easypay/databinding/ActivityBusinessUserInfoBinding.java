/*
 * Declares the typed view fields and the view model slot for the business user info layout, along
 * with factory methods that inflate or bind activity_business_user_info and return this type. The
 * constructor stores each view as given, and the subclass supplies setViewModel and the actual
 * binding.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;

public abstract class ActivityBusinessUserInfoBinding extends ViewDataBinding {
  /**
   * Editable fields for the nickname and the personal signature. This class only exposes them and
   * never reads their text.
   */
  public final EditText etNickName;

  public final EditText etPersonalSignature;

  public final DefaultRecyclerView gvImage;

  public final ImageView ivAreaJump;

  public final ImageView ivBusinessTypeJump;

  public final CircleImageView ivImage;

  public final RelativeLayout layoutImage;

  /**
   * Holds the binding of the included toolbar layout, whose views are reached through its own
   * fields rather than as a single view.
   */
  public final ToolbarPublicBinding toolBar;

  public final TextView tvArea;

  public final TextView tvBusinessType;

  public final TextView tvNumber;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected BusinessUserInfoViewModel mViewModel;

  /**
   * The view arguments are stored, in order, into the matching final fields. _localFieldCount
   * tells the base class how many observed fields the subclass will register.
   */
  protected ActivityBusinessUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNickName, EditText etPersonalSignature,
      DefaultRecyclerView gvImage, ImageView ivAreaJump, ImageView ivBusinessTypeJump,
      CircleImageView ivImage, RelativeLayout layoutImage, ToolbarPublicBinding toolBar,
      TextView tvArea, TextView tvBusinessType, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.etPersonalSignature = etPersonalSignature;
    this.gvImage = gvImage;
    this.ivAreaJump = ivAreaJump;
    this.ivBusinessTypeJump = ivBusinessTypeJump;
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvBusinessType = tvBusinessType;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(BusinessUserInfoViewModel viewModel);

  public BusinessUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates through the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ActivityBusinessUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBusinessUserInfoBinding>inflateInternal(inflater, R.layout.activity_business_user_info, root, attachToRoot, component);
  }

  public static ActivityBusinessUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the inflated root is returned detached.
   */
  @Deprecated
  public static ActivityBusinessUserInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBusinessUserInfoBinding>inflateInternal(inflater, R.layout.activity_business_user_info, null, false, component);
  }

  public static ActivityBusinessUserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that view is the root of activity_business_user_info.
   */
  @Deprecated
  public static ActivityBusinessUserInfoBinding bind(View view,
      Object component) {
    return (ActivityBusinessUserInfoBinding)bind(component, view, R.layout.activity_business_user_info);
  }
}
