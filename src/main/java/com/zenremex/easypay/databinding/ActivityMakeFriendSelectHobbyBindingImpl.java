/*
 * Binds the select-hobby layout: the constructor places each inflated view in a slot, hands the
 * slots to the parent class and marks everything dirty. A view-model or toolbar change sets a bit
 * in mDirtyFlags through onFieldChange. executeBindings resets that mask and passes the work on to
 * the toolbar binding. Access to the mask after construction holds the instance lock, because
 * several methods read and write it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMakeFriendSelectHobbyBindingImpl extends ActivityMakeFriendSelectHobbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root LinearLayout, 1 the included toolbar_public binding, 2 et_search, 3
        // lv_list; the include entry records that slot 1 lives under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_search, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMakeFriendSelectHobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings must equal the slot count above, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMakeFriendSelectHobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: et_search from slot 2, lv_list from slot 3, toolbar from slot
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root container once mapping is done; setRootTag below
        // attaches this binding to root instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Must come after setContainedBinding, since invalidateAll reaches into toolBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the mask to exactly 0x4, the bit outside the
                // viewModel and toolBar mapping.
                mDirtyFlags = 0x4L;
        }
        // Without this call, the toolbar's own mask would stay as it was and its views would be
        // skipped on the next rebind.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checking the own mask first avoids asking the toolbar when work is already known to
            // be pending.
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
        // Variable id 2 maps to the view model; the method reports false for every other id so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel ViewModel) {
        // Stores the reference only, with no flag change and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base class keeps the owner for this binding; the toolbar needs the same owner passed
        // explicitly.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model and 1 the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1 only for field id 0; a change to any other field id returns
                    // false below.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 records a change reported by the toolbar binding as field id 0.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the toolbar runs means a change reported during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
    flag mapping end*/
}
