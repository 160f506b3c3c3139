/*
 * Declares the binding type for the edit-quick-message activity layout: public final references to
 * an edit text, two bottom linear layouts, an included public toolbar binding and five text views,
 * plus the bindable view model. The constructor only stores views that a subclass has already
 * resolved. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_edit_quick_message, using either the default binding component or one the
 * caller supplies.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel;

public abstract class ActivityEditQuickMessageBinding extends ViewDataBinding {
  public final EditText etQuick;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutBottomAdd;

  public final ToolbarPublicBinding toolBar;

  public final TextView tvAdd;

  public final TextView tvAddQuick;

  public final TextView tvDelete;

  public final TextView tvSave;

  public final TextView tvTextNumber;

  @Bindable
  protected EditQuickMessageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields; the views
   * are kept as given, so a subclass must pass them in exactly this order.
   */
  protected ActivityEditQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuick, LinearLayout layoutBottom, LinearLayout layoutBottomAdd,
      ToolbarPublicBinding toolBar, TextView tvAdd, TextView tvAddQuick, TextView tvDelete,
      TextView tvSave, TextView tvTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuick = etQuick;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAdd = layoutBottomAdd;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvAddQuick = tvAddQuick;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTextNumber = tvTextNumber;
  }

  public abstract void setViewModel(EditQuickMessageViewModel viewModel);

  public EditQuickMessageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityEditQuickMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditQuickMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEditQuickMessageBinding>inflateInternal(inflater, R.layout.activity_edit_quick_message, root, attachToRoot, component);
  }

  public static ActivityEditQuickMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditQuickMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, passing null and false, so no container's layout parameters are
    // applied and the caller attaches the root itself.
    return ViewDataBinding.<ActivityEditQuickMessageBinding>inflateInternal(inflater, R.layout.activity_edit_quick_message, null, false, component);
  }

  public static ActivityEditQuickMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditQuickMessageBinding bind(View view, Object component) {
    // Attaches to an already-inflated view of this layout and casts the result to this type.
    return (ActivityEditQuickMessageBinding)bind(component, view, R.layout.activity_edit_quick_message);
  }
}
