/*
 * Binds the recharge screen and pushes the view model's money field into etAccount. The static
 * tables place the layout's views into a twelve-slot array, and the constructor passes them on. In
 * mDirtyFlags, 0x1 marks a money change, 0x2 a new or changed view model, 0x4 the toolbar and 0x8
 * a full invalidation. setViewModel and the change callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads money, re-registers it for
 * observation and sets the text. The toolbar binding is invalidated, checked and given the
 * lifecycle owner together with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar_public layout included in the root fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Slots 4 to 11 are found by view id. Slots 0 to 2 are the root, an inner LinearLayout and
        // etAccount; they have no id entry, and the constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_country, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_flag_image, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_country_name, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_currency_type, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_converted_amount, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_recharge_model, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rv_pay, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 is viewModel.money, 1 the view model and 2 the toolbar.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks every expression stale, and it is part of the 0xb mask in
                // executeBindings, so the next pass re-reads money.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.RechargeViewModel ViewModel) {
        // Moves observation from the previous view model to this one under local id 1; a null
        // argument just stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within the 0xb mask, so the next executeBindings re-reads viewModel.money
            // even if the field object has not changed.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the variable with id 2, the view model, changed.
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
                // Local id 0 is registered only in executeBindings, and only with the
                // ObservableField read from viewModel.money, which makes this cast hold.
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.RechargeViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.RechargeViewModel ViewModel, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        com.zenremex.easypay.ui.viewmodel.RechargeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;

        // 0xb is 0x8 | 0x2 | 0x1. A toolbar-only change gives 0x4 & 0xb = 0 and skips the money
        // read. After setViewModel, 0x2 & 0xb = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                // Registering on each pass moves observation to the current money field, or drops
                // it when the view model or the field is null.
                updateRegistration(0, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // viewModelMoneyGet stays null when the view model or money is missing, and that null
            // is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelMoneyGet);
        }
        // Runs any pending toolbar bindings after this layout's own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
