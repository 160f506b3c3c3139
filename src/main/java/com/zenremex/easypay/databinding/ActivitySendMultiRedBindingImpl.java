/*
 * Connects the multi-recipient send screen's layout to a SendMultiRedViewModel, with text bound in
 * both directions. The constructor maps the inflated view tree into a 20-slot array, hands the
 * views to the base class and marks everything dirty. After that, setViewModel and listeners on
 * the view model's observable fields set bits in mDirtyFlags, and executeBindings uses those bits
 * to copy number, amount and the send command into the views. Edits typed into etAmount and
 * etNumber flow back the other way through the two inverse listeners. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivitySendMultiRedBindingImpl extends ActivitySendMultiRedBinding  {

    /**
     * The root, slot 0, contains one included toolbar_public layout, and its binding is stored in
     * slot 4 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {R.layout.toolbar_public});
        // Maps each view id that has no binding expression to its slot, so mapBindings can place
        // slots 5 through 19. Slots 1 to 3 are the expression-bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerRedPacket, 5);
        sViewsWithIds.put(R.id.layout_money, 6);
        sViewsWithIds.put(R.id.iv_luck, 7);
        sViewsWithIds.put(R.id.tv_money_type, 8);
        sViewsWithIds.put(R.id.tv_currency, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.ll_count, 11);
        sViewsWithIds.put(R.id.ll_select_person, 12);
        sViewsWithIds.put(R.id.ll_selected_person, 13);
        sViewsWithIds.put(R.id.iv_selected_image, 14);
        sViewsWithIds.put(R.id.tv_selected_name, 15);
        sViewsWithIds.put(R.id.tv_group_number, 16);
        sViewsWithIds.put(R.id.et_leave_message, 17);
        sViewsWithIds.put(R.id.tv_sum, 18);
        sViewsWithIds.put(R.id.tv_code, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.amount
            java.lang.String amountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // mViewModel is read when the change happens, so a listener installed once keeps
            // working after the view model is swapped. A null view model or a null amount field
            // drops the edit.
            com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmount = viewModel.amount;
                if (viewModelAmount != null) {
                    viewModelAmount.set(amountText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.number
            java.lang.String numberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // Same as the amount listener, but for etNumber and viewModel.number. Both listeners
            // are attached as text watchers only when the invalidateAll bit is set.
            com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNumber = viewModel.number;
                if (viewModelNumber != null) {
                    viewModelNumber.set(numberText);
                }
            }
        }
    };

    public ActivitySendMultiRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-element array (indices 0 to 19) using sIncludes
        // and sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySendMultiRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: number, amount, toolBar and the view
        // model, matching the ids used in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // The views that carry binding expressions (slots 1 to 3) and the root have their tags
        // cleared once they are captured.
        this.btnSend.setTag(null);
        this.etAmount.setTag(null);
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with only the invalidateAll bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings (0x19, 0x1a, 0x18, 0x10)
                // includes it. So all reads, setText calls and the watcher installation run on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts. The flags are read under
            // the same lock that every writer uses.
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
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel ViewModel) {
        // Moves the field listener to the new view model, or drops it when null, before storing
        // it. It then sets bit 0x8, which is in the masks 0x19, 0x1a and 0x18, so number, amount
        // and the send command are all re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces property 2, the view model, to observers of this binding, then schedules a
        // rebind.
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
        // localFieldId is the slot passed to updateRegistration: 0 number, 1 amount, 2 toolbar, 3
        // view model. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        // Only fieldId 0, a change of the whole field, counts. Any other property id is ignored
        // and returns false; the three handlers below follow the same rule.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        java.lang.String viewModelAmountGet = null;
        com.zenremex.easypay.im.ui.viewmodel.SendMultiRedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSendGetOnBackPressedCommand = null;

        // 0x1f covers all five bits; the nested checks then pick which values to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is number, view model or invalidateAll. For example, after setViewModel the
            // flags are 0x8, and 0x8 & 0x19 = 0x8, so the number field is read from the new view
            // model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.number;
                    }
                    // Runs even when viewModelNumber is null, so the listener on a previous number
                    // field is removed.
                    updateRegistration(0, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            // 0x1a is amount, view model or invalidateAll; a change to number alone (0x1) skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // Only a new view model or invalidateAll (0x18) re-reads the send command. Changes to
            // number or amount leave the click handler alone.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.send
                        viewModelSendGetOnBackPressedCommand = viewModel.send;
                    }
            }
        }
        // Binds btnSend's click to the send command; when there is no view model the command
        // passed is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelSendGetOnBackPressedCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGet);
        }
        // Text watchers are attached only on the invalidateAll bit, which the constructor sets
        // through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelNumberGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
