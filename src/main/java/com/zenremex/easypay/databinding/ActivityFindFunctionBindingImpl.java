/*
 * Concrete binding for activity_find_function: it maps the inflated views into slots, wires in the
 * included toolbar binding, and tracks pending work in a bit mask of dirty flags guarded by
 * synchronizing on this. Construction collects three slots (root layout, toolbar and list),
 * registers the toolbar as a contained binding and calls invalidateAll, so the first pass runs
 * without being asked. Storing a view model here only updates mViewModel. executeBindings reads
 * nothing from the view model: it just clears the flags and rebinds the toolbar.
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

public class ActivityFindFunctionBindingImpl extends ActivityFindFunctionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in all: 0 is the root LinearLayout, 1 the toolbar_public include and 2 the list;
    // the include entry places toolbar_public at slot 1 under the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {R.layout.toolbar_public});
    // Maps the lv_list id to slot 2 so mapBindings can drop that view into the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lv_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFindFunctionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills a 3-element array indexed as above,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFindFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 matches the two slots handled in onFieldChange: 0 for the view model and 1
    // for the toolbar.
    super(bindingComponent, root, 2
      , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
      , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so a new binding shows its state
    // without an explicit call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any partial flags with the 0x4 full-refresh bit; the toolbar keeps its own
        // flags, so it is invalidated separately.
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
    // Pending work in the nested toolbar counts as pending here too, so a caller waiting on this
    // binding also waits on the toolbar.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is viewModel; any other id is ignored and reported by returning false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel ViewModel) {
    // This setter neither registers for changes nor requests a rebind, since no view in this
    // layout is bound to the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot. Each handler sets its bit only for fieldId 0, a
    // whole-object change, and returns whether it did.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.FindFunctionViewModel ViewModel, int fieldId) {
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
      // Flags are cleared before the toolbar rebinds, so a change that arrives during that pass
      // sets fresh flags for another pass.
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
