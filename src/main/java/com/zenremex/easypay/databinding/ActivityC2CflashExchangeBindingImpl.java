/*
 * Connects the views of activity_c2_cflash_exchange to a C2CFlashExchangeViewModel by turning four
 * of the model's command fields into click handlers. The constructor resolves the view tree into
 * an index-addressed array through mapBindings, passes the typed views up to the abstract base,
 * and calls invalidateAll so that the first pass binds everything. After that, setViewModel or a
 * change event from the model or the toolbar sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock, reads the command fields,
 * attaches them to the clickable views, and rebinds the included toolbar.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CflashExchangeBindingImpl extends ActivityC2CflashExchangeBinding  {

    /**
     * Root slot 0 holds one included layout, toolbar_public, whose binding is stored at index 5;
     * 22 is the length of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {R.layout.toolbar_public});
        // Maps view ids to array indices 6 to 21. Indices 1 to 4 are missing because those views
        // (layoutFromCode, btnSwap, layoutToCode and tvConfirm) are found by tag, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convert_container, 6);
        sViewsWithIds.put(R.id.layout_from, 7);
        sViewsWithIds.put(R.id.label_from, 8);
        sViewsWithIds.put(R.id.tv_balance, 9);
        sViewsWithIds.put(R.id.iv_from_image, 10);
        sViewsWithIds.put(R.id.tv_from_code, 11);
        sViewsWithIds.put(R.id.et_from_input, 12);
        sViewsWithIds.put(R.id.txt_get_max_exchange, 13);
        sViewsWithIds.put(R.id.layout_to, 14);
        sViewsWithIds.put(R.id.tv_available_to, 15);
        sViewsWithIds.put(R.id.iv_to_image, 16);
        sViewsWithIds.put(R.id.tv_to_code, 17);
        sViewsWithIds.put(R.id.et_to_input, 18);
        sViewsWithIds.put(R.id.tv_error, 19);
        sViewsWithIds.put(R.id.tv_conversion_rate, 20);
        sViewsWithIds.put(R.id.btn_convert_orders, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityC2CflashExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 22-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityC2CflashExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives local slot 0 to toolBar and slot 1 to viewModel, matching onFieldChange.
        // Each index must agree with sIncludes and sViewsWithIds: for example, bindings[21] is
        // btn_convert_orders and bindings[5] is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to find these views, so the tag values do not stay on
        // them.
        this.btnSwap.setTag(null);
        this.layoutFromCode.setTag(null);
        this.layoutToCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs the click wiring even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-all bit, and it falls inside the 0x6 mask in
                // executeBindings, so a full invalidation re-applies the click commands. The plain
                // assignment replaces any pending bits, because 0x4 already covers their work.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or failing that if the
            // toolbar does.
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
        // 2 is the variable id for viewModel; any other id returns false to tell the caller that
        // this layout declares no such variable.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel ViewModel) {
        // Moves the change listener in slot 1 from the old model to the new one, so only the
        // current model's notifications reach onChangeViewModel; passing null removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads the command fields again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the toolbar's observations follow the same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number registered for each observable; returning true asks for
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only fieldId 0, the any-property id, marks the binding dirty. Bit 0x1 lies outside the
        // 0x6 mask, so a toolbar change causes no click rewiring and only leads to the toolbar
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel ViewModel, int fieldId) {
        // As with the toolbar, only whole-object notifications count; bit 0x2 makes the next pass
        // read the model again.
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
        // Copies and clears the flags under the lock, so that bits set by another thread during
        // this pass are kept for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelCurrencyFrom = null;
        java.lang.Object viewModelCurrencyTo = null;
        com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel viewModel = mViewModel;
        java.lang.Object viewModelConfirm = null;
        java.lang.Object viewModelExchange = null;
        // 0x6 covers the viewModel bit 0x2 and the invalidate bit 0x4. For example, dirty 0x1
        // (toolbar only) gives 0x1 & 0x6 = 0, so the model is not read. With a null model all four
        // values stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.currency_from
                viewModelCurrencyFrom = viewModel.currency_from;
                // read viewModel.currency_to
                viewModelCurrencyTo = viewModel.currency_to;
                // read viewModel.confirm
                viewModelConfirm = viewModel.confirm;
                // read viewModel.exchange
                viewModelExchange = viewModel.exchange;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each field is cast to BindingCommand, so a model field holding another type throws
            // ClassCastException at this point; btnSwap gets exchange, the two code rows get
            // currency_from and currency_to, and tvConfirm gets confirm.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSwap, (com.zenremex.mvvmbase.binding.command.BindingCommand)viewModelExchange, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFromCode, (com.zenremex.mvvmbase.binding.command.BindingCommand)viewModelCurrencyFrom, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutToCode, (com.zenremex.mvvmbase.binding.command.BindingCommand)viewModelCurrencyTo, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, (com.zenremex.mvvmbase.binding.command.BindingCommand)viewModelConfirm, false);
        }
        // The included toolbar is rebound after this layout's own views on every pass.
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
