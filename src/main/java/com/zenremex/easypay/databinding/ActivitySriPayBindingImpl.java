/*
 * Concrete binding for activity_sri_pay that maps the view tree into fields, observes the view
 * model and the included toolbar, and attaches the model's pay command to the pay text view. A
 * dirty-flag word records what changed: bit 0 the view model, bit 1 the toolbar, bit 2 invalidate
 * all. Setters and change callbacks set these bits under the instance lock. executeBindings then
 * takes and clears the word and applies only the bindings the bits call for. The toolbar's binding
 * is invalidated, checked and executed together with this one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySriPayBindingImpl extends ActivitySriPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the pay text view, 2 the toolbar binding, and 3 and 4 the
        // id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_public layout sits inside the root view (slot 0) and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.lv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySriPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySriPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 for the view model and slot 1 for the
        // toolbar, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's lifecycle owner
        // and rebinds.
        setContainedBinding(this.toolBar);
        this.tvPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 2 alone; executeBindings tests mask 0x5, so
                // this still re-reads the pay command.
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
        // variable id 2 is viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SriPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SriPayViewModel ViewModel) {
        // Points observation slot 0 at the new model so its change notices reach onFieldChange
        // with local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the viewModel variable, as setVariable shows.
        notifyPropertyChanged(2);
        super.requestRebind();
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SriPayViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SriPayViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; notices for any other field return false and set
        // no bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a bit set while views are being
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SriPayViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPayAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = null;

        // Mask 0x5 is bit 0 or bit 2: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4,
        // so the command is read; a toolbar-only change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a model the command stays null, and null is what reaches the pay view
                // below.
                if (viewModel != null) {
                    // read viewModel.pay
                    viewModelPayAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.pay;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPay, viewModelPayAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
        }
        // Reached on every pass, whatever the flags, so pending toolbar bindings run together with
        // this layout's.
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
