/*
 * Concrete binding for activity_coin_market. The public constructor resolves every tagged or
 * id-bearing view into an 82-slot array through mapBindings, then casts each slot into the
 * parent's fields and registers the included toolbar binding as a child. A long bit mask,
 * mDirtyFlags, records what needs rebinding. invalidateAll, the change callbacks and
 * executeBindings set, OR into or clear it while holding this object's monitor, and requestRebind
 * schedules executeBindings. executeBindings writes no view of its own and only runs the toolbar's
 * pending bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.BR;

/**
 * Built by the library when the layout is inflated or bound. The public constructor expects the
 * root of this exact layout.
 */
public class ActivityCoinMarketBindingImpl extends ActivityCoinMarketBinding {

    /**
     * Describes the include tags found in the layout, so mapBindings can create a child binding at
     * the right slot instead of storing a raw View there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each android:id in the layout to its slot in the bindings array. Views listed here get
     * a field even though no binding expression targets them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 82, the same slot count passed to mapBindings, covering slot 0 for the root, 1
        // for the toolbar and 2 through 81 for the rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        // The include lives under the view at slot 0, the root LinearLayout. Its tag name
        // toolbar_public is placed in slot 1 as a ToolbarPublicBinding built from layout
        // toolbar_public.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Each row takes four consecutive slots in layout order: container, price, status icon,
        // variation. For example, the first row fills 2, 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_btc, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_btc_price, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_btc_variation_status, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_btc_variation, 5);
        // A row's container slot is 2 + 4 × its position in this list. The second row starts at 2
        // + 4 × 1 = 6, and the last row, atom at position 19, starts at 2 + 4 × 19 = 78.
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_eth, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_eth_price, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_eth_variation_status, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_eth_variation, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_usdt, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdt_price, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_usdt_variation_status, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdt_variation, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_bnb, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_bnb_price, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_bnb_variation_status, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_bnb_variation, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_usdc, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdc_price, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_usdc_variation_status, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_usdc_variation, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_xrp, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_xrp_price, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_xrp_variation_status, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_xrp_variation, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_ada, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ada_price, 27);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_ada_variation_status, 28);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ada_variation, 29);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_matic, 30);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_matic_price, 31);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_matic_variation_status, 32);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_matic_variation, 33);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_doge, 34);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_doge_price, 35);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_doge_variation_status, 36);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_doge_variation, 37);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_sol, 38);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_sol_price, 39);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_sol_variation_status, 40);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_sol_variation, 41);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_busd, 42);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_busd_price, 43);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_busd_variation_status, 44);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_busd_variation, 45);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_dot, 46);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dot_price, 47);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_dot_variation_status, 48);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dot_variation, 49);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_shib, 50);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_shib_price, 51);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_shib_variation_status, 52);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_shib_variation, 53);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_ltc, 54);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ltc_price, 55);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_ltc_variation_status, 56);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_ltc_variation, 57);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_trx, 58);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_trx_price, 59);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_trx_variation_status, 60);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_trx_variation, 61);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_avax, 62);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_avax_price, 63);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_avax_variation_status, 64);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_avax_variation, 65);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_uni, 66);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_uni_price, 67);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_uni_variation_status, 68);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_uni_variation, 69);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_dai, 70);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dai_price, 71);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_dai_variation_status, 72);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_dai_variation, 73);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_link, 74);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_link_price, 75);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_link_variation_status, 76);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_link_variation, 77);
        // Final group: its variation TextView takes slot 81, the highest index that fits in the
        // 82-slot array.
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_atom, 78);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_atom_price, 79);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_atom_variation_status, 80);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_atom_variation, 81);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0. It has no id of its own in
     * sViewsWithIds, so it is kept here rather than as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the view tree once with mapBindings, filling an 82-element array. Each index holds the
     * view or child binding named by sIncludes and sViewsWithIds, and any slot the tree lacks
     * stays null.
     */
    public ActivityCoinMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Separate constructor so the array from mapBindings can be unpacked inside the super call,
     * which must be the first statement.
     */
    private ActivityCoinMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // the first argument, ivAdaVariationStatus, comes from slot 28, which is the status slot
        // of the row whose container sits at 26.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout root. The cast assumes the layout's top element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the root's tag free for
        // setRootTag and other code.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so the base class treats it as contained by
        // this binding.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Schedules the first bind pass, so the toolbar's bindings run even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 means invalidate all and replaces any narrower
                // bits. Bit 0x1 marks the toolbar and bit 0x2 the view model.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately for its
        // views to refresh.
        toolBar.invalidateAll();
        // requestRebind schedules executeBindings through the base class rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writes it, then checks the toolbar outside the
        // lock.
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
        // Any other id leaves variableSet false, so the caller learns this layout has no such
        // variable instead of getting an exception.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel) object, fieldId);
        }
        // Unknown local field ids report no change.
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole object changed. Any specific field id returns
     * false and sets no bit.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in 0x1, keeping bits already set by other changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, but it records the change in bit 0x2.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CoinMarketViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar binding.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
