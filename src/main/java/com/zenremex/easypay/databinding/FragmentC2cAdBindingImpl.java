/*
 * Binds the fragment_c2c_ad tree by finding each view once through mapBindings and handing the
 * results to the abstract parent's final fields. It keeps a dirty-flag word recording what needs
 * to be re-applied. invalidateAll and view-model field changes set bits in mDirtyFlags while
 * holding the object's lock, requestRebind schedules a pass, and executeBindings clears the bits.
 * No view property is assigned from the view model in this class, so a binding pass only resets
 * the flags.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CADViewModel;

public class FragmentC2cAdBindingImpl extends FragmentC2cAdBinding  {

    /**
     * The layout declares no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 are missing because the root
        // LinearLayout and plList are found by their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noData, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.fv_currency, 7);
        sViewsWithIds.put(R.id.fv_genre, 8);
        sViewsWithIds.put(R.id.fv_condition, 9);
        sViewsWithIds.put(R.id.lv_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentC2cAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentC2cAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, matching the single localFieldId 0 handled by
        // onFieldChange; each index is cast to the view type at that position, for example index 9
        // to fvCondition and index 1 to plList.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.c2c.view.filter.FilterView) bindings[9]
            , (com.zenremex.easypay.c2c.view.filter.FilterView) bindings[7]
            , (com.zenremex.easypay.c2c.view.filter.FilterView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag so it does not stay on the view after lookup; plList is cleared
        // in the same way on the next line.
        this.mboundView0.setTag(null);
        this.plList.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only the
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings; several requests made before it runs
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value, until
            // executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((C2CADViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getViewModel returns.
     */
    public void setViewModel(@Nullable C2CADViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observable slot here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((C2CADViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2CADViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the catch-all id meaning every property changed, so it sets the view
            // model bit; other property ids return false and request no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes every bit at once; there are no view expressions to evaluate before that.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
