/*
 * Concrete binding for the group role change screen. Static tables give the library the toolbar
 * include at slot 1 and the id-tagged search field, contact list and letter view at slots 2 to 4,
 * which the constructor casts into place after one tree walk. Dirty state is a bit mask locked on
 * this; invalidateAll writes the catch-all bit, change callbacks OR in the view-model or toolbar
 * bit, and executeBindings zeroes it and runs the toolbar's pending bindings. The lifecycle owner
 * and invalidation are forwarded so the toolbar follows this binding.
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

public class ActivityGroupRoleChangeBindingImpl extends ActivityGroupRoleChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to five slots; the toolbar include hangs off slot 0, the root LinearLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {com.zenremex.easypay.R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.contact_list, 3);
    sViewsWithIds.put(R.id.letter_view, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityGroupRoleChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot indices in sIncludes and sViewsWithIds must match the casts in the private constructor,
    // or the wrong view lands in a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityGroupRoleChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (com.zenremex.easypay.view.LetterView) bindings[4]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag left on the root; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any narrower bits with the catch-all 0x4 so every binding is treated as
        // stale.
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
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id 2: viewModel
      if (2 == variableId) {
          setViewModel((com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the nested toolbar observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GroupRoleChangeViewModel ViewModel, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is the view-model bit; true tells the library to schedule a rebind.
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
      // Zeroed under the lock first, so a change during the rebind sets new bits rather than being
      // cleared.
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
