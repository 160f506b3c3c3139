/*
 * Concrete binding for activity_shop_helper_chat that maps six slots from the view tree, makes the
 * toolbar a child binding and keeps a dirty-flag word. The constructor hands the slots to the
 * parent and calls invalidateAll, which sets the full-rebind bit 0x4. executeBindings snapshots
 * and clears the flags; only when 0x4 is in the snapshot does it configure the list through
 * ViewAdapter.setBindAdapter, and then it runs the toolbar's pending bindings. Changes reported
 * through onFieldChange set bits 0x1 or 0x2, which do not trigger the list setup again.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityShopHelperChatBindingImpl extends ActivityShopHelperChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; the root, slot 0, holds one include, toolbar_public, placed at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {2},
        new int[] {R.layout.toolbar_public});
    // Views without binding tags are found by id: container 3, refresh layout 4, jump text 5; slot
    // 1, the list, is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.pl_refresh, 4);
    sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShopHelperChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 6 from the tree using the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityShopHelperChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: id 0 the ViewModel, id 1 the toolbar, as handled in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
        , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The list and the root carry binding tags; clearing them removes the markers mapBindings used
    // to find them.
    this.lvList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar a child binding so its work runs from this binding's executeBindings.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Sets 0x4, so the first executeBindings configures the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full rebind and is the bit that gates the list setup, so it
        // replaces any single bits set before.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, since only its pending bindings run at the end of
    // executeBindings.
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
    // A pending child binding also counts as pending work.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 maps to a variable here; any other id returns false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel ViewModel) {
    // Only assigns the field: no bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the toolbar observes the same lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel ViewModel, int fieldId) {
    // Only change id 0 marks the ViewModel dirty and returns true.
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
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a change during the pass sets new bits for a later pass
    // instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the snapshot is 0x4, and 0x4 & 0x4 is nonzero, so the list is
    // set up; a later ViewModel change gives 0x1, and 0x1 & 0x4 is 0, so this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        // Every argument but the 3 is null, so the list gets no adapter, layout manager factory or
        // commands from this call.
        ViewAdapter.setBindAdapter((RecyclerView) this.lvList, (BaseQuickAdapter) null,
            (LayoutManagers.LayoutManagerFactory) null, (BindingCommand) null, 3, (BindingCommand) null);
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
