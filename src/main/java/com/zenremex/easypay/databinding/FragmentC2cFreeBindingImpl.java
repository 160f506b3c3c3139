/*
 * Binds the fragment_c2c_free tree and wires two click commands from the view model onto tvBuy and
 * tvSell. setViewModel registers an observer on the model, stores it, marks bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags and, when bit 0x1 or 0x2 is set,
 * reads buy and sell from the model and passes them to ViewAdapter.onClickCommand. Property
 * changes on the model come back through onFieldChange, which sets the same bit, so the next pass
 * reattaches the commands.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFreeViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;
import com.pribeza.card.databinding.ItemLineMargin10Binding;

public class FragmentC2cFreeBindingImpl extends FragmentC2cFreeBinding  {

    /**
     * No includes are registered through this table; the included row in slot 5 is picked up by
     * its tag instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are left out of this id map because those views are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noData, 6);
        sViewsWithIds.put(R.id.fv_filter, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;

    public FragmentC2cFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentC2cFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // plList comes from slot 4, tvBuy from slot 2 and tvSell from slot 3; these tagged slots
        // sit outside the id map, while slots 6 to 11 come from it.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.c2c.view.filter.FilterViewWithoutIcon) bindings[7]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (android.view.View) bindings[6]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 holds the root of an included layout; ItemLineMargin10Binding.bind wraps it, and
        // the field stays null if that slot is empty.
        Object includedView = bindings[5];
        this.mboundView11 = (includedView != null) ? ItemLineMargin10Binding.bind((View) includedView) : null;
        this.plList.setTag(null);
        // tvBuy and tvSell have their tags cleared because the binding pass sets click commands on
        // them.
        this.tvBuy.setTag(null);
        this.tvSell.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((C2CFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable C2CFreeViewModel ViewModel) {
        // Registers slot 0 on the new model so its change notifications reach onFieldChange with
        // localFieldId 0; passing null drops any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, after construction the word is 0x2, and setting a model ORs in 0x1 to
            // give 0x3; both bits pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 2 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        // Queues the pass that applies the new commands to the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((C2CFreeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2CFreeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id 0 marks the model dirty; a change to any single property
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works with one reference even if setViewModel
        // runs during it.
        com.zenremex.easypay.c2c.ui.viewmodel.C2CFreeViewModel viewModel = mViewModel;
        BindingCommand buy = null;
        BindingCommand sell = null;

        // The mask 0x3 covers both a new or changed model (0x1) and invalidateAll (0x2); either
        // one refreshes the commands.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, buy and sell stay null, and null is what is handed to the click
            // adapter.
            if(viewModel != null) {
                buy = viewModel.buy;
                sell = viewModel.sell;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs each command as the click handler of its text view through the shared
            // ViewAdapter, passing false as the third argument in both calls.
            ViewAdapter.onClickCommand(this.tvBuy, buy, false);
            ViewAdapter.onClickCommand(this.tvSell, sell, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
