/*
 * Connects the group detail layout to a GroupSimpleDetailViewModel through the Android data
 * binding library. The constructor maps the view tree into seven slots: slot 0 is the root, slot 1
 * the join text view, slot 2 the included toolbar_public binding and slots 3 to 6 the views found
 * by id. Setting the view model or changing it or the toolbar sets dirty bits 0x1 or 0x2.
 * executeBindings takes and clears those bits, re-applies the join click command when bit 0x1 or
 * the full-refresh bit 0x4 is set, and always runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupSimpleDetailBindingImpl extends ActivityGroupSimpleDetailBinding {

    /**
     * The root, slot 0, includes toolbar_public, and that include's binding is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 6; the join view in slot 1 has no entry here, so it is captured
     * without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_name, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_group_id, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSimpleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSimpleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: field 0 is the view model and field 1 the toolbar
        // binding, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its rebinds follow this one.
        setContainedBinding(this.toolBar);
        this.tvJoin.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the join click command would stay unattached
        // until some later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes every 0x5 check in
                // executeBindings (0x4 & 0x5 = 0x4).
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged below; any
        // other id returns false to show it was not accepted.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel ViewModel) {
        // Observes the new model as local field 0, so that its change events reach onFieldChange.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and triggers
        // no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.GroupSimpleDetailViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand joinGroupOnClickCommand = null;

        // 0x5 joins the viewModel bit 0x1 and the full-refresh bit 0x4. For example, a
        // toolbar-only change leaves the flags at 0x2, and 0x2 & 0x5 = 0, so the click command is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no view model the command stays null, and null is what the click adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.join
                    joinGroupOnClickCommand = viewModel.join;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvJoin, joinGroupOnClickCommand, false);
        }
        // The included toolbar is bound on every pass, whichever bits were set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
