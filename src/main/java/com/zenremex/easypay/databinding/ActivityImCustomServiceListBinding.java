/*
 * Base binding type for the custom-service list layout. It holds the list view and the included
 * toolbar binding that a subclass passes in, keeps the bindable view model, and offers static
 * factories that inflate or bind R.layout.activity_im_custom_service_list.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel;

public abstract class ActivityImCustomServiceListBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected ImCustomServiceListViewModel mViewModel;

  /**
   * _localFieldCount goes on to ViewDataBinding as the number of observed fields; the views arrive
   * already mapped and are stored as given.
   */
  protected ActivityImCustomServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultRecyclerView lvList, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ImCustomServiceListViewModel viewModel);

  @Nullable
  public ImCustomServiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImCustomServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImCustomServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityImCustomServiceListBinding>inflateInternal(inflater, R.layout.activity_im_custom_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImCustomServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImCustomServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated without being attached.
    return ViewDataBinding.<ActivityImCustomServiceListBinding>inflateInternal(inflater, R.layout.activity_im_custom_service_list, null, false, component);
  }

  public static ActivityImCustomServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImCustomServiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on bind returning the
    // binding for that layout id.
    return (ActivityImCustomServiceListBinding)bind(component, view, R.layout.activity_im_custom_service_list);
  }
}
