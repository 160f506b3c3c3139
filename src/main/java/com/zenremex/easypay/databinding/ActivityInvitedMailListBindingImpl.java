/*
 * Binds the invited-mail list screen: the static tables tell mapBindings how to fill a four-slot
 * array, and the private constructor hands those slots to the base class and then runs a first
 * full invalidation. State lives in one dirty-flag word: 0x1 marks the view model, 0x2 the
 * included toolbar and 0x4 a full invalidate. The view model is only stored, so executeBindings
 * reads no value from it and only clears the flags and pushes pending work into the toolbar
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that toolbar
 * binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityInvitedMailListBindingImpl extends ActivityInvitedMailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the included toolbar, 2 and 3 the views found by id.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, and its binding is stored at slot 1 using the
        // toolbar_public layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{1}, new int[]{R.layout.toolbar_public});
        // These ids map views without binding expressions to fixed slots, so contact_list lands in
        // bindings[2] and letter_view in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_list, 2);
        sViewsWithIds.put(R.id.letter_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitedMailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the filled four-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvitedMailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 (view model) and 1
        // (toolbar) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[2]
            , (com.zenremex.easypay.view.LetterView) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root needs no tag once mapping is done; setRootTag below then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as nested in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Called last, after every slot is assigned, so the first binding pass sees all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones start value is replaced by just the
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Checked outside the lock, since the toolbar binding guards its own flags.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel ViewModel) {
        // Only stores the reference: no listener registration, flag or rebind request, since no
        // bound expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the view model and case 1 the toolbar; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.InvitedMailListViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed; changes to a single property are ignored and
        // return false.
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
            // Nothing on this screen reads the flags, so they are simply cleared before the nested
            // binding runs.
            mDirtyFlags = 0;
        }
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
