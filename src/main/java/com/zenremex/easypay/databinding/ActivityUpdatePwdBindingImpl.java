/*
 * Keeps the password-change screen's three ClearEditText fields in two-way sync with the view
 * model's old, newPwd and confirmPwd ObservableField<String> values. It also binds an ImageView
 * and a TextView to the view model's currentPwdShow and confirm click commands. Each change source
 * (setViewModel, onFieldChange, invalidateAll) only sets bits in mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears the mask under the lock and refreshes only the
 * views whose bits are set. Typed text flows back through three InverseBindingListener fields
 * attached as text watchers, and the included toolbar binding gets the same invalidation,
 * lifecycle owner and execution pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    /**
     * Nine bound view slots in total; the root (slot 0) includes the toolbar_public layout, whose
     * binding is placed in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {8},
            new int[] {R.layout.toolbar_public});
        // No views are collected by id alone, so every slot is filled from tagged views or the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built from slot 7 only when a view was found there; otherwise it stays null.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    /**
     * Slot 6; clicking it runs the view model's confirm command.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            if (viewModel != null) {
                viewModelConfirmPwd = viewModel.confirmPwd;

                if (viewModelConfirmPwd != null) {
                    viewModelConfirmPwd.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for etCurrentPwd, writing into viewModel.old, whose change marks flag 0x8.
     */
    private androidx.databinding.InverseBindingListener etCurrentPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.old.get()
            //         is viewModel.old.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPwd);
            com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelOld = null;
            if (viewModel != null) {
                viewModelOld = viewModel.old;

                if (viewModelOld != null) {
                    viewModelOld.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for etNewPwd, writing into viewModel.newPwd, whose change marks flag 0x10.
     */
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            if (viewModel != null) {
                viewModelNewPwd = viewModel.newPwd;

                if (viewModelNewPwd != null) {
                    viewModelNewPwd.set(text);
                }
            }
        }
    };


    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 9 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves the local observer ids 0 to 4 that onFieldChange switches on; slots
        // 5, 2, 4, 3 and 8 become etConfirmPwd, etCurrentPwd, etNewPwd, ivCurrentPwd and the
        // toolbar.
        super(bindingComponent, root, 5
            , (com.zenremex.easypay.view.ClearEditText) bindings[5]
            , (com.zenremex.easypay.view.ClearEditText) bindings[2]
            , (com.zenremex.easypay.view.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etConfirmPwd.setTag(null);
        this.etCurrentPwd.setTag(null);
        this.etNewPwd.setTag(null);
        this.ivCurrentPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[7] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the toolbar as a child binding so its changes are observed and it executes
        // together with this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first full bind; this also overwrites the all-ones initial mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask tested in executeBindings (0x3b, 0x23, 0x22,
                // 0x2a, 0x32 and 0x20), so assigning it alone forces every view to refresh and the
                // text watchers to be attached.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any dirty bit set or the toolbar still has pending
            // work.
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
        // Id 2 is the viewModel variable; any other id returns false to signal it was not
        // accepted.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel ViewModel) {
        // Observes the view model itself under local id 1, replacing any earlier registration
        // under that id.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is included in the 0x23, 0x22, 0x2a and 0x32 masks, so a new view model re-reads
            // and re-registers all three text fields and both commands.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner so its bindings follow the same
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, mapping 0 to flag 0x1, 1 to 0x2, 2
        // to 0x4, 3 to 0x8 and 4 to 0x10; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        // Only fieldId 0, the id for a change to the whole observable, marks the flag; other
        // property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch of executeBindings tests 0x4; the bit keeps hasPendingBindings
                    // true until the next pass, which always executes the toolbar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOld(androidx.databinding.ObservableField<java.lang.String> ViewModelOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a change arriving during the
        // pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel viewModel = mViewModel;
        // read currentViewModel.currentPwdShow
        com.zenremex.mvvmbase.binding.command.BindingCommand currentViewModelCurrentPwdShow = null;
        // read currentViewModel.confirmPwd.get()
        java.lang.String currentViewModelConfirmPwdGet = null;
        // read currentViewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand currentViewModelConfirm = null;
        // read currentViewModel.old.get()
        java.lang.String currentViewModelOldGet = null;
        // read currentViewModel.old
        androidx.databinding.ObservableField<java.lang.String> currentViewModelOld = null;
        // read currentViewModel.confirmPwd
        androidx.databinding.ObservableField<java.lang.String> currentViewModelConfirmPwd1 = null;
        // read currentViewModel
        com.zenremex.easypay.ui.viewmodel.UpdatePwdViewModel currentViewModel = mViewModel;
        // read currentViewModel.newPwd
        androidx.databinding.ObservableField<java.lang.String> currentViewModelNewPwd = null;
        // read currentViewModel.newPwd.get()
        java.lang.String currentViewModelNewPwdGet = null;



        // 0x3b joins every bit a read below depends on: 0x1, 0x2, 0x8, 0x10 and 0x20; the toolbar
        // bit 0x4 is left out.
        if ((dirtyFlags & 0x3bL) != 0) {



                if ((dirtyFlags & 0x23L) != 0) {
                        // read currentViewModel.confirmPwd
                        currentViewModelConfirmPwd1 = (viewModel != null) ? viewModel.confirmPwd : null;
                        // Re-registering id 0 moves the observer to the current confirmPwd field
                        // after the view model changes, or clears it when the field is null, in
                        // which case the text read is null too.
                        updateRegistration(0, currentViewModelConfirmPwd1);
                        // read currentViewModel.confirmPwd.get()
                        currentViewModelConfirmPwdGet = (currentViewModelConfirmPwd1 != null) ? currentViewModelConfirmPwd1.get() : null;
                }
                // The two commands are not observed themselves, so they are re-read only when the
                // view model is replaced (0x2) or on full invalidation (0x20).
                if ((dirtyFlags & 0x22L) != 0) {

                        // read currentViewModel.currentPwdShow
                        currentViewModelCurrentPwdShow = (viewModel != null) ? viewModel.currentPwdShow : null;
                        // read currentViewModel.confirm
                        currentViewModelConfirm = (viewModel != null) ? viewModel.confirm : null;
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read currentViewModel.old
                        currentViewModelOld = (viewModel != null) ? viewModel.old : null;
                        updateRegistration(3, currentViewModelOld);
                        // read currentViewModel.old.get()
                        currentViewModelOldGet = (currentViewModelOld != null) ? currentViewModelOld.get() : null;
                }
                // currentViewModel is re-read from mViewModel here and holds the same reference as
                // viewModel.
                if ((dirtyFlags & 0x32L) != 0) {


                        // read currentViewModel
                        currentViewModel = mViewModel;
                        // read currentViewModel.newPwd
                        currentViewModelNewPwd = (currentViewModel != null) ? currentViewModel.newPwd : null;
                        updateRegistration(4, currentViewModelNewPwd);
                        // read currentViewModel.newPwd.get()
                        currentViewModelNewPwdGet = (currentViewModelNewPwd != null) ? currentViewModelNewPwd.get() : null;
                }
        }
        // Example: typing in etConfirmPwd sets confirmPwd, giving mask 0x1; 0x1 & 0x23 is non-zero
        // while 0x1 & 0x2a, 0x1 & 0x32 and 0x1 & 0x22 are zero, so only this setText runs.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, currentViewModelConfirmPwdGet);
        }
        // Watchers are attached only on full invalidation because the listener fields never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPwd, currentViewModelOldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, currentViewModelNewPwdGet);
        }
        // Click commands are rebound only when the view model is replaced or on full invalidation;
        // a null view model yields null commands.
        if ((dirtyFlags & 0x22L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCurrentPwd, currentViewModelCurrentPwdShow, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, currentViewModelConfirm, false);
        }
        // The toolbar's own bindings run on every pass, after this binding's views, whatever the
        // mask holds.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.old
        flag 4 (0x10L): viewModel.newPwd
        flag 5 (0x20L): null
    flag mapping end*/
}
