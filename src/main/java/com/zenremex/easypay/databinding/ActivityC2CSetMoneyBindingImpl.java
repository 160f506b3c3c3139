/*
 * Binds the set-money layout to a C2CSetMoneyViewModel. It maps the inflated views into slots,
 * records pending work as bits in mDirtyFlags, and on each rebind attaches the view model's
 * currency and confirm click commands to two views. The constructor maps the views, registers the
 * included toolbar binding and calls invalidateAll, so the first pass sees the full-invalidate
 * bit. setViewModel and the change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, then lets the toolbar binding run its own
 * pending work.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CSetMoneyViewModel;

public class ActivityC2CSetMoneyBindingImpl extends ActivityC2CSetMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eight slots. Slot 0 is the root, slots 1 and 2 are the views that receive
        // click commands, slot 3 holds the included toolbar_public binding placed under the root,
        // and slots 4 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{3}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.et_money, 6);
        sViewsWithIds.put(R.id.et_note, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Pending work as bits: 0x1 is the view model, 0x2 the toolbar and 0x4 a full invalidate.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityC2CSetMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the eight-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityC2CSetMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observable slot 0 to the view model and slot 1 to the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[4], (ToolbarPublicBinding) bindings[3], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x4 alone is enough for executeBindings to read
            // both commands, because 0x5 includes it. The toolbar is invalidated separately
            // because this mask only records that it changed.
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
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // waits for the toolbar too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model id that setViewModel also passes to
        // notifyPropertyChanged, is accepted. Any other id returns false to tell the caller
        // nothing was set.
        if (2 == variableId) {
            setViewModel((C2CSetMoneyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CSetMoneyViewModel ViewModel) {
        // Moves observable slot 0 to the new view model, so the previous one no longer marks this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local slot given to updateRegistration: 0 is the view model and 1 the
        // toolbar. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((C2CSetMoneyViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(C2CSetMoneyViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        // A toolbar change sets only 0x2. Because 0x2 & 0x5 = 0, the click commands are not
        // touched, and the toolbar is reached only through executeBindingsOn.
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
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        C2CSetMoneyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency = null;

        // 0x5 means the view model changed or a full invalidate is pending. After invalidateAll
        // the mask is 0x4, and 0x4 & 0x5 = 0x4, so both commands are read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With no view model, both commands stay null and are passed on to the adapter as
            // null.
            if (viewModel != null) {
                // read viewModel.currency
                currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency = viewModel.currency;
                // read viewModel.confirm
                confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = viewModel.confirm;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, currencyAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelCurrency, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm, false);
        }
        // Runs on every pass, so the included toolbar applies its own pending bindings even when
        // the view-model branch was skipped.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
