/*
 * Maps the activity_base view tree into seven slots and fills the base class's view fields from
 * them; it binds no variables and pushes no values into views itself. The only observed local
 * field is the included loading view binding (bit 0x1), plus bit 0x2 for a full refresh.
 * executeBindings just clears these bits and runs the loading view's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 1, the container, includes layout_loading_view, whose binding goes to
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view"},
            new int[] {4},
            new int[] {R.layout.layout_loading_view});
        // Views reached by id only: error_refresh_view at 2, empty_view at 3, tool_bar at 5,
        // fl_content_top at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_refresh_view, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.fl_content_top, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: container 1, empty 3, error 2, top frame 6, root 0, loading view 4, toolbar
        // 5; the 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenremex.easypay.databinding.LayoutLoadingViewBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.container.setTag(null);
        this.llRoot.setTag(null);
        // Links the loading view binding so its rebind requests go through this binding.
        setContainedBinding(this.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh here only means running the loading view's bindings again, and
                // invalidateAll marks that binding dirty as well.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set here or the loading view still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included loading view.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading view binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.zenremex.easypay.databinding.LayoutLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.zenremex.easypay.databinding.LayoutLoadingViewBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on the bits, so they are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
    }
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
