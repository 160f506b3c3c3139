/*
 * Wires the pay screen's layout to its view model. Construction maps the inflated tree into an
 * array of views plus the included toolbar, hands them to the parent's fields, then marks
 * everything dirty. setViewModel and onFieldChange set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock; if the view-model or
 * invalidate-all bit is set, it binds viewModel.pay as tvPay's click command. Invalidation,
 * pending checks, the lifecycle owner and execution are each passed on to the nested toolbar
 * binding.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPayThirdBindingImpl extends ActivityPayThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Creates seven slots in the mapped array. Slot 0, the root, includes toolbar_public at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Views reached by id, keyed to their array index. The indices match the casts in the
        // private constructor, e.g. iv_money lands at bindings[4] and becomes ivMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_money, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_details, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array before the private constructor runs, because a
        // constructor cannot do work before delegating with this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 observes the view model and slot 1 the toolbar binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its pending work runs together with this
        // one.
        setContainedBinding(this.toolBar);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies the click binding even when no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests it
                // together with 0x1.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts as pending, including 0x2 for the toolbar; otherwise the nested
            // toolbar is asked.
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
        // 2: id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.PayThirdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 2, telling the caller the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PayThirdViewModel ViewModel) {
        // Moves the observed object in slot 0 to the new view model. Later property changes from
        // it then arrive at onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PayThirdViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PayThirdViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view-model bit. Any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, which the 0x5 mask in executeBindings never tests. A toolbar
                    // change alone therefore re-runs only executeBindingsOn(toolBar).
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
            // Snapshots and clears under the lock, so bits set by another thread during the pass
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand payAndroidViewViewOnClickListenerCommand = null;
        com.zenremex.easypay.ui.viewmodel.PayThirdViewModel viewModel = mViewModel;

        // 0x5 is viewModel (0x1) plus invalidate-all (0x4). For example, flags 0x2 from the
        // toolbar give 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pay
                    payAndroidViewViewOnClickListenerCommand = viewModel.pay;
                }


                // Also runs when the view model is null, passing a null command in that case.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPay, payAndroidViewViewOnClickListenerCommand, false);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
