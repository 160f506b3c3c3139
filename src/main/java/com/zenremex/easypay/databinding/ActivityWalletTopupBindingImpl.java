/*
 * Connects the top-up layout to a WalletTopUpViewModel by wiring the confirm text view's click to
 * the model's confirm command. setViewModel registers the model as observed field 0, sets dirty
 * bit 0x1 and requests a rebind, and property changes on the model set the same bit through
 * onFieldChange. executeBindings takes and clears the bits under the instance lock. If bit 0x1 or
 * 0x2 is set, it reads viewModel.confirm, or null when no model is set, and hands it to
 * ViewAdapter.onClickCommand for tvConfirm.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWalletTopupBindingImpl extends ActivityWalletTopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is nothing to describe.
        sIncludes = null;
        // Slots 0 to 2 are not listed: the root, the inner LinearLayout and tvConfirm are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.noData, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.toolbar_main, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_back, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_content, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_right, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_right, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_right, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_title, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_money, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_no_data, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_account, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_total_money, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWalletTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the three tagged views plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWalletTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model in slot 0. tvConfirm comes from bindings[2], one of
        // the tagged slots.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (com.zenremex.easypay.defaultDir.NonScrollRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvConfirm is a bound view, so its mapping tag is cleared like the two layouts above.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 ensures the first pass enters the 0x3 branch even when no model has been
                // set yet.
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
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel ViewModel) {
        // Registering in slot 0 replaces any model observed before, so changes from an earlier
        // model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 2, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel ViewModel, int fieldId) {
        // Field id 0 is the only change that dirties the binding; any other id returns false.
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
            // Copy and clear under the lock, so a change that arrives during the pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.WalletTopUpViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidxDatabindingViewAdapterViewOnClickAttrChanged = null;
        // 0x3 combines the model bit and the invalidate bit. Example: right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the click is wired even with no model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirm
                    confirmAndroidxDatabindingViewAdapterViewOnClickAttrChanged = viewModel.confirm;
                }


                // Runs with a null command when the model is null, so the adapter call takes place
                // on every dirty pass whether or not a model is set.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, confirmAndroidxDatabindingViewAdapterViewOnClickAttrChanged, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
