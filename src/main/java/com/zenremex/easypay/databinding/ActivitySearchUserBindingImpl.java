/*
 * Binds a layout that has a search field, a result text, a list and an included toolbar to a
 * SearchUserViewModel. The layoutDetails view's click follows the view model's search command.
 * Dirty bits record what changed: 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full
 * invalidation. setViewModel and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears them, reapplies the click command when bit 0x1 or 0x4 is set,
 * and then runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes toolbar_public, whose binding goes into slot 2 of the 6
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Slots 3 to 5 are found by id, while slot 1, layoutDetails, is found by its binding tag
        // because it carries the click expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_search, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_search_value, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must agree with IncludedLayouts(6), since both size the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the view model and slot 1 the
        // toolbar.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // layoutDetails is located through its tag, so that tag is cleared once the view has been
        // mapped; the root's tag is cleared the same way below.
        this.layoutDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x4 and schedules the first pass, which applies the
        // search command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, since 0x4 & 0x5 is nonzero and triggers every
                // expression this layout binds.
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
        // Pending toolbar work also makes this binding report pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SearchUserViewModel ViewModel) {
        // Moves the slot 0 listener from the previous view model to this one, so its changes
        // arrive through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 2 that setVariable accepts.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SearchUserViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SearchUserViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false, since no
        // expression reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar, int fieldId) {
        // Sets bit 0x2, which the 0x5 mask never matches, so a toolbar change only reruns the
        // toolbar's bindings.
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
            // Copying and clearing under the lock means changes made during binding leave fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SearchUserViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSearch = null;

        // For example, flags of 0x1 after setViewModel give 0x1 & 0x5 = 1 and reread search, while
        // 0x2 gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.search;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the view model is null, a null command is passed for layoutDetails' click.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutDetails, viewModelSearch, false);
        }
        // The toolbar's bindings run on every pass, after this layout's own.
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
