/*
 * Concrete binding for the red packet record screen. It maps the inflated view tree into the
 * parent's fields, watches the view model and the included toolbar, and wires a click command onto
 * the year text. Changes are recorded as bits in mDirtyFlags under a lock. executeBindings later
 * reads and clears those bits in one step, rebinds only the parts whose bits are set, and then
 * lets the toolbar run its own pass. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind; hasPendingBindings reports whether this binding or the toolbar still has work.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityReceiveRedPacketRecordBindingImpl extends ActivityReceiveRedPacketRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every tracked view; the toolbar layout included under the root in
        // slot 0 is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red_packet"},
            new int[] {2},
            new int[] {R.layout.toolbar_red_packet});
        // Views found by id fill slots 3 to 11; slot 1, the year text, has no entry here and is
        // located through the binding tag on the view instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_my_receive_money, 5);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 6);
        sViewsWithIds.put(R.id.spCurrency, 7);
        sViewsWithIds.put(R.id.tv_receive_total, 8);
        sViewsWithIds.put(R.id.tv_luck, 9);
        sViewsWithIds.put(R.id.pl_refresh, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReceiveRedPacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveRedPacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the view model and slot 1 the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[3]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarRedPacketBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags that were used to locate these views during mapping, now that
        // the references are held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the year click command is applied even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit 0x4; since 0x4 & 0x5
                // is nonzero, executeBindings rebinds the year click.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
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
        // Reached only when this binding has no pending bits of its own.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id is rejected by returning false without
        // changing state.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel ViewModel) {
        // Registers slot 0 as a listener on the new view model, replacing any earlier registration
        // in that slot, so later changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both bindings observe on one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot used in updateRegistration: 0 is the view model, 1 the
        // toolbar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarRedPacketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; a change reported with any other field id is
        // ignored and returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarRedPacketBinding ToolBar, int fieldId) {
        // Only field id 0 is acted on; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies outside the 0x5 mask in executeBindings, so a toolbar
                        // change triggers only the toolbar's own pass.
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means bits set by another thread after this
            // point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.im.ui.viewmodel.ReceiveRedPacketRecordViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so the year
        // click is rebound; a pure toolbar change leaves 0x2, which masks to zero and skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // A null view model binds a null command to the year text; false is passed as the
                // last argument in both cases.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYear, ((viewModel) != null) ? viewModel.choiceYear : null, false);
            }
        }
        // Runs the toolbar's pending bindings after this binding's own.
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
