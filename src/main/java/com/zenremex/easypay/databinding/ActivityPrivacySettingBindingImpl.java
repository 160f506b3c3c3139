/*
 * Ties the privacy-setting layout to its view model and to the included toolbar binding.
 * Construction maps the inflated tree into three slots (root, toolbar include, list), hands the
 * list and toolbar to the parent, then marks everything dirty so a first pass is scheduled. A
 * binding pass here only clears the dirty bits and forwards to the toolbar's own pass, because no
 * view in this layout reads from the view model. Dirty state lives in one long guarded by this
 * object's monitor, and the toolbar's pending state is checked and invalidated together with it.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in total: the root at slot 0 includes toolbar_public, and that
        // include's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {1},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        // The list is the only plain view kept by id, so it takes the last slot, 2, which the
        // private constructor casts back out.
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared, id 0 for the view model and id 1 for the
        // toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root, before setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the invalidate-all flag that has no variable behind it, and
                // replaces any bits set earlier rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so hasPendingBindings keeps returning true until
        // both passes have run.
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
        // A clean parent still reports pending work while the included toolbar is dirty.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false so the caller knows the
        // value was not taken.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the included toolbar binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PrivacySettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 stands for a change of the whole object; any other property id is
                    // ignored and reported as no change.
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
            // Flags are cleared before the toolbar's pass, so a change arriving during that pass
            // sets fresh bits and is not lost.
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
