/*
 * Declares the typed view handles and view-model slot for the file-picker layout, filled once by
 * the concrete subclass constructor. The static inflate and bind entry points all pass the
 * activity_lfile_picker layout id to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component explicitly. Callers read views through the public final fields and the model through
 * getViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.fileChoice.ui.FilePickerViewModel;
import com.zenremex.easypay.utils.fileChoice.widget.EmptyRecyclerView;

public abstract class ActivityLfilePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddbook;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout layoutPath;

  @NonNull
  public final EmptyRecyclerView recylerview;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPath;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected FilePickerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the views arrive already
   * cast from its mapped slot array.
   */
  protected ActivityLfilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddbook, View emptyView, LinearLayout layoutPath, EmptyRecyclerView recylerview,
      ToolbarPublicBinding toolBar, TextView tvBack, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddbook = btnAddbook;
    this.emptyView = emptyView;
    this.layoutPath = layoutPath;
    this.recylerview = recylerview;
    this.toolBar = toolBar;
    this.tvBack = tvBack;
    this.tvPath = tvPath;
  }

  /**
   * Abstract so each implementation decides whether setting the model also registers listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FilePickerViewModel viewModel);

  @Nullable
  public FilePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_lfile_picker under root and returns its binding;
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<ActivityLfilePickerBinding>inflateInternal(inflater, R.layout.activity_lfile_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLfilePickerBinding>inflateInternal(inflater, R.layout.activity_lfile_picker, null, false, component);
  }

  public static ActivityLfilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLfilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from activity_lfile_picker, because the layout id picks
    // this binding type.
    return (ActivityLfilePickerBinding)bind(component, view, R.layout.activity_lfile_picker);
  }
}
