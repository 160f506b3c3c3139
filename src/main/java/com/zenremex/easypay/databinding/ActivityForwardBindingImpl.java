/*
 * Binds the activity_forward layout to a ForwardViewModel. mapBindings fills twelve slots: the
 * root, two clickable text views, the toolbar include and eight views that have only an id. The
 * view model is observed as local field 0 and the toolbar as field 1. Changes set bits in a
 * lock-guarded dirty long. executeBindings clears those bits and, when the view-model or
 * full-invalidate bits are set, attaches the new-chat and more-contact click commands. The toolbar
 * is invalidated, rebound and given the lifecycle owner with this binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForwardBindingImpl extends ActivityForwardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are the two clickable text views, slot 3 is the
        // toolbar include, and slots 4 to 11 are the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_choice, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_search, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_contact, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_contact, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_group_chat, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_group, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_recent_chat, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_recent_chat, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the view model and field 1 is the toolbar, matching
        // setViewModel and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[7]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[9]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding so its pending work runs with this one.
        setContainedBinding(this.toolBar);
        this.tvCreateNewChat.setTag(null);
        this.tvMoreContact.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets bit 0x4. The 0x5 mask in executeBindings includes it, so
                // the first pass attaches both click commands.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ForwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ForwardViewModel ViewModel) {
        // Observes the new view model under local field 0 and drops the listener on the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so both commands are attached again on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ForwardViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ForwardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask, so a toolbar change only reruns the toolbar binding.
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
        // Reading and clearing under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ForwardViewModel viewModel = mViewModel;
        // For example, a new view model gives 0x1 & 0x5 = 0x1, so the block runs; a toolbar-only
        // change gives 0x2 & 0x5 = 0, so it does not.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves both commands null, and they are passed to the adapter as
            // null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCreateNewChat, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.newChat : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMoreContact, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.moreContact : null), false);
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
