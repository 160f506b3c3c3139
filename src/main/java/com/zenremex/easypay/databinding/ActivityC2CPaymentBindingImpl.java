/*
 * Fills in the payment-screen binding. The constructor maps the inflated tree into a 14-slot
 * array, passes the named views to the parent, keeps three extra views for itself and links the
 * included toolbar binding. Pending work is a bitmask in mDirtyFlags, always touched under
 * synchronized(this): invalidateAll, setViewModel and the change callbacks set bits, and
 * executeBindings takes and clears them in one step. When the view-model or full-refresh bit is
 * set, it copies six click commands from C2CPaymentViewModel onto six views, then always runs the
 * toolbar binding. Bit 0x1 stands for the toolbar, 0x2 for the view model and 0x4 for a full
 * refresh.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityC2CPaymentBindingImpl extends ActivityC2CPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes toolbar_public into slot 7. Views reached only by id
        // land in slots 8 to 13, giving 14 slots in all, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_remain, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_total, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_remind, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_chat, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_terms, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * In executeBindings, mboundView1 receives the copy command and mboundView2 the contact
     * command; neither has a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityC2CPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityC2CPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 for toolBar and slot 1 for the view model, matching
        // the cases in onFieldChange. Note that tvError comes from slot 5 and tvConfirm from slot
        // 6.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[12]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zenremex.easypay.view.CountDownTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other code.
        this.ivDrop.setTag(null);
        this.ivPull.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        this.tvError.setTag(null);
        // Lets bind and DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. 0x4 alone is enough because 0x4 & 0x6
                // is non-zero, so the next pass re-reads every command.
                mDirtyFlags = 0x4L;
        }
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
        // The toolbar keeps its own flags, so its pending work counts as pending here too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this binding; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel ViewModel) {
        // Observes the new model in slot 1 so its changes arrive through onFieldChange, replacing
        // the observer on any earlier model. The bit is then ORed in so other pending bits
        // survive.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it, so several setter calls collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // fieldId 0 signals that the whole observable changed; a change to a single property
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls outside the 0x6 mask, so a toolbar-only change skips both command
                    // blocks and reaches only executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags together means a change made during this pass sets new
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The commands start as null, so with a null model every view is handed a null command.
        com.zenremex.easypay.c2c.ui.viewmodel.C2CPaymentViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand copyAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand contactAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand hideTermsAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand showTermsAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand errorAndroidViewViewOnClickCommand = null;

        // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x6 = 0x2, so the commands are
        // read; a flag value of 0x1 gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.copy
                    copyAndroidViewViewOnClickCommand = viewModel.copy;
                    // read viewModel.contact
                    contactAndroidViewViewOnClickCommand = viewModel.contact;
                    // read viewModel.hideTerms
                    hideTermsAndroidViewViewOnClickCommand = viewModel.hideTerms;
                    // read viewModel.confirm
                    confirmAndroidViewViewOnClickCommand = viewModel.confirm;
                    // read viewModel.showTerms
                    showTermsAndroidViewViewOnClickCommand = viewModel.showTerms;
                    // read viewModel.error
                    errorAndroidViewViewOnClickCommand = viewModel.error;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivDrop gets hideTerms, ivPull gets showTerms, tvConfirm gets confirm and tvError
            // gets error.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDrop, hideTermsAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPull, showTermsAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, copyAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, contactAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, confirmAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvError, errorAndroidViewViewOnClickCommand, false);
        }
        // Runs the included toolbar binding on every pass, whatever the flags held.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
