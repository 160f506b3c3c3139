/*
 * Wires five text views of the quick C2C screen to BindingCommand fields of C2CQuickViewModel. The
 * constructor maps the layout into a 14-slot array and hands the views to the parent, then calls
 * invalidateAll so that a first bind happens. setViewModel, setVariable and whole-model change
 * events all set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits, reads five commands from the model and attaches each to its view.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class FragmentC2cQuickBindingImpl extends FragmentC2cQuickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 13, and slots 0 to 6 hold the root, the inner LinearLayout
        // and the five click-bound views. For example, R.id.et_input maps to 11, so bindings[11]
        // becomes etInput.
        sViewsWithIds.put(R.id.gv_list, 7);
        sViewsWithIds.put(R.id.layout_sell, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_symbol, 10);
        sViewsWithIds.put(R.id.et_input, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.tv_reference_unit_price, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentC2cQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is seven id-only views plus indices 0 to 6; no layouts are included, hence
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentC2cQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0, the view model registered in setViewModel, is the
        // only observable tracked.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views in slots 0 to 6 have their tags reset once captured; the id-only views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAll.setTag(null);
        this.tvBuy.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvSell.setTag(null);
        this.tvSwitch.setTag(null);
        // Stores this binding on the root view so the library can find it from that view, then
        // forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is dropped; 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // new change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel ViewModel) {
        // Moves slot 0's change listener from the previous model to this one, so events from the
        // old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change to the whole model, marks the binding dirty. A single-property
        // change returns false and leaves the flags alone, since the commands are read as plain
        // fields.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSellAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuyAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAllAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirmAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelChangeAndroidViewViewOnClickCommand = null;
        // Read once into a local so the field cannot change between the null check and the reads
        // below.
        com.zenremex.easypay.c2c.ui.viewmodel.C2CQuickViewModel viewModel = mViewModel;

        // Either bit requires re-reading: after invalidateAll the mask gives 0x2 & 0x3 = 2, and
        // after setViewModel at least 0x1 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every command stays null, and that null is what gets attached
                // below.
                if (viewModel != null) {
                    // read viewModel.sell
                    viewModelSellAndroidViewViewOnClickCommand = viewModel.sell;
                    // read viewModel.buy
                    viewModelBuyAndroidViewViewOnClickCommand = viewModel.buy;
                    // read viewModel.all
                    viewModelAllAndroidViewViewOnClickCommand = viewModel.all;
                    // read viewModel.confirm
                    viewModelConfirmAndroidViewViewOnClickCommand = viewModel.confirm;
                    // read viewModel.change
                    viewModelChangeAndroidViewViewOnClickCommand = viewModel.change;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs tvAll with all, tvBuy with buy, tvConfirm with confirm, tvSell with sell and
            // tvSwitch with change.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, viewModelAllAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBuy, viewModelBuyAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSell, viewModelSellAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSwitch, viewModelChangeAndroidViewViewOnClickCommand, false);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
