/*
 * Maps the inflated layout's views into an array, hands them to the base fields, and tracks what
 * needs refreshing in a bit mask. setViewModel registers the view model for change callbacks,
 * marks it dirty and requests a rebind. onFieldChange sets the matching bit when the view model or
 * the included toolbar reports a change. executeBindings later takes and clears the mask under the
 * object lock, attaches the view model's four click commands to the swap icon, two inner rows and
 * the exchange label, and finally runs the toolbar's own pending bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityExchangeCurrencyBindingImpl extends ActivityExchangeCurrencyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 of the 15-slot binding array receives the binding of the included toolbar_public
        // layout, placed under the view at index 0.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_public});
        // Maps view ids to array slots 8 to 14, so views that carry an id but no binding tag still
        // land in known positions; slots 0 to 6 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_buy, 8);
        sViewsWithIds.put(R.id.tv_sell, 9);
        sViewsWithIds.put(R.id.et_buy, 10);
        sViewsWithIds.put(R.id.et_sell_money, 11);
        sViewsWithIds.put(R.id.tv_exchange_rate, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.lv_list, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because slot 6 may hold no view; when a view is present it is wrapped in its own
     * binding, otherwise the field stays null.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityExchangeCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 for the view model and slot 1 for
        // the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[14]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // fields hold the views.
        this.ivSwap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[6] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[6]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included toolbar to this binding as its parent.
        setContainedBinding(this.toolBar);
        this.tvExchange.setTag(null);
        setRootTag(root);
        // Starting with everything marked dirty makes the first executeBindings set all click
        // handlers, even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces earlier bits rather than merging, and
                // the 0x5 test in executeBindings matches it. The toolbar is invalidated
                // separately because it keeps its own flags.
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
        // Pending work in the included toolbar counts as pending here, since executeBindings
        // drives it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel ViewModel) {
        // Ties the new view model to local field 0, so its change callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the view model's commands; the
            // property notification then tells listeners on this binding that the viewModel
            // variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other id returns false and triggers no
        // rebind.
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
                    // 0x2 marks only the toolbar; since executeBindings tests 0x5, a toolbar
                    // change alone (0x2 & 0x5 = 0) leaves the click handlers untouched and just
                    // reruns the toolbar's bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock lets changes that arrive during the
            // refresh set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model even if
        // setViewModel runs meanwhile.
        com.zenremex.easypay.ui.viewmodel.ExchangeCurrencyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand ec = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSell = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuy = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSwap = null;

        // 0x5 combines the view model bit and the invalidate-all bit: after invalidateAll the mask
        // is 0x4, and 0x4 & 0x5 = 4, so this runs; with a null view model every command stays null
        // and is still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.exchangeCode
                    ec = viewModel.exchangeCode;
                    // read viewModel.sell
                    viewModelSell = viewModel.sell;
                    // read viewModel.buy
                    viewModelBuy = viewModel.buy;
                    // read viewModel.swap
                    viewModelSwap = viewModel.swap;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwap, viewModelSwap, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBuy, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSell, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvExchange, ec, false);
        }
        // Runs last so the toolbar's pending bindings are applied in the same pass as this
        // layout's.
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
