/*
 * Binds the make-friend user-list screen layout, which holds a root LinearLayout, a
 * pull-to-refresh container, a list and an included toolbar binding. The constructor maps the
 * inflated tree into a four-slot array and passes the typed views to the base class. It then makes
 * the toolbar a child binding and starts with a full invalidation. Change callbacks and
 * invalidateAll set bits in mDirtyFlags, and executeBindings clears them and then runs the
 * toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityMakeFriendShowUserListBindingImpl extends ActivityMakeFriendShowUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the included toolbar binding, and 2 and 3 are the views
        // found by id below. setIncludes records that the include sits inside slot 0 and uses the
        // toolbar_public layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{1}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_list, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    /**
     * Bits: 0x1 means the view model changed, 0x2 means the toolbar changed and 0x4 means a full
     * invalidation. The starting value -1 sets every bit until the constructor's invalidateAll
     * writes 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeFriendShowUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMakeFriendShowUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two ids handled in onFieldChange. Each cast relies on
        // mapBindings having put that view at the index declared in the static block, so a wrong
        // index throws ClassCastException.
        super(bindingComponent, root, 2, ((com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]), (
                com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[2], (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits collapse into the
            // single full-invalidation bit. The toolbar is invalidated too, so both rebind on the
            // next scheduled pass.
            mDirtyFlags = 4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendShowUserListViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1; any other property id is reported as unhandled and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar rebinds, so a change arriving
            // during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
