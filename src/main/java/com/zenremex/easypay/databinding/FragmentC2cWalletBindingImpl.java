/*
 * Connects the wallet screen's views to six BindingCommand fields of C2CWalletViewModel. The
 * constructor maps the layout into 20 slots and passes them to the parent in the parent's field
 * order. It then clears tags on the tagged views, marks the root and calls invalidateAll. Model
 * assignment and whole-model change events set bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits and reattaches every command when either bit is
 * present.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class FragmentC2cWalletBindingImpl extends FragmentC2cWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 are views found by id; slots 0 to 6 hold the root, an ImageView kept
        // privately and the five other click targets. For example, R.id.lv_list maps to 15, so
        // bindings[15] becomes lvList.
        sViewsWithIds.put(R.id.pl_refresh, 7);
        sViewsWithIds.put(R.id.wallet_layout, 8);
        sViewsWithIds.put(R.id.asset_valuation, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.lv_function, 11);
        sViewsWithIds.put(R.id.lv_model, 12);
        sViewsWithIds.put(R.id.layout_recent, 13);
        sViewsWithIds.put(R.id.lv_recent, 14);
        sViewsWithIds.put(R.id.lv_list, 15);
        sViewsWithIds.put(R.id.create_wallet_layout, 16);
        sViewsWithIds.put(R.id.img_wallet_home, 17);
        sViewsWithIds.put(R.id.tv_wallet_heading, 18);
        sViewsWithIds.put(R.id.tv_wallet_description, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentC2cWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is seven indexed views plus thirteen id-only views; sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentC2cWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable slot, index 0, used for the view model; the array indices
        // here must line up with sViewsWithIds and the tagged positions 0 to 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[15]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[12]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags are reset only on the seven indexed views, including mboundView0 and mboundView2,
        // after they are captured.
        this.ivHide.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCheckMore.setTag(null);
        this.tvCreateTrc.setTag(null);
        this.tvList.setTag(null);
        this.tvRecent.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view, and then
        // schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which is enough for the 0x3
                // checks in executeBindings to run every step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is still owed; the starting value and each later
            // change keep this true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; others return false and leave the binding
        // untouched.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel ViewModel) {
        // Switches slot 0's listener to the new model before storing it, so only the current model
        // can mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2 on this binding, then requests a rebind so executeBindings picks up
        // the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole model changing, sets 0x1. Changes to single properties return
        // false and request nothing, since the commands are read as plain fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setViewModel from
            // being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCheckMoreAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCreateTrcAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBillAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoneyStatusAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRecentTransAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAssetListAndroidViewViewOnClickCommand = null;
        // A single read of the field keeps the null check and the six reads consistent with each
        // other.
        com.zenremex.easypay.ui.viewmodel.C2CWalletViewModel viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 = 2, so the commands are
        // read; with a null model they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkMore
                    viewModelCheckMoreAndroidViewViewOnClickCommand = viewModel.checkMore;
                    // read viewModel.bill
                    viewModelBillAndroidViewViewOnClickCommand = viewModel.bill;
                    // read viewModel.recentTrans
                    viewModelRecentTransAndroidViewViewOnClickCommand = viewModel.recentTrans;
                    // read viewModel.moneyStatus
                    viewModelMoneyStatusAndroidViewViewOnClickCommand = viewModel.moneyStatus;
                    // read viewModel.assetList
                    viewModelAssetListAndroidViewViewOnClickCommand = viewModel.assetList;
                    // read viewModel.createTrc
                    viewModelCreateTrcAndroidViewViewOnClickCommand = viewModel.createTrc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivHide gets moneyStatus, mboundView2 gets bill, tvCheckMore checkMore, tvCreateTrc
            // createTrc, tvList assetList and tvRecent recentTrans.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHide, viewModelMoneyStatusAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBillAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCheckMore, viewModelCheckMoreAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCreateTrc, viewModelCreateTrcAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvList, viewModelAssetListAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecent, viewModelRecentTransAndroidViewViewOnClickCommand, false);
        }
    }
    // bit 0x1: view model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
