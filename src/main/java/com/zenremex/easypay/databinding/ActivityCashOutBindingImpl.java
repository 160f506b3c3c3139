/*
 * Concrete binding for the cash-out layout: it maps seven view slots, records pending work as bits
 * in mDirtyFlags, and on rebind wires the view model's two click commands onto tvAliPay and
 * tvBank. setViewModel and the whole-object change callback set bit 0x1, and invalidateAll sets
 * 0x4. executeBindings snapshots the mask, reads both commands, and applies them only when 0x1 or
 * 0x4 is set. The included toolbar binding is invalidated, given the same lifecycle owner and
 * executed together with this one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCashOutBindingImpl extends ActivityCashOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the toolbar_public include in the root fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Id-based lookups: v_ali_pay goes to slot 4, v_bank to slot 5 and fl_layout to slot 6.
        // Slots 1 and 2, the two text views, are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.v_ali_pay, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.v_bank, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.fl_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Stale state flags
    private long mDirtyFlags = -1L;

    public ActivityCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources: local field 0 is the view model and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        // Tags are cleared on both text views, since they were located through them.
        this.tvAliPay.setTag(null);
        this.tvBank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and on its own passes the 0x5 check in executeBindings.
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
        // Only variable id 2 is applied; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CashOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CashOutViewModel ViewModel) {
        // Moves the change listener to the new model under local field 0; a null model just drops
        // the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read both click commands.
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
        // Routes by local field id; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CashOutViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CashOutViewModel ViewModel, int fieldId) {
        // Only BR._all marks the model dirty; single-property notifications do not trigger a
        // rebind.
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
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
        // Snapshots and clears the mask under the lock, so a change arriving mid-bind is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.aliPayClick
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAliPayClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.bankClick
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBankClick = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.CashOutViewModel viewModel = mViewModel;

        // 0x5 means a full rebind or a model change. For example, after setViewModel dirtyFlags is
        // 0x1, and 0x1 & 0x5 is nonzero, so both commands are read; after only a toolbar change
        // dirtyFlags is 0x2, and the click wiring is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.aliPayClick
                    viewModelAliPayClick = viewModel.aliPayClick;
                    // read viewModel.bankClick
                    viewModelBankClick = viewModel.bankClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no model, both commands stay null and null is passed for each view.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAliPay, viewModelAliPayClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBank, viewModelBankClick, false);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolBar);
    }
}
