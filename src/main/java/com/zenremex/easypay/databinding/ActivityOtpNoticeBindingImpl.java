/*
 * Concrete binding for activity_otp_notice that locates the layout's views into a six-slot array,
 * passes them to the base class, and tracks pending work in a bit mask of dirty flags. Change
 * callbacks and invalidateAll set bits. executeBindings takes and clears the mask under the object
 * lock, applies only the work those bits select, and then lets the included toolbar binding run
 * its own pass. The view model is only stored here; the sole view work is a RecyclerView adapter
 * setup that runs on each full invalidation.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityOtpNoticeBindingImpl extends ActivityOtpNoticeBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots in total: slot 0 is the root, and its include of toolbar_public lands in
    // slot 2.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
    // These views are found by id rather than by binding tag; their ids map to slots 3, 4 and 5,
    // which the constructor casts into flContainer, plRefresh and tvJumpBottomNewMsg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.pl_refresh, 4);
    sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the
   * invalidate-all bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityOtpNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOtpNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, matching the view model (0) and toolbar (1)
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
        , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.lvList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding so it is bound together with this one.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Marks everything dirty so the first pass runs the list adapter setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full invalidation covers any pending view model or
        // toolbar bits.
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
    // Pending toolbar work also counts, because executeBindings drives the toolbar's pass.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is recognised; any other id returns false and leaves the binding
    // unchanged.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel ViewModel) {
    // Stores the reference only: no listener is registered and no dirty bit is set, so a new view
    // model does not schedule a rebind.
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
        return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.OTPNoticeViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the view model dirty; other property ids return false and cause no
    // rebind.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a change that arrives during this pass sets fresh bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs only on full invalidation: a mask of 0x1 or 0x2 alone skips this call. The RecyclerView
    // is therefore set up once per invalidateAll, with null adapter, layout manager factory and
    // commands.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewAdapter.setBindAdapter((RecyclerView) this.lvList, (BaseQuickAdapter) null, (LayoutManagers.LayoutManagerFactory) null, (BindingCommand) null, 3, (BindingCommand) null);
    }
    // The toolbar rebinds after this binding's own work, whatever bits were set.
    executeBindingsOn(toolBar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
