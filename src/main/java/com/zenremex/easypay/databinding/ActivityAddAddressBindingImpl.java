/*
 * Binds the add-address layout to an AddAddressViewModel in both directions: the name, phoneNumber
 * and details ObservableFields fill three EditTexts, listeners write typed text back into those
 * fields, and the area and confirm commands become click handlers. Six bits in mDirtyFlags record
 * what changed: one per observed field, one for the view model, one for the toolbar and one for a
 * full refresh. Setters and change callbacks set bits under the instance lock, while
 * executeBindings takes and clears them, re-registers each field it reads and touches only views
 * whose bits are set. The toolbar is a nested binding rebound on every pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

/**
 * 添加地址
 *
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    /**
     * The root in slot 0 includes toolbar_public, whose binding is placed in slot 10 of the
     * 11-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_public"}, new int[]{10}, new int[]{R.layout.toolbar_public});
        // No views are looked up by id alone, so every slot is filled from tagged views or the
        // include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included-line bindings from slots 7, 8 and 9, each bound only when its slot holds a view and
     * otherwise left null.
     */
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView12;
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView13;
    /**
     * The three EditTexts in slots 2, 3 and 5 are two-way: they show name, phoneNumber and details
     * and report edits through the listeners below; mboundView6 receives the confirm command.
     */
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.EditText mboundView5;
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            String viewModelNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.AddAddressViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read at call time, so after setViewModel the listener writes into the
            // new view model without being attached again.
            if (viewModelJavaLangObjectNull) {


                // viewModel.name
                viewModelName1 = viewModel.name;

                // viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName1.set(((java.lang.String) (viewModelNameGet)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView3 and viewModel.phoneNumber, whose change comes back as bit
     * 0x2 through slot 1.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            String viewModelPhoneNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.AddAddressViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phoneNumber
                viewModelPhoneNumber1 = viewModel.phoneNumber;

                // viewModel.phoneNumber != null
                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber1) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber1.set(((java.lang.String) (viewModelPhoneNumberGet)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView5 and viewModel.details, whose change comes back as bit 0x1
     * through slot 0.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.details.get()
            String viewModelDetailsGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.details != null
            boolean viewModelDetailsJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.AddAddressViewModel viewModel = mViewModel;
            // viewModel.details
            androidx.databinding.ObservableField<java.lang.String> viewModelDetails1 = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.details
                viewModelDetails1 = viewModel.details;

                // viewModel.details != null
                viewModelDetailsJavaLangObjectNull = (viewModelDetails1) != (null);
                if (viewModelDetailsJavaLangObjectNull) {




                    viewModelDetails1.set(((java.lang.String) (viewModelDetailsGet)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the fields from the 11-slot array made by the public constructor; the 5 passed up is
     * the count of observed slots: 0 details, 1 phoneNumber, 2 name, 3 the view model and 4 the
     * toolbar, matching onFieldChange.
     */
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[7] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) bindings[7]) : null;
        this.mboundView12 = bindings[8] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) bindings[8]) : null;
        this.mboundView13 = bindings[9] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) bindings[9]) : null;
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolBar);
        // tvArea comes from slot 4 through the superclass and is the click target for the area
        // command, so its tag is cleared like the others.
        this.tvArea.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned above.
        invalidateAll();
    }

    /**
     * Builds the 11-slot array from the root using sIncludes; with sViewsWithIds null, only tagged
     * views and the include are collected.
     */
    public ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is the full-refresh flag and is part of every mask in executeBindings, so
            // the next pass reads all fields; it is also the only bit that installs the text
            // watchers.
            mDirtyFlags = 0x20L;
        }
        // Invalidates the nested toolbar too so both refresh together.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.AddAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.AddAddressViewModel ViewModel) {
        // Observes the view model itself in slot 3; a null argument removes the earlier
        // registration there.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all four section masks, so replacing the view model re-reads every
            // field, re-registers the three ObservableFields and rebinds both commands.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable accepts.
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
        // localFieldId is the slot given to updateRegistration; each handler sets one bit and
        // returns true so a rebind follows, while an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetails((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.AddAddressViewModel) object, fieldId);
            case 4:
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField<java.lang.String> ViewModelDetails, int fieldId) {
        // Only fieldId 0, a change to the field as a whole, counts; ObservableField.set reports
        // its change that way.
        if (fieldId == 0) {
            synchronized (this) {
                // With only bit 0x1 set, just the 0x29 read section and the 0x29 view write run,
                // so only the details text is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.AddAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is in none of the masks in executeBindings, so a toolbar change only
                // runs executeBindingsOn for the toolbar.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means changes made while views update
        // set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelArea = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.zenremex.easypay.ui.viewmodel.AddAddressViewModel viewModel = mViewModel;

        // 0x2f is every bit except the toolbar bit 0x10; the first half reads values, and the
        // second half writes them to views using the same masks.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is details, view model and full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.details;
                    }
                    // Runs even when viewModel is null, passing null and so dropping observation
                    // of any old details field; when the field object itself changes, slot 0 moves
                    // to the new one.
                    updateRegistration(0, viewModelDetails);


                // A null field leaves the text null, and setText is then called with null.
                if (viewModelDetails != null) {
                    // read viewModel.details.get()
                    viewModelDetailsGet = viewModelDetails.get();
                }
            }
            // 0x28 is only the view model and full-refresh bits, since the commands are plain
            // fields and do not change with the ObservableFields.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirm;
                    }
            }
            // 0x2a is phoneNumber, view model and full refresh; registration in slot 1 follows the
            // same rules as for details.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // 0x2c is name, view model and full refresh, using slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Example: typing in the name box sets bit 0x4 through slot 2; 0x4 & 0x2c is nonzero while
        // 0x4 & 0x2a, 0x4 & 0x29 and 0x4 & 0x28 are zero, so only mboundView2 gets setText.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Watchers are installed only under the full-refresh bit, normally once after
        // invalidateAll; a new view model needs no new watcher since the listeners read mViewModel
        // when they run.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailsGet);
        }
        // 0x28 rebinds both commands together: confirm on mboundView6 and area on tvArea.
        if ((dirtyFlags & 0x28L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, viewModelArea, false);
        }
        // Runs on every pass so the toolbar's own pending changes are applied with this screen.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): null
    flag mapping end*/
}
