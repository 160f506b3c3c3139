/*
 * Concrete wallet binding that maps the inflated view tree into twelve slots, keeps the nine
 * layout containers as private fields, and wires six click commands from MyWalletViewModel onto
 * seven of them. State flows through mDirtyFlags. Setters and change callbacks OR bits in under
 * the object lock, and requestRebind schedules the work. executeBindings then takes and clears the
 * bits and re-attaches the commands when the model bit or the full-refresh bit is set. Last, it
 * forwards to the included toolbar binding, which also receives this binding's invalidation,
 * pending checks and lifecycle owner.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot layout for mapBindings uses 12 slots. The container at slot 1 includes toolbar_public
    // into slot 9, and the two id-tagged views land in slots 10 and 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_public"},
        new int[] {9},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_total_money, 10);
    sViewsWithIds.put(R.id.gv_features, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final android.widget.RelativeLayout mboundView7;
  @NonNull
  private final android.widget.RelativeLayout mboundView8;

  public ActivityMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array that the private constructor unpacks; the count 12 must match
    // the size given to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 2 covers the two observed slots: slot 0 for the view model and slot 1
    // for the toolbar binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
      , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[9]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    // The toolbar must be registered as a child binding before invalidateAll below calls into it.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Replaces the all-ones start value with only the full-refresh bit 0x4, so the first
    // executeBindings attaches every command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, and the 0x5 mask in executeBindings includes it.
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
    // Pending changes in the included toolbar count as pending here, even when this binding's own
    // flags are zero.
    if (toolBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
    // false, so the caller can tell the variable was not taken.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.MyWalletViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.MyWalletViewModel ViewModel) {
    // Moves observation slot 0 to the new model (null just drops it), so the model's later change
    // callbacks reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings re-read all six commands from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so its observed values follow this screen's
    // lifecycle.
    this.toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.MyWalletViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.MyWalletViewModel ViewModel, int fieldId) {
    // Only field id 0 sets the model bit. Changes reported for any other id return false and cause
    // no rebind.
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
        // Bit 0x2 is outside the 0x5 mask, so a toolbar change only leads to
        // executeBindingsOn(toolBar) and leaves the click commands alone.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit set while binding runs is kept for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenremex.easypay.ui.viewmodel.MyWalletViewModel viewModel = mViewModel;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTransferOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRechargeOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelScanOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWithdrawOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPayOnClickCommand = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReceiveOnClickCommand = null;

    // Mask 0x5 is the model bit 0x1 plus the full-refresh bit 0x4. After setViewModel, dirty is
    // 0x1, and 0x1 & 0x5 = 0x1, so the commands are read. After only a toolbar change, 0x2 & 0x5 =
    // 0, so this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null model every command stays null, and those nulls are still handed to the
            // views below.
            if (viewModel != null) {
                // read viewModel.transfer
                viewModelTransferOnClickCommand = viewModel.transfer;
                // read viewModel.recharge
                viewModelRechargeOnClickCommand = viewModel.recharge;
                // read viewModel.scan
                viewModelScanOnClickCommand = viewModel.scan;
                // read viewModel.withdraw
                viewModelWithdrawOnClickCommand = viewModel.withdraw;
                // read viewModel.pay
                viewModelPayOnClickCommand = viewModel.pay;
                // read viewModel.receive
                viewModelReceiveOnClickCommand = viewModel.receive;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // Each container gets one command, with false as the third argument. Both mboundView6
            // and mboundView8 receive the recharge command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelScanOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPayOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelReceiveOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelTransferOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRechargeOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelWithdrawOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelRechargeOnClickCommand, false);
    }
    // This call sits outside the mask checks, so the toolbar is bound on every pass.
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
