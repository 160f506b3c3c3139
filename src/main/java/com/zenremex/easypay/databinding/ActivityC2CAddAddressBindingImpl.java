/*
 * Binds the add-address layout by attaching four click commands from the view model to four views,
 * with the included toolbar bound as a child binding. The constructor maps ten slots into fields
 * and ends with invalidateAll. setViewModel registers the model in observer slot 0, sets bit 0x1
 * and requests a rebind. executeBindings copies and clears mDirtyFlags under the lock, and it
 * reads the commands only when bit 0x1 or 0x4 is set. The toolbar binding runs on every pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CAddAddressBindingImpl extends ActivityC2CAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 layoutCurrency, 2 ivScan, 3 tvMain, 4 tvSave, 5 the toolbar
        // binding, and 6 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_wallet_tag, 9);
    }
    @NonNull
    private final android.widget.LinearLayout layoutCurrency;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvSave;

    public ActivityC2CAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityC2CAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent constructor's parameters, so reordering either
        // side gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on the four views that take click commands, after the
        // slots have been mapped.
        this.ivScan.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCurrency = (android.widget.LinearLayout) bindings[1];
        this.layoutCurrency.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[4];
        this.tvSave.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means "bind everything"; executeBindings treats it the same as a
                // changed view model.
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
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel ViewModel) {
        // Observes the new model in slot 0 and drops the listener on the model held there before,
        // so whole-object notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reload all four commands from this model.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable id 2, the same id setVariable accepts for viewModel.
        notifyPropertyChanged(2);
        // Only schedules the pass; the commands are attached later, when executeBindings runs.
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
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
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
        // Works from a local copy so that bits set by another thread during the pass survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CAddAddressViewModel viewModel = mViewModel;
        // 0x5 joins bit 0x1 (viewModel) and bit 0x4 (full rebind): after invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 = 4, so the commands are bound; a toolbar-only change gives 0x2 &
        // 0x5 = 0 and skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.currency
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCurrency = null;
            // read viewModel.save
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSave = null;
            // read viewModel.scan
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelScan = null;
            // read viewModel.network
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNetwork = null;

            // With a null model all four commands stay null and are still passed to
            // onClickCommand, so clearing the model passes null for every click.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCurrency = viewModel.currency;
                viewModelSave = viewModel.save;
                viewModelScan = viewModel.scan;
                viewModelNetwork = viewModel.network;
            }

        if ((dirtyFlags & 0x5L) != 0) {
            // Pairs each view with one command: ivScan with scan, layoutCurrency with currency,
            // tvSave with save and tvMain with network.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivScan, viewModelScan, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCurrency, viewModelCurrency, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSave, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMain, viewModelNetwork, false);
        }
        }
        // Runs outside the flag checks, so the toolbar gets its own pass every time.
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
