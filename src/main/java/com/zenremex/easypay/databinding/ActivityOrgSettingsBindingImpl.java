/*
 * Implements the org settings binding by mapping the inflated hierarchy into a 12-slot array and
 * keeping a dirty-flag word of what must be rebound. Bit 0x1 marks the view model, 0x2 the
 * included toolbar binding and 0x4 a full invalidation. Setters, change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings consumes them, attaching the view
 * model's disband command as the click handler of llDisband and then running the toolbar binding.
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

public class ActivityOrgSettingsBindingImpl extends ActivityOrgSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes toolbar_org_public, and that binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_org_public});
        // Ids map to slots 3 to 11; llDisband in slot 1 has no entry because, as a bound view, it
        // is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.ll_save, 4);
        sViewsWithIds.put(R.id.iv_org_icon, 5);
        sViewsWithIds.put(R.id.iv_org_edit_icon, 6);
        sViewsWithIds.put(R.id.et_org_name, 7);
        sViewsWithIds.put(R.id.textView15, 8);
        sViewsWithIds.put(R.id.tv_add_level, 9);
        sViewsWithIds.put(R.id.relativeLayout3, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrgSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrgSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, where 0 is the view model and 1 the toolbar binding, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags on llDisband and the root are cleared once the views have been mapped.
        this.llDisband.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state and needs its own invalidation.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model variable, is accepted; any other id returns false with nothing
        // stored.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel ViewModel) {
        // Observes the new model in slot 0, so whole-object changes reach onChangeViewModel.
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks the view model dirty; other ids return
            // false.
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
        // Reads and clears the flags together under the lock, so bits set during binding schedule
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.organization.ui.viewmodel.OrgSettingsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDisband = null;

        // Right after construction the flags are 0x4, and 0x4 & 0x5 = 4, so disband is bound (as
        // null) even before a view model exists. A toolbar-only change gives 0x2 & 0x5 = 0 and
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.disband
                    viewModelDisband = viewModel.disband;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.onClickCommand(this.llDisband, viewModelDisband, false);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(toolBar);
    }
}
