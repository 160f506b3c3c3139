/*
 * Connects the assistant settings screen to an AssistantSettingViewModel, so that tapping one text
 * view runs the view model's clear_chat_records command, while the included toolbar binding is
 * rebound alongside. setViewModel registers the model in observable slot 0, sets dirty bit 0x1 and
 * requests a rebind; change callbacks from the model (slot 0) or the toolbar (slot 1) set bit 0x1
 * or 0x2. executeBindings takes and clears the bits under the lock, reapplies the click command
 * when bit 0x1 or 0x4 is set, and then delegates to the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityAssistantSettingBindingImpl extends ActivityAssistantSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 3 are the bound layouts and text view, 4 is the
        // included toolbar, 5 and 6 are the toggles.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {R.layout.toolbar_public});
        // Only the two toggles are found by ID; indices 0 to 3 are found by their tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_no_interruption_news, 5);
        sViewsWithIds.put(R.id.cb_top_chat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAssistantSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which is not index order:
        // toggles 5 and 6, then toolbar 4.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[5]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any other pending bits, leaving only invalidate-all, which
                // executeBindings treats as covering the view-model work too.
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
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel ViewModel) {
        // Replaces whatever object was observed in slot 0 with this one, so its change events
        // reach onFieldChange as case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view model dirty; other property ids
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during binding set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.AssistantSettingViewModel viewModel = mViewModel;
        // 0x5 combines the view-model bit 0x1 and the invalidate-all bit 0x4; a toolbar-only
        // change gives 0x2 & 0x5 = 0 and skips the click binding.
        if ((dirtyFlags & 0x5L) != 0) {

                com.zenremex.mvvmbase.binding.command.BindingCommand viewModelClear_chat_records = null;
                if ((dirtyFlags & 0x5L) != 0) {
                    // With no view model the command stays null and is bound as null.
                    if (viewModel != null) {
                        // read viewModel.clear_chat_records
                        viewModelClear_chat_records = viewModel.clear_chat_records;
                    }
                }
            if ((dirtyFlags & 0x5L) != 0) {
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClear_chat_records, false);
            }
        }
        // Always runs; the toolbar's own flags decide what it rebinds.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
