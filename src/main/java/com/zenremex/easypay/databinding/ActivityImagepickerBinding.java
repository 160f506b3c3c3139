/*
 * Base binding type for the image picker layout. It stores the check box, bottom bar, image list,
 * included gallery toolbar binding and three text views that a subclass passes in, and keeps the
 * bindable ImagePickerViewModel. Static factories inflate or bind R.layout.activity_imagepicker,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.ui.viewmodel.ImagePickerViewModel;

public abstract class ActivityImagepickerBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelect;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final DefaultRecyclerView rvMainImages;

  /**
   * The included toolbar here is typed as ToolbarGalleryBinding, not ToolbarPublicBinding.
   */
  @NonNull
  public final ToolbarGalleryBinding toolBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvImageTime;

  @NonNull
  public final TextView tvPreview;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected ImagePickerViewModel mViewModel;

  /**
   * The views come already cast by the subclass and are stored as given; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityImagepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelect, RelativeLayout rlMainBottom, DefaultRecyclerView rvMainImages,
      ToolbarGalleryBinding toolBar, TextView tvFinish, TextView tvImageTime, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.rlMainBottom = rlMainBottom;
    this.rvMainImages = rvMainImages;
    this.toolBar = toolBar;
    this.tvFinish = tvFinish;
    this.tvImageTime = tvImageTime;
    this.tvPreview = tvPreview;
  }

  public abstract void setViewModel(@Nullable ImagePickerViewModel viewModel);

  @Nullable
  public ImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ActivityImagepickerBinding>inflateInternal(inflater, R.layout.activity_imagepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityImagepickerBinding>inflateInternal(inflater, R.layout.activity_imagepicker, null, false, component);
  }

  public static ActivityImagepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result of bind is cast to this type.
    return (ActivityImagepickerBinding)bind(component, view, R.layout.activity_imagepicker);
  }
}
