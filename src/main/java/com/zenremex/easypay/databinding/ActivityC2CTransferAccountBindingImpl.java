/*
 * Binds the transfer-account layout to a C2CTransferAccountViewModel. It attaches the view model's
 * confirm and area click commands to two views and keeps an included blue toolbar binding in step.
 * Views are mapped once into twelve slots. Pending work is kept as bits in mDirtyFlags:
 * setViewModel and the change callbacks set bits and request a rebind. executeBindings consumes
 * the bits under a lock, rebinds the commands when the view model or a full invalidate is pending,
 * then runs the toolbar's own pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CTransferAccountViewModel;

public class ActivityC2CTransferAccountBindingImpl extends ActivityC2CTransferAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots. Slots 0 to 3 are tagged views: the root, a LinearLayout, tvArea
        // and the confirm view. Slot 5 is the included toolbar_public_blue binding under the root,
        // and slots 4 and 6 to 11 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_public_blue"}, new int[]{5}, new int[]{R.layout.toolbar_public_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.lv_model, 6);
        sViewsWithIds.put(R.id.layout_phone, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_mail, 9);
        sViewsWithIds.put(R.id.et_id, 10);
        sViewsWithIds.put(R.id.lv_recent, 11);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    /**
     * The bits are 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full invalidate. The
     * initial -1 sets all of them, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityC2CTransferAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityC2CTransferAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field. For example, slot 8 becomes
        // etAccount, slot 10 etId and slot 2 tvArea, so this order must agree with the ids
        // registered in the static block.
        super(bindingComponent, root, 2, (View) bindings[4], (android.widget.EditText) bindings[8], (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[9], (android.widget.LinearLayout) bindings[7], (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[6], (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11], (ToolbarPublicBlueBinding) bindings[5], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the toolbar binding's rebind requests travel through this binding.
        setContainedBinding(this.toolBar);
        this.tvArea.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which attaches both click commands even if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, which the 0x5 test in executeBindings accepts.
            // The toolbar gets its own invalidateAll call because this mask only notes that it
            // changed.
            mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this mask at zero, unfinished work in the toolbar keeps the answer true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Other ids are rejected by returning false.
        if (2 == variableId) {
            setViewModel((C2CTransferAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CTransferAccountViewModel ViewModel) {
        // Re-points observable slot 0 at the new view model, so changes from the old one are no
        // longer reported here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 2 to listeners of this binding before the rebind that will read the
        // new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner so its bindings follow the same lifecycle
        // as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the view model and slot 1 the toolbar, as registered in setViewModel and
        // setContainedBinding. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((C2CTransferAccountViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(C2CTransferAccountViewModel ViewModel, int fieldId) {
        // Field id 0 sets the view-model bit. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBlueBinding ToolBar, int fieldId) {
        // Only 0x2 is set here, so the commands are not re-read. The toolbar still rebinds through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-pass
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        C2CTransferAccountViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand areaAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelArea = null;

        // For a view-model change the mask holds 0x1, and 0x1 & 0x5 = 0x1, so both commands are
        // read. A toolbar-only mask of 0x2 gives 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // Without a view model, both commands remain null and are bound as null.
            if (viewModel != null) {
                // read viewModel.confirm
                confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm = viewModel.confirm;
                // read viewModel.area
                areaAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelArea = viewModel.area;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The confirm command goes to the slot 3 view and the area command to tvArea.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, confirmAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, areaAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandViewModelArea, false);
        }
        // Runs every pass so the toolbar binding applies whatever it has pending.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
