/*
 * Concrete binding for activity_show_gamification that maps three slots from the view tree (0
 * root, 1 toolbar, 2 image), makes the toolbar a child binding and keeps a dirty-flag word. The
 * constructor passes the slots to the parent and calls invalidateAll to schedule a first pass.
 * onFieldChange sets bits for the ViewModel and the toolbar. executeBindings clears every bit and
 * runs the toolbar's pending bindings; no view here reads from the ViewModel.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityShowGamificationBindingImpl extends ActivityShowGamificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; the root, slot 0, contains the single include toolbar_public at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    // tv_content is found by id and put in slot 2.
    sViewsWithIds.put(R.id.tv_content, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShowGamificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-entry array from root with the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityShowGamificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: id 0 the ViewModel, id 1 the toolbar, matching onFieldChange.
    super(bindingComponent, root, 2
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the binding tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child so it rebinds from this binding.
    setContainedBinding(this.toolBar);
    // Tags root with this binding so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: 0x4 stands for a full rebind, which covers any single bits
        // already set.
        mDirtyFlags = 0x4L;
    }
    // The child must be invalidated itself, because executeBindings only runs what it has pending.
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
    // Pending work in the toolbar makes this binding pending as well.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is routed to setViewModel; other ids return false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel ViewModel) {
    // Only assigns the field, with no dirty bit and no rebind request.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner so its bindings share the lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel ViewModel, int fieldId) {
    // Only change id 0 sets bit 0x1 and returns true; other ids change nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    // Only change id 0 from the toolbar sets bit 0x2.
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
      // Cleared under the lock before the child runs, so later changes set new bits instead of
      // being wiped.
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
