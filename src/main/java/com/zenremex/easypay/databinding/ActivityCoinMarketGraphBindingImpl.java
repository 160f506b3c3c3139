/*
 * Concrete binding for the coin market graph screen. The static tables tell mapBindings which
 * views to collect into a 17-slot array, which the constructor casts and hands to the superclass.
 * mDirtyFlags records pending work under a lock on this: 0x1 when the view model reports a
 * whole-object change, 0x2 when the toolbar binding does, and 0x4 after invalidateAll.
 * executeBindings clears those bits and then runs only the included toolbar's bindings, so no view
 * of this layout is written from the view model here.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityCoinMarketGraphBindingImpl extends ActivityCoinMarketGraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view at slot 0 includes toolbar_public; its binding is stored at slot 1 and
        // becomes toolBar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {R.layout.toolbar_public});
        // Maps each view id to its slot in the bindings array; for example R.id.chart goes to slot
        // 5 and R.id.tvMarketCap to slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.iv_variation_status, 3);
        sViewsWithIds.put(R.id.tv_variation, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.pointValue, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.day, 8);
        sViewsWithIds.put(R.id.week, 9);
        sViewsWithIds.put(R.id.month, 10);
        sViewsWithIds.put(R.id.year, 11);
        sViewsWithIds.put(R.id.tvRank, 12);
        sViewsWithIds.put(R.id.tvChange, 13);
        sViewsWithIds.put(R.id.tvSupply, 14);
        sViewsWithIds.put(R.id.tvVolume, 15);
        sViewsWithIds.put(R.id.tvMarketCap, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityCoinMarketGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slots 0 to 16: the root, the toolbar and the fifteen id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCoinMarketGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives local field ids 0 for the view model and 1 for the toolbar, matching
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, so
        // bindings[8] becomes day and bindings[7] becomes hour.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-invalidate
                // bit.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        // Schedules executeBindings instead of running it now.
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
        // variable id of viewModel
        if (2 == variableId) {
            // Id 2 is the viewModel variable; a value of another type throws ClassCastException.
            setViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel) variable);
        }
        else {
            // Any other id is left unapplied and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CoinMarketGraphViewModel ViewModel, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed; changes to single fields return
            // false and mark nothing.
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // field id 0 stands for the whole object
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
            // Cleared before binding, so a change that arrives during the run sets its bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
