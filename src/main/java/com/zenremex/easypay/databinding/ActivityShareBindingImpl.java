/*
 * Concrete binding for activity_share that finds the views, wires the included toolbar in as a
 * child binding and tracks changes in a dirty-flag word. The constructor maps the view tree into
 * three slots (0 root, 1 toolbar, 2 frame), passes them to the parent constructor and calls
 * invalidateAll to schedule the first pass. onFieldChange and invalidateAll set bits in the flags.
 * executeBindings clears the flags and then runs the toolbar's pending bindings; no view in this
 * layout takes a value from the ViewModel.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in all; the root, slot 0, contains one include, toolbar_public, which lands in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tag: fl_layout goes to slot 2.
    sViewsWithIds.put(R.id.fl_layout, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 3 entries using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed local fields, matching onFieldChange: id 0 the ViewModel, id 1
    // the toolbar.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child so its rebinds are driven from this binding.
    setContainedBinding(this.toolBar);
    // Tags root with this binding so a later bind on the same view returns it instead of mapping
    // again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 stands for a full rebind and covers any single
        // bits already set.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, since executeBindings only runs whatever the child has
    // pending.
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
    // Pending work in the included toolbar counts as pending here too.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted; any other id returns false, telling the caller this layout has no
    // such variable.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.ShareAVViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShareAVViewModel ViewModel) {
    // Only assigns the field: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the toolbar so its bindings follow the same lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShareAVViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShareAVViewModel ViewModel, int fieldId) {
    // Only change id 0 sets the bit and returns true; other ids return false and cause no rebind.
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
      // Flags are cleared under the lock before the work, so a change that arrives during the pass
      // sets fresh bits rather than being lost.
      mDirtyFlags = 0;
    }
    // batch finished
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
