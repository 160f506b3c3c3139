/*
 * Ties the "my" C2C screen layout to a C2CMyViewModel so that one view in it receives the view
 * model's more command. Setting the view model or invalidating marks bits in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the object's lock, reads
 * the command, and hands it to the shared click adapter. Views that carry only an id are looked up
 * once and passed to the parent class. Views that carry binding tags are kept here in the
 * mboundView fields.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CMyViewModel;

public class FragmentC2cMyBindingImpl extends FragmentC2cMyBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, so slots
     * 3 to 12 are filled by id while slots 0 to 2 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.iv_my_head, 4);
        sViewsWithIds.put(R.id.iv_auth, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_order_volume, 8);
        sViewsWithIds.put(R.id.tv_order_date, 9);
        sViewsWithIds.put(R.id.tv_average_release, 10);
        sViewsWithIds.put(R.id.tv_average_loan, 11);
        sViewsWithIds.put(R.id.lv_list, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentC2cMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 through 12, which is one past the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentC2cMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the view model. Each cast picks
        // the array slot whose id matches the parent's parameter in order, for example slot 5 for
        // iv_auth and slot 4 for iv_my_head.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free again; the same is done for slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so the root view can find its binding later.
        setRootTag(root);
        // Forces the first pass of executeBindings to run even when no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them, so any pending bit is
                // folded into the single invalidate bit 0x2; executeBindings treats that bit like
                // any other under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((C2CMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CMyViewModel ViewModel) {
        // Registers the new value as local field 0, replacing any earlier one, so that its
        // property changes reach onFieldChange; passing null only removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id falls through and returns false.
                return onChangeViewModel((C2CMyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2CMyViewModel ViewModel, int fieldId) {
        // 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. For any other fieldId false
            // is returned, because no single property is read here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMore = null;
        C2CMyViewModel viewModel = mViewModel;

        // 0x3 combines the view model bit and the invalidate bit. After the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the command is read; after setViewModel they hold at
        // least 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, viewModelMore stays null and null is what gets passed on.
                if (viewModel != null) {
                    // read viewModel.more
                    viewModelMore = viewModel.more;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The false is passed unchanged as the adapter's third argument, and this runs on
            // every pass where either bit is set.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMore, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
