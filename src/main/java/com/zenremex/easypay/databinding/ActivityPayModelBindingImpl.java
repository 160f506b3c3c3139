/*
 * Concrete binding for activity_pay_model that finds the layout's views, keeps the included
 * toolbar as a child binding, and routes the confirm text view's clicks to the view model's
 * confirm command. Changes are recorded as bits in mDirtyFlags under the object's lock: 0x1 for
 * the view model, 0x2 for the toolbar and 0x4 for a full invalidation. Setters and change
 * callbacks set bits and request a rebind. executeBindings later takes and clears the mask and
 * redoes only the work whose bits are set.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityPayModelBindingImpl extends ActivityPayModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root LinearLayout and slot 1 the confirm text view,
        // found by its binding tag and so absent from the id map. Slot 2 is the toolbar binding
        // from the include inside slot 0, and slots 3 to 5 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.layout_recharge_model, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPayModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the view model and 1 for the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views carried a tag used to find them during mapping, and it is cleared once they
        // are found.
        this.mboundView0.setTag(null);
        // This makes the toolbar a child binding, so its state is tied to this binding's.
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // This forces the first full bind: mDirtyFlags starts with every bit set, and
        // invalidateAll narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, and that costs nothing because 0x4
                // alone passes the 0x5 test in executeBindings.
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
        // Id 2 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.PayModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PayModelViewModel ViewModel) {
        // Registering slot 0 makes the view model's change notifications reach onFieldChange. A
        // null argument removes the old registration and leaves the confirm command null on the
        // next bind.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PayModelViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PayModelViewModel ViewModel, int fieldId) {
        // Field id 0 is the all-properties id, so only a whole-object change marks the view model
        // dirty, and single-property changes are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a toolbar change does no work in executeBindings
            // beyond executeBindingsOn, which runs on every pass anyway.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // the update sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.PayModelViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand confirmAndroidViewViewOnClickCommand = null;

        // 0x5 joins the view model bit and the invalidateAll bit. After setViewModel the mask is
        // 0x1, and 0x1 & 0x5 = 0x1, so confirm is read. After only a toolbar change it is 0x2, and
        // 0x2 & 0x5 = 0, so this is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.confirm
                    confirmAndroidViewViewOnClickCommand = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, confirmAndroidViewViewOnClickCommand, (boolean) false);
        }
        // This runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
