/*
 * Keeps a layout's views in step with a SendSingleRedViewModel in both directions. The public
 * constructor collects the views through mapBindings, and the private one hands them to
 * ActivitySendSingleRedBinding, then calls invalidateAll to schedule the first pass. Setting the
 * view model, or a change in its observed amount or sum field, ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * they cover. Edits to etAmount and tvSum travel back through two InverseBindingListeners that
 * write into the model's fields, and the included toolbar binding is invalidated, rebound and
 * given the lifecycle owner along with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivitySendSingleRedBindingImpl extends ActivitySendSingleRedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 10 slots, the same count passed to mapBindings. This entry says the
        // toolbar_public layout included at the root (index 0) goes into slot 4, where the private
        // constructor reads it as toolBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 5 to 9. mapBindings places each one
        // it finds under root at the index given here, so these numbers must match the bindings[]
        // casts in the private constructor.
        sViewsWithIds.put(R.id.ll_single, 5);
        sViewsWithIds.put(R.id.tv_currency_code, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.et_leave_message, 8);
        sViewsWithIds.put(R.id.tv_currency, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendSingleRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 10-element array of views plus the included
        // binding, indexed as set up in the static block; slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendSingleRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 that onFieldChange
        // dispatches. The casts that follow pick each view out of bindings by its index.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that carries a binding expression has its tag cleared once it is held in a
        // field.
        this.btnSend.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this one, so changes it reports can
        // reach onFieldChange.
        setContainedBinding(this.toolBar);
        this.tvSum.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first bind is scheduled. It sets
        // flag 0x10, which makes the first executeBindings take every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd because 0x10 is part of every mask executeBindings
                // tests (0x12, 0x13, 0x1a and 0x10 itself). That bit alone forces a full refresh,
                // so any other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately to be fully rebound
        // when executeBindingsOn runs.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work before its
            // first bind; pending work in the toolbar counts as well.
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
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel) variable);
        }
        else {
            // Any other variable id does not belong to this layout: nothing changes and false is
            // returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel ViewModel) {
        // Moves the slot 1 listener onto the new model so later notifications from it reach
        // onChangeViewModel; a null model leaves slot 1 unwatched.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x12, 0x13 and 0x1a masks, so the next executeBindings re-reads
            // amount, sum and send from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same viewModel id that setVariable checks, so listeners on this binding hear
        // that the model changed.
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
        // localFieldId is the observable slot that raised the change. Each handler sets only its
        // own dirty bit, and a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends from set(), marks the field dirty. Other
        // ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel ViewModel, int fieldId) {
        // A whole-model notification sets 0x2, the same bit as setViewModel, so every field is
        // re-read.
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
        // nothing from the model and only takes effect through executeBindingsOn(toolBar).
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountGet = null;
        com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSendGet = null;
        java.lang.String viewModelSumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSum = null;

        // 0x1b covers amount, viewModel, sum and invalidate-all, but not the toolbar's 0x4.
        // Example: typing in etAmount sets only 0x1, so the 0x13 branch reads amount while the
        // 0x1a and 0x12 branches skip, leaving sum and send unread.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Registration is redone on every read, so slot 0 follows the model if it now
                // holds a different ObservableField. With no model, passing null clears the slot.
                updateRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sum
                    viewModelSum = viewModel.sum;
                }
                updateRegistration(3, viewModelSum);


                if (viewModelSum != null) {
                    // read viewModel.sum.get()
                    viewModelSumGet = viewModelSum.get();
                }
            }
            // send is not observable, so it is re-read only when the model itself is replaced or
            // everything is invalidated (0x12).
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.send
                    viewModelSendGet = viewModel.send;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With no model, the command passed here is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendGet, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        // Only invalidateAll sets 0x10, so the text watchers that drive the inverse listeners are
        // attached on a full refresh and not again on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model, viewModelSumGet stays null and tvSum is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, viewModelSumGet);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolBar);
    }
    /**
     * Fires on each etAmount text change and stores the current text in viewModel.amount. set()
     * then notifies slot 0, which sets flag 0x1 and schedules a rebind of etAmount. With no model,
     * or a null amount field, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmount = viewModel.amount;
                if (viewModelAmount != null) {
                    viewModelAmount.set(text);
                }
            }
        }
    };
    /**
     * Same path for tvSum into viewModel.sum: storing the text marks flag 0x8, and tvSum is
     * rebound.
     */
    private androidx.databinding.InverseBindingListener tvSumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sum.get()
            //         is viewModel.sum.set(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSum);
            com.zenremex.easypay.im.ui.viewmodel.SendSingleRedViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSum = viewModel.sum;
                if (viewModelSum != null) {
                    viewModelSum.set(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.sum
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
