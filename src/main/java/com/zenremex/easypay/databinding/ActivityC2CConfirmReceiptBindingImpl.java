/*
 * Connects the C2C confirm-receipt view model to its screen by wiring six of its commands to click
 * handling on six views. A static table sets up 29 binding slots: one include slot for the
 * toolbar, id lookups for nineteen views, and the rest taken from the layout. Dirty bits mark a
 * toolbar change (0x1), a view model change (0x2) or a full refresh (0x4). setViewModel, change
 * callbacks and invalidateAll set these bits. executeBindings reads and clears them under the
 * lock, rebinds the clicks, then runs the toolbar's bindings. Here local field id 0 is the toolbar
 * and id 1 the view model, the reverse of the cancel-order binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CConfirmReceiptBindingImpl extends ActivityC2CConfirmReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include places toolbar_public in slot 9. Slots 10 to 28 come
        // from the id table below. Slots 1 to 8 are the other views the constructor casts, such as
        // ivDrop in slot 5 and the confirm text in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {9},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_refresh, 10);
        sViewsWithIds.put(R.id.tv_remain, 11);
        sViewsWithIds.put(R.id.iv_remind, 12);
        sViewsWithIds.put(R.id.tv_chat, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.tv_lump_sum, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_quantity, 18);
        sViewsWithIds.put(R.id.layout_free, 19);
        sViewsWithIds.put(R.id.tv_commission_rate, 20);
        sViewsWithIds.put(R.id.tv_handling_fee, 21);
        sViewsWithIds.put(R.id.tv_type, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_account_title, 24);
        sViewsWithIds.put(R.id.tv_certificate_number, 25);
        sViewsWithIds.put(R.id.tv_user, 26);
        sViewsWithIds.put(R.id.lv_list, 27);
        sViewsWithIds.put(R.id.tv_terms, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityC2CConfirmReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 matches the IncludedLayouts size; mapBindings fills an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityC2CConfirmReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, so slot 5 becomes ivDrop
        // and slot 15 becomes ivIcon. A slot whose view has another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.zenremex.easypay.view.CountDownTextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            );
        // Tags are set to null on the views in slots 0 to 8, the ones not listed by id or include.
        this.ivDrop.setTag(null);
        this.ivPull.setTag(null);
        // Slots 0, 1, 2 and 4 are layouts with no public field; of these, only mboundView1
        // receives a click command in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolBar);
        this.tvAppeal.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvOrderNumber.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4. That bit passes the 0x6 mask, so the first
        // pass wires all six click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards toolbar and view model bits; 0x4 alone is enough for
                // executeBindings to rebind the clicks.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding's flags or the toolbar's makes this return true.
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
        // Variable id 2 is the view model; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel ViewModel) {
        // Local field id 1 routes the view model's change callbacks to case 1 of onFieldChange; id
        // 0 belongs to the toolbar.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // In this class 0x2 is the view model bit, and it lies inside the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the registration ids: 0 is the toolbar and 1 the view model. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar bit 0x1 is outside the 0x6 mask, so a toolbar change alone only
                    // leads to executeBindingsOn for the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view model bit; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set during the rebind survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CConfirmReceiptViewModel viewModel = mViewModel;
        // Example: flags 0x1 (toolbar only) give 0x1 & 0x6 = 0, so the clicks are left alone.
        // Flags 0x2 or 0x4 give a nonzero result, and all six commands are read again.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.contact
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelContact = null;
            // read viewModel.hideTerms
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHideTerms = null;
            // read viewModel.appeal
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAppeal = null;
            // read viewModel.copy
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopy = null;
            // read viewModel.showTerms
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShowTerms = null;
            // read viewModel.confirm
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
            // All six commands come from the same view model reference. If it is null, every one
            // stays null, and null reaches each view's click adapter.
            if (viewModel != null) {
                viewModelContact = viewModel.contact;
                viewModelHideTerms = viewModel.hideTerms;
                viewModelAppeal = viewModel.appeal;
                viewModelCopy = viewModel.copy;
                viewModelShowTerms = viewModel.showTerms;
                viewModelConfirm = viewModel.confirm;
            }

            if ((dirtyFlags & 0x6L) != 0) {

                // The views map to commands as follows: the drop and pull images take hideTerms
                // and showTerms, and layout slot 1 takes contact. The appeal, confirm and
                // order-number texts take appeal, confirm and copy.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDrop, viewModelHideTerms, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPull, viewModelShowTerms, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelContact, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAppeal, viewModelAppeal, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirm, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderNumber, viewModelCopy, false);
            }
        }
        // Asks the toolbar to run its pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
