/*
 * Binds the currency-picker screen: a root LinearLayout, an included blue toolbar, a search row
 * and a list, all located once by mapBindings and handed to the base class. Binding state lives in
 * mDirtyFlags, guarded by this object's monitor. invalidateAll and the change helpers set bits,
 * hasPendingBindings reads them, and executeBindings clears them. No view reads a view-model
 * value, so each rebind only clears the flags and forwards to the toolbar binding. The toolbar's
 * invalidation, pending state and lifecycle owner are kept in step with this binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CSelectCurrencyBindingImpl extends ActivityC2CSelectCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, so mapBindings returns an array of that length: 0 is the root, 1
        // the included toolbar, and 2 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes toolbar_public_blue into slot 1, which mapBindings fills
        // with a ToolbarPublicBlueBinding instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {1},
            new int[] {R.layout.toolbar_public_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear_search, 5);
        sViewsWithIds.put(R.id.lv_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityC2CSelectCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityC2CSelectCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the view model and 1 for the toolbar,
        // matching the onFieldChange cases. Each cast takes its slot from the map above; for
        // example, et_search maps to 4, so bindings[4] becomes the EditText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the included binding is tied to
        // this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only the catch-all bit 0x4,
                // which is non-zero and so counts as pending.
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
        // This check runs outside the lock, so a toolbar with pending work keeps this binding
        // pending even when its own flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel ViewModel) {
        // Only the reference is stored: no observer is registered and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CSelectCurrencyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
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
            // No step depends on which bit was set, so the flags are simply cleared before the
            // toolbar executes its own bindings.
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
