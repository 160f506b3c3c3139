/*
 * Concrete binding for the bill details layout. The constructor walks the inflated view tree once
 * into a 17-slot array, hands the id-bearing views and the toolbar binding to the superclass, and
 * keeps the root and an inner LinearLayout for itself. Rebind state lives in mDirtyFlags, guarded
 * by this object's lock. invalidateAll and the change callbacks set bits there, and a scheduled
 * executeBindings later clears them. executeBindings writes nothing to this layout's own views and
 * only forwards the pass to the toolbar binding, while setViewModel only stores the reference.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribeza.card.databinding.ItemLineMargin10Binding;

public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count of the bindings array. setIncludes(0, ...) records that the
        // toolbar_public include sits under the view in slot 0 and that its binding goes into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Maps view ids to slots 4 through 16 so mapBindings can place each view. For example,
        // R.id.tv_money lands in slot 7, which the private constructor passes on as tvMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_title, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image_adapter, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_money, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_is_success, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_status, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_order, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_type, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_pay_type, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_pay_type, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_actually_amount, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_remark, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the view in slot 2, made with ItemLineMargin10Binding.bind. It is null when
     * mapping left that slot empty.
     */
    @Nullable
    private final ItemLineMargin10Binding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // reads a view that has already been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0 for the view model and slot 1 for the toolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step used to find this view, leaving the tag free once the
        // binding exists.
        this.mboundView0.setTag(null);
        this.mboundView11 = (bindings[2] != null) ? ItemLineMargin10Binding.bind((android.view.View) bindings[2]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar binding a child of this one, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the invalidate-all bit, and it stands for every
                // other bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit or if the toolbar still has
            // its own.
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
        // Returns false for any id other than 2, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under. Returning true marks the
        // change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BillDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, sets the view model
        // bit. Changes to single properties return false.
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
        synchronized(this) {
            // Clears before forwarding, so a change arriving during the toolbar pass sets a fresh
            // bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
