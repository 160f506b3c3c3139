/*
 * Concrete binding for the C2C history ad list layout. A four-slot table puts the root at 0, the
 * included toolbar at 1, and the refresh container and list at 2 and 3; the constructor passes
 * these to the parent class. The view model is only stored. executeBindings just clears the dirty
 * bits and runs the toolbar's bindings, so the bits matter for hasPendingBindings and the toolbar
 * invalidation path.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CHistoryAdListBindingImpl extends ActivityC2CHistoryAdListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to mapBindings; the toolbar include sits under slot
        // 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {R.layout.toolbar_public});
        // The refresh container and the list are found by id and go to slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pl_list, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityC2CHistoryAdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityC2CHistoryAdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the view model and slot 1 to the toolbar, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests
        // pass through here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits; executeBindings clears them without checking which were
                // set.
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
        // Pending toolbar work also counts, since executeBindings runs it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 selects the view model; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel ViewModel) {
        // Stores the reference only, with no registration, dirty bit or rebind request.
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CHistoryAdListViewModel ViewModel, int fieldId) {
        // Only property id 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only property id 0 from the toolbar sets bit 0x2; other ids return false.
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
        // No expression reads the view model, so clearing the bits is all the work done for this
        // binding's own views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run on every pass.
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
