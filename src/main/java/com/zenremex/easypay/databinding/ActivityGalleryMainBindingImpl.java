/*
 * Binds the gallery-pick screen: the view tree is mapped into a six-slot array whose entries
 * become the base class's view fields, and the included gallery toolbar binding is tied to this
 * one. A 64-bit mask tracks pending work. invalidateAll and the change helpers set bits,
 * hasPendingBindings tests them, and executeBindings zeroes the mask and then runs the toolbar's
 * bindings. Reads and writes of the mask all happen while holding this instance's lock.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGalleryMainBindingImpl extends ActivityGalleryMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root LinearLayout and contains the toolbar_gallery include,
        // whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_gallery"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_gallery});
        // Id lookups fill slots 2 to 5: the main layout, the image list, the checkbox and the
        // finish text. The casts in the private constructor must use the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_gallery_pick_main, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rvGalleryImage, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_finish, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGalleryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the root using both static tables, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 for the view model and index 1 for the toolbar
        // binding, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarGalleryBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the mapping step used on the root layout.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar's binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolBar);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // When this runs, the field initializer has already set the mask to all ones;
        // invalidateAll overwrites it with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.zenremex.easypay.ui.viewmodel.GalleryPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GalleryPickViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GalleryPickViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarGalleryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0 and returns true; every other fieldId returns false. The toolbar
     * helper below follows the same rule with bit 1.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GalleryPickViewModel ViewModel, int fieldId) {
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
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarGalleryBinding ToolBar, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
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
