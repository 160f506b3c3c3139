/*
 * Binds the linked-devices screen and wires the confirm text view's click to the view model's link
 * command. setViewModel observes the new model as local field 1, sets its dirty bit and schedules
 * a rebind. executeBindings copies and clears the flag word under the lock, then reads
 * viewModel.link only when the model bit (0x2) or the full-invalidate bit (0x4) is set and hands
 * it to ViewAdapter.onClickCommand. The included toolbar is observed as local field 0 and always
 * gets its own pass at the end.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityLinkedDevicesBindingImpl extends ActivityLinkedDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 tvConfirm, 2 the toolbar include, 3 to 5 id-mapped views.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{2}, new int[]{R.layout.toolbar_public});
        // tvConfirm at slot 1 has no id entry; mapBindings finds it through the binding tag the
        // layout gives to views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_devices, 3);
        sViewsWithIds.put(R.id.rv_devices, 4);
        sViewsWithIds.put(R.id.ll_no_devices, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLinkedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLinkedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example slot 5 (ll_no_devices) is the
        // second argument.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // tvConfirm carried a mapping tag because it has a click binding; cleared once mapping is
        // done.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding keeps separate flags and must be invalidated itself.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this lock, since the toolbar binding locks its own state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel ViewModel) {
        // Moves the local-field-1 listener from the old model to the new one, so later
        // whole-object changes return through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next executeBindings re-read link and rebind the click.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field order here is 0 toolbar, 1 view model, the reverse of the two bindings
        // above, and the flag bits follow it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zenremex.easypay.databinding.ToolbarPublicBinding Toolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel ViewModel, int fieldId) {
        // Sets the same 0x2 bit that setViewModel sets, so both routes rebind the click.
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
            // The flags are copied and cleared inside one lock so a change arriving during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.LinkedDevicesViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLinkAndroidViewViewOnClickCommand = null;

        // 0x6 covers the model bit and the full-invalidate bit: 0x4 & 0x6 = 0x4 rebinds, while a
        // toolbar-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the command stays null and null is what gets passed to the
                // click adapter.
                if (viewModel != null) {
                    // read viewModel.link
                    viewModelLinkAndroidViewViewOnClickCommand = viewModel.link;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelLinkAndroidViewViewOnClickCommand, false);
        }
        // Runs the toolbar's pending bindings on every pass, even when the click block was
        // skipped.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
