/*
 * Connects the transfer-asset-member layout to its view model. When clicked, the ImageView
 * mboundView1 runs viewModel.list and the TextView mboundView2 runs viewModel.confirm. etSearch is
 * only captured here and has no binding. Bits in mDirtyFlags record what changed: setViewModel,
 * onFieldChange and invalidateAll set them. executeBindings copies and clears them under the lock,
 * rebinds the two click commands and then runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityTransferAssetMemberBindingImpl extends ActivityTransferAssetMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 holds the toolbar_public include placed in slot 3, the
        // two bound views take slots 1 and 2, and et_search takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTransferAssetMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferAssetMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, with slot 0 for the view model and slot 1 for toolBar; these
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links toolBar to this binding, so rebind requests from the toolbar are routed through
        // this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets bit 0x4, which the mask 0x5 in executeBindings contains, so the first pass binds
        // both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment of 0x4 is enough because executeBindings tests the mask 0x5, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or the toolbar has changes that are not yet applied.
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
        // Variable id 2 selects the model. This id is separate from the registration slot 0 that
        // setViewModel uses.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel ViewModel) {
        // Registering slot 0 moves the listener from the previous model to the new one.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1, which causes both commands to be
        // read again.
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
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.list
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelList = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel viewModel = mViewModel;
        // viewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;

        // Both commands are read together; with a null model both stay null, and the views receive
        // null commands.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            viewModelList = viewModel.list;
            viewModelConfirm = viewModel.confirm;
        }
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so both
        // click commands are rebound. A change to the toolbar alone gives 0x2 and skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelList, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelConfirm, false);
        }
        // The toolbar's own bindings run after these, in the same pass.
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
