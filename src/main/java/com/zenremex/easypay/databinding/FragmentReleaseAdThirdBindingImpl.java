/*
 * Wires the fragment_release_ad_third views into the binding and tracks whether a rebind is
 * pending. The constructor has mapBindings collect 19 objects from the view tree. sViewsWithIds
 * places the views that have ids at indices 4 to 18. The constructor passes those objects to the
 * superclass in its parameter order and wraps the two included line layouts at indices 2 and 3.
 * invalidateAll and onChangeViewModel set bits in mDirtyFlags, and executeBindings clears them
 * without updating any view.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class FragmentReleaseAdThirdBindingImpl extends FragmentReleaseAdThirdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include descriptions are given, so the constructor itself wraps slots 2 and 3 in
        // ItemLineMargin10Binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_transaction, 4);
        sViewsWithIds.put(R.id.tv_transaction_number, 5);
        sViewsWithIds.put(R.id.et_order_automatic, 6);
        sViewsWithIds.put(R.id.tv_order_automatic_number, 7);
        sViewsWithIds.put(R.id.cb_register, 8);
        sViewsWithIds.put(R.id.tv_register_title_1, 9);
        sViewsWithIds.put(R.id.et_register_day, 10);
        sViewsWithIds.put(R.id.tv_register_title_2, 11);
        sViewsWithIds.put(R.id.cb_greater, 12);
        sViewsWithIds.put(R.id.tv_amount_title, 13);
        sViewsWithIds.put(R.id.et_amount, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.layout_online, 16);
        sViewsWithIds.put(R.id.rb_now, 17);
        sViewsWithIds.put(R.id.rb_later, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 2 held no view, so any use needs a null check; the same holds for
     * mboundView12 and slot 3.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView12;

    public FragmentReleaseAdThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 through 18, where 18 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseAdThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it gives the view model listener slot 0, the slot
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[12]
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view and leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included line layout gets its own ItemLineMargin10Binding only when its view
        // exists.
        this.mboundView11 = bindings[2] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding in the root view's tag so that DataBindingUtil.getBinding on the
        // root can find it.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 becomes 0x2, and hasPendingBindings still
                // reports true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller learns
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel ViewModel) {
        // Only stores the reference: it registers no listener, sets no dirty flag and requests no
        // rebind, and executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only case; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdThirdViewModel ViewModel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) for the next pass; returning true makes the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named property returns false and leaves the flags as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching a view, so hasPendingBindings returns false until
            // the next change.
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
