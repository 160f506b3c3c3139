/*
 * Connects the photo-wall layout to an MFPhotoWallViewModel, attaching its select-all and delete
 * commands to two text views and driving the included toolbar binding along with its own. The view
 * model sits in observable slot 0 and the toolbar in slot 1. Changes to them set dirty bits 0x1
 * and 0x2, and invalidateAll sets 0x4. executeBindings applies the commands again only when 0x1 or
 * 0x4 is set, then always runs the toolbar's pending bindings.
 */
package com.zenremex.easypay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityMFPhotoWallBindingImpl extends ActivityMFPhotoWallBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds one entry per bindings slot (7 in all); the root at slot 0 contains the
        // toolbar_public include, whose binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // These views are found by id and placed into slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_list, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvDelete;

    public ActivityMFPhotoWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMFPhotoWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 gives two observable slots, which match the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[2];
        this.tvDelete.setTag(null);
        // Makes the toolbar binding send its rebind requests to this binding, so both refresh in a
        // single pass.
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
        // Invalidates the toolbar as well, so a full refresh also rebinds the include.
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
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // all clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel ViewModel) {
        // Slot 0 registration sends the view model's change notifications to onChangeViewModel.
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
        // Passes the lifecycle owner on to the toolbar, so the toolbar binding uses the same owner
        // as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel ViewModel, int fieldId) {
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
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets 0x2, which the 0x5 mask in executeBindings
                        // ignores; the toolbar refreshes itself through executeBindingsOn.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MFPhotoWallViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSelectAll = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDelete = null;

        // Mask 0x5 is the view-model bit plus the invalidate bit. For example, a change only in
        // the toolbar leaves 0x2, and 0x2 & 0x5 = 0, so neither command is applied again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.selectAll;
                    // read viewModel.delete
                    viewModelDelete = viewModel.delete;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelete, viewModelDelete, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelectAll, viewModelSelectAll, false);
        }
        // Runs outside the mask check, so the toolbar's pending bindings are run on every pass of
        // this binding.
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
