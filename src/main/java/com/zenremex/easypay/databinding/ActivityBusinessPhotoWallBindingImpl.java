/*
 * Implements the photo wall binding: wires the delete and select-all views to commands of a
 * BusinessPhotoWallViewModel and hosts the included toolbar as a child binding. Two local fields
 * are observed, the view model at id 0 and the toolbar at id 1, and each sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to the toolbar, which keeps the child in step with this binding. Flag updates are
 * synchronized on this binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBusinessPhotoWallBindingImpl extends ActivityBusinessPhotoWallBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The include of toolbar_public is declared on slot 0, the root, and
        // its binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_list, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }
    /**
     * Holds the root layout and the delete view, kept here because neither has a public field on
     * the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public ActivityBusinessPhotoWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings put the toolbar's child binding in slot 3 instead of
        // a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPhotoWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange under local
        // id 1.
        setContainedBinding(this.toolBar);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Sets only the refresh bit 0x4, which falls inside executeBindings' mask 0x5. The toolbar
        // is invalidated separately because it keeps its own flags.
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
        // A pending toolbar rebind counts as pending here too, because this binding's
        // executeBindings is what drives the toolbar's pass.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel ViewModel) {
        // Observing the model under local id 0 routes its change notices to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar too, so lifecycle-aware data in the included layout
        // follows the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        // A toolbar change sets 0x2, which lies outside the mask 0x5. Because 0x2 & 0x5 is 0, the
        // pass skips the click wiring and only executeBindingsOn(toolBar) runs.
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
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.BusinessPhotoWallViewModel viewModel = mViewModel;
        // True for a view model change (0x1) or a full refresh (0x4). For example, flags 0x6 give
        // 0x6 & 0x5 = 0x4, so the clicks are rewired.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.selectAll
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSelectAll = null;
            // read viewModel.delete
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDelete = null;

            if (viewModel != null) {



                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.selectAll;
                    // read viewModel.delete
                    viewModelDelete = viewModel.delete;
            }
            if ((dirtyFlags & 0x5L) != 0) {

                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDelete, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectAll, viewModelSelectAll, false);
            }
        }
        // Runs on every pass, whatever the flags, so the toolbar is refreshed after this binding's
        // own views.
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
