/*
 * Binds a layout that has a search field, two lists and an included toolbar to a
 * SearchBankViewModel. View references are collected once, at construction. The only expression
 * keeps the ImageView's click tied to the view model's deleteHistory command. A long of dirty bits
 * records what changed: 0x1 for the view model, 0x2 for the toolbar binding and 0x4 for a full
 * invalidation. setViewModel and the change callbacks set bits and request a rebind.
 * executeBindings later takes and clears those bits, reapplies the click command when needed, and
 * then runs the toolbar's own bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBankBindingImpl extends ActivitySearchBankBinding  {

    /**
     * Root slot 0 includes toolbar_public, and its binding is placed in slot 2 of the 8-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Views found by id fill slots 3 to 7, while slots 0 and 1 are located through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_search, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_history, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_history, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_search, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the view tree once and fills an array of 8 slots, so this count must match
     * the size given to IncludedLayouts.
     */
    public ActivitySearchBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, with slot 0 for the view model and slot 1
        // for the toolbar, which onFieldChange switches on; each view is cast from its fixed slot.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that was used to find this view during mapping leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding routes its changes to onFieldChange under
        // local field 1.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, so the click
        // command is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because 0x4 alone makes the 0x5 mask
                // match in executeBindings, which reapplies everything this layout binds.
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
        // Pending work in the included toolbar counts as pending for this binding too, even when
        // this binding's own flags are 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false without changing state.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SearchBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SearchBankViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one, so later
        // changes to it arrive through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of this binding see the view
        // model swap.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SearchBankViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SearchBankViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 marks the view model dirty; any other property id is ignored and
        // returns false, because no expression reads other properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar, int fieldId) {
        // Sets bit 0x2, which the 0x5 mask in executeBindings never matches, so a toolbar change
        // alone leaves the click binding untouched.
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
            // Taking a copy and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SearchBankViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDeleteHistory = null;

        // Mask 0x5 is view model or full invalidation; for example, after setViewModel the flags
        // are 0x1 and 0x1 & 0x5 = 1, so the command is read again, while flags of 0x2 give 0 and
        // skip it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteHistory
                    viewModelDeleteHistory = viewModel.deleteHistory;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model passes a null command to the click adapter.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelDeleteHistory, false);
        }
        // The toolbar's own bindings run after this layout's own on every pass, whatever the flags
        // were.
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
