/*
 * Attaches the order list layout to a C2COrderListViewModel. Nothing in the layout reads the view
 * model, so setViewModel only stores it and executeBindings only clears the dirty flags. The
 * recycler view, refresh container and empty-state text are found by id and passed to the parent's
 * fields. The root RelativeLayout is the only tagged view.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderListViewModel;

public class FragmentC2cOrderListBindingImpl extends FragmentC2cOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty text takes slot 1, the refresh layout slot 2 and the list slot 3, with the
        // root at slot 0.
        sViewsWithIds.put(R.id.tv_empty, 1);
        sViewsWithIds.put(R.id.pl_list, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentC2cOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, cover the root and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentC2cOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and the casts follow the parent's order, so slot 3 goes
        // to lvList first.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's lookup tag, after which setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; the next pass clears it without touching any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, and for any other id the method reports false.
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((C2COrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2COrderListViewModel ViewModel) {
        // Nothing is registered or marked dirty here, since no expression in this layout reads the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is never registered by setViewModel, so this path runs only if a
                // registration is made elsewhere.
                return onChangeViewModel((C2COrderListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2COrderListViewModel ViewModel, int fieldId) {
        // 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings turns true; returning true requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
