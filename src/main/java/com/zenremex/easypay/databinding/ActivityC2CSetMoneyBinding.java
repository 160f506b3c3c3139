/*
 * Declares the typed view handles and the view-model slot for the money-entry layout, whose
 * included toolbar is ToolbarPublicBinding rather than the blue variant. The generated subclass
 * supplies setViewModel. The static inflate and bind overloads all target activity_c2_c_set_money,
 * and the ones without a component pass DataBindingUtil's default component.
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
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSetMoneyViewModel;

public abstract class ActivityC2CSetMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected C2CSetMoneyViewModel mViewModel;

  /**
   * The base constructor records the root and the observable-slot count before the five references
   * are stored.
   */
  protected ActivityC2CSetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, EditText etNote, ImageView ivImage, ToolbarPublicBinding toolBar,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivImage = ivImage;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable C2CSetMoneyViewModel viewModel);

  @Nullable
  public C2CSetMoneyViewModel getViewModel() {
    // Null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CSetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CSetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the result is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityC2CSetMoneyBinding>inflateInternal(inflater, R.layout.activity_c2_c_set_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CSetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CSetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached.
    return ViewDataBinding.<ActivityC2CSetMoneyBinding>inflateInternal(inflater, R.layout.activity_c2_c_set_money, null, false, component);
  }

  @NonNull
  public static ActivityC2CSetMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CSetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base class's return type.
    return (ActivityC2CSetMoneyBinding)bind(component, view, R.layout.activity_c2_c_set_money);
  }
}
