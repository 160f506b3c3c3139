/*
 * Binds the account-security screen layout to an AccountSecurityViewModel by attaching nine of its
 * click commands to views. The view array built by mapBindings is split between views passed to
 * the superclass and private mboundView fields, and the toolbar is held as a nested binding. Work
 * is tracked in mDirtyFlags: setViewModel, the field-change callbacks and invalidateAll set bits
 * under the instance lock. executeBindings takes and clears those bits in one locked step, then
 * applies the commands and rebinds the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

/**
 * 账号安全
 *
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    /**
     * Describes the single include: the root in slot 0 contains toolbar_public, whose binding
     * lands in slot 21 of the binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 through 33 so mapBindings also collects views that carry an id but
     * no binding expression; these are handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 34 must match the count given to mapBindings in the public constructor and exceed the
        // highest slot used, 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_public"}, new int[]{21}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_list, 22);
        sViewsWithIds.put(R.id.tv_account, 23);
        sViewsWithIds.put(R.id.tv_certification, 24);
        sViewsWithIds.put(R.id.tv_real_name, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.iv_phone_jump, 27);
        sViewsWithIds.put(R.id.tv_email, 28);
        sViewsWithIds.put(R.id.iv_email_jump, 29);
        sViewsWithIds.put(R.id.tv_icanid, 30);
        sViewsWithIds.put(R.id.iv_icanid_jump, 31);
        sViewsWithIds.put(R.id.tv_wechat_status, 32);
        sViewsWithIds.put(R.id.iv_wechat_jump, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    /**
     * Included-line bindings sit in slots 15 to 20 and are bound only when the slot is non-null;
     * their name suffixes do not follow the slot numbers, for example mboundView11 comes from slot
     * 20 and mboundView2 from slot 15.
     */
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView4;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView41;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView9;

    /**
     * Builds the 34-slot view array from the root using the include and id tables above, then
     * hands it to the private constructor, which reads it by fixed slot numbers.
     */
    public ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, slot 0 for the toolbar and slot 1 for the
        // view model, matching the cases in onFieldChange; the casts that follow are positional
        // and must keep the superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[22]
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[32]
        );
        // Clears the tag each bound view carried for lookup, so the view's tag is free once the
        // array is built.
        this.layoutEmail.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutPwd.setTag(null);
        this.layoutUpdateSecurity.setTag(null);
        this.layoutWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Each included line is bound only when mapBindings found its view, otherwise the field
        // stays null.
        this.mboundView11 = bindings[20] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[20]) : null;
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = bindings[15] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[15]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = bindings[16] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[16]) : null;
        this.mboundView41 = bindings[17] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[17]) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = bindings[18] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[18]) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = bindings[19] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[19]) : null;
        // Makes this binding the toolbar binding's container, so rebind requests raised inside the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Runs last so the first pass sees every view assigned above; it sets the full-refresh
        // flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit 0x4, which is enough because
            // executeBindings treats it like a view model change: 0x4 & 0x6 = 0x4, so all nine
            // commands are bound again.
            mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding is invalidated as well so both refresh in the same pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has unapplied bits or the toolbar binding reports its
        // own pending work.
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
        // Only variable id 2 is accepted; any other id returns false so the caller can tell it was
        // not handled, and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel ViewModel) {
        // Observing the view model in local slot 1 routes its change notifications to
        // onFieldChange case 1; passing null removes any earlier registration in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is the view model flag that makes executeBindings read all commands again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 2 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar binding gets the same owner so both observe with one lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; a true result means a
        // dirty bit was set and a rebind is wanted, and any unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the toolbar dirty; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is not part of the 0x6 mask in executeBindings, so a toolbar change only
                // leads to executeBindingsOn for the toolbar.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so any change arriving while views
        // are updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so every command below comes from the same object even if
        // setViewModel runs meanwhile.
        com.zenremex.easypay.ui.viewmodel.AccountSecurityViewModel viewModel = mViewModel;
        // 0x6 combines the view model bit and the full-refresh bit; for example after setViewModel
        // the flags hold 0x2, 0x2 & 0x6 is nonzero, and the commands are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenremex.mvvmbase.binding.command.BindingCommand realName = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand icanID = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand updateSecurity = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand accountLogout = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand payPwd = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand email = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand pwd = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand phone = null;
            com.zenremex.mvvmbase.binding.command.BindingCommand bindWeChat = null;

            // With a null view model every command stays null and that null is still passed to
            // each view below.
            if (viewModel != null) {
                // read viewModel.realName
                realName = viewModel.realName;
                // read viewModel.icanID
                icanID = viewModel.icanID;
                // read viewModel.updateSecurity
                updateSecurity = viewModel.updateSecurity;
                // read viewModel.payPwd
                payPwd = viewModel.payPwd;
                // read viewModel.email
                email = viewModel.email;
                // read viewModel.pwd
                pwd = viewModel.pwd;
                // read viewModel.phone
                phone = viewModel.phone;
                // read viewModel.bindWeChat
                bindWeChat = viewModel.bindWeChat;
                // read viewModel.accountLogout
                accountLogout = viewModel.accountLogout;
            }


            if (dirtyFlags != 0) {

                // Nine views receive a click command each: realName, updateSecurity, pwd, payPwd,
                // phone, email, icanID and bindWeChat go to LinearLayouts, and accountLogout goes
                // to the TextView mboundView14.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, realName, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, updateSecurity, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, pwd, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, payPwd, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, accountLogout, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, phone, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, email, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, icanID, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, bindWeChat, false);
            }
        }
        // Runs on every pass, regardless of which bits were set, so the toolbar's own pending
        // changes are applied together with this screen.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
