/*
 * Binds the member-transactions layout to its view model, which supplies the click command for
 * linearLayout9. setViewModel registers the model as local field 0, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes a snapshot of the bits under the lock and clears them.
 * When bit 0x1 or the invalidateAll bit 0x4 is set, it rereads the model's trans_type command and
 * attaches it to linearLayout9, then rebinds the toolbar. Changes from the view model or the
 * toolbar only set bits, through onFieldChange.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityOrgTransMemberBindingImpl extends ActivityOrgTransMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: the root at 0, linearLayout9 at 1, the toolbar include at 2, and the
        // views found by id at 3 through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_org_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 3);
        sViewsWithIds.put(R.id.tv_trans_type, 4);
        sViewsWithIds.put(R.id.pl_list, 5);
        sViewsWithIds.put(R.id.lv_list, 6);
        sViewsWithIds.put(R.id.ll_no_data, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrgTransMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrgTransMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linearLayout9 is bindings[1] and does not appear in sViewsWithIds. The binder locates it
        // by its tag because it has a click expression.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[6]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears that locating tag once the view is captured.
        this.linearLayout9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the toolbar as a child binding, so executeBindingsOn(toolBar) can drive it.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidateAll bit 0x4. Since 0x4 falls inside
                // the 0x5 mask, the command is read on the next pass.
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
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel ViewModel) {
        // Swaps the object observed at local field 0, so later changes from this model arrive as
        // case 0 in onFieldChange. Passing null stops observing the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit so that executeBindings rereads trans_type.
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the view model dirty. Other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
        // A whole-object change on the toolbar sets bit 0x2, which is outside the 0x5 mask. It
        // therefore never rereads the click command.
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
        com.zenremex.easypay.organization.ui.viewmodel.OrgMemberTransactionsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand trans_type = null;
        // 0x5 is the viewModel bit 0x1 combined with invalidateAll 0x4. Example: after only a
        // toolbar change the bits are 0x2, and 0x2 & 0x5 = 0, so the read and the click update are
        // both skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel.trans_type
                trans_type = ((viewModel != null) ? viewModel.trans_type : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Attaches the command as linearLayout9's click handling. A null command is passed on
            // unchanged.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearLayout9, trans_type, false);
        }
        // The toolbar is rebound on every pass, whatever the flags.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
