/*
 * Binds activity_my_address. The constructor finds three views by slot (the root LinearLayout, the
 * included toolbar and the lv_list recycler view) and links the toolbar as a child binding. Dirty
 * bits in mDirtyFlags record a view-model change (0x1), a toolbar change (0x2) or a full
 * invalidation (0x4). executeBindings only clears the bits and runs the toolbar's bindings, so the
 * view model is stored but no view here reads it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 the included toolbar and 2 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // lv_list has an id but no binding tag, so it is found by id and put in slot 2.
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 2);
    }
    /**
     * All ones at first, so the binding counts as pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Links the toolbar so its pending work is tied to this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first pass so the toolbar gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind must reach the included toolbar too.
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
        // Pending toolbar work counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id routed to setViewModel is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.MyAddressViewModel ViewModel) {
        // Only stores the reference; no observer is registered and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.MyAddressViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.MyAddressViewModel ViewModel, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Likewise, field id 0 sets bit 0x2; any other field is ignored.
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
            mDirtyFlags = 0;
        }
        // Bits are dropped without being read, since the toolbar is the only thing that gets
        // bound.
        executeBindingsOn(toolBar);
    }
}
