/*
 * Binds the currency-selling screen: mapBindings locates 26 slots, nine views get the view model's
 * BindingCommand fields as click handlers, and the blue toolbar is bound as a child. setViewModel
 * registers the view model in observable slot 1, stores it, sets dirty bit 0x2 and asks for a
 * rebind. Property changes then reach onFieldChange, which sets the matching bit. executeBindings
 * snapshots and clears mDirtyFlags under this object's lock. It re-attaches the commands only when
 * the view-model bit or the catch-all bit is set, and always finishes by executing the toolbar's
 * bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CSellCurrencyBindingImpl extends ActivityC2CSellCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 to 10 are views that carry expressions, 11 is the included
        // toolbar, and 12 to 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {11},
            new int[] {R.layout.toolbar_public_blue});
        // Only views without expressions are listed here; the clickable views in slots 1 to 10 are
        // not reached through an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_univalent, 12);
        sViewsWithIds.put(R.id.tv_limit_type, 13);
        sViewsWithIds.put(R.id.tv_limit, 14);
        sViewsWithIds.put(R.id.layout_input, 15);
        sViewsWithIds.put(R.id.tv_symbol, 16);
        sViewsWithIds.put(R.id.et_input, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
        sViewsWithIds.put(R.id.tv_balance, 20);
        sViewsWithIds.put(R.id.tv_quantity, 21);
        sViewsWithIds.put(R.id.tv_sum, 22);
        sViewsWithIds.put(R.id.tv_time_limit, 23);
        sViewsWithIds.put(R.id.gv_list, 24);
        sViewsWithIds.put(R.id.tv_terms, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityC2CSellCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityC2CSellCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot map. For example, R.id.et_input maps to 17, so bindings[17]
        // becomes etInput, while ivDrop comes from slot 9, which has no id entry.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[17]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Each expression-bound view has its tag cleared once the view is captured; the views
        // found by id are not touched here.
        this.ivDrop.setTag(null);
        this.ivPull.setTag(null);
        this.layoutSell.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1, the image whose click runs viewModel.refresh, has no id, so it is kept as a
        // private field instead of being exposed on the base class.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvAll.setTag(null);
        this.tvByAmount.setTag(null);
        this.tvByQuantity.setTag(null);
        this.tvName.setTag(null);
        this.tvPayMethod.setTag(null);
        this.tvSell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x4 remains, which passes the 0x6 mask in executeBindings
                // and so forces every click command to be re-attached.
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
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel ViewModel) {
        // Slot 1 matches case 1 in onFieldChange; the call replaces whatever object was observed
        // in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts for the view model, so listeners on this
        // binding learn that the variable changed.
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
                // Case numbers are the observable slots: here the toolbar is 0 and the view model
                // is 1.
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets a dirty bit; any other fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel ViewModel, int fieldId) {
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
        // The flags are copied and then zeroed under the lock, so a change arriving mid-bind sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHideTerms = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRefresh = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSell = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelByAmount = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAll = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShowTerms = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPayMethod = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelByQuantity = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNickName = null;
        com.zenremex.easypay.c2c.ui.viewmodel.C2CSellCurrencyViewModel viewModel = mViewModel;

        // 0x6 is the view-model bit plus the catch-all bit. A toolbar-only change leaves 0x1, and
        // 0x1 & 0x6 is 0, so the commands are not re-read and only the toolbar runs.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model, every command stays null and those nulls are still
                // passed to onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.hideTerms
                    viewModelHideTerms = viewModel.hideTerms;
                    // read viewModel.sell
                    viewModelSell = viewModel.sell;
                    // read viewModel.refresh
                    viewModelRefresh = viewModel.refresh;
                    // read viewModel.byAmount
                    viewModelByAmount = viewModel.byAmount;
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                    // read viewModel.showTerms
                    viewModelShowTerms = viewModel.showTerms;
                    // read viewModel.payMethod
                    viewModelPayMethod = viewModel.payMethod;
                    // read viewModel.byQuantity
                    viewModelByQuantity = viewModel.byQuantity;
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each command goes to exactly one view, with the same third argument false every
            // time; for example, ivDrop gets hideTerms and ivPull gets showTerms.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDrop, viewModelHideTerms, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPull, viewModelShowTerms, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelRefresh, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, viewModelAll, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvByAmount, viewModelByAmount, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvByQuantity, viewModelByQuantity, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelNickName, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPayMethod, viewModelPayMethod, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSell, viewModelSell, false);
        }
        // This runs on every pass whatever bits were set, so toolbar changes are applied even when
        // the view-model block is skipped.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
