/*
 * Concrete binding for the C2C order details screen. It maps the inflated view tree into a 34-slot
 * array, wires six click commands from the view model onto seven views, and drives the included
 * toolbar binding. State lives in mDirtyFlags: 0x1 marks a toolbar change, 0x2 a view model change
 * and 0x4 a full invalidation. Setters and change callbacks set these bits under a lock and
 * request a rebind, and executeBindings later reads and clears them. Only 0x2 and 0x4 cause the
 * click commands to be reapplied, while the toolbar gets its own pass at the end of each
 * executeBindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2COrderDetailsBindingImpl extends ActivityC2COrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 8 are views tagged for binding
        // expressions. Slot 9 is the included toolbar, and slots 10 to 33, listed below, are views
        // found only by id. That makes 34 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {9},
            new int[] {R.layout.toolbar_public});
        // These views have an id but no binding expression. mapBindings stores each one at the
        // slot given here, and the constructor casts those slots into the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_refresh, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_remain, 12);
        sViewsWithIds.put(R.id.tv_describe, 13);
        sViewsWithIds.put(R.id.iv_remind, 14);
        sViewsWithIds.put(R.id.tv_chat, 15);
        sViewsWithIds.put(R.id.tv_sale_title, 16);
        sViewsWithIds.put(R.id.tv_buy_title, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
        sViewsWithIds.put(R.id.tv_lump_sum, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_quantity, 22);
        sViewsWithIds.put(R.id.layout_free, 23);
        sViewsWithIds.put(R.id.tv_commission_rate, 24);
        sViewsWithIds.put(R.id.tv_handling_fee, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_name_title, 27);
        sViewsWithIds.put(R.id.tv_type, 28);
        sViewsWithIds.put(R.id.tv_real_name, 29);
        sViewsWithIds.put(R.id.tv_account_title, 30);
        sViewsWithIds.put(R.id.tv_certificate_number, 31);
        sViewsWithIds.put(R.id.tv_user, 32);
        sViewsWithIds.put(R.id.lv_list, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the root once and fills the array from sIncludes and sViewsWithIds, so
     * those slot numbers must match the casts in the private constructor.
     */
    public ActivityC2COrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityC2COrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observed slots: 0 for the toolbar and 1 for the view model, as
        // onFieldChange expects. A cast that disagrees with the slot tables throws
        // ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[33]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (com.zenremex.easypay.view.CountDownTextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvAppeal.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContactService.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvUnderAppeal.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4 instead of OR-ing, which also discards the all-ones start value.
     * Because 0x4 lies inside the 0x6 mask, the next pass reapplies every click command. The
     * toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included toolbar still has
     * bindings to run.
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

    /**
     * Only variable id 2 is handled. setVariable(2, model) goes to setViewModel and returns true,
     * while any other id returns false and changes nothing. A value of the wrong type for id 2
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel ViewModel) {
        // Moves the observation in local slot 1 from the old model to the new one before storing
        // it. The 0x2 bit then makes the next pass reread the commands, and
        // notifyPropertyChanged(2) tells listeners on this binding that the model changed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Dispatches on the slot that was used in updateRegistration: 0 is the toolbar and 1 is
        // the view model. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Field id 0 is the id data binding uses for a whole-object change. It sets 0x1, which
        // lies outside the 0x6 mask, so a toolbar change alone does not reapply this screen's
        // click commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2COrderDetailsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAppeal = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelContactService = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNickName = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelContact = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopy = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCancel = null;

        // 0x6 joins the view model and invalidation bits. After setViewModel the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the commands are reread. After a toolbar-only change the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every command stays null, and the block below still runs,
                // passing null to each view.
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                    // read viewModel.appeal
                    viewModelAppeal = viewModel.appeal;
                    // read viewModel.copy
                    viewModelCopy = viewModel.copy;
                    // read viewModel.contactService
                    viewModelContactService = viewModel.contactService;
                    // read viewModel.cancel
                    viewModelCancel = viewModel.cancel;
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The appeal command goes to both tvAppeal and tvUnderAppeal, the copy command to the
            // order number view, and the nickname command to the name view.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelContact, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAppeal, viewModelAppeal, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelCancel, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvContactService, viewModelContactService, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelNickName, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderNumber, viewModelCopy, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUnderAppeal, viewModelAppeal, false);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits this binding had.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
