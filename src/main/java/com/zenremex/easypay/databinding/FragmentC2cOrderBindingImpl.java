/*
 * Links the C2C order layout to a C2COrderViewModel by passing the pending and completed commands
 * to two tagged LinearLayouts through the shared click adapter. setViewModel registers the view
 * model as local field 0, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads both commands
 * when either bit is set, and applies them together. Views with only an id are found through
 * sViewsWithIds and passed to the parent's fields.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2COrderViewModel;

public class FragmentC2cOrderBindingImpl extends FragmentC2cOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 8, after the root at 0 and the two tagged layouts at 1 and
        // 2.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_service, 4);
        sViewsWithIds.put(R.id.v_pending, 5);
        sViewsWithIds.put(R.id.tv_completed, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.fl_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the pending command, while mboundView2 receives the completed one.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentC2cOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentC2cOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the view model. The casts follow the parent's
        // parameter order, so fl_layout comes from slot 8 and iv_back from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the tag used during lookup, and the same is done for slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first frame apply the commands, or null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the result is exactly 0x2, which the 0x3 mask still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 left by the constructor.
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
            // Throws ClassCastException if the value for id 2 is not a C2COrderViewModel.
            setViewModel((C2COrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2COrderViewModel ViewModel) {
        // Moves the slot 0 listener to the new value so that its whole-object change events land
        // in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 2 changed; the rebind request that follows
        // makes sure the new commands reach the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other slot returns false.
                return onChangeViewModel((C2COrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2COrderViewModel ViewModel, int fieldId) {
        // 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True schedules a rebind; for any other fieldId false is returned, because the
            // commands are read only as a whole.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock keeps a concurrent setViewModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPending = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCompleted = null;
        C2COrderViewModel viewModel = mViewModel;

        // For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so both commands are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null, and null is applied to both
                // layouts.
                if (viewModel != null) {
                    // read viewModel.pending
                    viewModelPending = viewModel.pending;
                    // read viewModel.completed
                    viewModelCompleted = viewModel.completed;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run under the same check, so the two views always get commands from the
            // same view model.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPending, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCompleted, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
