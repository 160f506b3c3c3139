/*
 * Concrete binding for the video details screen: it maps the inflated views into slots, registers
 * the included toolbar as a child binding, and binds the view model's playVideo command to the
 * play button's click. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. Each rebind request ends in executeBindings, which copies and clears those bits
 * under a lock. It then does only the work the copied bits select and finally runs the toolbar's
 * pending bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityShowVideoDetailsBindingImpl extends ActivityShowVideoDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five view slots: 0 root, 1 play button, 2 included toolbar, 3 content layout, 4 thumbnail,
    // matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The toolbar_public layout is included under the root view in slot 0, and its binding is
    // stored in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {2},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.iv_thumb, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShowVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills a five-element array by tag, include and id; the
    // private constructor then casts each entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityShowVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the view model and 1 for the toolbar binding, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tags on the bound root and play button; setRootTag then marks the root so
    // the view can be mapped back to this binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    this.videoPlayBtn.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the click adapter is applied even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing. Flag 2 alone is enough for executeBindings to redo the
        // click binding, since 0x4 & 0x5 is nonzero.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the toolbar as well, so both bindings rebind in the same pass.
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
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false and changes nothing.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel ViewModel) {
    // Registers slot 0 so that later property changes on this view model reach onFieldChange,
    // replacing the listener on any previous one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets flag 0 so that the next executeBindings rereads viewModel.playVideo.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; any other id returns false and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Flag 1 is recorded, but executeBindings tests only 0x5, so a toolbar change by itself
        // leaves the click binding untouched.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that changes arriving during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenremex.easypay.ui.viewmodel.ShowVideoDetailsViewModel viewModel = mViewModel;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPlayVideoAndroidViewBindingAdapterOnClickCommand = null;

    // 0x5 is flag 0 or flag 2, that is, a new view model or a full invalidation. After
    // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the command is rebound. After only
    // a toolbar change they are 0x2, and 0x2 & 0x5 = 0, so the block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // With no view model the command stays null, and null is what the click adapter receives.
        if (viewModel != null) {
          // read viewModel.playVideo
          viewModelPlayVideoAndroidViewBindingAdapterOnClickCommand = viewModel.playVideo;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayBtn, viewModelPlayVideoAndroidViewBindingAdapterOnClickCommand, false);
    }
    // Runs the toolbar's own pending bindings after this binding's work.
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
