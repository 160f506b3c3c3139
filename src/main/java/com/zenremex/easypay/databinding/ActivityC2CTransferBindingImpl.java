/*
 * Binds the transfer layout to a C2CTransferViewModel. It attaches the view model's currency
 * command to layoutCode and its confirm command to tvConfirm, and drives the included blue toolbar
 * binding. Views are mapped into seventeen slots once. Pending work is kept as bits in
 * mDirtyFlags: setViewModel and change callbacks only set bits and request a rebind.
 * executeBindings consumes the bits under a lock, rebinds the two commands when the view model or
 * a full invalidate is pending, and always runs the toolbar's pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferViewModel;
import com.zenremex.easypay.im.view.CircleImageView;

public class ActivityC2CTransferBindingImpl extends ActivityC2CTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are seventeen slots. Slot 0 is the root, slots 1 and 2 are the tagged views that
        // receive commands, slot 3 is the included toolbar_public_blue binding, and slots 4 to 16
        // are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_public_blue"}, new int[]{3}, new int[]{R.layout.toolbar_public_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_real, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.iv_user_head, 10);
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.tv_code, 12);
        sViewsWithIds.put(R.id.iv_jump, 13);
        sViewsWithIds.put(R.id.et_money, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.et_remark, 16);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full invalidate. The
     * value -1 sets them all, so the first pass is treated as complete.
     */
    private long mDirtyFlags = -1L;

    public ActivityC2CTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one array of seventeen entries from the root view, and the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityC2CTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot. For example, slot 1 becomes layoutCode, slot 2 tvConfirm
        // and slot 14 etMoney, so these indices must agree with the static block.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[16], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[13], (CircleImageView) bindings[10], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[9], (ToolbarPublicBlueBinding) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.layoutCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding send its rebind requests through this binding.
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which binds both click commands, with null values if no
        // view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to 0x4 only. That value passes the 0x5 test, so both commands are
            // re-read; the toolbar is invalidated by its own call.
            mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the toolbar keeps this binding pending even when its own mask is zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((C2CTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CTransferViewModel ViewModel) {
        // Slot 0 is switched to the new view model, so only its changes are reported from now on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that variable 2 changed, then schedules the rebind that reads the new
        // view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the view model and slot 1 to the toolbar. Any other slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((C2CTransferViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(C2CTransferViewModel ViewModel, int fieldId) {
        // Field id 0 marks the view model dirty. Other ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBlueBinding ToolBar, int fieldId) {
        // A toolbar change sets 0x2, which misses the 0x5 test, so only executeBindingsOn reacts
        // to it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together under the lock. Bits set by another thread after
        // this point are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        C2CTransferViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency = null;

        // After setViewModel the mask has 0x1, and 0x1 & 0x5 = 0x1, so both commands are read. A
        // mask of 0x2 alone gives 0 and leaves them unchanged.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null view model leaves both commands null, and they are bound as null.
            if (viewModel != null) {
                // read viewModel.currency
                currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency = viewModel.currency;
                // read viewModel.confirm
                confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = viewModel.confirm;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The currency command is attached to layoutCode and the confirm command to tvConfirm,
            // the two views cleared of tags in the constructor.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCode, currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm, false);
        }
        // Called on every pass, whether or not the commands were rebound, so the toolbar's pending
        // bindings are applied.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
