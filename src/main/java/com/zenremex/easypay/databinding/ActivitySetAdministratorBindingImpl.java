/*
 * Wires the administrator settings layout to its view model: two text views get click commands
 * read from the view model, and the included toolbar is kept in step. The constructor casts the
 * seven slots found by mapBindings into its own fields and the base class fields, then marks
 * everything dirty. setViewModel registers the new model as observed field 0, sets its dirty bit
 * and schedules a rebind, while onFieldChange sets bits when the model or the toolbar reports a
 * whole-object change. executeBindings snapshots and clears the mask, rebinds the click commands
 * only when the view model or full-refresh bit is set, and then runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySetAdministratorBindingImpl extends ActivitySetAdministratorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are layouts, 2 and 3 text views, 4 a line-margin view with its own
        // binding, 5 the toolbar include and 6 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        // Only lv_list is mapped by id without an expression; it lands in slot 6.
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySetAdministratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetAdministratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the view model at index 0 and the toolbar at index 1.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6]
            , (ToolbarPublicBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 4 may be empty, so the nested binding is created only when mapBindings found a view
        // there; otherwise the field stays null.
        this.mboundView11 = bindings[4] != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is part of the 0x5 mask tested in executeBindings, so
                // the first pass always binds both click commands.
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
            setViewModel((com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel ViewModel) {
        // Registering at index 0 replaces any previously observed view model, so a change on the
        // old model no longer reaches onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the viewModel property id, the same id setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it at once, so several setter calls can
        // collapse into one pass.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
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
            // Copying and clearing the mask under the lock lets changes made during this pass set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SetAdministratorViewModel viewModel = mViewModel;
        // 0x5 is 0x1 (view model) plus 0x4 (full refresh); a change reported only by the toolbar
        // (0x2) skips this block. Example: after setViewModel on a screen already bound, the mask
        // is 0x1, and 0x1 & 0x5 is non-zero, so both commands are rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.addAdministrator
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddAdministrator = null;
            // read viewModel.removeAdministrator
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRemoveAdministrator = null;

            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null view model both commands stay null, and null is what the click
                    // adapter receives.
                    if (viewModel != null) {
                        // read viewModel.addAdministrator
                        viewModelAddAdministrator = viewModel.addAdministrator;
                        // read viewModel.removeAdministrator
                        viewModelRemoveAdministrator = viewModel.removeAdministrator;
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // Both views are rebound in the same pass, so they always carry commands from the
                // same view model instance.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAddAdministrator, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRemoveAdministrator, false);
            }
        }
        // The toolbar's bindings run on every pass, including passes where no bit here needed
        // work.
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
