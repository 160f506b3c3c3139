/*
 * Declares the binding type for the email-binding activity layout: public final references to two
 * edit texts, three linear layouts, an included public toolbar binding and a CountDownButtonView,
 * plus the bindable EmailBindingViewModel. A subclass resolves the views and passes them to the
 * constructor, which only stores them. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_email_binding, using the default component or a given one.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel;
import com.zenremex.easypay.view.CountDownButtonView;

public abstract class ActivityEmailBindingBinding extends ViewDataBinding {
  public final EditText etEmailOtp;

  public final EditText etSmsOtp;

  public final LinearLayout layoutEmail;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutSms;

  public final ToolbarPublicBinding toolBar;

  public final CountDownButtonView tvIdEmailOtp;

  /**
   * Read through getViewModel and assigned by a subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected EmailBindingViewModel mViewModel;

  /**
   * Stores each resolved view unchanged; the argument order must match what a subclass passes,
   * since several arguments share a type and a swap would still compile.
   */
  protected ActivityEmailBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmailOtp, EditText etSmsOtp, LinearLayout layoutEmail, LinearLayout layoutMiddle,
      LinearLayout layoutSms, ToolbarPublicBinding toolBar, CountDownButtonView tvIdEmailOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailOtp = etEmailOtp;
    this.etSmsOtp = etSmsOtp;
    this.layoutEmail = layoutEmail;
    this.layoutMiddle = layoutMiddle;
    this.layoutSms = layoutSms;
    this.toolBar = toolBar;
    this.tvIdEmailOtp = tvIdEmailOtp;
  }

  public abstract void setViewModel(EmailBindingViewModel viewModel);

  public EmailBindingViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEmailBindingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBindingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEmailBindingBinding>inflateInternal(inflater, R.layout.activity_email_binding, root, attachToRoot, component);
  }

  public static ActivityEmailBindingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBindingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEmailBindingBinding>inflateInternal(inflater, R.layout.activity_email_binding, null, false, component);
  }

  public static ActivityEmailBindingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBindingBinding bind(View view, Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ActivityEmailBindingBinding)bind(component, view, R.layout.activity_email_binding);
  }
}
