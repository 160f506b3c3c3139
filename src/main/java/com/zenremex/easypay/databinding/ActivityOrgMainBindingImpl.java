/*
 * Binds the activity_org_main view tree to an OrgMainViewModel by attaching the view model's click
 * commands to seven views. Two static tables tell mapBindings where each view and the included
 * toolbar belong in a 41-slot array, and the constructor passes those slots to the superclass
 * fields. setViewModel and change callbacks set bits in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings then takes and clears those bits, and when the view model or a
 * full invalidation is flagged it reads the commands again and attaches them. Every pass ends by
 * binding the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityOrgMainBindingImpl extends ActivityOrgMainBinding  {

    /**
     * Slot 0, the root, contains the toolbar_org_public_white include, which is stored in slot 8
     * of the 41-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public_white"},
            new int[] {8},
            new int[] {R.layout.toolbar_org_public_white});
        // Maps view IDs to slots 9 through 40. Slots 0 to 7 have no entry because those views are
        // found by their binding tags, which the constructor clears afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 9);
        sViewsWithIds.put(R.id.iv_org_icon, 10);
        sViewsWithIds.put(R.id.constraintLayout6, 11);
        sViewsWithIds.put(R.id.tv_org_name, 12);
        sViewsWithIds.put(R.id.tv_org_auth, 13);
        sViewsWithIds.put(R.id.iv_settings, 14);
        sViewsWithIds.put(R.id.linearLayout5, 15);
        sViewsWithIds.put(R.id.ll_view_transactions_approved, 16);
        sViewsWithIds.put(R.id.imageView4, 17);
        sViewsWithIds.put(R.id.ll_view_transactions_rejected, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.ll_manage_members, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.ll_invite_members, 22);
        sViewsWithIds.put(R.id.imageView7, 23);
        sViewsWithIds.put(R.id.imageView2, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.iv_notify, 26);
        sViewsWithIds.put(R.id.tv_pending_approvals, 27);
        sViewsWithIds.put(R.id.imageView3, 28);
        sViewsWithIds.put(R.id.cl_in_out, 29);
        sViewsWithIds.put(R.id.linearLayout6, 30);
        sViewsWithIds.put(R.id.lv_currency_list, 31);
        sViewsWithIds.put(R.id.constraintLayout5, 32);
        sViewsWithIds.put(R.id.tv_in_amounts, 33);
        sViewsWithIds.put(R.id.tv_out_amounts, 34);
        sViewsWithIds.put(R.id.linearLayout7, 35);
        sViewsWithIds.put(R.id.tv_recent, 36);
        sViewsWithIds.put(R.id.ll_transaction_list, 37);
        sViewsWithIds.put(R.id.lv_list, 38);
        sViewsWithIds.put(R.id.tv_more, 39);
        sViewsWithIds.put(R.id.ll_no_data, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four untagged-ID rows at slots 1 to 4 are kept privately only so executeBindings can
     * attach the approved, rejected, members and invite commands to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the tree from root and fills a 41-element array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks it.
     */
    public ActivityOrgMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed objects: slot 0 is the toolbar binding and slot 1
     * is the view model, as onFieldChange shows. The argument order must match the superclass
     * constructor's field order, or views are assigned to the wrong fields.
     */
    private ActivityOrgMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[31]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicWhiteBinding) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The views found by tag have their tags cleared once mapping is done, so the tag slot is
        // free for other uses.
        this.clApproveTransactions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the toolbar binding as a child so its changes and lifecycle follow this
        // binding.
        setContainedBinding(this.toolBar);
        this.tvRecentFilterType.setTag(null);
        this.tvTimeFilterType.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first pass so the click commands are attached as soon as the layout is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel ViewModel) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit alone does not reattach clicks, because
     * executeBindings masks with 0x6.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicWhiteBinding ToolBar, int fieldId) {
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
    /**
     * Only fieldId 0 is handled, and it sets 0x2, so that change makes the next pass read every
     * command from the view model again.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.organization.ui.viewmodel.OrgMainViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRejected = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMembers = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelApproved = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTime_trans_type = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelInvite = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRecent_trans_type = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPending = null;

        // 0x6 is the view model bit (0x2) or the full-invalidation bit (0x4). For example, after
        // only a toolbar change dirtyFlags is 0x1, 0x1 & 0x6 is 0, and this block and the one
        // below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, all seven commands stay null and are still passed on
                // below.
                if (viewModel != null) {
                    // read viewModel.rejected
                    viewModelRejected = viewModel.rejected;
                    // read viewModel.pending
                    viewModelPending = viewModel.pending;
                    // read viewModel.approved
                    viewModelApproved = viewModel.approved;
                    // read viewModel.invite
                    viewModelInvite = viewModel.invite;
                    // read viewModel.time_trans_type
                    viewModelTime_trans_type = viewModel.time_trans_type;
                    // read viewModel.recent_trans_type
                    viewModelRecent_trans_type = viewModel.recent_trans_type;
                    // read viewModel.members
                    viewModelMembers = viewModel.members;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // pending goes to the approve-transactions container, approved, rejected, members and
            // invite go to rows 1 to 4, and the two trans_type commands go to the recent and time
            // filter labels, all with false as the third argument.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clApproveTransactions, viewModelPending, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelApproved, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRejected, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMembers, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelInvite, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecentFilterType, viewModelRecent_trans_type, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTimeFilterType, viewModelTime_trans_type, false);
        }
        // Runs on every pass whatever the local flags; the toolbar decides from its own state
        // whether anything changed.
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
