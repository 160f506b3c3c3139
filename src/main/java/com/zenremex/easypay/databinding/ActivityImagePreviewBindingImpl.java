/*
 * Concrete binding for the image preview screen. The constructor maps nine slots: slots 0 to 3 are
 * tagged views (root, an inner layout, the edit text and the finish text), slot 4 is the included
 * toolbar_public and slots 5 to 8 are found by id. Setting or changing the view model sets bit
 * 0x1. executeBindings takes and clears the bits; when 0x1 or the full-refresh bit 0x4 is set, it
 * attaches the model's edit and confirm commands to the edit text and the finish text. It always
 * runs the toolbar's bindings.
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
import com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root, slot 0, includes toolbar_public, and that binding lands in slot 4.
    sIncludes.setIncludes(0, new String[] {"toolbar_public"}, new int[] {4}, new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    // The pager, choice list, bottom bar and check box map to slots 5, 6, 7 and 8.
    sViewsWithIds.put(R.id.viewpager, 5);
    sViewsWithIds.put(R.id.gv_choice, 6);
    sViewsWithIds.put(R.id.rl_main_bottom, 7);
    sViewsWithIds.put(R.id.cb_select, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order: check box 8, choice list
    // 6, bottom bar 7, toolbar 4, finish 3, pager 5.
    super(bindingComponent, root, 2
        , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[8]
        , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.zenremex.easypay.view.MyViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Tags on slots 0 to 3 are cleared once the views are captured in fields.
    this.mboundView2.setTag(null);
    setContainedBinding(this.toolBar);
    this.tvFinish.setTag(null);
    setRootTag(root);
    // The first full bind attaches both click commands before any change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the bits with 0x4 makes the 0x5 check in executeBindings pass.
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
    // Id 2 is the view-model variable, the same id passed to notifyPropertyChanged below; other
    // ids return false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImagePreviewViewModel ViewModel) {
    // Observes the new model as field 0, so that its change events reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
        return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(
      com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel ViewModel, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenremex.easypay.im.ui.viewmodel.ImagePreviewViewModel viewModel = mViewModel;
    com.zenremex.mvvmbase.binding.command.BindingCommand editOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand confirmOnClickCommand = null;

    // Example: after setViewModel the bits are 0x1, and 0x1 & 0x5 = 0x1, so both commands are read
    // again; a toolbar-only change gives 0x2 & 0x5 = 0, and the commands are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

      // With no model, both commands stay null, and null is passed to both click adapters.
      if (viewModel != null) {
        // read viewModel.edit
        editOnClickCommand = viewModel.edit;
        // read viewModel.confirm
        confirmOnClickCommand = viewModel.confirm;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, editOnClickCommand, false);
      com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFinish, confirmOnClickCommand, false);
    }
    // The toolbar's bindings run on every pass, whichever bits were set.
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
