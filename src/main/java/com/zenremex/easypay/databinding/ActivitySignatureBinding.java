/*
 * Holds typed references to the views of the activity_signature layout, an EditText, a TextView
 * and the included toolbar's binding, together with the bound view model. Every inflate and bind
 * overload passes the same layout id to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component use DataBindingUtil's default one. Storing and observing a view model are
 * left to setViewModel in the subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SignatureViewModel;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSignature;

  /**
   * Child binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvTextNumber;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected SignatureViewModel mViewModel;

  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSignature, ToolbarPublicBinding toolBar, TextView tvTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSignature = etSignature;
    this.toolBar = toolBar;
    this.tvTextNumber = tvTextNumber;
  }

  public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

  @Nullable
  public SignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_signature view and casts the result to this type.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
