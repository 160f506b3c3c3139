/*
 * Binds the file-picker screen: the static tables map an eight-slot array, and the private
 * constructor passes those slots to the base class and triggers a first full rebind. One
 * dirty-flag word tracks the view model (0x1), the included toolbar (0x2) and a full invalidate
 * (0x4). The view model is stored without observation, so executeBindings only clears flags and
 * runs the toolbar binding. The lifecycle owner and invalidation reach the toolbar through this
 * class.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityLfilePickerBindingImpl extends ActivityLfilePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root RelativeLayout, 1 empty_view, 2 the included toolbar, 3 to 7 the
        // remaining id-mapped views.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include's binding goes to slot 2, which is why the id table skips from 1 to
        // 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{2}, new int[]{R.layout.toolbar_public});
        // Slot numbers here decide the casts below, for example btn_addbook at 6 becomes the
        // Button argument and recylerview at 7 the EmptyRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.layout_path, 3);
        sViewsWithIds.put(R.id.tv_path, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.btn_addbook, 6);
        sViewsWithIds.put(R.id.recylerview, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLfilePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once, filling the array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLfilePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 6 comes first and
        // slot 4 last.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenremex.easypay.utils.fileChoice.widget.EmptyRecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding report to this one so its updates run during this binding's
        // pass.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs after all fields are set; it resets flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any bits already set, leaving just the full-invalidate
                // marker.
                mDirtyFlags = 0x4L;
        }
        // Without this the nested toolbar would keep stale bindings after a full invalidate.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 set at construction, counts as pending.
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
        // Only variable id 2 is accepted; other ids leave the model unchanged and return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.utils.fileChoice.ui.FilePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.utils.fileChoice.ui.FilePickerViewModel ViewModel) {
        // No registration or rebind follows, so swapping the model never changes any view on its
        // own.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the view-model handler and 1 to the toolbar handler, matching
        // the 2 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.utils.fileChoice.ui.FilePickerViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.utils.fileChoice.ui.FilePickerViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit; per-property changes return false.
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
            // The flag value is not read first, since no view here depends on which bit was set.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings execute inside this pass.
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
