/*
 * Concrete binding for the business-list layout: it maps the inflated views into six slots, one of
 * them an included toolbar layout held as its own nested binding. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are each forwarded to that nested binding. The view
 * model is only stored: setViewModel neither registers it for observation nor reads it.
 * executeBindings therefore just clears the dirty bits and runs the toolbar's bindings. Dirty bits
 * are 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full refresh.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBusinessListBindingImpl extends ActivityBusinessListBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array; entry 0 says the view in slot 0 contains the
        // include toolbar_public_business, bound into slot 3 with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_business"},
            new int[] {3},
            new int[] {R.layout.toolbar_public_business});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 4 and 5 are found by id; slots 0 and 1 come from binding tags and slot 3 from
        // the include.
        sViewsWithIds.put(R.id.noData, 2);
        sViewsWithIds.put(R.id.gv_select, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the view model and slot 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBusinessBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plList.setTag(null);
        // Registers toolBar as a child of this binding, so rebind requests from it go through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too; without this the toolbar would keep its previous
        // values after a full refresh.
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
        // Pending work in the nested toolbar also counts as pending for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel ViewModel) {
        // Only stores the reference: no dirty bit, observation or rebind request follows, so the
        // assignment by itself schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the nested toolbar binding observes under the
        // same lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBusinessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBusinessBinding ToolBar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x2 and returns true; other ids are ignored.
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
            // All bits are cleared unconditionally because no view in this layout is bound to the
            // view model.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings within this same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
