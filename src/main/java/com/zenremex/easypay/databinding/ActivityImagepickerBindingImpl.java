/*
 * Binds the image picker screen's layout. It maps eight layout slots to typed view fields, wires
 * in the included gallery toolbar as a child binding, and forwards invalidation, pending checks
 * and the lifecycle owner to that toolbar. A dirty-flag word records what changed: onFieldChange
 * sets bits, invalidateAll sets the full-refresh bit, and executeBindings clears them and then
 * runs the toolbar's own bindings. No view here takes a value from the view model, so setting one
 * only stores it.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ui.viewmodel.ImagePickerViewModel;

public class ActivityImagepickerBindingImpl extends ActivityImagepickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the total slot count and must match the count passed to mapBindings. Root slot
        // 0 includes the gallery toolbar layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_gallery"},
            new int[] {1},
            new int[] {R.layout.toolbar_gallery});
        // Views that have an id but no expression, each mapped to its slot. Slots 2 to 7 here
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main_bottom, 2);
        sViewsWithIds.put(R.id.tv_preview, 3);
        sViewsWithIds.put(R.id.cb_select, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
        sViewsWithIds.put(R.id.rv_main_images, 6);
        sViewsWithIds.put(R.id.tv_image_time, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated tree once, filling an array indexed by slot, then hands it to the private
     * constructor.
     */
    public ActivityImagepickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImagepickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarGalleryBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Starts with the full-refresh bit set and a rebind scheduled, so the toolbar binds on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with just bit 0x4, dropping any pending 0x1 or 0x2,
                // because a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately or it would keep
        // stale values.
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
        // Pending work in the included toolbar counts too, so a caller waiting for settled
        // bindings also waits for it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (2 == variableId) {
            setViewModel((ImagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included toolbar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 for the view model and 1 for the toolbar. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImagePickerViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImagePickerViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarGalleryBinding ToolBar, int fieldId) {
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
            // The flags are cleared without being read, because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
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
