/*
 * Connects the private chat record layout to its view model and its included toolbar. The
 * constructor maps six slots (root, toolbar, connection row, its error text, a second error text
 * and the message list), passes five of them to the parent and then marks everything dirty. A
 * binding pass only resets the dirty word and runs the toolbar's pass; none of the layout's own
 * views take values from the view model. The toolbar's pending state, invalidation and lifecycle
 * owner are kept in step with this binding's.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPrivateChatRecordBindingImpl extends ActivityPrivateChatRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root at slot 0 includes toolbar_public, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 5, and the private constructor picks each back out by
        // those indexes.
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_im_connect, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_im_connect_error, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_error, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivateChatRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 watches the view model and id 1 the toolbar binding.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's marker tag from the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        // The toolbar becomes a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Overwrites the all-ones starting value with the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit (0x4) is left set, replacing bits from earlier field
                // changes.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel ViewModel) {
        // Stores the view model without marking anything dirty or asking for a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and report that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.PrivateChatRecordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change (fieldId 0) sets the view model bit; other property
                    // ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the toolbar sets bit 1 so this binding counts as
                    // dirty.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock before the toolbar's pass, so changes made during
            // that pass raise new bits.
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
