/*
 * Binds the wallet detail screen's views to the fields of its abstract parent and passes binding
 * work on to an included blue toolbar binding. The constructor maps the inflated view tree into a
 * 22-slot array, hands the slots to the parent, registers the toolbar as a contained binding and
 * marks everything dirty. One long of dirty bits is shared by invalidateAll, the change callbacks
 * and executeBindings, and each of them touches it only under the instance lock. The view model is
 * stored, but executeBindings never reads it, so a binding pass only clears the bits and rebinds
 * the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must equal the slot count given to mapBindings; the include says the view in
        // slot 0 holds a toolbar_public_blue layout whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public_blue});
        // Maps view ids to slot indexes so mapBindings can place views that carry no binding tag;
        // slots 0, 1 and 3 are absent here because they are found through the include and tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.empty_view, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_detail_view, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_card, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_username, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_overflow_menu, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_delete, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_trc, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_address_trc, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_copy_trc, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_erc, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_address_erc, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_copy_erc, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_asset, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rv_list, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cl_add_wallet_view, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.imageView, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_no_wallet_heading, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_no_wallet_text, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_add_new, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the view model and slot 1 for the
        // toolbar, matching the cases in onFieldChange. Arguments follow the parent's parameter
        // order, not slot order, so bindings[17] comes first and bindings[6] last; a swap between
        // two views of the same type would still compile.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[16]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that marked these views for mapping, now that they are held as
        // fields.
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Leaves construction with the flags set, so the first binding pass also binds the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough to mark a full rebind. The
                // toolbar keeps its own flags, so it is invalidated separately.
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
        // Checked outside the lock because the toolbar guards its own state; the toolbar can
        // report pending work even when this binding has none.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel ViewModel) {
        // Only stores the model: it does not register the model for change events, set a dirty bit
        // or request a rebind, so assigning a model does not by itself start a binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the toolbar; returning true tells the caller the
        // change has dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.WalletDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the bit; changes to any other field id are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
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
        synchronized(this) {
            // Clears the bits without reading them, because no view here depends on them; the only
            // work left is the toolbar's own pass.
            mDirtyFlags = 0;
        }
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
