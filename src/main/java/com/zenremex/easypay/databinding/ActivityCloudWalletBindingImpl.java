/*
 * Concrete binding for the cloud-wallet layout that wires eight text views to click commands taken
 * from the view model. The constructor resolves twenty view slots, binds six optional
 * ItemLineMarginBinding includes, links the toolbar binding and calls invalidateAll. setViewModel
 * registers the model for change events, sets the view-model bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the mask, rereads the commands when the
 * view-model or invalidate-all bit is set, attaches them to the views and finally forwards to the
 * toolbar.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityCloudWalletBindingImpl extends ActivityCloudWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all; the include entry for slot 1, an inner linear layout, puts
        // toolbar_public in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_public"},
            new int[] {17},
            new int[] {R.layout.toolbar_public});
        // The name and balance views carry ids but no expressions, so they sit in slots 18 and 19
        // and are exposed through the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_balance, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These six include bindings stay null when their slot holds no view.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView21;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView22;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView23;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView24;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView25;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityCloudWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCloudWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for the toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 11 to 16 hold the roots of included layouts; each is wrapped with
        // ItemLineMarginBinding.bind only if the slot is non-null, so an absent view gives a null
        // field instead of a failure.
        this.mboundView21 = (bindings[11] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView22 = (bindings[12] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView23 = (bindings[13] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView24 = (bindings[14] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView25 = (bindings[15] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView26 = (bindings[16] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the toolbar binding as a child so its rebinds are driven from here; setRootTag
        // then stores this binding on the root view.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings reads the commands even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar so a full refresh reaches the included layout.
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
        // Reports pending work if either this mask or the toolbar binding still has dirty bits.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2, the same id later passed to notifyPropertyChanged, is the only one
        // accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so its property changes arrive at
        // onFieldChange case 0; a null model leaves the slot with nothing to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding, then schedules executeBindings.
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
                // Slot 0 events come from the registered view model and slot 1 events from the
                // toolbar; unknown slots return false and trigger nothing.
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel ViewModel, int fieldId) {
        // Only property id 0 sets bit 0x1; a change to any other property of the model is ignored
        // and does not refresh the click commands.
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
            // Copying and clearing under the lock means a change that lands while bindings run
            // sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every command comes from the same model even if setViewModel
        // is called during this pass.
        com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBillRecord = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWithdrawalDetails = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRecharge = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWithdrawalQuery = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPwdManager = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelOrderDetails = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBalanceWithdrawal = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBankManager = null;

        // Mask 0x5 combines the view-model bit 0x1 and the invalidate-all bit 0x4. After
        // setViewModel the mask is 0x1, and 0x1 & 0x5 = 0x1, so the commands are reread; a
        // toolbar-only change gives 0x2 & 0x5 = 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model every command stays null, and those nulls are what the views below
                // receive.
                if (viewModel != null) {
                    // read viewModel.billRecord
                    viewModelBillRecord = viewModel.billRecord;
                    // read viewModel.withdrawalDetails
                    viewModelWithdrawalDetails = viewModel.withdrawalDetails;
                    // read viewModel.recharge
                    viewModelRecharge = viewModel.recharge;
                    // read viewModel.withdrawalQuery
                    viewModelWithdrawalQuery = viewModel.withdrawalQuery;
                    // read viewModel.pwdManager
                    viewModelPwdManager = viewModel.pwdManager;
                    // read viewModel.orderDetails
                    viewModelOrderDetails = viewModel.orderDetails;
                    // read viewModel.balanceWithdrawal
                    viewModelBalanceWithdrawal = viewModel.balanceWithdrawal;
                    // read viewModel.bankManager
                    viewModelBankManager = viewModel.bankManager;
                }
        }
        // Same condition as above, so views get new commands only when the commands were just
        // reread, including nulls from a missing model.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each of the eight text views gets its own command: slot 10 bankManager, 3 recharge,
            // 4 billRecord, 5 balanceWithdrawal, 6 withdrawalQuery, 7 withdrawalDetails, 8
            // orderDetails and 9 pwdManager.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelBankManager, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRecharge, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBillRecord, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelBalanceWithdrawal, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelWithdrawalQuery, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelWithdrawalDetails, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOrderDetails, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelPwdManager, false);
        }
        // The toolbar binding runs last whatever bits were set, so its own pending changes are
        // applied in the same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
