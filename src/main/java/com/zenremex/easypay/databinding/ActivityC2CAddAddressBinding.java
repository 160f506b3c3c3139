/*
 * Holds typed references to the views of the activity_c2_c_add_address layout: two text fields,
 * two images, two labels and the included toolbar binding, plus the view-model slot. Every inflate
 * or bind call ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * overloads without a component fill in DataBindingUtil's default. The subclass maps the inflated
 * views into the constructor's parameters in one fixed order and implements setViewModel, which
 * observes the model and schedules a rebind.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel;

public abstract class ActivityC2CAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etWalletTag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMain;

  /**
   * Only setViewModel writes this; getViewModel returns null until then.
   */
  @Bindable
  protected C2CAddAddressViewModel mViewModel;

  /**
   * The parameters must come in this order, because the subclass passes its slot array
   * positionally.
   */
  protected ActivityC2CAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etWalletTag, ImageView ivImage, ImageView ivScan,
      ToolbarPublicBinding toolBar, TextView tvContent, TextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // All of these are final, so they keep pointing at the views of the tree this binding was
    // built for.
    this.etAccount = etAccount;
    this.etWalletTag = etWalletTag;
    this.ivImage = ivImage;
    this.ivScan = ivScan;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvMain = tvMain;
  }

  public abstract void setViewModel(@Nullable C2CAddAddressViewModel viewModel);

  @Nullable
  public C2CAddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class is created, and the result is typed as this class.
    return ViewDataBinding.<ActivityC2CAddAddressBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned tree has no parent yet.
    return ViewDataBinding.<ActivityC2CAddAddressBinding>inflateInternal(
      inflater, R.layout.activity_c2_c_add_address, null, false, component);
  }

  @NonNull
  public static ActivityC2CAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from this layout and casts it to this
    // type.
    return (ActivityC2CAddAddressBinding)bind(component, view, R.layout.activity_c2_c_add_address);
  }
}
