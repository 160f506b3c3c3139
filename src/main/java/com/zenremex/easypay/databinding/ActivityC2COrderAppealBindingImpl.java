/*
 * Connects the appeal screen's layout to a C2COrderAppealViewModel by giving two TextViews the
 * model's contact and appeal click commands. It also forwards invalidation, pending-work checks,
 * lifecycle ownership and rebinding to an included toolbar binding. The constructor maps the
 * inflated view tree into a five-slot array and ends with invalidateAll, so the first
 * executeBindings applies every binding. Setting the view model, or a whole-object change reported
 * by it, ORs a bit into mDirtyFlags. executeBindings takes and clears those bits under the object
 * lock, then reapplies the commands and runs the toolbar's own bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityC2COrderAppealBindingImpl extends ActivityC2COrderAppealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout (0), two TextViews (1 and 2), the included toolbar (3)
        // and tv_appeal (4). The toolbar_public include sits inside root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_appeal has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 4, which the superclass receives as its TextView.
        sViewsWithIds.put(R.id.tv_appeal, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityC2COrderAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityC2COrderAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 2 have no id and are held only in these private fields; clearing their tags
        // removes the binding tags mapBindings used to locate them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(toolBar);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone passes the 0x5 mask in
                // executeBindings. The toolbar's own bit is not needed, since the toolbar is
                // invalidated directly on the next line.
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
        // The included toolbar counts too, so a caller waiting for this binding to settle also
        // waits for the toolbar.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller the id was not consumed. For id 2, a non-null
            // object of another type fails the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel ViewModel) {
        // Registering under local field 0 makes change events from this model arrive in
        // onFieldChange with localFieldId 0. This number must match case 0 there.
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
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the view model dirty. Any other field id returns false and sets no bit,
     * so single-property changes cause no rebind here.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel ViewModel, int fieldId) {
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
    /**
     * Sets 0x2, which the 0x5 mask in executeBindings ignores; toolbar changes are applied by
     * executeBindingsOn at the end.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2COrderAppealViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand contactAndroidViewViewOnClickBindingCmd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand appealAndroidViewViewOnClickBindingCmd = null;

        // 0x5 means the view model bit (0x1) or the invalidate-all bit (0x4). Example: after
        // setViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so both commands are re-read. With
        // only 0x2 set, 0x2 & 0x5 = 0, so the click commands stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model both commands stay null, and null is what the two
                // TextViews receive.
                if (viewModel != null) {
                    // read viewModel.contact
                    contactAndroidViewViewOnClickBindingCmd = viewModel.contact;
                    // read viewModel.appeal
                    appealAndroidViewViewOnClickBindingCmd = viewModel.appeal;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, contactAndroidViewViewOnClickBindingCmd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, appealAndroidViewViewOnClickBindingCmd, false);
        }
        // Runs whatever dirtyFlags held, so pending toolbar changes are applied even when this
        // binding had no bits of its own.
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
