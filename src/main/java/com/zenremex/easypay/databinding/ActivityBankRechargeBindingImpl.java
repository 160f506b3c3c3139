/*
 * Binds the bank recharge screen's views to a BankRechargeViewModel in both directions: the
 * card-number field and the amount field show the view model's bankCardNo and money values, and
 * user edits flow back into those fields through inverse listeners. Changes arrive through
 * setViewModel or onFieldChange, which set bits in mDirtyFlags (0x1 money, 0x2 bankCardNo, 0x4
 * viewModel, 0x8 toolBar, 0x10 full refresh) and request a rebind. executeBindings then takes and
 * clears those bits under the lock. It refreshes only the views whose bits are set, then runs the
 * included toolbar's own bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BankRechargeViewModel;

public class ActivityBankRechargeBindingImpl extends ActivityBankRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are mapped from the layout; slot 0, the root, includes the
        // toolbar_public layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {R.layout.toolbar_public});
        // Views found only by id are placed at fixed slots, lv_bank at 8 and tv_money_symbol at 7,
        // and the constructor reads these slots back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_bank, 8);
        sViewsWithIds.put(R.id.tv_money_symbol, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * May be null, because it is only built when slot 5 holds a view.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the card-number field's text into viewModel.bankCardNo when the user edits it; it
        // is attached as a text watcher in executeBindings only on a full refresh (bit 0x10). If
        // the view model or its bankCardNo field is null the edit is dropped. Setting the field
        // raises onFieldChange, which marks bit 0x2 and rebinds the same text back;
        // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNo.get(bankCardNo)
            //         is viewModel.bankCardNo.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String bankCardNoGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankCardNo != null
            boolean viewModelBankCardNoJavaLangObjectNull = false;
            // viewModel
            BankRechargeViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.bankCardNo != null
                viewModelBankCardNoJavaLangObjectNull = (viewModel.bankCardNo) != (null);
                if (viewModelBankCardNoJavaLangObjectNull) {




                    viewModel.bankCardNo.set(((java.lang.String) bankCardNoGet));
                }
            }
        }
    };
    /**
     * Same round trip for the amount field tvMoney: its text is written into viewModel.money, the
     * edit is dropped when the view model or money is null, and the resulting change marks bit
     * 0x1.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get(money)
            //         is viewModel.money.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney)
            java.lang.String moneyGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMoney);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel
            BankRechargeViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.money != null
                viewModelMoneyJavaLangObjectNull = (viewModel.money) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModel.money.set(((java.lang.String) moneyGet));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into nine slots using the include and id tables above, then
     * hands them to the private constructor.
     */
    public ActivityBankRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBankRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: money (0), bankCardNo (1), the view model
        // (2) and the toolbar binding (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on views that mapBindings located are cleared once the views are stored in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 holds the included line view; it is wrapped in its own binding only when present.
        Object lineView = bindings[5];
        this.mboundView11 = lineView != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) lineView) : null;
        this.mboundView2 = (com.zenremex.easypay.view.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the toolbar binding to this one, so a rebind the toolbar requests goes through
        // this binding.
        setContainedBinding(this.toolBar);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x10 alone; every mask tested in executeBindings
                // includes 0x10, so this bit by itself refreshes every view.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or in the included toolbar.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((BankRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as local field 2 so its own change notifications reach
     * onChangeViewModel, marks bit 0x4 and schedules a rebind. With bit 0x4 set, executeBindings
     * re-reads money (mask 0x15), confirm (0x14) and bankCardNo (0x16), but does not reattach the
     * text watchers, which need 0x10.
     */
    public void setViewModel(@Nullable BankRechargeViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the toolbar binding too, so both observe against the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local field id it was registered under to the handler
     * that sets the matching dirty bit; unknown ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((BankRechargeViewModel) object, fieldId);
            case 3 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks money dirty; other field ids are
     * ignored and return false.
     */
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BankRechargeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives during this
     * pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNo = null;
        java.lang.String viewModelBankCardNoGet = null;
        BankRechargeViewModel viewModel = mViewModel;

        // Example: an edit to money sets only 0x1. This block and the 0x15 block run, while the
        // 0x14 and 0x16 blocks skip, so only tvMoney gets new text and the click command and card
        // field are left alone.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.money;
                }
                // Re-registers local field 0 on the current money observable, so a replaced or
                // null field stops or starts sending changes.
                updateRegistration(0, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        // Runs outside the 0x17 block but with a subset of its mask, so it reacts to bankCardNo,
        // view model or full refresh changes.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankCardNo
                    viewModelBankCardNo = viewModel.bankCardNo;
                }
                // Same re-registration for bankCardNo, as local field 1.
                updateRegistration(1, viewModelBankCardNo);


                if (viewModelBankCardNo != null) {
                    // read viewModel.bankCardNo.get()
                    viewModelBankCardNoGet = viewModelBankCardNo.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankCardNoGet);
        }
        // Text watchers are attached only on a full refresh; later passes keep the ones already in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The confirm view is wired to the view model's confirm command through
            // ViewAdapter.onClickCommand; a null view model passes a null command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelConfirm, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet);
        }
        // The toolbar's bindings run on every pass, whatever bits were set.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.bankCardNo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): null
    flag mapping end*/
}
