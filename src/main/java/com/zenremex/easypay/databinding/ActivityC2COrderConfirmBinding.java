/*
 * Declares the view references and view-model slot for the activity_c2_c_order_confirm layout,
 * plus static factories that inflate that layout or bind an already inflated view. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with the layout id, and the result is the
 * concrete subclass. That subclass supplies the view instances through this constructor and
 * implements setViewModel. The short overloads pass DataBindingUtil's default component to the
 * deprecated forms that take one explicitly.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.CountDownTextView;

/**
 * Every public view field is final and assigned once in the constructor, so these references stay
 * fixed for the life of the binding.
 */
public abstract class ActivityC2COrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView confirmationList;

  @NonNull
  public final DefaultRecyclerView gvList;

  @NonNull
  public final ImageView ivCopyTvAddress;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final TextView ivRemind;

  @NonNull
  public final LinearLayout layoutOrderNumberTop;

  @NonNull
  public final LinearLayout llBuyDetails;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCustomerSupport;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llProofUpload;

  @NonNull
  public final LinearLayout llProofUploadPending;

  @NonNull
  public final LinearLayout llProofUploadWrong;

  @NonNull
  public final BGAProgressBar pgStatus3;

  /**
   * This field holds the binding of an included layout, not a View. The subclass registers it as a
   * contained binding and forwards lifecycle, invalidation and rebind calls to it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLumpSum;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTop;

  @NonNull
  public final TextView tvOtherPartyMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProofUpload;

  @NonNull
  public final TextView tvProofUploadPending;

  @NonNull
  public final TextView tvProofUploadWrong;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final CountDownTextView tvRemain;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUserMethod;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vSign;

  @Bindable
  protected C2COrderConfirmViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the superclass keeps slots for; the
   * subclass passes 2, one for the toolbar and one for the view model. The view arguments must
   * arrive in exactly this order, because each is stored in the field of the same name.
   */
  protected ActivityC2COrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView confirmationList, DefaultRecyclerView gvList, ImageView ivCopyTvAddress,
      ImageView ivDrop, ImageView ivIcon, CircleImageView ivImage, ImageView ivPull,
      TextView ivRemind, LinearLayout layoutOrderNumberTop, LinearLayout llBuyDetails,
      LinearLayout llClear, LinearLayout llCustomerSupport, LinearLayout llInstructions,
      LinearLayout llProofUpload, LinearLayout llProofUploadPending, LinearLayout llProofUploadWrong,
      BGAProgressBar pgStatus3, ToolbarPublicBinding toolBar, TextView tvCancel, TextView tvChat,
      TextView tvCode, TextView tvConfirm, TextView tvConfirmation, TextView tvExtra,
      TextView tvLumpSum, TextView tvMethod, TextView tvName, TextView tvOrderNumber,
      TextView tvOrderNumberTop, TextView tvOtherPartyMethod, TextView tvPrice, TextView tvProofUpload,
      TextView tvProofUploadPending, TextView tvProofUploadWrong, TextView tvQuantity,
      CountDownTextView tvRemain, TextView tvTerms, TextView tvUserMethod, View vLine10, View vSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationList = confirmationList;
    this.gvList = gvList;
    this.ivCopyTvAddress = ivCopyTvAddress;
    this.ivDrop = ivDrop;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivPull = ivPull;
    this.ivRemind = ivRemind;
    this.layoutOrderNumberTop = layoutOrderNumberTop;
    this.llBuyDetails = llBuyDetails;
    this.llClear = llClear;
    this.llCustomerSupport = llCustomerSupport;
    this.llInstructions = llInstructions;
    this.llProofUpload = llProofUpload;
    this.llProofUploadPending = llProofUploadPending;
    this.llProofUploadWrong = llProofUploadWrong;
    this.pgStatus3 = pgStatus3;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvConfirmation = tvConfirmation;
    this.tvExtra = tvExtra;
    this.tvLumpSum = tvLumpSum;
    this.tvMethod = tvMethod;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTop = tvOrderNumberTop;
    this.tvOtherPartyMethod = tvOtherPartyMethod;
    this.tvPrice = tvPrice;
    this.tvProofUpload = tvProofUpload;
    this.tvProofUploadPending = tvProofUploadPending;
    this.tvProofUploadWrong = tvProofUploadWrong;
    this.tvQuantity = tvQuantity;
    this.tvRemain = tvRemain;
    this.tvTerms = tvTerms;
    this.tvUserMethod = tvUserMethod;
    this.vLine10 = vLine10;
    this.vSign = vSign;
  }

  /**
   * Abstract so the subclass can register the model for change events and set its dirty bit, not
   * just store it.
   */
  public abstract void setViewModel(@Nullable C2COrderConfirmViewModel viewModel);

  @Nullable
  public C2COrderConfirmViewModel getViewModel() {
    // Returns the last stored model, which is null until setViewModel has been called with one.
    return mViewModel;
  }

  @NonNull
  public static ActivityC2COrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2COrderConfirmBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2COrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it behaves like the four-argument form with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2COrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityC2COrderConfirmBinding>inflateInternal(inflater, R.layout.activity_c2_c_order_confirm, null, false, component);
  }

  /**
   * For a view already inflated from activity_c2_c_order_confirm, such as an activity's content
   * view. No new views are created; the existing tree is mapped.
   */
  public static ActivityC2COrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2COrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so this cast narrows it to this layout's
    // binding type.
    return (ActivityC2COrderConfirmBinding)bind(component, view, R.layout.activity_c2_c_order_confirm);
  }
}
