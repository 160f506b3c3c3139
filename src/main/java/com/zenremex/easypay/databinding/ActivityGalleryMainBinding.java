/*
 * Declares the typed binding for the gallery-pick screen. Public final fields expose the checkbox,
 * the finish text, the main layout, the image list and the included gallery toolbar binding, and a
 * bindable field holds the gallery-pick view model. Static factories either inflate
 * activity_gallery_main or wrap a view that already exists. Each uses the default binding
 * component unless one is passed in, and a concrete subclass supplies setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.GalleryPickViewModel;

public abstract class ActivityGalleryMainBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final DefaultCheckBox cbSelect;

  @NonNull
  public final TextView ivFinish;

  @NonNull
  public final LinearLayout llGalleryPickMain;

  @NonNull
  public final DefaultRecyclerView rvGalleryImage;

  @NonNull
  public final ToolbarGalleryBinding toolBar;

  /**
   * Read through getViewModel and written by implementations of setViewModel; it may be null.
   */
  @Bindable
  protected GalleryPickViewModel mViewModel;

  /**
   * The local field count goes straight to the base class, which uses it to track observed fields.
   */
  protected ActivityGalleryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelect, TextView ivFinish, LinearLayout llGalleryPickMain,
      DefaultRecyclerView rvGalleryImage, ToolbarGalleryBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivFinish = ivFinish;
    this.llGalleryPickMain = llGalleryPickMain;
    this.rvGalleryImage = rvGalleryImage;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable GalleryPickViewModel viewModel);

  @Nullable
  public GalleryPickViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the new views are added to root.
   */
  @NonNull
  public static ActivityGalleryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_gallery_main layout and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityGalleryMainBinding>inflateInternal(inflater, R.layout.activity_gallery_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGalleryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryMainBinding>inflateInternal(inflater, R.layout.activity_gallery_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGalleryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the base class's bind helper with this layout id and casts the result to this
    // type.
    return (ActivityGalleryMainBinding)bind(component, view, R.layout.activity_gallery_main);
  }
}
