/*
 * Connects the transfer-result screen layout to TransferResultViewModel and its views. The
 * constructor maps a 7-entry view array and passes the toolbar binding and the three text views to
 * the parent. It also wraps a nested line layout at index 2 when that view exists, and then starts
 * a full binding pass. The change handlers for the view model and the toolbar set bits in
 * mDirtyFlags, and executeBindings clears them and runs the toolbar's pass. Nothing is read from
 * the view model, so this binding never writes the text views itself.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.ui.viewmodel.TransferResultViewModel;

public class ActivityTransferResultBindingImpl extends ActivityTransferResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the toolbar layout, and its binding is stored at index 3 of the 7-entry
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Indexes 4 to 6 hold the money, account and fee text views, which have ids but no binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_money, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_account, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_handling_fee, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    private long mDirtyFlags = -1L;

    public ActivityTransferResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransferResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects toolbar, account, fee, money, so indexes 3, 5, 6 and 4 are passed in
        // that order rather than in index order.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout at index 1 is also a tagged view, and its tag is cleared the same way
        // as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Index 2 holds a plain included view rather than a binding, so it is wrapped with bind.
        // When that view is absent, the field stays null.
        this.mboundView11 = (bindings[2] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-invalidation bit. Together with the toolbar's own
                // invalidation, this rebinds everything.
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
        // A toolbar with pending work counts as pending even when this binding's own flags are
        // clear.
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
            setViewModel((TransferResultViewModel) variable);
        }
        else {
            // Only the viewModel id is accepted, and every other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransferResultViewModel ViewModel) {
        // Only stores the reference. With no registration, this setter never makes the view
        // model's change notices reach onChangeViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are local field ids, 0 for the view model and 1 for the toolbar. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TransferResultViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TransferResultViewModel ViewModel, int fieldId) {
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
            // Flags are discarded unread, because the pass does the same toolbar work whichever
            // bit was set, whether 0x1 or 0x4.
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
