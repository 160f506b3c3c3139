/*
 * Holds typed references to the views of the activity_c2_c_appeal layout: contact and description
 * text fields, an image list, video thumbnail and delete images, upload and media containers, a
 * progress bar, counter labels and the included toolbar binding. Each static inflate or bind call
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_c2_c_appeal. The
 * overloads without a component parameter pass DataBindingUtil's default component. The
 * constructor only stores the references. The view model is kept in a @Bindable field behind an
 * abstract setter, so a subclass decides how setting it triggers rebinding.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.BGAProgressBar;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class ActivityC2CAppealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etHint;

  /**
   * A DefaultRecyclerView, not a grid widget, is what the image list is typed as here.
   */
  @NonNull
  public final DefaultRecyclerView gvImage;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RoundRelativeLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutVideo;

  /**
   * Typed as BGAProgressBar, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final BGAProgressBar pgStatus;

  /**
   * Binding of the included toolbar layout rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvImageNumber;

  @NonNull
  public final TextView tvRepresentation;

  @NonNull
  public final TextView tvTextNumber;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected C2CAppealViewModel mViewModel;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected ActivityC2CAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContactNumber, EditText etHint, DefaultRecyclerView gvImage,
      ImageView ivVideoDelete, ImageView ivVideoImage, LinearLayout layoutImage,
      RoundRelativeLayout layoutUpload, LinearLayout layoutVideo, BGAProgressBar pgStatus,
      ToolbarPublicBinding toolBar, TextView tvAppeal, TextView tvImageNumber,
      TextView tvRepresentation, TextView tvTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContactNumber = etContactNumber;
    this.etHint = etHint;
    this.gvImage = gvImage;
    this.ivVideoDelete = ivVideoDelete;
    this.ivVideoImage = ivVideoImage;
    this.layoutImage = layoutImage;
    this.layoutUpload = layoutUpload;
    this.layoutVideo = layoutVideo;
    this.pgStatus = pgStatus;
    this.toolBar = toolBar;
    this.tvAppeal = tvAppeal;
    this.tvImageNumber = tvImageNumber;
    this.tvRepresentation = tvRepresentation;
    this.tvTextNumber = tvTextNumber;
  }

  public abstract void setViewModel(@Nullable C2CAppealViewModel viewModel);

  @Nullable
  public C2CAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaving root null with attachToRoot false gives a tree with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is created, and the result is typed as this class.
    return ViewDataBinding.<ActivityC2CAppealBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityC2CAppealBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_appeal, null, false, component);
  }

  @NonNull
  public static ActivityC2CAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from the appeal layout and casts it to
    // this type.
    return (ActivityC2CAppealBinding)bind(component, view, R.layout.activity_c2_c_appeal);
  }
}
