/*
 * Binds the activity_org_member view tree to an OrgMemberViewModel, where the only bound value is
 * the add command on the textView18 label. mapBindings fills a 7-slot array from the static
 * tables, and the constructor passes those slots to the superclass fields. setViewModel and change
 * callbacks set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * clears the bits and attaches the add command when the view model or a full invalidation is
 * flagged. Every pass then binds the included toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityOrgMemberBindingImpl extends ActivityOrgMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root is slot 0, textView18 is slot 1, the toolbar_org_public
        // include is slot 2, and the views with IDs are slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_org_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout7, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.lv_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrgMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Here the view model uses observer slot 0 and the toolbar uses slot 1, the reverse of the org
     * main binding, so the dirty bits and onFieldChange cases differ from that class.
     */
    private ActivityOrgMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView18 has no ID entry and is found by its tag, which is cleared here once mapping
        // is done.
        this.textView18.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is dirty. Since 0x4 & 0x5 is not zero, the next pass
                // attaches the add command again, and the toolbar is invalidated as well.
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
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel ViewModel) {
        // Observes the view model through slot 0 and sets bit 0x1. A null view model is accepted,
        // and a null command is then passed for textView18.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Slot 0 is the view model and slot 1 is the toolbar; a true result asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x2, and that bit does not pass the 0x5 mask, so a toolbar change alone
     * leaves the add command as it is.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during the pass sets new
        // bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.organization.ui.viewmodel.OrgMemberViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAdd = null;

        // 0x5 is the view model bit (0x1) or the full-invalidation bit (0x4). For example,
        // dirtyFlags 0x2 gives 0x2 & 0x5 = 0, and the command is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.add
                    viewModelAdd = viewModel.add;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Attaches the view model's add command to textView18, with false as the third
            // argument.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView18, viewModelAdd, false);
        }
        // Runs on every pass, and the toolbar checks its own pending state.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
