/*
 * Implements the edit-quick-message binding: it resolves ten view slots, wires the delete and save
 * text views to click commands taken from the view model, and forwards work to the included public
 * toolbar. setViewModel registers the new view model as observed field 0, sets bit 0x1 and
 * requests a rebind. Change callbacks from the view model (0x1) or the toolbar (0x2), and
 * invalidateAll (0x4), accumulate in mDirtyFlags under the object lock. executeBindings consumes
 * the bits, reattaches the click commands when 0x1 or 0x4 is set, and always runs the toolbar's
 * pending bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityEditQuickMessageBindingImpl extends ActivityEditQuickMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout and includes toolbar_public, whose binding goes in slot 3;
    // slots 1 and 2 hold the delete and save views that executeBindings updates.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_public"},
        new int[] {3},
        new int[] {R.layout.toolbar_public});
    // Id-only views take slots 4 to 9; the private constructor reads them back in the order its
    // superclass expects, which differs from slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_add_quick, 4);
    sViewsWithIds.put(R.id.et_quick, 5);
    sViewsWithIds.put(R.id.tv_text_number, 6);
    sViewsWithIds.put(R.id.layout_bottom, 7);
    sViewsWithIds.put(R.id.layout_bottom_add, 8);
    sViewsWithIds.put(R.id.tv_add, 9);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  public ActivityEditQuickMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityEditQuickMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolBar);
    // The two tags cleared here belong to the only views whose bindings executeBindings sets.
    this.tvDelete.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x4; because 0x4 is inside the 0x5 mask, the next pass
        // reattaches both click commands.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(EditQuickMessageViewModel ViewModel) {
    // Registering under local field 0 routes this view model's change callbacks to
    // onChangeViewModel, replacing whatever was registered for field 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies id 2, the same id that setVariable accepts, then requests a rebind so that the new
    // commands are bound on the next pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the view model registered in setViewModel and case 1 is the included toolbar;
    // unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel ViewModel,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1; other field ids return false and schedule nothing.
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
    // Bit 0x2 lies outside the 0x5 mask, so a toolbar change alone leads only to
    // executeBindingsOn(toolBar).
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so both commands come from the same view model for the whole pass.
    com.zenremex.easypay.ui.viewmodel.EditQuickMessageViewModel viewModel = mViewModel;
    BindingCommand viewModelDelete = null;
    BindingCommand viewModelSave = null;

    // Mask 0x5 is bit 0x1 (view model) plus bit 0x4 (full rebind). For example, flags 0x4 after
    // invalidateAll give 0x4 & 0x5 = 0x4, so the commands are read; flags 0x2 from a toolbar
    // change give 0, and nothing here runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no view model, both commands stay null and null is what the click adapter below
      // receives.
      if (viewModel != null) {
        viewModelDelete = viewModel.delete;
        viewModelSave = viewModel.save;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewAdapter.onClickCommand(this.tvDelete, viewModelDelete, false);
      ViewAdapter.onClickCommand(this.tvSave, viewModelSave, false);
    }
    // Runs on every pass, whatever bits were set, so the toolbar's own pending bindings are always
    // flushed.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
