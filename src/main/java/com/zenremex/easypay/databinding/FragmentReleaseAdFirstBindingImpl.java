/*
 * Concrete binding for the first release-ad screen, which attaches eight click commands from the
 * view model to eight views. The constructor maps the inflated hierarchy into a 19-slot array,
 * clears the tags on bound views and calls invalidateAll to schedule the first pass. setViewModel,
 * invalidateAll and onChangeViewModel each set bits in mDirtyFlags under the instance lock, and
 * the first two then request a rebind. executeBindings later takes and clears those bits, reads
 * every command from the current model and passes each to ViewAdapter.onClickCommand. Because the
 * flags are swapped out under the lock before any view is touched, a change that arrives mid-pass
 * marks flags for the next pass.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class FragmentReleaseAdFirstBindingImpl extends FragmentReleaseAdFirstBinding  {

    /**
     * This layout has no included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 18 are found by view id. Slots 0 to 9 come from views tagged in the layout,
        // which together give the array size of 19 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_set_price, 10);
        sViewsWithIds.put(R.id.tv_set_price, 11);
        sViewsWithIds.put(R.id.tv_market_title, 12);
        sViewsWithIds.put(R.id.tv_market_price, 13);
        sViewsWithIds.put(R.id.tv_price_title, 14);
        sViewsWithIds.put(R.id.layout_price, 15);
        sViewsWithIds.put(R.id.et_price, 16);
        sViewsWithIds.put(R.id.tv_percent, 17);
        sViewsWithIds.put(R.id.tv_price_hint, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentReleaseAdFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked count: 10 tagged slots (0 to 9) plus 9 id lookups (10 to 18) give the array
        // length 19, so any index used below must stay under 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseAdFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model. The casts follow
        // the base constructor's parameter order, not array order: etPrice comes from slot 16,
        // while tvBuy comes from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvFiatCurrency.setTag(null);
        this.tvFixedPrice.setTag(null);
        this.tvFloatingPrice.setTag(null);
        this.tvSell.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll comes last so that the
        // first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. It replaces any earlier bits instead of
                // OR-ing them, and nothing is lost, since executeBindings tests both bits with the
                // same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones starting value before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. Any other id returns false so the caller knows the value was not
        // taken, and the model is left unchanged.
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel ViewModel) {
        // Moves the slot 0 listener from the previous model to this one, so onFieldChange receives
        // events only from the current model. The method then sets bit 0x1, announces property id
        // 2 and requests a rebind.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // marks nothing.
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a single property end here without setting flags. The commands are
        // read as whole fields, so only an all-properties notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setViewModel during this pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all eight commands come from the same model even
        // if setViewModel runs meanwhile.
        com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdFirstViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCurrency = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSell = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFloating = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReduce = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuy = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAdd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFixed = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFiatCurrency = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the commands are
        // read. After invalidateAll it is 0x2, which is also nonzero. With a null model, the eight
        // locals stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.currency;
                    // read viewModel.sell
                    viewModelSell = viewModel.sell;
                    // read viewModel.floating
                    viewModelFloating = viewModel.floating;
                    // read viewModel.reduce
                    viewModelReduce = viewModel.reduce;
                    // read viewModel.buy
                    viewModelBuy = viewModel.buy;
                    // read viewModel.add
                    viewModelAdd = viewModel.add;
                    // read viewModel.fixed
                    viewModelFixed = viewModel.fixed;
                    // read viewModel.fiatCurrency
                    viewModelFiatCurrency = viewModel.fiatCurrency;
                }
        }
        // This tests the same mask as the block above, so commands are applied on exactly the
        // passes that read them. Reduce goes to slot 8, add to slot 9, and each named TextView
        // gets the command of its name.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelReduce, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelAdd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBuy, viewModelBuy, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCurrency, viewModelCurrency, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFiatCurrency, viewModelFiatCurrency, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFixedPrice, viewModelFixed, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFloatingPrice, viewModelFloating, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSell, viewModelSell, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
