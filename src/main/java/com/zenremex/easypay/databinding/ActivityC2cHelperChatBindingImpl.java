/*
 * Concrete binding for the helper-chat screen. mapBindings fills six slots: the root at 0, lv_list
 * at 1, the toolbar include at 2 and the remaining views at 3 to 5. The private constructor passes
 * them to the parent in its argument order. Changes set bits in mDirtyFlags (0x1 view model, 0x2
 * toolbar, 0x4 invalidateAll), and executeBindings snapshots and clears them under the lock before
 * acting. The list is configured only on a full invalidation, and the included toolbar is rebound
 * on every pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.C2CHelperChatViewModel;

public class ActivityC2cHelperChatBindingImpl extends ActivityC2cHelperChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots. lv_list has no entry in sViewsWithIds because it is found as bound slot 1 through
    // its layout tag, not by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {2},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.pl_refresh, 4);
    sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;

  public ActivityC2cHelperChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityC2cHelperChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order. For example, lvList
    // comes from slot 1, while flContainer comes from slot 3.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
        , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // lvList carries a binding expression, so its layout tag is cleared here once mapping is done.
    this.lvList.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.im.ui.viewmodel.C2CHelperChatViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable C2CHelperChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.C2CHelperChatViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(C2CHelperChatViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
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
      // The flags are copied and then zeroed under the lock, so changes that arrive during this
      // pass set new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x4 comes from invalidateAll, which the constructor calls. The list call therefore runs
    // on the first bind and after each full invalidation, but not when only 0x1 or 0x2 is set.
    if ((dirtyFlags & 0x4L) != 0) {
      // Passes null for the adapter, the layout manager factory and both commands, together with
      // the literal 3, so no view model data reaches the list here.
      com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter.setBindAdapter(this.lvList, (com.chad.library.adapter.base.BaseQuickAdapter<?,?>)null, (com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) null, (com.zenremex.mvvmbase.binding.command.BindingCommand) null, 3, (com.zenremex.mvvmbase.binding.command.BindingCommand) null);
    }
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
