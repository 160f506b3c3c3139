/*
 * Concrete binding for the custom-service list. The constructor maps three slots: slot 0 is the
 * root, slot 1 the included toolbar_public and slot 2 the list, found by id. Invalidation,
 * pending-binding checks and the lifecycle owner are passed down to the toolbar. setViewModel only
 * stores the model, so executeBindings reads no bits; it clears them and runs the toolbar's
 * bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel;

public class ActivityImCustomServiceListBindingImpl extends ActivityImCustomServiceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root includes toolbar_public, and that binding lands in slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar_public"}, new int[] {1}, new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    // The list is the only view looked up by id, and it sits in slot 2.
    sViewsWithIds.put(R.id.lv_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityImCustomServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityImCustomServiceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: 0 for the view model and 1 for the toolbar, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar a child binding so that it rebinds together with this one.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full refresh and replaces whatever bits were set.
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
    // Pending work in the toolbar also counts as pending here.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the view-model variable; any other id returns false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImCustomServiceListViewModel ViewModel) {
    // No registration, dirty bit or rebind request happens here, so assigning a model schedules no
    // binding pass.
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
        return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(
      com.zenremex.easypay.im.ui.viewmodel.ImCustomServiceListViewModel ViewModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other property id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar,
      int fieldId) {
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
      // The bits are cleared without being read, because no view in this class depends on them.
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run on every pass.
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
