/*
 * Declares the data binding for the activity_about_us layout: typed, non-null references to its
 * recycler view, the included toolbar's binding and two text views, plus a bindable
 * AboutUsViewModel slot. The constructor only stores the views it is given;
 * ActivityAboutUsBindingImpl looks them up and implements setViewModel. The static inflate and
 * bind methods are the entry points. The forms without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_about_us, cast to this type.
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
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MyDefaultRecyclerView lvList;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds the view model last passed to setViewModel; it is null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompany;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDefaultRecyclerView lvList, ToolbarPublicBinding toolBar, TextView tvAppVersion,
      TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvAppVersion = tvAppVersion;
    this.tvCompany = tvCompany;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is unattached and the
    // caller must add it.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type only holds when view is the root of an activity_about_us layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
