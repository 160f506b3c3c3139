/*
 * Concrete binding for the receiving code screen. It maps the inflated tree into the parent's
 * fields plus three private views, watches the view model and the included toolbar, and hooks
 * three click commands from the view model onto text views. State changes set bits in mDirtyFlags
 * under a lock. executeBindings takes and clears those bits and reads the commands only when the
 * view model bit or the full-refresh bit is set. It then applies the commands and lets the toolbar
 * run its own bindings. setViewModel, onFieldChange and invalidateAll feed the bits, and
 * hasPendingBindings checks both this binding and the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityReceivingCodeBindingImpl extends ActivityReceivingCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the toolbar layout included in the root at slot 0 is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {4},
            new int[] {R.layout.toolbar_public_blue});
        // Id-mapped views fill slots 5 to 15; slots 1 to 3, the three clickable texts, have no
        // entry here and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_save, 5);
        sViewsWithIds.put(R.id.layout_money_save, 6);
        sViewsWithIds.put(R.id.tv_save_money, 7);
        sViewsWithIds.put(R.id.iv_qr_save_code, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.layout_money, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.layout_receipts, 13);
        sViewsWithIds.put(R.id.tv_total_money, 14);
        sViewsWithIds.put(R.id.lv_list, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view in slot 2 that receives the save command; it has no public field.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Text view in slot 3 that receives the collection record command.
     */
    @NonNull
    private final TextView mboundView3;

    public ActivityReceivingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReceivingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model, 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[5]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[15]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tags that marked these views for mapping now that the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvSetMoney.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the click handlers are applied even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x4, which passes the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own dirty state and must be invalidated separately.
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
        // Reached only when this binding has no pending bits.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; other ids return false and change
        // nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model so its field changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies that variable 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar so both observe on the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot used in updateRegistration: 0 is the view model, 1 the toolbar; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel ViewModel, int fieldId) {
        // Field id 0 sets the view model bit; any other field id is ignored and returns false.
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
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Sets the toolbar bit 0x2, which the 0x5 mask in executeBindings skips, so only
                // the toolbar's own pass reacts.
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
            // Copying and zeroing under the lock keeps bits set by other threads after this point
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ReceivingCodeViewModel viewModel = mViewModel;
        // All three commands default to null, so a missing view model binds null commands to the
        // three texts.
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCollectionRecordAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetMoneyAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSaveAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = null;

        // Example: flags of 0x1 after setViewModel mask to 0x1, so the commands are read and
        // applied; flags of 0x2 from the toolbar mask to 0 and skip both blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collectionRecord
                    viewModelCollectionRecordAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = viewModel.collectionRecord;
                    // read viewModel.setMoney
                    viewModelSetMoneyAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = viewModel.setMoney;
            // read viewModel.save
                    viewModelSaveAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand = viewModel.save;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Save goes to slot 2, collection record to slot 3 and set money to tvSetMoney,
                // each with false as the last argument.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSaveAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCollectionRecordAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetMoney, viewModelSetMoneyAndroidViewViewOnClickCommandAndroidxDatabindingViewAdaptersCommandBindingCommand, false);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
