/*
 * Keeps the views declared by ActivitySendVipRedBinding in step with a SendVipRedViewModel in both
 * directions. mapBindings collects the views into a 12-slot array, the private constructor passes
 * them to the parent, and invalidateAll schedules the first pass. Setting the model, or a change
 * in its number, amount or sum field, ORs a bit into mDirtyFlags. executeBindings takes and clears
 * those bits under the lock and rewrites only etNumber, etAmount, tvSum or the btnSend command as
 * the bits require. Three InverseBindingListeners carry edits back into the model's fields, and
 * the included toolbar is invalidated, rebound and given the lifecycle owner with this binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivitySendVipRedBindingImpl extends ActivitySendVipRedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots, the same count passed to mapBindings. The toolbar_public layout included at
        // the root (index 0) goes to slot 5, which the private constructor casts to toolBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 6 to 11. These indexes must match
        // the bindings[] casts in the private constructor.
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.layout_money, 7);
        sViewsWithIds.put(R.id.iv_luck, 8);
        sViewsWithIds.put(R.id.tv_money_type, 9);
        sViewsWithIds.put(R.id.tv_group_number, 10);
        sViewsWithIds.put(R.id.et_leave_message, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendVipRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once into a 12-element array. Slot 0 is the root LinearLayout,
        // and slots 1 to 4 hold etAmount, etNumber, tvSum and btnSend, the views with binding
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendVipRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching the ids 0 to 4 in onFieldChange. Slot n sets flag 1 << n:
        // number is slot 0, amount 1, toolbar 2, sum 3 and the model itself 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view with a binding expression has its tag cleared once it is held in a field.
        this.btnSend.setTag(null);
        this.etAmount.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this one, so changes it reports can
        // reach onFieldChange.
        setContainedBinding(this.toolBar);
        this.tvSum.setTag(null);
        setRootTag(root);
        // Called after every field is assigned. It sets 0x20, so the first executeBindings takes
        // every branch and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd because 0x20 is inside every mask executeBindings
                // tests (0x30, 0x31, 0x32, 0x38 and 0x20), so it alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags and must be invalidated separately to be fully rebound
        // by executeBindingsOn.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work before its
            // first bind; pending toolbar work counts too.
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
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel) variable);
        }
        else {
            // Any variable id other than the viewModel id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel ViewModel) {
        // Moves the slot 4 listener onto the new model so its own notifications reach
        // onChangeViewModel; a null model leaves slot 4 unwatched.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x30, 0x31, 0x32 and 0x38, so the next pass re-reads number, amount,
            // sum and send from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Id 2 is the same viewModel id that setVariable checks, so listeners on this binding hear
        // of the change.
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
        // localFieldId is the slot that raised the change. Each handler sets only its own bit, and
        // a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        // Only fieldId 0, the id ObservableField.set() notifies with, marks number dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Sets 0x4, which no mask in executeBindings contains. A toolbar change therefore reads
        // nothing from the model and only reaches executeBindingsOn(toolBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSum(androidx.databinding.ObservableField<java.lang.String> ViewModelSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel ViewModel, int fieldId) {
        // A whole-model notification sets 0x10, the same bit as setViewModel, so all four model
        // values are re-read.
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
        // Copying and zeroing the bits in one locked step lets a change that arrives mid-bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberGet = null;
        java.lang.String viewModelAmountGet = null;
        com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSendGet = null;
        java.lang.String viewModelSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;

        // 0x3b is every bit except the toolbar's 0x4. Example: a new model gives 0x10, and 0x10
        // overlaps 0x31, 0x32, 0x38 and 0x30, so all four reads run; a change to sum alone gives
        // 0x8, and only the 0x38 branch runs.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                // Re-registering on each read keeps slot 0 attached to whichever ObservableField
                // the model holds now; with no model, null clears the slot.
                updateRegistration(0, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Same re-registration for amount on slot 1.
                updateRegistration(1, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.sum;
                }
                // Same re-registration for sum on slot 3.
                updateRegistration(3, viewModelSum);


                if (viewModelSum != null) {
                    // read viewModel.sum.get()
                    viewModelSumGet = viewModelSum.get();
                }
            }
            // send is a plain field and not observable, so it is refreshed only when the model is
            // replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.send
                    viewModelSendGet = viewModel.send;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model, the command passed here is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendGet, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        // Only invalidateAll sets 0x20, so the three text watchers feeding the inverse listeners
        // are attached on a full refresh, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSumandroidTextAttrChanged);
        }
        // Example: typing in etNumber sets only 0x1. Since 0x1 & 0x31 is nonzero, etNumber alone
        // is rewritten, while the 0x32 and 0x38 updates skip.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, viewModelSumGet);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolBar);
    }
    /**
     * Fires on each etAmount text change and stores the text in viewModel.amount. set() then
     * notifies slot 1, which sets 0x2 and schedules a rebind of etAmount.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel
            com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel viewModel = mViewModel;



            // Each step checks for null first, so with no model, or a missing amount field, the
            // edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Fires on each etNumber text change and stores the text in viewModel.number. That notifies
     * slot 0, which sets 0x1 and rebinds etNumber only.
     */
    private androidx.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number.get()
            //         is viewModel.number.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel
            com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel viewModel = mViewModel;



            // With no model, or a null number field, the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNumber = viewModel.number;

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Fires on tvSum text changes and stores the text in viewModel.sum. That notifies slot 3,
     * which sets 0x8 and rebinds tvSum.
     */
    private androidx.databinding.InverseBindingListener tvSumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sum.get()
            //         is viewModel.sum.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sum != null
            boolean viewModelSumJavaLangObjectNull = false;
            // viewModel.sum
            androidx.databinding.ObservableField<java.lang.String> viewModelSum = null;
            // viewModel
            com.zenremex.easypay.im.ui.viewmodel.SendVipRedViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSum = viewModel.sum;

                viewModelSumJavaLangObjectNull = (viewModelSum) != (null);
                if (viewModelSumJavaLangObjectNull) {




                    viewModelSum.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.sum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
