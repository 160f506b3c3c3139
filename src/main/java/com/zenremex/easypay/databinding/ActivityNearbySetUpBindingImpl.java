/*
 * Concrete nearby-settings binding that maps the view tree into three slots, passes the toggle and
 * toolbar binding to the parent, and keeps the root LinearLayout privately. The view model is only
 * stored and never read, so executeBindings just clears the dirty flags and binds the included
 * toolbar. The toolbar also receives this binding's invalidation, pending checks and lifecycle
 * owner.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityNearbySetUpBindingImpl extends ActivityNearbySetUpBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at slot 0 includes toolbar_public into slot 1, and tb_visible maps to
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_visible, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNearbySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityNearbySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the observed model (0) and toolbar (1); the toggle and toolbar
    // are read from slots 2 and 1.
    super(bindingComponent, root, 2
      , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[2]
      , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Forces a first pass: the dirty flags become 0x4 and the toolbar is invalidated too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBar.hasPendingBindings()) {
            // A pending change in the included toolbar counts as pending here, even when this
            // binding's own flags are zero.
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 routes to setViewModel; any other id returns false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel ViewModel) {
    // Stores only: executeBindings reads nothing from the model, so no dirty bit or rebind
    // follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the model and slot 1 is the toolbar; an unknown slot reports no change.
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.NearbySetUpViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit without testing any, then binds only the included toolbar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): null
    flag mapping end*/
}
