/*
 * Binds the user-info layout. It locates 34 views in the inflated tree, wraps the included toolbar
 * and the ItemLineMargin10Binding divider rows, and hooks each clickable row to a BindingCommand
 * read from MoreUserInfoViewModel. setViewModel registers the model under local field 1, sets
 * dirty bit 0x2 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags,
 * reads the seven commands when bit 0x2 or 0x4 is set, and hands them to
 * ViewAdapter.onClickCommand. Bit 0x1 tracks toolbar changes, which are left to the toolbar's own
 * binding through executeBindingsOn.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreUserInfoBindingImpl extends ActivityMoreUserInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 18 hold views found by binding tag and slot 19 holds the included toolbar;
        // slots 20 to 33 come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {19},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have only an id, so they are looked up by id; the text views and jump icons
        // passed to the superclass come from these slots.
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_phone, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_phone_jump, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_email, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_email_jump, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_wechat_status, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_wechat_jump, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_real_name, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_real_name, 27);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_certificate_code, 28);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_certificate_code, 29);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_gender, 30);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_country, 31);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_signature, 32);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_address, 33);
    }
    /**
     * All ones at first, so the binding counts as pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    /**
     * Each divider row is wrapped as a binding of its own and can be null if its slot's view was
     * not found.
     */
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView2;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView21;
    private final android.widget.LinearLayout mboundView3;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView4;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView41;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView61;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView62;
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView63;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;

    public ActivityMoreUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMoreUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameter order; for example layoutEmail receives
        // bindings[2] and layoutPhone receives bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutEmail.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // bind() is called only when the slot holds a view; otherwise the field stays null.
        this.mboundView2 = (bindings[12] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[12]) : null;
        this.mboundView21 = (bindings[13] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[13]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (bindings[14] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[14]) : null;
        this.mboundView41 = (bindings[15] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[15]) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[16] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[16]) : null;
        this.mboundView62 = (bindings[17] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[17]) : null;
        this.mboundView63 = (bindings[18] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[18]) : null;
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the toolbar as a child binding before the first invalidation.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first pass so the click commands get applied once a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces executeBindings to re-read every command, because its test mask 0x6
                // includes this bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind reaches its views.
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
        // Pending toolbar work also makes this binding report pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that routes to setViewModel is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel ViewModel) {
        // Registers the new model as observed field 1 and drops the previous one, so changes to it
        // arrive at onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the commands from this model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(2);
        // Schedules the pass rather than running it at once, so several changes can share one
        // rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 matches the index passed to updateRegistration in setViewModel; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only a whole-object change, field id 0, sets the toolbar bit 0x1; any other field
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel ViewModel, int fieldId) {
        // Likewise, only field id 0 sets bit 0x2, which makes the commands be re-read.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.MoreUserInfoViewModel viewModel = mViewModel;
        // Every command starts null, so with a null view model null is passed for each row.
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGenderOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelIDCardOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSignatureOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBindWeChatOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmailOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPhoneOnCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddressOnCommand = null;

        // Mask 0x6 covers a view-model change (0x2) and full invalidation (0x4), while a
        // toolbar-only change (0x1) skips this block. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the commands are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, the commands stay null and the reads are skipped.
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGenderOnCommand = viewModel.gender;
                    // read viewModel.IDCard
                    viewModelIDCardOnCommand = viewModel.IDCard;
                    // read viewModel.signature
                    viewModelSignatureOnCommand = viewModel.signature;
                    // read viewModel.email
                    viewModelEmailOnCommand = viewModel.email;
                    // read viewModel.phone
                    viewModelPhoneOnCommand = viewModel.phone;
                    // read viewModel.address
                    viewModelAddressOnCommand = viewModel.address;
                    // read viewModel.bindWeChat
                    viewModelBindWeChatOnCommand = viewModel.bindWeChat;
                }
        }
        // Uses the same mask, so the handlers are reapplied exactly when the commands were
        // re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each row gets its own command and the last argument is false in every call.
            // mboundView7 and mboundView8 both receive the same IDCard command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPhone, viewModelPhoneOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSignatureOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAddressOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelEmailOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelBindWeChatOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelIDCardOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelIDCardOnCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelGenderOnCommand, false);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not this binding's own
        // bits were set.
        executeBindingsOn(toolBar);
    }
}
