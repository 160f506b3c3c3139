/*
 * Concrete binding for activity_pay_result that maps the layout's views into eight slots, keeps
 * the included toolbar as a child binding, and sends clicks on an otherwise unexposed text view to
 * the view model's open command. The mDirtyFlags bit mask, read and written under the object's
 * lock, records 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full invalidation.
 * Setters and callbacks set bits and request a rebind. executeBindings clears the mask and
 * reapplies the click binding only when bit 0x1 or 0x4 was set.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root LinearLayout, and slot 1 is a text view that
        // has a binding expression but no id, so it has no public field. Slot 2 is the toolbar
        // binding included under slot 0, and slots 3 to 7 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_describe, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.layout_open, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts put slots into the base constructor's order; ivImage is slot 3 and tvMoney
        // slot 5.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view is kept privately because its click is bound here, and its mapping tag is
        // cleared like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar becomes a child binding whose updates follow this one's.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // This turns the all-ones starting mask into 0x4, so the first pass binds the open
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Other pending bits are overwritten, which is harmless because 0x4 alone
                // satisfies the 0x5 check.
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
        // A pending toolbar keeps this binding pending even when its own mask is 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, matching notifyPropertyChanged(2); any other id returns
        // false untouched.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PayResultViewModel ViewModel) {
        // Registering slot 0 means the view model's notifications arrive in onFieldChange. A null
        // value clears the open command from mboundView1 on the next bind.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PayResultViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PayResultViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties, so only whole-object notifications set the view
        // model bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 does not intersect 0x5, so a toolbar change leaves mboundView1 alone;
            // executeBindingsOn still refreshes the toolbar.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so changes made during the update
            // set bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.PayResultViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand openAndroidViewViewOnClickCommand = null;

        // The test matches the view model bit 0x1 or the invalidateAll bit 0x4. After
        // setViewModel, 0x1 & 0x5 = 0x1, so open is read. After a lone toolbar change, 0x2 & 0x5 =
        // 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.open
                    openAndroidViewViewOnClickCommand = viewModel.open;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model the command passed here is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, openAndroidViewViewOnClickCommand, (boolean) false);
        }
        // The toolbar binding executes its own pending work after this binding's update.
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
