/*
 * Binds the recommend people screen, made up of a toolbar include and a list, to a
 * RecommendPeopleViewModel. setViewModel only stores the view model; it does not observe it or
 * request a rebind. As a result, executeBindings has no views of its own to update and just clears
 * the dirty bits and runs the toolbar include. The dirty bits are 0x1 for the view model, 0x2 for
 * the toolbar and 0x4 for a full refresh, and invalidation, pending checks and the lifecycle owner
 * are all passed on to the toolbar binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.RecommendPeopleViewModel;

public class ActivityRecommendPeopleBindingImpl extends ActivityRecommendPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root LinearLayout, 1 the toolbar include placed in the
        // root, and 2 the list matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{1}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_list, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityRecommendPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local observable count of 2 covers ids 0 (view model) and 1 (toolbar), which are
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((RecommendPeopleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendPeopleViewModel ViewModel) {
        // Nothing is registered or marked dirty here, so the view model can be read back through
        // getViewModel but assigning it never triggers executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecommendPeopleViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RecommendPeopleViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are discarded because no view in this layout reads the view model; only the
        // toolbar include is then bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
