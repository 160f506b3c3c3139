/*
 * Implements the permission member binding by mapping the inflated hierarchy into a 19-slot array
 * and keeping a dirty-flag word that records what must be rebound. Bit 0x1 marks the view model,
 * 0x2 the included toolbar binding and 0x4 a full invalidation. setViewModel, the change callbacks
 * and invalidateAll set bits and request a rebind, and executeBindings later consumes them. On
 * each pass the view model's levels and save commands are attached as click handlers on the two
 * tagged rows, and the toolbar binding is executed afterwards.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityOrgPermissionMemberBindingImpl extends ActivityOrgPermissionMemberBinding  {

    /**
     * Slot 0, the root, includes toolbar_org_public, and that binding lands in slot 3 of the
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_org_public});
        // Maps view ids to array slots 4 to 18; slots 1 and 2 have no entry because those rows are
        // bound views that are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 4);
        sViewsWithIds.put(R.id.textView17, 5);
        sViewsWithIds.put(R.id.ll_invite_users, 6);
        sViewsWithIds.put(R.id.select_invite_users, 7);
        sViewsWithIds.put(R.id.ll_remove_users, 8);
        sViewsWithIds.put(R.id.select_remove_users, 9);
        sViewsWithIds.put(R.id.ll_confirm_users, 10);
        sViewsWithIds.put(R.id.select_confiem_users, 11);
        sViewsWithIds.put(R.id.ll_change_settings, 12);
        sViewsWithIds.put(R.id.select_change_settings_users, 13);
        sViewsWithIds.put(R.id.ll_view_transactions, 14);
        sViewsWithIds.put(R.id.select_view_transactions_users, 15);
        sViewsWithIds.put(R.id.ll_org_owner, 16);
        sViewsWithIds.put(R.id.select_org_owner, 17);
        sViewsWithIds.put(R.id.user_permission_level, 18);
    }
    /**
     * Starts with every bit set, so nothing is missed before the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrgPermissionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrgPermissionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for the view model and 1 for the toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the bound rows and the root once they have been mapped.
        this.llNext.setTag(null);
        this.llPermissionLevels.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its bindings run through this
        // binding's executeBindingsOn call.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first pass: with the flags at 0x4 the 0x5 mask in executeBindings matches,
        // so the click commands are bound even if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-invalidation bit alone already
                // makes executeBindings rebind everything it handles.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id announced through notifyPropertyChanged;
        // any other id stores nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel ViewModel) {
        // Slot 0 observes the new model, so its changes arrive through onFieldChange as local
        // field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole object; other property ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, which the 0x5 mask in executeBindings ignores; the toolbar is
                        // still refreshed because executeBindingsOn runs on every pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change that arrives during binding
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.organization.ui.viewmodel.OrgMemberPermissionViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLevels = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSave = null;

        // 0x5 covers the view model bit and the full-invalidation bit. After setViewModel the
        // flags are 0x1, and 0x1 & 0x5 is 1, so the commands are read again. A toolbar-only change
        // gives 0x2 & 0x5 = 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no view model both commands stay null, and null is what reaches the click
                // adapter.
                if (viewModel != null) {
                    // read viewModel.levels
                    viewModelLevels = viewModel.levels;
                    // read viewModel.save
                    viewModelSave = viewModel.save;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.llNext, viewModelSave, false);
            ViewAdapter.onClickCommand(this.llPermissionLevels, viewModelLevels, false);
        }
        // Sits outside the flag checks, so the included toolbar binding is processed on every
        // pass.
        executeBindingsOn(toolBar);
    }
}
