/*
 * Exposes the complaint submit layout's EditText and included toolbar binding, and holds the bound
 * ComplaintSubmitViewModel. Factories inflate R.layout.activity_complaint_submit or bind an
 * already inflated view. The overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ComplaintSubmitViewModel;

public abstract class ActivityComplaintSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * Nested binding for the included toolbar, whose views are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Set by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected ComplaintSubmitViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed objects; the view arguments are
   * stored once in final fields.
   */
  protected ActivityComplaintSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ComplaintSubmitViewModel viewModel);

  @Nullable
  public ComplaintSubmitViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true with a non-null root adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding cast to this type.
    return ViewDataBinding.<ActivityComplaintSubmitBinding>inflateInternal(inflater, R.layout.activity_complaint_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<ActivityComplaintSubmitBinding>inflateInternal(inflater, R.layout.activity_complaint_submit, null, false, component);
  }

  @NonNull
  public static ActivityComplaintSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent; DataBindingUtil.getDefaultComponent() gives the default one.
   */
  @Deprecated
  public static ActivityComplaintSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class built for the view, which makes the cast valid.
    return (ActivityComplaintSubmitBinding)bind(component, view, R.layout.activity_complaint_submit);
  }
}
