/*
 * Wires the bank-transfer layout to TransferToBankViewModel and turns three of its commands into
 * click handlers. setViewModel registers the view model as observed field 0, sets bit 0x1 and
 * requests a rebind. Later whole-object change notices, from the view model or from the toolbar as
 * field 1, set their bits through onFieldChange. executeBindings copies and clears the bits under
 * the lock. When bit 0x1 or 0x4 is set, it reads the bank, next and history commands and attaches
 * them to the bank text, the view at index 3 and the history icon, and every pass ends with the
 * toolbar's own bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.ui.viewmodel.TransferToBankViewModel;

public class ActivityTransferToBankBindingImpl extends ActivityTransferToBankBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the toolbar layout, and its binding is stored at index 4 of the 9-entry
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // The three inputs and the balance text have ids but no binding expressions, and they map
        // to indexes 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_name, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_account, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_money, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_balance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ActivityTransferToBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout, not the parameter order: account 6, money 7, name 5, history
        // icon 1, toolbar 4, balance 8, bank 2.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The history icon, the index-3 text and the bank text carry click bindings, so each has
        // its binding tag cleared once mapped.
        this.ivTransHistory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no id and is known only by its index 3. It receives the next command.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvBank.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here makes the first executeBindings attach all three click commands.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((TransferToBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransferToBankViewModel ViewModel) {
        // Registering at field 0 replaces any earlier view model's listener, so only the current
        // view model can trigger onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass reattaches the commands from the
            // new view model.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the viewModel variable id also checked in setVariable. This tells observers of this
        // binding that the property changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now.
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
                return onChangeViewModel((TransferToBankViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TransferToBankViewModel ViewModel, int fieldId) {
        // Only the whole-object change, field id 0, marks the view model dirty. Notices for a
        // specific property leave the flags alone and return false.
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
                    // Bit 0x2 is outside the 0x5 mask, so a toolbar change reruns only the toolbar
                    // and not the click setup.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while this pass runs survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.zenremex.easypay.ui.viewmodel.TransferToBankViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBankAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelBank = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNextAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelNext = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHistoryAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelHistory = null;

        // Mask 0x5 joins the view model bit 0x1 and the full-invalidation bit 0x4. After
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the commands are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model, the three commands stay null and are still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.bank
                    viewModelBankAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelBank = viewModel.bank;
                    // read viewModel.next
                    viewModelNextAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelNext = viewModel.next;
                    // read viewModel.history
                    viewModelHistoryAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelHistory = viewModel.history;
                }
        }
        // This uses the same mask as above, so commands are attached exactly when they were just
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTransHistory, viewModelHistoryAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelHistory, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelNextAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelNext, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBank, viewModelBankAndroidViewAdapterViewViewAdapterOnClickCommandInvalidatePublicNoParamViewModelBank, false);
        }
        // This runs even when none of this binding's own bits were set, so a toolbar-only change
        // (0x2) is handled here.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
