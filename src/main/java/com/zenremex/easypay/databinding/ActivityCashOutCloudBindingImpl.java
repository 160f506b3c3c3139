/*
 * Keeps the cash-out views in step with CashOutCloudViewModel in both directions. The money and
 * totalMoney ObservableFields are pushed into etAccount and mboundView3, and text typed into those
 * two views is written back by two InverseBindingListeners. Change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reapplies only the affected views, then runs the included toolbar binding. Slot
 * numbers must agree across updateRegistration, onFieldChange and the flag bits: 0 is money, 1 is
 * totalMoney, 2 is the model and 3 is the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityCashOutCloudBindingImpl extends ActivityCashOutCloudBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // mapBindings fills seven slots. Slot 0, the root, includes toolbar_public, and that
        // binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // gv_money has no expression but is still captured by id, into slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_money, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits etAccount and copies its text into viewModel.money. It does
        // nothing when the model or the field is null. The field's own change event then sets bit
        // 0x1, which closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel viewModel = mViewModel;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3TextAttrChanged = new InverseBindingListener() {
        // Does the same round trip for mboundView3 and viewModel.totalMoney, which sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalMoney.get()
            //         is viewModel.totalMoney.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.totalMoney != null
            boolean viewModelTotalMoneyJavaLangObjectNull = false;
            // viewModel.totalMoney
            androidx.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalMoney = viewModel.totalMoney;

                viewModelTotalMoneyJavaLangObjectNull = (viewModelTotalMoney) != (null);
                if (viewModelTotalMoneyJavaLangObjectNull) {




                    viewModelTotalMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x10, a bit that
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityCashOutCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            );
        // Clears the placeholder tags that mapBindings used to find these views.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Makes the first pass apply everything, including the text watchers that only bit 0x10
        // installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x10 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Work still pending in the included toolbar counts as pending for this binding too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal 2 is the viewModel variable id, the same id passed to notifyPropertyChanged
        // below. Any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel ViewModel) {
        // Moves the slot-2 listener from the old model to the new one, or drops it when the new
        // model is null. After this, only the current model's changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read money, totalMoney and confirm.
            mDirtyFlags |= 0x4L;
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
        // Cases follow the slot ids given to updateRegistration. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel) object, fieldId);
            case 3 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) sets bit
        // 0x1. Any other property id returns false and leads to no rebind.
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel ViewModel, int fieldId) {
        // Notifications that name a single property of the model are ignored. Only BR._all marks
        // the model dirty.
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            // No mask in executeBindings tests bit 0x8. The toolbar's own updates run through
            // executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change that arrives during the update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.money.get()
        java.lang.String viewModelMoneyGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.totalMoney
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        // viewModel.money
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.CashOutCloudViewModel viewModel = mViewModel;
        // viewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        // viewModel.totalMoney.get()
        java.lang.String viewModelTotalMoneyGet = null;

        // 0x17 covers money, totalMoney, the model and full invalidation. A change to the toolbar
        // alone (0x8) skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, after money.set dirtyFlags is 0x1. 0x15 matches, so money is read and
            // later put into etAccount, while 0x14 and 0x16 both fail, so confirm and totalMoney
            // are left alone.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    // Re-points slot 0 at the field the current model holds. With a null model or
                    // null field, the slot is unregistered, so an old model's field stops causing
                    // rebinds.
                    updateRegistration(0, viewModelMoney);
                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
                // confirm is read here only when the model changed or everything was invalidated,
                // because no slot observes it.
                if ((dirtyFlags & 0x14L) != 0) {


                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.confirm
                        viewModelConfirm = viewModel.confirm;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.totalMoney;
                    }
                    // Re-points slot 1 the same way for totalMoney.
                    updateRegistration(1, viewModelTotalMoney);
                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.get()
                        viewModelTotalMoneyGet = viewModelTotalMoney.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // A null model gives null text here. The adapter compares the new text with the
            // current one before setting it, so the two-way loop does not repeat itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on full invalidation and stay attached across model
            // swaps. This works because the inverse listeners read mViewModel at the moment they
            // are called.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3TextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Binds taps on mboundView4 to viewModel.confirm. When the model is null, the command
            // passed is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelConfirm, false);
        }
        // Applies the toolbar binding's pending updates as part of this same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.totalMoney
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): null
    flag mapping end*/
}
