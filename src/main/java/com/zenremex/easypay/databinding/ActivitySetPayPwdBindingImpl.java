/*
 * Keeps the set-pay-password screen and a SetPayPwdViewModel in two-way sync. Three text fields
 * are bound to the view model's old, pay and confirm observable strings. executeBindings pushes
 * values into the fields, and the three InverseBindingListener fields, attached as text watchers
 * on a full invalidate, write typed text back. The view model and each string are registered as
 * numbered local fields, so a change sets its own bit in mDirtyFlags. The next executeBindings
 * then reruns only the setters whose masks include that bit. Click commands for the password
 * toggle and the submit view are rebound when the view model changes.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySetPayPwdBindingImpl extends ActivitySetPayPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, where the root in slot 0 includes toolbar_public at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {8},
            new int[] {R.layout.toolbar_public});
        {
            // layout_old is the only view with an id and no expressions, so it sits at slot 9.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.layout_old, 9);
        }
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 7 can be absent from the mapped tree, in which case this stays null.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView4;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Copies the current-password field's text into viewModel.old whenever the text watcher fires.
     */
    private androidx.databinding.InverseBindingListener etCurrentPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.old.get()
            //         is viewModel.old.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPwd);
            // localize variables for thread safety
            // viewModel
            com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel viewModel = mViewModel;
            // viewModel.old != null
            boolean viewModelOldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.old
            androidx.databinding.ObservableField<java.lang.String> viewModelOld = null;



            // If there is no view model, or it has no old field, the typed text is dropped and
            // nothing is created to hold it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOld = viewModel.old;

                viewModelOldJavaLangObjectNull = (viewModelOld) != (null);
                if (viewModelOldJavaLangObjectNull) {




                    // Setting old notifies its observer, which sets flag 4 and leads back to
                    // setText on this field; TextViewBindingAdapter.setText ignores text equal to
                    // what is shown, so the echo stops there.
                    viewModelOld.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path for the field in slot 4, writing into viewModel.pay.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay.get()
            //         is viewModel.pay.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.pay
            androidx.databinding.ObservableField<java.lang.String> viewModelPay = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pay != null
            boolean viewModelPayJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPay = viewModel.pay;

                viewModelPayJavaLangObjectNull = (viewModelPay) != (null);
                if (viewModelPayJavaLangObjectNull) {




                    viewModelPay.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path for the field in slot 5, writing into viewModel.confirm.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirm.get()
            //         is viewModel.confirm.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.confirm != null
            boolean viewModelConfirmJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel viewModel = mViewModel;
            // viewModel.confirm
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirm = viewModel.confirm;

                viewModelConfirmJavaLangObjectNull = (viewModelConfirm) != (null);
                if (viewModelConfirmJavaLangObjectNull) {




                    viewModelConfirm.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public ActivitySetPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 confirm, 1 pay, 2 view model, 3 toolbar, 4 old, matching
        // the onFieldChange cases; slots 2 and 3 are the current-password field and its image.
        super(bindingComponent, root, 5
            , (com.zenremex.easypay.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
            );
        this.etCurrentPwd.setTag(null);
        this.ivCurrentPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The view in slot 7 gets a binding of its own only when it is present.
        this.mboundView11 = (bindings[7] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) bindings[7]) : null;
        this.mboundView4 = (com.zenremex.easypay.view.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zenremex.easypay.view.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // This full invalidate is what attaches the three text watchers; without it, edits would
        // never reach the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) alone replaces the all-ones start; it appears in every mask in
                // executeBindings and is the only flag that attaches the watchers.
                mDirtyFlags = 0x20L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; others return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel ViewModel) {
        // Field 2 now observes this view model, and any previous one stops being observed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x4, so a new view model makes each group
            // fetch again and re-register its string.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets one bit, and only for fieldId 0; for example, a set on viewModel.pay
        // arrives as local field 1 with fieldId 0 and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel) object, fieldId);
            case 3 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirm, int fieldId) {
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
    private boolean onChangeViewModelPay(androidx.databinding.ObservableField<java.lang.String> ViewModelPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOld(androidx.databinding.ObservableField<java.lang.String> ViewModelOld, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOld = null;
        java.lang.String viewModelOldGet = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCurrentPwdShow = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirm = null;
        com.zenremex.easypay.ui.viewmodel.SetPayPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPayGet = null;

        // 0x37 is every flag except the toolbar's 0x8, so a toolbar-only change skips all reads
        // and just rebinds the toolbar at the end.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x24 is view model plus full invalidate; the commands are plain fields, so only
            // these two flags can change them.
            if ((dirtyFlags & 0x24L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentPwdShow
                        viewModelCurrentPwdShow = viewModel.currentPwdShow;
                        // read viewModel.submit
                        viewModelSubmit = viewModel.submit;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirm;
                    }
                    // This re-registers even when the value is null, which moves observation to
                    // the current confirm object or drops it; after a new view model (0x4), later
                    // edits of its confirm then set 0x1.
                    updateRegistration(0, viewModelConfirm);


                    // If the view model or its confirm is null, the field is given null text.
                    if (viewModelConfirm != null) {
                        // read viewModel.confirm.get()
                        viewModelConfirmGet = viewModelConfirm.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pay
                        viewModelPay = viewModel.pay;
                    }
                    // Same for pay under field 1, with mask 0x26 for pay, view model and
                    // invalidate.
                    updateRegistration(1, viewModelPay);


                    if (viewModelPay != null) {
                        // read viewModel.pay.get()
                        viewModelPayGet = viewModelPay.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.old
                        viewModelOld = viewModel.old;
                    }
                    // Same for old under field 4, with mask 0x34.
                    updateRegistration(4, viewModelOld);


                    if (viewModelOld != null) {
                        // read viewModel.old.get()
                        viewModelOldGet = viewModelOld.get();
                    }
            }
        }
        // A change to pay or confirm alone misses 0x34 and leaves this field's text alone.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPwd, viewModelOldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidate reaches this block, so ordinary value changes do not attach
            // the watchers again; the null before and on callbacks leave the inverse listener as
            // the only hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The toggle image and the submit view (slot 6) take their commands from the view
            // model; with no view model both receive null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCurrentPwd, viewModelCurrentPwdShow, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmit, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPayGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmGet);
        }
        // The toolbar is rebound on every pass, whatever flags were set.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirm
        flag 1 (0x2L): viewModel.pay
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): viewModel.old
        flag 5 (0x20L): null
    flag mapping end*/
}
