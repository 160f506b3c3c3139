/*
 * Binds the email-verification layout to an EmailBindingViewModel. It maps the inflated view tree
 * into a nine-slot array, keeps two edit fields two-way bound to the model's code and email
 * ObservableFields, wires two click commands, and forwards binding work to the included toolbar
 * binding. Changes arrive through setViewModel or onFieldChange, which only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The flag mapping at the end of the
 * class gives the meaning of each bit.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityEmailBindingBindingImpl extends ActivityEmailBindingBinding {

    /**
     * Describes the layout to mapBindings: nine binding slots, where the root at slot 0 includes
     * the toolbar_public layout into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 6, 7 and 8, so mapBindings can
     * place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_public"}
            , new int[] {5}
            , new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_middle, 6);
        sViewsWithIds.put(R.id.layout_sms, 7);
        sViewsWithIds.put(R.id.layout_email, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level TextView taken from slot 4; executeBindings gives it the view model's confirm
     * command as its click action.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etEmailOtp. It writes the
        // current text into viewModel.code, and does nothing when the model or that field is null.
        @Override
        public void onChange() {
            // etEmailOtp's text is written back to viewModel.code
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailOtp);
            com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSmsOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the watcher on etSmsOtp and writes its text into viewModel.email, again
        // skipping a null model or field.
        @Override
        public void onChange() {
            // etSmsOtp's text is written back to viewModel.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsOtp);
            com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a nine-element array by tag and by sViewsWithIds
     * before the private constructor reads it.
     */
    public ActivityEmailBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmailBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four observables that onFieldChange
        // tells apart (email, view model, toolbar, code), and hands each typed view from its slot
        // to the base class.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[2]
            );
        // Clears the tags that marked these views as bound in the layout, now that they are held
        // in fields.
        this.etEmailOtp.setTag(null);
        this.etSmsOtp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolBar);
        this.tvIdEmailOtp.setTag(null);
        setRootTag(root);
        // Sets the initial bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every mask in executeBindings (0x1b, 0x1a, 0x13,
     * 0x12, 0x10) contains 0x10, so this single bit forces a full pass, including the one-time
     * watcher setup. The toolbar keeps its bits in its own binding, so it is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included toolbar has pending bindings of
     * its own.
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
     * Only variable id 2 is accepted and cast to EmailBindingViewModel. Any other id leaves state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as local field 1 so its whole-object notifications reach
     * onFieldChange, stores it, and sets bit 0x2, which every data mask contains. It then
     * schedules a rebind, so the views change later, in executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
     * Routes a change from a registered observable to the handler that sets its bit, keyed by the
     * local id given to updateRegistration. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id sent for a whole-object change such as ObservableField.set, marks the
     * email bit 0x1. Any other property id returns false and schedules nothing.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings; the toolbar's own views are refreshed by
     * executeBindingsOn at the end of that method.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel afresh on each pass and updates only the views whose inputs are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // this pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        com.zenremex.easypay.ui.viewmodel.EmailBindingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand smsCodeOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmOnClickCommand = null;

        // 0x1b covers email, view model, code and the initial bit, and the inner 0x13 narrows that
        // to what the email text depends on. For example, after setViewModel only 0x2 is set, and
        // 0x2 & 0x13 = 0x2, so the email field is read again.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Re-registers local field 0 on whatever field the model holds now. If the model
                // swapped its ObservableField the listener moves with it, and a null value drops
                // it.
                updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        // 0x1a is set by a view model change, a code change or the initial pass. An email-only
        // change (0x1) skips this block and leaves etEmailOtp alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(3, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // With a null model or field, viewModelCodeGet stays null and is written to the view as
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailOtp, viewModelCodeGet);
        }
        // Only the initial bit installs the watchers, so each edit field gets its inverse listener
        // once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsOtpandroidTextAttrChanged);
        }
        // Shows viewModel.email in etSmsOtp, matching the listener that writes etSmsOtp back to
        // email.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsOtp, viewModelEmailGet);
        }
        // The click commands depend only on the model reference (0x2) or the initial pass. With a
        // null model, both views receive null commands.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsCode
                    smsCodeOnClickCommand = viewModel.smsCode;
                    // read viewModel.confirm
                    confirmOnClickCommand = viewModel.confirm;
                }

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, confirmOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIdEmailOtp, smsCodeOnClickCommand, true);
        }
        // Runs the included toolbar binding's pending work in this same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): null
    flag mapping end*/
}
