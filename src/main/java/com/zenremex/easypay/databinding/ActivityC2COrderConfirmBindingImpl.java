/*
 * Implements the order confirmation binding. It maps the inflated activity_c2_c_order_confirm tree
 * into a 46-slot array, passes the identified views to the abstract parent, and gives eighteen
 * views click commands taken from eleven fields of a C2COrderConfirmViewModel. An included toolbar
 * binding at slot 20 is invalidated, checked for pending work, given the lifecycle owner and
 * rebound along with this one. All state lives in one mDirtyFlags word guarded by the object lock.
 * setViewModel and change callbacks OR bits into it, invalidateAll overwrites it, and
 * executeBindings takes and clears it before reapplying the commands.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityC2COrderConfirmBindingImpl extends ActivityC2COrderConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots: indices 0 to 19 are views whose tags the constructor clears, 20 is the
        // included toolbar inside root slot 0, and 21 to 45 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {20},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 21 to 45 in this order. The constructor reads them back from the
        // same indices, so an entry's number and its bindings[] cast must change together.
        sViewsWithIds.put(R.id.iv_remind, 21);
        sViewsWithIds.put(R.id.tv_remain, 22);
        sViewsWithIds.put(R.id.tv_chat, 23);
        sViewsWithIds.put(R.id.v_sign, 24);
        sViewsWithIds.put(R.id.tv_confirmation, 25);
        sViewsWithIds.put(R.id.tv_other_party_method, 26);
        sViewsWithIds.put(R.id.confirmation_list, 27);
        sViewsWithIds.put(R.id.layout_order_number_top, 28);
        sViewsWithIds.put(R.id.tv_order_number_top, 29);
        sViewsWithIds.put(R.id.ll_proof_upload_pending, 30);
        sViewsWithIds.put(R.id.pg_status_3, 31);
        sViewsWithIds.put(R.id.ll_instructions, 32);
        sViewsWithIds.put(R.id.tv_code, 33);
        sViewsWithIds.put(R.id.iv_icon, 34);
        sViewsWithIds.put(R.id.tv_lump_sum, 35);
        sViewsWithIds.put(R.id.tv_price, 36);
        sViewsWithIds.put(R.id.tv_quantity, 37);
        sViewsWithIds.put(R.id.v_line_10, 38);
        sViewsWithIds.put(R.id.tv_user_method, 39);
        sViewsWithIds.put(R.id.gv_list, 40);
        sViewsWithIds.put(R.id.tv_method, 41);
        sViewsWithIds.put(R.id.ll_customer_support, 42);
        sViewsWithIds.put(R.id.iv_image, 43);
        sViewsWithIds.put(R.id.tv_extra, 44);
        sViewsWithIds.put(R.id.tv_terms, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private fields hold slotted views that have no id and so no field in the parent. Every
     * one except the root mboundView0 gets a click command in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityC2COrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array using sIncludes and sViewsWithIds.
        // The size 46 must be the highest slot, 45, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityC2COrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // confirmationList is slot 27 and gvList slot 40. The 2 is the observed-field count: the
        // toolbar at local id 0 and the view model at local id 1.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[27]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[43]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[31]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (com.zenremex.easypay.view.CountDownTextView) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[24]
            );
        // The super call has already stored these views in parent fields, so they are read back
        // from there. Their tags are cleared, like those of the private views below.
        this.ivCopyTvAddress.setTag(null);
        this.ivDrop.setTag(null);
        this.ivPull.setTag(null);
        this.llBuyDetails.setTag(null);
        this.llClear.setTag(null);
        this.llProofUpload.setTag(null);
        this.llProofUploadWrong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(toolBar);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvProofUpload.setTag(null);
        this.tvProofUploadPending.setTag(null);
        this.tvProofUploadWrong.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask in executeBindings, so one pass re-reads every
                // command whatever other bits were set; the toolbar is invalidated separately just
                // below.
                mDirtyFlags = 0x4L;
        }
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
        // The toolbar counts as pending work too, so a caller waiting for this binding to settle
        // also waits for it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id was not consumed; for id 2, an object of another type
            // fails the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel ViewModel) {
        // Local field 1 must match case 1 in onFieldChange, which routes to onChangeViewModel and
        // flag 0x2. Here the toolbar holds local field 0 and flag 0x1, the reverse of the appeal
        // binding's numbering.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel property changed, then asks for a
        // rebind, which schedules executeBindings instead of running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its bindings observe against this screen's
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed. A true result leads the library to
        // request a rebind; false means no flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which the 0x6 mask ignores; toolbar changes reach the screen through
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change to the view model; any other field id returns false
        // with no flag set, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2COrderConfirmViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand contactAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand userPictureAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand select_user_paymentAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand userInfoAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand showTermsAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand hideTermsAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand select_paymentAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand jumpAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand copyAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand cancelAndroidViewViewOnClickBindingCmd = null;

        // 0x6 means the view model bit (0x2) or the invalidate-all bit (0x4). Example: a
        // toolbar-only change leaves flags at 0x1, and 0x1 & 0x6 = 0, so no handler is reapplied.
        // After setViewModel the flags hold 0x2, 0x2 & 0x6 = 0x2, so all eleven commands are
        // re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all eleven commands stay null, and those nulls are what
                // every view below receives.
                if (viewModel != null) {
                    // read viewModel.contact
                    contactAndroidViewViewOnClickBindingCmd = viewModel.contact;
                    // read viewModel.userPicture
                    userPictureAndroidViewViewOnClickBindingCmd = viewModel.userPicture;
                    // read viewModel.select_user_payment
                    select_user_paymentAndroidViewViewOnClickBindingCmd = viewModel.select_user_payment;
                    // read viewModel.userInfo
                    userInfoAndroidViewViewOnClickBindingCmd = viewModel.userInfo;
                    // read viewModel.showTerms
                    showTermsAndroidViewViewOnClickBindingCmd = viewModel.showTerms;
                    // read viewModel.hideTerms
                    hideTermsAndroidViewViewOnClickBindingCmd = viewModel.hideTerms;
                    // read viewModel.select_payment
                    select_paymentAndroidViewViewOnClickBindingCmd = viewModel.select_payment;
                    // read viewModel.jump
                    jumpAndroidViewViewOnClickBindingCmd = viewModel.jump;
                    // read viewModel.copy
                    copyAndroidViewViewOnClickBindingCmd = viewModel.copy;
                    // read viewModel.confirm
                    confirmAndroidViewViewOnClickBindingCmd = viewModel.confirm;
                    // read viewModel.cancel
                    cancelAndroidViewViewOnClickBindingCmd = viewModel.cancel;
                }
        }
        // The same mask is tested again, so the commands read above are applied in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view is handed its command through ViewAdapter.onClickCommand with false as the
            // last argument. Some commands serve several views: copy goes to both ivCopyTvAddress
            // and tvOrderNumber.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCopyTvAddress, copyAndroidViewViewOnClickBindingCmd, false);
            // ivDrop gets hideTerms and ivPull gets showTerms, so the two images trigger opposite
            // commands.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDrop, hideTermsAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPull, showTermsAndroidViewViewOnClickBindingCmd, false);
            // userPicture is shared by six views: llClear, the two proof-upload layouts and the
            // three proof-upload TextViews. Replacing that one command on the model changes all
            // six after the next pass.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llClear, userPictureAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llProofUpload, userPictureAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llProofUploadWrong, userPictureAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, contactAndroidViewViewOnClickBindingCmd, false);
            // select_payment is given to both mboundView12 and mboundView2, so either view runs
            // the same command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, select_paymentAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, select_user_paymentAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, jumpAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, select_paymentAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, cancelAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, confirmAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, userInfoAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrderNumber, copyAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProofUpload, userPictureAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProofUploadPending, userPictureAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProofUploadWrong, userPictureAndroidViewViewOnClickBindingCmd, false);
        }
        // Runs whatever dirtyFlags held, so the toolbar's own pending changes are applied even
        // when this binding had no bits set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
