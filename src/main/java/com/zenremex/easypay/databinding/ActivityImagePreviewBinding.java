/*
 * Base binding type for the image preview layout. It stores the check box, choice list, bottom
 * bar, included toolbar binding, finish text and pager that a subclass passes in, and keeps the
 * bindable ImagePreviewViewModel. Static factories inflate or bind
 * R.layout.activity_image_preview, and the component-free overloads use DataBindingUtil's default
 * component.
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
import com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel;
import com.zenremex.easypay.view.MyViewPager;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final DefaultCheckBox cbSelect;

  @NonNull
  public final DefaultRecyclerView gvChoice;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * The subclass's setViewModel writes this field; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected ImagePreviewViewModel mViewModel;

  /**
   * The views come already cast from the subclass's bindings array; _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observed fields.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultCheckBox cbSelect, DefaultRecyclerView gvChoice, RelativeLayout rlMainBottom,
      ToolbarPublicBinding toolBar, TextView tvFinish, MyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.gvChoice = gvChoice;
    this.rlMainBottom = rlMainBottom;
    this.toolBar = toolBar;
    this.tvFinish = tvFinish;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result of bind is cast to this type.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
