/*
 * Wires the restricted-users layout to a SetRestrictedUsersViewModel. The add and remove text
 * views get the view model's addRestrictedUser and removeRestrictedUser click commands, and the
 * included toolbar is invalidated, given the lifecycle owner and rebound along with it.
 * mDirtyFlags records a new or wholly changed view model (0x1), a toolbar change (0x2) and a full
 * invalidation (0x4). Setters and observer callbacks set these bits and request a rebind, and
 * executeBindings clears them under the lock before touching the views. The list view is found by
 * its id and handed to the base class.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySetRestrictedUsersBindingImpl extends ActivitySetRestrictedUsersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include at layout slot 0 lands in slot 5 of the 7-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        // The list is located by its id and lands in slot 6.
        sViewsWithIds.put(R.id.lv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Bound from slot 4 only when that view exists, so it may be null.
     */
    private final com.pribeza.card.databinding.ItemLineMarginBinding itemLineMargin;
    @NonNull
    private final android.widget.TextView addRestrictedUserView;
    @NonNull
    private final android.widget.TextView removeRestrictedUserView;

    /**
     * Replaced with 0x4 when the constructor calls invalidateAll; each bit is named in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public ActivitySetRestrictedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetRestrictedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, the view model (0) and the toolbar (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemLineMargin = (bindings[4] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[4]) : null;
        this.addRestrictedUserView = (android.widget.TextView) bindings[2];
        this.addRestrictedUserView.setTag(null);
        this.removeRestrictedUserView = (android.widget.TextView) bindings[3];
        this.removeRestrictedUserView.setTag(null);
        // Makes the toolbar a child binding, so its rebinds are scheduled through this binding and
        // run by executeBindingsOn.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and lies in the 0x5 mask, so an invalidation rebinds both
                // click commands.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags and must be invalidated separately.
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
        // Id 2 is the only accepted variable. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel ViewModel) {
        // Moves the slot 0 observer from the old view model to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 2 changed, then schedules a rebind.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel ViewModel, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the commands stale; notifications
        // for single property ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps changes that arrive during the update
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SetRestrictedUsersViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRemoveRestrictedUser = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddRestrictedUser = null;

        // 0x5 means the view model was replaced or the binding was invalidated. A toolbar-only
        // change (0x2 & 0x5 is 0) leaves both clicks as bound, and a null view model leaves both
        // commands null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.removeRestrictedUser
                    viewModelRemoveRestrictedUser = viewModel.removeRestrictedUser;
                    // read viewModel.addRestrictedUser
                    viewModelAddRestrictedUser = viewModel.addRestrictedUser;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addRestrictedUserView, viewModelAddRestrictedUser, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.removeRestrictedUserView, viewModelRemoveRestrictedUser, false);
        }
        // The toolbar's bindings run last in the same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
