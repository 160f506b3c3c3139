/*
 * Binds the recharge-price screen and attaches the view model's four BindingCommand fields as
 * click handlers. The static tables place the layout's views into twelve slots; the constructor
 * passes seven to the parent fields and keeps five privately. In mDirtyFlags, 0x1 marks view-model
 * changes, 0x2 the toolbar and 0x4 a full invalidation. setViewModel and the change callbacks set
 * bits and request a rebind. executeBindings snapshots and clears the bits, reads the commands
 * only when 0x1 or 0x4 is set, and then runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRechargePriceBindingImpl extends ActivityRechargePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 7 receives the included toolbar_public binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Id lookups fill slots 8 to 11; slots 0 to 6 have no id entry here, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.sc_view, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_account, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_money, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_entertainment, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The click target for viewModel.contact in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The click target for viewModel.rechargeCall in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRechargePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRechargePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the view model and 1 the toolbar. The arguments are
        // etAccount from slot 9, gvEntertainment from 11, gvMoney from 10, scView from 8, toolBar
        // from 7, tvBuyCallRecord from 2 and tvBuyEntertainmentRecord from 6.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.toolBar);
        // The two command-bound text views have no id entry either, so their tags are cleared here
        // like those of the private views.
        this.tvBuyCallRecord.setTag(null);
        this.tvBuyEntertainmentRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x5 mask, so the first pass after construction reads and
                // attaches all four commands.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel ViewModel) {
        // Observes the new view model under local id 0 and drops the registration of the previous
        // one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read the commands, even when the same instance is set
            // again.
            mDirtyFlags |= 0x1L;
        }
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel ViewModel, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four commands stay null when the view model is null, and those nulls are then handed
        // to the click adapter.
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRechargeCall = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuyEntertainmentRecord = null;
        com.zenremex.easypay.ui.viewmodel.RechargePriceViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelContact = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuyCallRecord = null;

        // 0x5 is 0x4 | 0x1. A toolbar-only change gives 0x2 & 0x5 = 0 and leaves the click
        // handlers as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rechargeCall
                    viewModelRechargeCall = viewModel.rechargeCall;
                    // read viewModel.buyEntertainmentRecord
                    viewModelBuyEntertainmentRecord = viewModel.buyEntertainmentRecord;
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                    // read viewModel.buyCallRecord
                    viewModelBuyCallRecord = viewModel.buyCallRecord;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same mask guards the reads and these writes, so commands are read and applied
            // together; every view gets false as the third argument.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelContact, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRechargeCall, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBuyCallRecord, viewModelBuyCallRecord, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBuyEntertainmentRecord, viewModelBuyEntertainmentRecord, false);
        }
        // The toolbar's pending bindings run last, after the click handlers.
        executeBindingsOn(toolBar);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
