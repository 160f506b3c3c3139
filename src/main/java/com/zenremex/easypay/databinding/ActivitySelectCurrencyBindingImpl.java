/*
 * Binds the select-currency layout to its views, its included toolbar and its view model. The
 * static tables tell mapBindings which view goes in which slot of a four-entry array, and the
 * private constructor casts those slots into the parent class's fields. A change to the view model
 * or toolbar sets a bit in mDirtyFlags. invalidateAll marks everything and passes the call on to
 * the toolbar, and executeBindings clears the flags and rebinds the toolbar alone, since it reads
 * nothing from the view model.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivitySelectCurrencyBindingImpl extends ActivitySelectCurrencyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the search EditText
        // and 3 the RecyclerView; the include on root index 0 places toolbar_public in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {R.layout.toolbar_public});
        // Views that have an id but no expression are still mapped so the parent class can expose
        // them, e.g. R.id.rv_currency lands in slot 3 and becomes the RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_currency, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 matches the two observable sources that onFieldChange handles: the
     * view model (0) and the toolbar (1).
     */
    private ActivitySelectCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its rebinds follow this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // The dirty field starts with every bit set; this call replaces that with the single
        // invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending view-model or toolbar bits are
                // dropped in favour of bit 2 (0x4), which covers everything.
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
        // Work pending in the toolbar counts as pending here, so flushing this binding also
        // flushes the included layout.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this layout uses for viewModel; any other id returns false, telling the
        // caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SelectCurrencyViewModel ViewModel, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to the whole object, marks the
        // binding dirty; other property ids return false.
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // bind sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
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
