/*
 * Connects the recharge-details layout to its view model. Construction maps the inflated tree into
 * a 24-slot array, passes the id-bearing views to the parent class, keeps the remaining views
 * privately, and then schedules a first full rebind. Changes are recorded as bits in mDirtyFlags:
 * setViewModel and model notifications set 0x2, toolbar notifications set 0x1, and invalidateAll
 * sets 0x4. executeBindings later consumes these bits, refreshing four click commands only for 0x2
 * or 0x4 and rebinding the included toolbar on every pass. Every read or write of mDirtyFlags
 * happens while synchronized on this.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.pribeza.card.databinding.ItemLineMargin10Binding;

public class ActivityC2CRechargeDetailsBindingImpl extends ActivityC2CRechargeDetailsBinding  {

    /**
     * Declares one include: slot 8, inside the root at slot 0, holds the toolbar_public_blue
     * layout, so that slot becomes a ToolbarPublicBlueBinding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {8},
            new int[] {R.layout.toolbar_public_blue});
        // Maps each view id to its slot in the array that mapBindings fills. Slots 9 to 23 come
        // from this table, and slots 0 to 8 are not listed in it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_save, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.qr_layout, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
        sViewsWithIds.put(R.id.button_panel, 14);
        sViewsWithIds.put(R.id.creating_wallet_layout, 15);
        sViewsWithIds.put(R.id.img_wallet_home, 16);
        sViewsWithIds.put(R.id.tv_wallet_heading, 17);
        sViewsWithIds.put(R.id.tv_wallet_description, 18);
        sViewsWithIds.put(R.id.tv_recharge_address_title, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.tv_minimum_recharge, 21);
        sViewsWithIds.put(R.id.tv_blocks, 22);
        sViewsWithIds.put(R.id.tv_unlock, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slots 6 and 7 may be empty after mapping, so each one is wrapped in its own
     * ItemLineMargin10Binding only when it is present.
     */
    @Nullable
    private final ItemLineMargin10Binding mboundView31;
    @Nullable
    private final ItemLineMargin10Binding mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks root and fills an array sized to the 24 slots declared above. The private
     * constructor then unpacks that array by index.
     */
    public ActivityC2CRechargeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityC2CRechargeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here counts the observable slots: slot 0 is toolBar and slot 1 is the view
        // model, which matches the cases in onFieldChange. tvMain comes from slot 4, which has no
        // entry in the id table.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (ToolbarPublicBlueBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // This is a null check rather than a cast, because the framework may leave these slots
        // unfilled.
        this.mboundView31 = bindings[6] != null ? ItemLineMargin10Binding.bind((android.view.View) bindings[6]) : null;
        this.mboundView32 = bindings[7] != null ? ItemLineMargin10Binding.bind((android.view.View) bindings[7]) : null;
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolBar);
        this.tvMain.setTag(null);
        setRootTag(root);
        // Runs after every field is set. The initializer of mDirtyFlags has already run by this
        // point and set all bits, and invalidateAll overwrites that with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, dropping any other pending bits. That loses nothing,
     * because 0x4 alone passes the 0x6 mask in executeBindings. The toolbar is invalidated too so
     * that it also rebinds in full.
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
     * Reports true if any own dirty bit is set or the toolbar has pending work. The toolbar is
     * queried after this binding's lock is released, so the two locks are never held at the same
     * time.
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
     * Only variable id 2 is accepted, and it is cast to the view model type, which throws
     * ClassCastException for any other object. Any other id returns false and leaves state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) puts this model into observable slot 1, so its later
     * notifications reach onFieldChange case 1. Setting 0x2 and then requesting a rebind makes the
     * next pass reread all four commands. notifyPropertyChanged(2) tells listeners on this binding
     * that its viewModel property changed.
     */
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel ViewModel) {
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

    /**
     * Routes a notification by the slot under which the source was registered. An unknown slot
     * returns false, meaning the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarPublicBlueBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. For example, a toolbar notification sets 0x1, but 0x1 & 0x6 is 0, so
     * the next pass leaves the click commands alone and only rebinds the toolbar.
     */
    private boolean onChangeToolBar(ToolbarPublicBlueBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x2 bit as setViewModel. Any other field id returns false because
     * this layout binds no single property of the model.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CRechargeDetailsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShareAddressAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopyAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNetworkAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSaveImageAndroidViewViewOnClickCommand = null;

        // The mask 0x6 combines the view-model bit 0x2 with the full-rebind bit 0x4. After
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the commands are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four commands stay null, and those nulls are what the
                // ViewAdapter calls below receive.
                if (viewModel != null) {
                    // read viewModel.shareAddress
                    viewModelShareAddressAndroidViewViewOnClickCommand = viewModel.shareAddress;
                    // read viewModel.copy
                    viewModelCopyAndroidViewViewOnClickCommand = viewModel.copy;
                    // read viewModel.network
                    viewModelNetworkAndroidViewViewOnClickCommand = viewModel.network;
                    // read viewModel.saveImage
                    viewModelSaveImageAndroidViewViewOnClickCommand = viewModel.saveImage;
                }
        }
        // Uses the same mask as the read block, so views are only updated in a pass that has
        // reread their commands.
        if ((dirtyFlags & 0x6L) != 0) {

            // The untagged views at slots 1, 2 and 5 get the save-image, share-address and copy
            // commands, and tvMain gets the network command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSaveImageAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShareAddressAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCopyAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMain, viewModelNetworkAndroidViewViewOnClickCommand, false);
        }
        // Runs on every pass regardless of the mask, so a toolbar-only change (0x1) is still
        // applied.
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
