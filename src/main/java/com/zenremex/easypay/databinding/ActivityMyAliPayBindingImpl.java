/*
 * Completes the AliPay screen binding: it maps the inflated layout into a slot array, attaches the
 * included toolbar as a child binding, and turns the view model's addAliPay command into a click
 * handler on a TextView. Pending work is tracked in mDirtyFlags, a bit set guarded by
 * synchronized(this). Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes a snapshot, clears the bits and applies only what the snapshot marks. Each
 * step on this binding is mirrored on the toolbar so both stay in step.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityMyAliPayBindingImpl extends ActivityMyAliPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root LinearLayout and holds the toolbar_public include, which
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id and stored in slot 3; slot 1 holds the TextView that gets the
        // click handler.
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMyAliPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAliPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: slot 0 for the view model, slot 1 for
        // the toolbar.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar a child so its bindings run as part of this binding's passes.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable and forces a full pass; 0x4 & 0x5 = 0x4, so the
                // click handler is applied on the first run even before a view model is set.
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
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel ViewModel) {
        // Registers the model in observed slot 0, replacing any earlier one, so its change events
        // arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2, the same id that setVariable accepts.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1; returning true tells the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask, so a toolbar change reruns only the toolbar, not the
        // click handler.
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
        // Snapshot and clear under the lock, so bits set by another thread during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.MyAliPayViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand addAliPayAndBackCommand = null;

        // Example: flags 0x1 give 0x1 & 0x5 = 1, so the command is re-read; flags 0x2 give 0,
        // leaving the handler as it was. A null view model leaves the command null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addAliPay
                    addAliPayAndBackCommand = viewModel.addAliPay;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, addAliPayAndBackCommand, false);
        }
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
