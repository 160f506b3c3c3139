/*
 * Connects the transfer-account layout to TransferAccountViewModel. The amount field shows
 * viewModel.money and writes the user's edits back into it, and the confirm text runs
 * viewModel.transfer when clicked. Changes are tracked as bits in mDirtyFlags: setViewModel,
 * onFieldChange and invalidateAll set bits and ask for a rebind. executeBindings then copies and
 * clears the bits under the object lock and updates only the views whose bits are set. The
 * included toolbar binding is driven alongside this one: invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to toolBar.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityTransferAccountBindingImpl extends ActivityTransferAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 23 binding slots; the root in slot 0 contains the toolbar_public_blue
        // include, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {3},
            new int[] {R.layout.toolbar_public_blue});
        // Views found by id take slots 4 to 22. Slots 1 and 2 are not in this table; the
        // constructor reads tvAmount and tvConfirm from them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_real, 7);
        sViewsWithIds.put(R.id.tv_user_id, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.iv_user_head, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.tv_symbol, 13);
        sViewsWithIds.put(R.id.tv_balance, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.layout_amount, 16);
        sViewsWithIds.put(R.id.tv_amount_hint, 17);
        sViewsWithIds.put(R.id.layout_tv_amount, 18);
        sViewsWithIds.put(R.id.tv_money_symbol, 19);
        sViewsWithIds.put(R.id.layout_remark, 20);
        sViewsWithIds.put(R.id.tv_remark_hint, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits tvAmount. It reads the current text and stores it in
        // viewModel.money, and it skips the write when there is no model or the model's money
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAmount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMoneyJavaLangObjectNull = (viewModel.money) != (null);
                if (viewModelMoneyJavaLangObjectNull) {

                    // Setting money notifies the field's callbacks, which reach
                    // onChangeViewModelMoney and schedule a rebind that writes this text back
                    // through the library's setText. That setText returns early when the text has
                    // not changed, so the edit does not loop.
                    viewModel.money.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 23-entry array using sIncludes and
     * sViewsWithIds; the private constructor below casts those entries into the fields.
     */
    public ActivityTransferAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTransferAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot each for viewModel.money (0), toolBar (1) and
        // viewModel (2), matching the cases in onFieldChange. The bindings indices must match the
        // slot numbers set in the static block.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the root and the bound views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        // Links toolBar to this binding, so rebind requests from the toolbar are routed through
        // this binding.
        setContainedBinding(this.toolBar);
        this.tvAmount.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which every mask tested in executeBindings contains, so the
        // first pass applies every binding, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone is enough because the masks 0xd, 0xc
                // and 0x8 in executeBindings all contain it.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // scheduled.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding or the toolbar has changes that are not yet applied; the
        // flag check is done under the same lock that writers use.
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
     * The library calls this with a variable id. Id 2 selects the view model; any other id is
     * ignored and returns false, so a wrong id fails silently.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel ViewModel) {
        // Registering slot 2 moves the change listener from the previous model to this one, so the
        // new model's notifications arrive in onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xc, so both the amount text and the confirm
            // click are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner, so both bindings follow one owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for money, 1 for toolBar and 2
        // for viewModel. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // fieldId 0 means the whole object changed, which is what ObservableField.set reports;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the model (fieldId 0) sets bit 0x4; notifications about single
     * properties are ignored.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.transfer
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTransfer = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.TransferAccountViewModel viewModel = mViewModel;
        // viewModel.money.get()
        java.lang.String viewModelMoneyGet = null;
        // viewModel.money
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;

        // 0xd combines money (0x1), viewModel (0x4) and invalidateAll (0x8). For example, a change
        // to money alone gives 0x1 & 0xd = 0x1, so the text is refreshed, while 0x1 & 0xc = 0
        // leaves the click command untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelMoney = viewModel.money;
                }
                // Slot 0 is re-registered so the listener follows the model's current money field.
                // If the model or the field is null, the registration is dropped and tvAmount
                // receives null text.
                updateRegistration(0, viewModelMoney);

                if (viewModelMoney != null) {
                    viewModelMoneyGet = viewModelMoney.get();
                }

                // The transfer command is read only when the model itself changed or everything
                // was invalidated.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelTransfer = viewModel.transfer;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelMoneyGet);
        }
        // The watcher that feeds edits back into viewModel.money is attached only on a full
        // invalidation. It reads mViewModel on each edit, so it does not need to be attached again
        // when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets viewModel.transfer as tvConfirm's click command; when there is no model, the
            // command is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelTransfer, false);
        }
        // The toolbar's pending bindings run in the same pass, after this binding's own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
