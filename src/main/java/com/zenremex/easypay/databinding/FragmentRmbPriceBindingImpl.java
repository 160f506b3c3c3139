/*
 * Connects the fragment_rmb_price views to RMBPriceViewModel by turning two of its commands into
 * click handlers. setViewModel registers the model for change events, sets flag 0 and requests a
 * rebind. onFieldChange sets the same flag when the model reports that all properties changed.
 * executeBindings takes and clears mDirtyFlags under the lock, reads bankSelect and watchMore, and
 * passes them to ViewAdapter.onClickCommand for tvBank and tvWatchMore. invalidateAll, which the
 * constructor also calls, forces the same pass through flag 1.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class FragmentRmbPriceBindingImpl extends FragmentRmbPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_table_title_left, 5);
        sViewsWithIds.put(R.id.title_horsv, 6);
        sViewsWithIds.put(R.id.pull_refresh_scroll, 7);
        sViewsWithIds.put(R.id.rv_left, 8);
        sViewsWithIds.put(R.id.content_horsv, 9);
        sViewsWithIds.put(R.id.rv_right, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 4 held no view, so any use needs a null check.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView01;

    public FragmentRmbPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRmbPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the view model.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.view.SyncHorizontalScrollView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[8]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (com.zenremex.easypay.view.SyncHorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[4] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[4]) : null;
        // These three views are not listed in sViewsWithIds, and their marker tags are cleared
        // here in the same way as the root's.
        this.rightTitleContainer.setTag(null);
        this.tvBank.setTag(null);
        this.tvWatchMore.setTag(null);
        // Stores this binding in the root view's tag so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules the first pass, which sets both click commands even when no view model is set;
        // both commands are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; executeBindings tests the mask 0x3, so this bit
                // alone makes it rebind every view.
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
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel ViewModel) {
        // Moves listener slot 0 to the new model and drops the old model's listener; a null model
        // only removes the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records the new model: flags 0 become 0x1, which passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the viewModel variable id, so observers of this binding learn that the variable
        // changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of applying the commands right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only slot that setViewModel ever registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel ViewModel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Every all-properties change makes the next pass read both commands again;
                    // returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A single changed property is ignored, because bankSelect and watchMore are read as plain
        // fields and not as bindable properties.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.RMBPriceViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBankSelect = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchMore = null;

        // The mask 0x3 matches either flag: a new model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both commands null, and those nulls are still passed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.watchMore
                    viewModelWatchMore = viewModel.watchMore;
                    // read viewModel.bankSelect
                    viewModelBankSelect = viewModel.bankSelect;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvBank receives bankSelect and tvWatchMore receives watchMore; swapping the two
            // reads above would swap the click actions.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBank, viewModelBankSelect, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatchMore, viewModelWatchMore, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
