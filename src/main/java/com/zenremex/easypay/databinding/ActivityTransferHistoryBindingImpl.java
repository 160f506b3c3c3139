/*
 * Connects the transfer-history screen layout to TransferHistoryViewModel and the included
 * toolbar. The constructor maps the inflated view tree into a 3-entry array, hands the list view
 * and the toolbar binding to the parent class, and then schedules a first binding pass. The
 * handlers for view model and toolbar changes set bits in mDirtyFlags, and executeBindings clears
 * those bits and runs the toolbar's own pass. executeBindings reads nothing from the view model,
 * so each pass only refreshes the included toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.ui.viewmodel.TransferHistoryViewModel;

public class ActivityTransferHistoryBindingImpl extends ActivityTransferHistoryBinding {

    /**
     * Slot 0, the root, includes the toolbar layout, and that layout's binding is stored at index
     * 1 of the 3-entry array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Views that have an id but no binding expression are mapped to an array index here, so
        // lv_list is found at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set (-1), so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransferHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTransferHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: 0 for the view model and 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their tag, and clearing the tag afterwards leaves the
        // view with no binding tag.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Forces a first full binding pass once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit from the flag map, and it replaces any bits set
                // before.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the toolbar still has work to
            // do.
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
            setViewModel((TransferHistoryViewModel) variable);
        }
        else {
            // Any other variable id is refused, and the false result tells the caller the value
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransferHistoryViewModel ViewModel) {
        // Only stores the reference. Nothing is registered for changes and no rebind is requested,
        // and executeBindings never reads it.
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
                return onChangeViewModel((TransferHistoryViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TransferHistoryViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Notices for specific properties leave the
        // flags alone and return false.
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
        synchronized(this) {
            // Bits are cleared without being read, because the only work is the toolbar's own
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
