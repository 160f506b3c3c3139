/*
 * Binding for the bill-details layout that locates its views and keeps the included toolbar in
 * step, but evaluates no expressions of its own. The constructor maps thirteen slots, clears the
 * root view's tag and invalidates. Each later pass only clears mDirtyFlags and forwards to the
 * toolbar. The view model is stored for getViewModel, but nothing reads it during binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityC2CBillDetailsBindingImpl extends ActivityC2CBillDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root 0, the included toolbar 1, and slots 2 to 12 from the id table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_title, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_is_success, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_money, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_is_success, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_qr, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_copy_qr, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lo_jum_to_web, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ic_chanel_logo, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.bill_bottom_layout, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.bill_bottom_iv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityC2CBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityC2CBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the model as id 0 and the toolbar as id 1. Each slot cast must match
        // that view's type in the layout, or construction fails.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view here found by binding tag, so it is the only tag that is
        // cleared.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. No code tests it, but it keeps
                // hasPendingBindings true until the next pass clears it.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel ViewModel) {
        // Only the field is assigned: no observer is registered, no dirty bit is set and no rebind
        // is requested, and executeBindings reads nothing from the model.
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
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CBillDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings clears this bit without testing it, so its only effect is to
                    // make hasPendingBindings report true until then.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like the model bit, this is cleared untested; the toolbar's own changes are
                    // applied through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every bit is dropped untested because this layout has no expressions of its own; the
        // toolbar then runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag bits: 0x1 viewModel, 0x2 toolBar, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
