/*
 * Binds the organisation transactions screen to its view model by attaching five of the model's
 * click commands to the status tabs, the type selector and the currency selector. The local field
 * order is the reverse of the member screen: field 0 and bit 0x1 are the toolbar, and field 1 and
 * bit 0x2 are the view model. setViewModel registers the model as field 1, sets bit 0x2 and
 * requests a rebind. executeBindings takes a snapshot of the bits under the lock. When the
 * view-model or invalidateAll bit is set, it rereads all five commands and attaches them. It then
 * rebinds the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityOrgTransactionBindingImpl extends ActivityOrgTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: the root at 0, the clickable containers at 1 to 5, the toolbar
        // include at 6, and the views found by id at 7 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {6},
            new int[] {com.zenremex.easypay.R.layout.toolbar_org_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_operations, 7);
        sViewsWithIds.put(R.id.tv_trans_type, 8);
        sViewsWithIds.put(R.id.tv_trans_currency, 9);
        sViewsWithIds.put(R.id.ll_controls, 10);
        sViewsWithIds.put(R.id.tv_pending, 11);
        sViewsWithIds.put(R.id.tv_pending_bar, 12);
        sViewsWithIds.put(R.id.tv_approved, 13);
        sViewsWithIds.put(R.id.tv_approved_bar, 14);
        sViewsWithIds.put(R.id.tv_rejected, 15);
        sViewsWithIds.put(R.id.tv_rejected_bar, 16);
        sViewsWithIds.put(R.id.pl_list, 17);
        sViewsWithIds.put(R.id.lv_list, 18);
        sViewsWithIds.put(R.id.ll_no_data, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityOrgTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrgTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, llApproved comes first but
        // is bindings[4], and llTransType is bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[18]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[17]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the locating tags on the views that have click expressions. These views are found
        // by tag, not by id.
        this.llApproved.setTag(null);
        this.llPending.setTag(null);
        this.llRejected.setTag(null);
        this.llTransType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no public field. It is kept privately because the trans_currency click
        // command is attached to it.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches the toolbar as a child binding, so executeBindingsOn(toolBar) can drive it.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches all five commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with invalidateAll 0x4. Since 0x4 falls inside the 0x6
                // mask, all commands are reattached on the next pass.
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
        // The binding also counts as pending when only the included toolbar has unbound work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id, the same id that setViewModel announces.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel ViewModel) {
        // Local field 1 is the view model here. Its changes arrive as case 1 in onFieldChange, and
        // passing null stops observing the previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is this layout's viewModel bit, not 0x1.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 2 (viewModel) changed.
        notifyPropertyChanged(2);
        // This only schedules executeBindings; it does not run it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings share one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar and case 1 is the view model, matching the registration indices
        // used in this class.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
        // A whole-object toolbar change sets bit 0x1, which is outside the 0x6 mask, so the click
        // commands stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the view model dirty. Other
        // property ids are ignored.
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
        // Copies and clears the bits under the lock, so bits set while binding runs carry over to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.organization.ui.viewmodel.OrgTransactionViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand trans_type = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand pending = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand trans_currency = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand reject = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand approve = null;
        // 0x6 is the viewModel bit 0x2 combined with invalidateAll 0x4. Example: bits 0x3 after
        // setViewModel plus a toolbar change give 0x3 & 0x6 = 0x2, so all five commands are read.
        // Bits 0x1 alone give 0, and the commands are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.trans_type
                trans_type = ((viewModel != null) ? viewModel.trans_type : null);
                // read viewModel.pending
                pending = ((viewModel != null) ? viewModel.pending : null);
                // read viewModel.trans_currency
                trans_currency = ((viewModel != null) ? viewModel.trans_currency : null);
                // read viewModel.reject
                reject = ((viewModel != null) ? viewModel.reject : null);
                // read viewModel.approve
                approve = ((viewModel != null) ? viewModel.approve : null);
        }
        // The same mask guards the writes, so the commands read above are always attached
        // together. With a null view model, all five are attached as null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llApproved, approve, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPending, pending, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRejected, reject, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTransType, trans_type, false);
            // mboundView2 receives the trans_currency command, so it is the clickable container
            // for the currency selector.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, trans_currency, false);
        }
        // The toolbar is rebound on every pass, whatever the flags.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
