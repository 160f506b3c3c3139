/*
 * Binds the reset-password layout to a ResetPwdViewModel: one click command on an area bound to
 * emptyClick, another on a text bound to submit, plus a nested toolbar binding. Setting the view
 * model registers it on local field 0 and sets bit 0x1, while invalidateAll in the constructor
 * sets bit 0x4. executeBindings copies and clears the flags under the lock, rewires the two click
 * views only when either of those bits is present, and then flushes the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ResetPwdViewModel;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in slot 0 includes toolbar_public into slot 3, the password fields
        // are found by id into slots 4 and 5, and slots 1 and 2 hold the tagged click views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.et_again, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the view model id 0 and the toolbar id 1. etAgain comes
        // from slot 5 and etPwd from slot 4, following the id map above.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.ClearEditText) bindings[5]
            , (com.zenremex.easypay.view.ClearEditText) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the toolbar lets invalidation, pending checks and the lifecycle owner reach
        // it. Clearing the tags above drops the markers used to find the views.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-refresh bit 0x4, then invalidates the toolbar and
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set or while the toolbar is pending.
     */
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

    /**
     * Only variable id 2 is recognised. A wrong type throws a ClassCastException, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration on local field 0 makes later changes arrive in onFieldChange as local id 0. The
     * bit 0x1 is set even for null, so the next pass binds null commands.
     */
    @Override
    public void setViewModel(@Nullable ResetPwdViewModel ViewModel) {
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

    /**
     * Local id 0 goes to the view-model handler and id 1 to the toolbar handler; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResetPwdViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole object, marks bit 0x1; the toolbar handler marks 0x2
     * under the same rule.
     */
    private boolean onChangeViewModel(ResetPwdViewModel ViewModel, int fieldId) {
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
        // Copying and clearing the flags in one locked step keeps changes that arrive during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSubmit = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmptyClick = null;
        com.zenremex.easypay.ui.viewmodel.ResetPwdViewModel viewModel = mViewModel;

        // The mask 0x5 combines the view-model bit 0x1 and the full-refresh bit 0x4. A toolbar
        // change sets 0x2, and 0x2 & 0x5 = 0, so only the toolbar is rebound. Setting the view
        // model gives 0x1 & 0x5 = 0x1, so both commands are read; with a null view model both stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                    // read viewModel.submit
                    viewModelSubmit = viewModel.submit;
                    // read viewModel.emptyClick
                    viewModelEmptyClick = viewModel.emptyClick;
            }
        }
        // Uses the same mask as the read, so mboundView1 receives emptyClick and mboundView2
        // receives submit only when they were re-read.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelEmptyClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmit, false);
        }
        // The toolbar is flushed on every pass, whichever local bits were set.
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
