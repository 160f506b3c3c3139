/*
 * Concrete binding for the transfer list layout. It locates the root LinearLayout, the refresh
 * layout, the list and the included toolbar binding in one pass, then tracks what needs rebinding
 * in a bitmask guarded by synchronizing on itself. Nothing in executeBindings reads the view
 * model, so a rebind only clears the mask and forwards to the toolbar binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityC2CTransferListBindingImpl extends ActivityC2CTransferListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots: 0 is the root, whose include of toolbar_public fills
        // slot 1 with that layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {R.layout.toolbar_public});
        // Views with ids but no expressions still get slots so the constructor can hand them to
        // the base class: pl_list goes to 2 and lv_list to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_list, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityC2CTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityC2CTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields and matches the two cases in
        // onFieldChange; slots 3, 2 and 1 are cast to the list, the refresh layout and the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the child takes part in this
        // binding's rebinds.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask with flag 2, rather than OR-ing into it, marks a full refresh; the
        // child is invalidated too, so hasPendingBindings reports true for both until
        // executeBindings runs.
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
        // A clear mask is not enough, because pending work in the included toolbar also counts.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel ViewModel) {
        // This only stores the reference and requests no rebind, since executeBindings reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the watched object; each handler sets its flag only for fieldId 0
        // and returns false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferListViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared under the lock before the work starts, so a change that arrives
            // during the pass sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's own pending bindings; this layout has no
        // expressions of its own to evaluate.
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
