/*
 * Concrete binding for the coin market layout. A static table assigns each view with an id a slot
 * index, mapBindings walks the inflated tree once to fill an 81-slot array, and the private
 * constructor passes those array entries to the parent in field order. Slot 0 is the root
 * LinearLayout, and slots 1 to 80 hold four views per coin in layout order. Change tracking runs
 * through mDirtyFlags under synchronized(this): invalidateAll and view model changes set bits,
 * hasPendingBindings tests them, and executeBindings clears them without touching any view.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the view wiring and the dirty-flag bookkeeping that the abstract parent leaves open.
 */
public class FragmentCoinMarketBindingImpl extends FragmentCoinMarketBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is static, so the table is built
     * once per class load and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four consecutive slots per coin in layout order: row layout, price text, status icon,
        // variation text. For example, BTC fills slots 1 to 4 and ATOM, the last block, fills 77
        // to 80. With slot 0 that makes the 81 slots used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_btc, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_btc_price, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_btc_variation_status, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_btc_variation, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_eth, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_eth_price, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_eth_variation_status, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_eth_variation, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_usdt, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdt_price, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_usdt_variation_status, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdt_variation, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_bnb, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_bnb_price, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_bnb_variation_status, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_bnb_variation, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_usdc, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdc_price, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_usdc_variation_status, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdc_variation, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_xrp, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_xrp_price, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_xrp_variation_status, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_xrp_variation, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_ada, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ada_price, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_ada_variation_status, 27);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ada_variation, 28);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_matic, 29);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_matic_price, 30);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_matic_variation_status, 31);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_matic_variation, 32);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_doge, 33);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_doge_price, 34);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_doge_variation_status, 35);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_doge_variation, 36);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_sol, 37);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_sol_price, 38);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_sol_variation_status, 39);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_sol_variation, 40);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_busd, 41);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_busd_price, 42);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_busd_variation_status, 43);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_busd_variation, 44);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_dot, 45);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dot_price, 46);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_dot_variation_status, 47);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dot_variation, 48);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_shib, 49);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_shib_price, 50);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_shib_variation_status, 51);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_shib_variation, 52);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_ltc, 53);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ltc_price, 54);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_ltc_variation_status, 55);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ltc_variation, 56);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_trx, 57);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_trx_price, 58);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_trx_variation_status, 59);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_trx_variation, 60);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_avax, 61);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_avax_price, 62);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_avax_variation_status, 63);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_avax_variation, 64);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_uni, 65);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_uni_price, 66);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_uni_variation_status, 67);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_uni_variation, 68);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_dai, 69);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dai_price, 70);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_dai_variation_status, 71);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dai_variation, 72);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_link, 73);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_link_price, 74);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_link_variation_status, 75);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_link_variation, 76);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_atom, 77);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_atom_price, 78);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_atom_variation_status, 79);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_atom_variation, 80);
    }
    /**
     * Root view taken from slot 0. It has no entry in sViewsWithIds and is held here because the
     * parent constructor has no parameter for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the bindings array by scanning root, then delegates to the private constructor that
     * unpacks it.
     */
    public FragmentCoinMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed directly by the slot numbers, so 81 must be greater than every
        // index in sViewsWithIds; it is slot 0 plus the highest slot, 80.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast assumes the view at that slot has the declared widget
     * type, so changing a view's type in the layout makes this constructor throw
     * ClassCastException.
     */
    private FragmentCoinMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, which onFieldChange
        // treats as the view model. Arguments follow the parent's alphabetical field order, not
        // slot order, so the indices jump. For example, ivAdaVariationStatus is slot 27 because
        // the ADA block starts at 25 and its icon is the third view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Kept as a separate reference because slot 0 is not forwarded to the parent constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings during the scan.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that root find this instance
        // instead of binding again.
        setRootTag(root);
        // Marks a full rebind so that executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the flags can be written by a model change notification and read
        // while bindings run, possibly on different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so it sees their latest value;
        // false is returned only when no bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter keyed by variable id. Only id 2 is recognised and routed to setViewModel;
        // any other id returns false, so the caller can tell the variable is not part of this
        // layout. An object of the wrong type for id 2 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, so bit 0 is set and true requests a rebind. A
     * change reported for any specific property id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CoinMarketFragmentViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2, so a
     * fresh binding has only the full-rebind bit pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
