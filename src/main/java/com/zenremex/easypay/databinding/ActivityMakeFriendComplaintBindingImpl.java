/*
 * Connects the make-friend complaint layout to a MakeFriendComplaintViewModel. It maps views into
 * a 7-slot array, makes the toolbar include a child binding, and sets the view model's confirm
 * command as the click handler of an id-less text view. setViewModel and change callbacks set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits,
 * rebinds the click handler when the view-model or invalidate bit is set, and rebinds the toolbar
 * on every pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

public class ActivityMakeFriendComplaintBindingImpl extends ActivityMakeFriendComplaintBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the confirm text view, 2 the included toolbar, 3 to 6 the views
        // found by id; 7 is one past the highest slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_reason, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_number, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_image, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_image, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMakeFriendComplaintBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMakeFriendComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views come from their slots in the parent's parameter order: reason 3, image grid 6,
        // image layout 5, toolbar 2, number 4. Reordering either side would cast the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no id, so it is kept privately rather than as a public field;
        // clearing its tag frees the tag mapBindings used to find it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full rebind because it lies inside the executeBindings
                // mask; the toolbar is invalidated separately since it tracks its own flags.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RestrictedApi")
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

    @SuppressWarnings("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; others return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel ViewModel) {
        // Local slot 0 tracks the view model, and re-registering drops the listener on the
        // previous object before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the toolbar, the same slots used for registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel ViewModel, int fieldId) {
        // Only field id 0 marks a change; any other field id returns false, so no rebind is
        // requested.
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
            // The snapshot and reset happen together under the lock, so bits set while binding
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MakeFriendComplaintViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;

        // Example: after the constructor's invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4,
        // so the first pass reads confirm and sets the handler; a toolbar-only 0x2 skips this.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelConfirm, false);
        }
        // The toolbar's own pending bindings run on every pass, whatever the bits.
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
