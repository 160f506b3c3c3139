/*
 * Connects the release-ad layout to its view model through three click commands: next, previous
 * and release. The slot order is the reverse of the recharge-details binding. The view model is
 * observable slot 0 with dirty bit 0x1, and the toolbar is slot 1 with bit 0x2. invalidateAll sets
 * 0x4, and executeBindings refreshes the commands only when 0x1 or 0x4 is set (mask 0x5). The
 * included toolbar is rebound on every pass. Every access to mDirtyFlags happens while
 * synchronized on this.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CReleaseAdBindingImpl extends ActivityC2CReleaseAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A 9-slot layout: slot 5, inside the root at slot 0, holds the toolbar_public include and
        // becomes a ToolbarPublicBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {R.layout.toolbar_public});
        // Views found by id fill slots 6 to 8, and slots 0 to 5 are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_scroll, 6);
        sViewsWithIds.put(R.id.fl_layout, 7);
        sViewsWithIds.put(R.id.ll_buttons, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityC2CReleaseAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityC2CReleaseAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the two observable slots is the view model and slot 1 is the toolbar. The
        // three buttons come from slots 2 to 4, with tvPrevious at 2, tvRelease at 3 and tvNext at
        // 4, which are absent from the id table.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (ToolbarPublicBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 only has its tag cleared, and no expression in executeBindings writes to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvNext.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so that the first pass reads every command.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, since that bit alone passes the 0x5 mask, and invalidates the toolbar
     * so it also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * The toolbar is checked after this binding's lock is released, so the two locks are never
     * held together.
     */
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

    /**
     * Only variable id 2 is accepted, with a cast that throws for an object of the wrong type. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in observable slot 0 and sets bit 0x1. For example, the next pass
     * computes 0x1 & 0x5 = 0x1 and rereads next, previous and release.
     */
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 goes to the view model and slot 1 to the toolbar, which is the opposite mapping from
     * the recharge-details binding. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar notification with field id 0 sets 0x2. Because 0x2 & 0x5 is 0, it only causes the
     * toolbar to be rebound, not the commands.
     */
    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CReleaseAdViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNextAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReleaseAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPreviousAndroidViewViewOnClickCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.next
                    viewModelNextAndroidViewViewOnClickCommand = viewModel.next;
                    // read viewModel.previous
                    viewModelPreviousAndroidViewViewOnClickCommand = viewModel.previous;
                    // read viewModel.release
                    viewModelReleaseAndroidViewViewOnClickCommand = viewModel.release;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same mask guards this block, so the buttons change only in a pass that reread
            // their commands.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNext, viewModelNextAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrevious, viewModelPreviousAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRelease, viewModelReleaseAndroidViewViewOnClickCommand, false);
        }
        // Runs regardless of the mask, so toolbar-only changes still reach the toolbar.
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
