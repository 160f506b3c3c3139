/*
 * Concrete binding for the group QR code screen. Static tables tell the library where the included
 * toolbar and the id-tagged image sit, and the constructor casts them out of a three-slot array of
 * views. Dirty state is a bit mask guarded by locking on this: invalidateAll sets the catch-all
 * bit, field-change callbacks OR in per-field bits, and executeBindings clears the mask and
 * rebinds the nested toolbar. Invalidation and the lifecycle owner are both forwarded to the
 * toolbar so the two bindings stay in step.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityGroupQrCodeBindingImpl extends ActivityGroupQrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the image view; the
    // include at slot 1 sits under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {com.zenremex.easypay.R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityGroupQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once, so the indices in the static tables and in the
    // private constructor must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGroupQrCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observable local fields, matching the two cases handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    // Stores this binding on the root view so a later bind on the same view can reuse it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing leaves just the catch-all bit 0x4 from the flag mapping
        // below.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own flags, so it is invalidated separately.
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
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id 2: viewModel
      if (2 == variableId) {
          setViewModel((com.zenremex.easypay.ui.viewmodel.GroupQrCodeViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GroupQrCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GroupQrCodeViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GroupQrCodeViewModel ViewModel, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    // field id 0: any property changed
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
      // Clearing under the lock before binding means a change arriving mid-rebind sets fresh flags
      // instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): null
    flag mapping end*/
}
