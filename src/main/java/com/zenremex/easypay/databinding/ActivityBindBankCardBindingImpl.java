/*
 * Connects the bind-bank-card layout to a BindBankCardViewModel. The card-number field is bound
 * two-way to viewModel.cardNumber, and two views get click commands from the view model. Change
 * notices from the view model, its cardNumber field or the included toolbar set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. The included toolbar binding is invalidated, checked
 * for pending work, given the lifecycle owner and rebound together with this one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 10-element array, and this include entry tells it that slot 7, under
        // the root at slot 0, holds a toolbar_public layout to be returned as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_public});
        // Views with an id but no binding expression are found by id instead of by tag: the
        // card-holder field lands in slot 8 and the agreement text in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_card_holder, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound from slots 5 and 6 only when those views are present, otherwise left null, so any code
     * that touches these fields must check for null.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            //         is viewModel.cardNumber.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // viewModel != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel viewModel = mViewModel;
            // viewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;



            viewModelCardNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCardNumberJavaLangObjectNull) {


                viewModelCardNumber = viewModel.cardNumber;

                boolean viewModelCardNumberJavaLangObjectNull1 = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull1) {




                    viewModelCardNumber.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the views indexed by slot number,
        // which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register: cardNumber, the view
        // model and the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.view.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers the layout put on these views, now that
        // they are held in fields.
        this.etAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[5] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = bindings[6] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records the toolbar binding as contained in this one, so it is handled as part of this
        // binding's tree.
        setContainedBinding(this.toolBar);
        this.tvBankType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full rebind so the first pass pushes the view model values and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings includes it and so every binding runs.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here, or while the included toolbar still has work of its
            // own.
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
        // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is ignored and reported with false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel ViewModel) {
        // Moves this binding's listener in slot 1 onto the new view model, replacing any listener
        // on the previous one; a null argument only drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a cardNumber change that has not
            // been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is cardNumber, registered in executeBindings; 1
        // is the view model, registered in setViewModel; 2 is the toolbar. A true result means a
        // bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Field id 0 is a whole-object change notice. Other field ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel ViewModel, int fieldId) {
        // As with cardNumber, only field id 0 counts, so property-specific notices from the view
        // model do not trigger a rebind here.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets a fresh bit and gets a later pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumberGet = null;
        com.zenremex.easypay.ui.viewmodel.BindBankCardViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCardModelBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirmBinder = null;

        // 0xb covers cardNumber, viewModel or a full rebind. For example, after typing only 0x1 is
        // set: this block re-reads the text, the 0xa block below is skipped, and the click
        // commands stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {
            // viewModelCardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The commands are re-read only on a view model change or a full rebind (0xa), since a
            // cardNumber change cannot alter them.
            if ((dirtyFlags & 0xaL) != 0 && viewModelJavaLangObjectNull) {


                viewModelCardModelBinder = viewModel.cardModel;
                viewModelConfirmBinder = viewModel.confirm;
            }

            if (viewModelJavaLangObjectNull) {
                viewModelCardNumber = viewModel.cardNumber;
            }

            // Moves the cardNumber listener to the current field. When the view model is null the
            // field is null, and slot 0 is simply unregistered.
            updateRegistration(0, viewModelCardNumber);


            // With no view model or no field, the text stays null, and null is what setText
            // receives.
            if (viewModelCardNumber != null) {
                // read viewModel.cardNumber.get()
                viewModelCardNumberGet = viewModelCardNumber.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind (0x8), so it is installed once and not
            // on every text or view model change. It forwards text changes to
            // etAccountandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null view model both commands are null, and that is what these two views
            // receive.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelConfirmBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBankType, viewModelCardModelBinder, false);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
