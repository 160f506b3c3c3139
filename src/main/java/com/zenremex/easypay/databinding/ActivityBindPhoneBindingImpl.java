/*
 * Connects the phone-binding screen's views to a BindPhoneViewModel in both directions. The view
 * model's phone and code ObservableFields fill two text inputs, and typing in either input is
 * copied back into the same field by an InverseBindingListener. Three BindingCommands from the
 * view model become click handlers for the query-code button, the confirm text and the area text.
 * Each change is first recorded as a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BindPhoneViewModel;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots: 0 to 7 are this layout's tagged views, 8 is the
        // toolbar_public include under the root at index 0, and 9 is the view found by id
        // layout_phone. Both constructors cast by exactly these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{8}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView4 changes and writes it into viewModel.phone. If the
        // view model or its phone field is null the edit is dropped, so text typed before a view
        // model is set is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // set notifies the field's observers. This binding watches phone at local
                    // field 0, so the write also marks flag 0x1 and leads to a rebind that pushes
                    // the value back into mboundView4.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the phone listener, for mboundView5 and viewModel.code, which
        // this binding watches at local field 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a ten-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot by its index.
     */
    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: phone (0), view model (1), toolbar (2) and
        // code (3), the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
                , (com.zenremex.easypay.view.CountDownButtonView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.btnQueryCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zenremex.easypay.view.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvArea.setTag(null);
        setRootTag(root);
        // Sets the initial flag, so the first executeBindings pass fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is flag 4, and every mask in executeBindings (0x12,
            // 0x13, 0x1a, 0x1b) contains it, so this one bit reruns all blocks; for example 0x10 &
            // 0x12 = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel. An object of another type
        // there fails the cast, and any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        // Moves observation at local field 1 to the new view model before it is stored. A null
        // argument just drops the old observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 is part of masks 0x12, 0x13 and 0x1a, so the commands, the phone text and
            // the code text are all read again from the new view model.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((BindPhoneViewModel) object, fieldId);
            case 2:
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3:
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, which ObservableField.set sends for a whole-value change, marks the
        // phone dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(BindPhoneViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings contains 0x4, so a toolbar change only causes a pass
                // that reaches executeBindingsOn(toolBar) at the end.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        // viewModel.smsCode
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSmsCode = null;
        // viewModel
        BindPhoneViewModel viewModel = mViewModel;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.phone
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.area
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelArea = null;

        // 0x1b joins the phone, view model, code and initial flags. With only the toolbar bit set,
        // for example dirtyFlags 0x4, the result 0x4 & 0x1b is 0 and no value is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Commands are read again only when the view model itself changed or on the first
            // pass; with no view model they stay null.
            if (((dirtyFlags & 0x12L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                    // read viewModel.area
                    viewModelArea = viewModel.area;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Re-registers slot 0 on the current phone field, so a replaced field stops being
                // watched. With no view model, null is passed and the phone text becomes null.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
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
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQueryCode, viewModelSmsCode, true);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, viewModelArea, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Fires for a phone change (0x1), a new view model (0x2) or the first pass (0x10), but
            // not for a code change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on the first pass. The listeners read mViewModel each
            // time they run, so a new view model needs no new watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeGet);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own views.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): null
    flag mapping end*/
}
