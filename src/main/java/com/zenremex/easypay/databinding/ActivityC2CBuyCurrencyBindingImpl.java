/*
 * Wires the buy-currency screen's clickable views to commands held by C2CBuyCurrencyViewModel and
 * keeps the included toolbar binding in step. A long of dirty bits records what changed: 0x1 for
 * the toolbar, 0x2 for the view model and 0x4 for a full invalidation. setViewModel registers the
 * model in observable slot 1 and requests a rebind. executeBindings then snapshots and clears the
 * bits, reads eight BindingCommand fields, attaches them through ViewAdapter.onClickCommand and
 * finally runs the toolbar's own pending bindings. Invalidation, pending checks and
 * lifecycle-owner changes are forwarded to the toolbar so that both bindings refresh together.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBuyCurrencyViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityC2CBuyCurrencyBindingImpl extends ActivityC2CBuyCurrencyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 27 matches the bindings array, and the include registered on the root (index 0)
    // puts the toolbar_public_blue binding in slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public_blue"},
        new int[] {10},
        new int[] {R.layout.toolbar_public_blue});
    // Slots 11 to 26 are found by view id. Slots 1 to 9 have no entry here, and those are the
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_univalent, 11);
    sViewsWithIds.put(R.id.tv_limit_type, 12);
    sViewsWithIds.put(R.id.tv_limit, 13);
    sViewsWithIds.put(R.id.ln_by_amount, 14);
    sViewsWithIds.put(R.id.ln_by_quantity, 15);
    sViewsWithIds.put(R.id.layout_input, 16);
    sViewsWithIds.put(R.id.tv_symbol, 17);
    sViewsWithIds.put(R.id.et_input, 18);
    sViewsWithIds.put(R.id.tv_code, 19);
    sViewsWithIds.put(R.id.tv_hint, 20);
    sViewsWithIds.put(R.id.tv_quantity, 21);
    sViewsWithIds.put(R.id.tv_sum, 22);
    sViewsWithIds.put(R.id.tv_time_limit, 23);
    sViewsWithIds.put(R.id.gv_list, 24);
    sViewsWithIds.put(R.id.tv_transaction_terms, 25);
    sViewsWithIds.put(R.id.tv_terms, 26);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView ivRefresh;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityC2CBuyCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 27 slots, and the private constructor then casts each slot to the type the
    // base constructor expects at that position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityC2CBuyCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved: 0 for the toolbar and 1 for the view model, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[18]
        , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[24]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        );
    this.ivDrop.setTag(null);
    this.ivPull.setTag(null);
    this.layoutSell.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivRefresh = (ImageView) bindings[1];
    this.ivRefresh.setTag(null);
    // Registers the toolbar as a child binding of this one, so the toolbar's rebinds go through
    // this binding.
    setContainedBinding(this.toolBar);
    this.tvAll.setTag(null);
    this.tvBuy.setTag(null);
    this.tvByAmount.setTag(null);
    this.tvByQuantity.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Starts a full rebind so that the click commands are attached on the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 makes the 0x6 mask in executeBindings pass, so the commands are read again even
        // if the view model never changed.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so executeBindingsOn refreshes its views in the same pass.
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
    // Bindings are pending when either this binding or the toolbar has unexecuted work.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((C2CBuyCurrencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable C2CBuyCurrencyViewModel ViewModel) {
    // Listens to the new model in slot 1 and drops the listener on any previous model; passing
    // null only removes the registration.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps any earlier pending bits, such as 0x4 from construction.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding that variable 2 changed, then schedules executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps the toolbar's observations tied to the same lifecycle as this
    // screen.
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((C2CBuyCurrencyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
    // Only fieldId 0 sets 0x1. Because 0x1 lies outside the 0x6 mask, a change to the toolbar
    // alone skips re-reading the commands and reaches only executeBindingsOn.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModel(C2CBuyCurrencyViewModel ViewModel, int fieldId) {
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
    // The bits are copied and reset under the lock, so a change flagged while this pass runs sets
    // new bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    C2CBuyCurrencyViewModel viewModel = mViewModel;
    BindingCommand viewModelHideTermsOnViewClickCommand = null;
    BindingCommand viewModelRefreshOnClickCommand = null;
    BindingCommand viewModelBuyOnClickCommand = null;
    BindingCommand viewModelNickNameOnClickCommand = null;
    BindingCommand viewModelByAmountOnClickCommand = null;
    BindingCommand viewModelAllOnClickCommand = null;
    BindingCommand viewModelShowTermsOnViewClickCommand = null;
    BindingCommand viewModelByQuantityOnClickCommand = null;

    // Mask 0x6 combines the view-model bit 0x2 and the full-refresh bit 0x4. For example,
    // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, which skips both blocks.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null model every command stays null, and the calls below still run with those
      // nulls.
      if (viewModel != null) {
        // read viewModel.hideTerms
        viewModelHideTermsOnViewClickCommand = viewModel.hideTerms;
        // read viewModel.refresh
        viewModelRefreshOnClickCommand = viewModel.refresh;
        // read viewModel.buy
        viewModelBuyOnClickCommand = viewModel.buy;
        // read viewModel.byAmount
        viewModelByAmountOnClickCommand = viewModel.byAmount;
        // read viewModel.all
        viewModelAllOnClickCommand = viewModel.all;
        // read viewModel.showTerms
        viewModelShowTermsOnViewClickCommand = viewModel.showTerms;
        // read viewModel.byQuantity
        viewModelByQuantityOnClickCommand = viewModel.byQuantity;
        // read viewModel.nickName
        viewModelNickNameOnClickCommand = viewModel.nickName;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Each of the eight click targets gets its command in turn, including ivRefresh, which the
      // base class does not expose.
      ViewAdapter.onClickCommand(this.ivDrop, viewModelHideTermsOnViewClickCommand, false);
      ViewAdapter.onClickCommand(this.ivPull, viewModelShowTermsOnViewClickCommand, false);
      ViewAdapter.onClickCommand(this.ivRefresh, viewModelRefreshOnClickCommand, false);
      ViewAdapter.onClickCommand(this.tvAll, viewModelAllOnClickCommand, false);
      ViewAdapter.onClickCommand(this.tvBuy, viewModelBuyOnClickCommand, false);
      ViewAdapter.onClickCommand(this.tvByAmount, viewModelByAmountOnClickCommand, false);
      ViewAdapter.onClickCommand(this.tvByQuantity, viewModelByQuantityOnClickCommand, false);
      ViewAdapter.onClickCommand(this.tvName, viewModelNickNameOnClickCommand, false);
    }
    // Runs after this binding's own work whatever bits were set, so pending toolbar changes are
    // applied in the same frame.
    executeBindingsOn(toolBar);
  }
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
